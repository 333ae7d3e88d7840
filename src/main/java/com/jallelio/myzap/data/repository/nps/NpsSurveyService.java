/*
 * Posts a survey as a form request, with score, delay and appType in the path and note as a form
 * field.
 */
package com.jallelio.myzap.data.repository.nps;

import com.jallelio.myzap.data.model.StatusResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NpsSurveyService {
    /**
     * For example, score 9, delay 0 and appType "android" give
     * /controller/dashboard/zapnps/9/0/android. A null appType makes Retrofit throw instead of
     * sending, while a null note is left out of the form.
     */
    @FormUrlEncoded
    @POST("/controller/dashboard/zapnps/{score}/{delay}/{appType}")
    Single<StatusResponse> submitNpsSurvey(
            @Path("score") int score,
            @Path("delay") int delay,
            @Path("appType") String appType,
            @Field("note") String note);
}
