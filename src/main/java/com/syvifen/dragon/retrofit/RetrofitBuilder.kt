/*
 * Returns a Retrofit builder preset with converters and RxJavaCallAdapterFactory, and uses a
 * default Gson when none is passed.
 */
package com.syvifen.dragon.retrofit

import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitBuilder {
    fun get(gson: Gson? = null): Retrofit.Builder {
        val factory = if (gson == null) GsonConverterFactory.create() else
            GsonConverterFactory.create(gson)

        // Retrofit tries converters in the order they were added, so scalars handles String and
        // primitive bodies before Gson.
        return Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(factory)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
    }
}
