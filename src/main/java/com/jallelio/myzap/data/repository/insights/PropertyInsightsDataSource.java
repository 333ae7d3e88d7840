/*
 * Implements the property-insights repository by handing every call to a PropertyInsightsService
 * proxy that Retrofit builds once in the constructor. Each method passes its arguments through,
 * turning string ids into ints where the endpoint needs them. Each returned stream runs its
 * request on the RxJava IO scheduler and delivers results on the Android main thread.
 */
package com.jallelio.myzap.data.repository.insights;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.StatusResponse;
import com.jallelio.myzap.data.model.insights.PropertyInsightDetailResponse;
import com.jallelio.myzap.data.model.insights.PropertyInsightResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class PropertyInsightsDataSource implements PropertyInsightsRepository{
    /**
     * Built once per instance from the injected Retrofit, so all five methods share whatever base
     * URL, converters and call adapters that Retrofit was configured with.
     */
    private final PropertyInsightsService mService;

    @Inject
    public PropertyInsightsDataSource(Retrofit retrofit) {
        this.mService = retrofit.create(PropertyInsightsService.class);
    }

    @Override
    public Single<StatusResponse> createOrUpdatePropertyInsights(Map<String, String> queryParams) {
        // subscribeOn moves the HTTP call off the caller's thread onto the IO pool. observeOn then
        // hands success or error back to the main thread, so subscribers can update views
        // directly.
        return mService.createOrUpdatePropertyInsights(queryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<StatusResponse> removePropertyInsight(String propertyInsightId) {
        // Integer.valueOf parses eagerly, before any Single exists. A null or non-numeric id such
        // as "12a" throws NumberFormatException straight to the caller instead of reaching
        // onError. "42" becomes the int query value 42 after unboxing.
        return mService.removePropertyInsight(Integer.valueOf(propertyInsightId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<PropertyInsightDetailResponse>> getPropertyInsightId(Map<String, String> queryParams) {
        return mService.getPropertyInsightId(queryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a Flowable rather than a Single, but uses the same scheduler pairing.
     */
    @Override
    public Flowable<Response<PropertyInsightResponse>> propertyInsights(Map<String, String> queryParams) {
        return mService.propertyInsights(queryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<PropertyInsightDetailResponse>> getPropertyInsightDetail(String propertyInsightId) {
        // Parses the id the same eager way as removePropertyInsight, so the string must hold a
        // decimal int.
        return mService.getPropertyInsightDetails(Integer.valueOf(propertyInsightId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
