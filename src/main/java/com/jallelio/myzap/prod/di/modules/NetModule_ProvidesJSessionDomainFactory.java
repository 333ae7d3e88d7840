/*
 * Supplies a domain string from the module's providesJSessionDomain, the kind of value the
 * JSession interceptor factory takes as its domainProvider, with no inputs.
 */
package com.jallelio.myzap.prod.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvidesJSessionDomainFactory implements Factory<String> {
  private final NetModule module;

  public NetModule_ProvidesJSessionDomainFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null domain throws a NullPointerException with this message, and each get() calls the
    // module again.
    return Preconditions.checkNotNull(module.providesJSessionDomain(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetModule module) {
    return new NetModule_ProvidesJSessionDomainFactory(module);
  }
}
