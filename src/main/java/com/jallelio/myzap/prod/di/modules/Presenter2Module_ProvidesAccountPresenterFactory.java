/*
 * Hands out AccountContract.Presenter values by fetching an AccountPresenter from its provider and
 * passing it through Presenter2Module.providesAccountPresenter.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.account.AccountContract;
import com.jallelio.myzap.prod.features.account.AccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesAccountPresenterFactory implements Factory<AccountContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<AccountPresenter> implProvider;

  public Presenter2Module_ProvidesAccountPresenterFactory(Presenter2Module module, Provider<AccountPresenter> implProvider) {  
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Each call invokes implProvider.get() anew and routes the result through the module method. A
   * null result raises a NullPointerException with the message below.
   */
  @Override
  public AccountContract.Presenter get() {  
    return Preconditions.checkNotNull(
        module.providesAccountPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static entry point is equivalent to calling the constructor.
   */
  public static Factory<AccountContract.Presenter> create(Presenter2Module module, Provider<AccountPresenter> implProvider) {  
    return new Presenter2Module_ProvidesAccountPresenterFactory(module, implProvider);
  }

  /**
   * This calls the module method directly with an instance already in hand, skipping both the
   * provider and the null check.
   */
  public static AccountContract.Presenter proxyProvidesAccountPresenter(Presenter2Module instance, AccountPresenter implementation) {
    return instance.providesAccountPresenter(implementation);
  }
}
