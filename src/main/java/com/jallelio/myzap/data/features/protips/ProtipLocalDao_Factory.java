/*
 * Supplies new ProtipLocalDao objects. It needs no inputs, so create() returns the single static
 * INSTANCE.
 */
package com.jallelio.myzap.data.features.protips;

import dagger.internal.Factory;

public final class ProtipLocalDao_Factory implements Factory<ProtipLocalDao> {
  private static final ProtipLocalDao_Factory INSTANCE = new ProtipLocalDao_Factory();

  @Override
  public ProtipLocalDao get() {
    // A new DAO is built on each call. No instance is kept between calls.
    return new ProtipLocalDao();
  }

  public static Factory<ProtipLocalDao> create() {
    return INSTANCE;
  }
}
