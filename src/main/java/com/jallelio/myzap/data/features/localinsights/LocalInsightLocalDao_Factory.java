/*
 * Supplies new LocalInsightLocalDao objects. The DAO has no dependencies, so create() always
 * returns the one shared factory held in INSTANCE.
 */
package com.jallelio.myzap.data.features.localinsights;

import dagger.internal.Factory;

public final class LocalInsightLocalDao_Factory implements Factory<LocalInsightLocalDao> {
  private static final LocalInsightLocalDao_Factory INSTANCE = new LocalInsightLocalDao_Factory();

  @Override
  public LocalInsightLocalDao get() {
    // Each call makes a fresh DAO. Only the factory is shared, not the DAO.
    return new LocalInsightLocalDao();
  }

  public static Factory<LocalInsightLocalDao> create() {
    return INSTANCE;
  }
}
