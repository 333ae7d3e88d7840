/*
 * Supplies a `Mapper` between `ContactPartnerUiModel` and `ContactPartner` by passing a
 * `ContactPartnerMapper` from its provider to the module's `providesContactPartnerMapper`. The
 * field is named `mapperProvider` rather than `implProvider`, but it plays the same part as in the
 * other mapper factories: it holds the concrete class behind the generic interface.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.domain.common.Mapper;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartner;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerMapper;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvidesContactPartnerMapperFactory implements Factory<Mapper<ContactPartnerUiModel, ContactPartner>> {
  private final MapperModule module;

  /**
   * Resolved anew on every `get` call, so instance sharing depends on how the
   * `ContactPartnerMapper` binding is scoped.
   */
  private final Provider<ContactPartnerMapper> mapperProvider;

  public MapperModule_ProvidesContactPartnerMapperFactory(MapperModule module,
      Provider<ContactPartnerMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Mapper<ContactPartnerUiModel, ContactPartner> get() {
    // A null mapper from the module is rejected with a `NullPointerException` carrying the message
    // below.
    return Preconditions.checkNotNull(module.providesContactPartnerMapper(mapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<ContactPartnerUiModel, ContactPartner>> create(MapperModule module,
      Provider<ContactPartnerMapper> mapperProvider) {
    return new MapperModule_ProvidesContactPartnerMapperFactory(module, mapperProvider);
  }
}
