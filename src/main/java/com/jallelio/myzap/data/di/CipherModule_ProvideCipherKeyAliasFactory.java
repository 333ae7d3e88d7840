/*
 * Supplies the String from CipherModule.provideCipherKeyAlias() on each get() call; its type
 * matches the alias input taken by the key provider factory in this package.
 */
package com.jallelio.myzap.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CipherModule_ProvideCipherKeyAliasFactory implements Factory<String> {
  private final CipherModule module;

  public CipherModule_ProvideCipherKeyAliasFactory(CipherModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null alias makes checkNotNull throw NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.provideCipherKeyAlias(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(CipherModule module) {
    return new CipherModule_ProvideCipherKeyAliasFactory(module);
  }
}
