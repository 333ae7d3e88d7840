/*
 * Supplies the Cipher built by CipherModule, asking the module again on every get() call rather
 * than holding an instance itself.
 */
package com.jallelio.myzap.data.di;

import com.syvifen.dragon.core.security.Cipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CipherModule_ProvideCipherFactory implements Factory<Cipher> {
  private final CipherModule module;

  public CipherModule_ProvideCipherFactory(CipherModule module) {
    this.module = module;
  }

  @Override
  public Cipher get() {
    // checkNotNull throws NullPointerException with the message below if provideCipher() returns
    // null, so callers never receive a null Cipher.
    return Preconditions.checkNotNull(
        module.provideCipher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cipher> create(CipherModule module) {
    return new CipherModule_ProvideCipherFactory(module);
  }
}
