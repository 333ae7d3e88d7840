package com.jallelio.myzap.prod.di.modules;

import android.content.Context;
import com.squareup.picasso.Picasso;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class NetModule_ProvidePicasso$app_releaseFactory implements Factory<Picasso> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvidePicasso$app_releaseFactory(NetModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Picasso get() {
    return Preconditions.checkNotNull(module.providePicasso$app_release(contextProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(NetModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvidePicasso$app_releaseFactory(module, contextProvider, clientProvider);
  }
}
