/*
 * Implements the local-insight repository on top of Retrofit and builds a LocalInsightService
 * proxy from the stored Retrofit on every call. Each read stream substitutes an empty response
 * object when the service completes without emitting. Every method subscribes on the IO scheduler
 * and delivers on the Android main thread.
 */
package com.jallelio.myzap.data.repository.localinsights;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.localinsights.LocalInsightCreateResponse;
import com.jallelio.myzap.data.model.localinsights.LocalInsightGetResponse;
import com.jallelio.myzap.data.model.localinsights.LocalInsightResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class LocalInsightDataSource implements LocalInsightRepository {

    /**
     * Keeps Retrofit itself rather than a service, so each method calls create to get a proxy.
     */
    private Retrofit mRetrofit;

    @Inject
    public LocalInsightDataSource(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    public Flowable<Response<LocalInsightResponse>> localInsights(Map<String, String> queryParams) {
        return mRetrofit.create(LocalInsightService.class).localInsights(queryParams)
                .defaultIfEmpty(new Response<LocalInsightResponse>(LocalInsightResponse.empty()))
                .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Response<LocalInsightResponse>> searchLocalInsights(Map<String, String> queryParams) {
        return mRetrofit.create(LocalInsightService.class).searchLocalInsights(queryParams)
                .defaultIfEmpty(new Response<LocalInsightResponse>(LocalInsightResponse.empty()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<LocalInsightCreateResponse> createOrUpdateLocalInsight(Map<String, String> queryParams) {
        // Has no empty fallback, because a Single must emit one value or an error.
        return mRetrofit.create(LocalInsightService.class).createOrUpdateLocalInsight(queryParams)
                .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Response<LocalInsightGetResponse>> getLocalInsights(Map<String, String> queryParams) {
        return mRetrofit.create(LocalInsightService.class).getLocalInsights(queryParams)
                .defaultIfEmpty(new Response<LocalInsightGetResponse>(LocalInsightGetResponse.empty()))
                .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }
}
