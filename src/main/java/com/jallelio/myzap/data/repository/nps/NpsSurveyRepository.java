/*
 * Declares the one operation that submits a survey score, delay, app type and note.
 */
package com.jallelio.myzap.data.repository.nps;

import com.jallelio.myzap.data.model.StatusResponse;

import io.reactivex.Single;

public interface NpsSurveyRepository {
    Single<StatusResponse> submitNpsSurvey(
            int score, int delay, String appType, String note
    );
}
