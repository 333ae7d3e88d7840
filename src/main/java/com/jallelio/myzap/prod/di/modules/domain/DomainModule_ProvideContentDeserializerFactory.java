/*
 * Supplies the `ContentDeserializer` interface by passing a `TemplateContentDeserializer` obtained
 * from its provider to the module's `provideContentDeserializer`. This binds the interface to that
 * concrete class, so code injecting `ContentDeserializer` receives whatever the module returns for
 * it.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.domain.common.serializers.ContentDeserializer;
import com.jallelio.myzap.domain.common.serializers.TemplateContentDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideContentDeserializerFactory implements Factory<ContentDeserializer> {
  private final DomainModule module;

  /**
   * Supplies the concrete deserializer the module method receives; a fresh instance per call
   * unless that binding is scoped.
   */
  private final Provider<TemplateContentDeserializer> implProvider;

  public DomainModule_ProvideContentDeserializerFactory(DomainModule module,
      Provider<TemplateContentDeserializer> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContentDeserializer get() {
    // Null from the module throws a `NullPointerException` instead of being injected.
    return Preconditions.checkNotNull(module.provideContentDeserializer(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentDeserializer> create(DomainModule module,
      Provider<TemplateContentDeserializer> implProvider) {
    return new DomainModule_ProvideContentDeserializerFactory(module, implProvider);
  }
}
