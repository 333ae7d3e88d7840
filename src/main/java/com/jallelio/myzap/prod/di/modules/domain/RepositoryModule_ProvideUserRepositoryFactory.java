/*
 * Supplies a `UserRepository` by resolving a `dragon.core` `Cache` and a `UserService` and passing
 * both to the module's `provideUserRepository`. Both dependencies are read anew on every `get`
 * call, so the cache and service instances follow their own bindings' scopes rather than anything
 * held in this factory.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.syvifen.dragon.core.Cache;
import com.jallelio.myzap.domain.features.user.UserRepository;
import com.jallelio.myzap.domain.features.user.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<UserService> userServiceProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<Cache> cacheProvider, Provider<UserService> userServiceProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRepository get() {
    // The cache is fetched before the user service; if the module returns null, `checkNotNull`
    // throws a `NullPointerException` with the message below.
    return Preconditions.checkNotNull(module.provideUserRepository(cacheProvider.get(), userServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(RepositoryModule module,
      Provider<Cache> cacheProvider, Provider<UserService> userServiceProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, cacheProvider, userServiceProvider);
  }
}
