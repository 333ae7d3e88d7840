/*
 * Supplies an HttpLoggingInterceptor by asking the held BuildTypeNetModule for one on every get()
 * call, with no null check of its own.
 */
package com.jallelio.myzap.data.di;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.Nullable;

public final class BuildTypeNetModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final BuildTypeNetModule module;

  public BuildTypeNetModule_ProvideHttpLoggingInterceptorFactory(BuildTypeNetModule module) {

    this.module = module;
  }

  @Override
  @Nullable
  public HttpLoggingInterceptor get() {

    // Because get() is @Nullable, the module's result is returned to the caller unchanged, even
    // when it is null.
    return module.provideHttpLoggingInterceptor();
  }

  public static Factory<HttpLoggingInterceptor> create(BuildTypeNetModule module) {
    return new BuildTypeNetModule_ProvideHttpLoggingInterceptorFactory(module);
  }
}
