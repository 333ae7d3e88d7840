package com.jallelio.myzap.data.di

import dagger.Module
import dagger.Provides
import javax.annotation.Nullable
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor

@Module
class BuildTypeNetModule {

    /*
    * This build type provides no logging interceptor.
    * Keep [HttpLoggingInterceptor] @Nullable, since a null value is passed for it.
    * */
    @Nullable
    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor? {
        // Returning null means no HTTP logging is added in this build type.
        return null
    }
}
