/*
 * Implements NpsSurveyRepository by building a NpsSurveyService proxy from the stored Retrofit on
 * each submitNpsSurvey call. The request then runs on the IO scheduler and the StatusResponse is
 * delivered on the Android main thread.
 */
package com.jallelio.myzap.data.repository.nps;

import com.jallelio.myzap.data.model.StatusResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class NpsSurveyDataSource implements NpsSurveyRepository {
    private static final String TAG = "NpsSurveyDataSource";

    /**
     * Holds the Retrofit itself rather than a service proxy, so a proxy is created for each
     * submit.
     */
    private Retrofit mRetrofit;

    @Inject
    public NpsSurveyDataSource(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    public Single<StatusResponse> submitNpsSurvey(int score, int delay, String appType, String note) {
        return mRetrofit.create(NpsSurveyService.class)
                .submitNpsSurvey(score, delay, appType, note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
