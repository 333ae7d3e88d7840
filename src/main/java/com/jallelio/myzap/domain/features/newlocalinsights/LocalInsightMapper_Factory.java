/*
 * Returns a new LocalInsightMapper from each get call, while create always hands back the same
 * factory instance.
 */
package com.jallelio.myzap.domain.features.newlocalinsights;

import dagger.internal.Factory;

public final class LocalInsightMapper_Factory
    implements Factory<LocalInsightMapper> {
  private static final LocalInsightMapper_Factory INSTANCE =
      new LocalInsightMapper_Factory();

  @Override
  public LocalInsightMapper get() {
    return new LocalInsightMapper();
  }

  public static Factory<LocalInsightMapper> create() {
    return INSTANCE;
  }
}
