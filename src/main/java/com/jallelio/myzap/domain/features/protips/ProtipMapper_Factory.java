/*
 * Supplies ProtipMapper instances, each built around a ContentDeserializer fetched from the stored
 * provider at get time, so the deserializer is not resolved when create or the constructor runs.
 */
package com.jallelio.myzap.domain.features.protips;

import com.jallelio.myzap.domain.common.serializers.ContentDeserializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtipMapper_Factory implements Factory<ProtipMapper> {
  private final Provider<ContentDeserializer> contentDeserializerProvider;

  public ProtipMapper_Factory(Provider<ContentDeserializer> contentDeserializerProvider) {
    this.contentDeserializerProvider = contentDeserializerProvider;
  }

  @Override
  public ProtipMapper get() {
    // Builds a new mapper on each call, using whatever deserializer the provider returns.
    return new ProtipMapper(contentDeserializerProvider.get());
  }

  public static Factory<ProtipMapper> create(
      Provider<ContentDeserializer> contentDeserializerProvider) {
    return new ProtipMapper_Factory(contentDeserializerProvider);
  }
}
