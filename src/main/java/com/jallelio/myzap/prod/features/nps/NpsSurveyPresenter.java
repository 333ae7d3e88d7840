/*
 * Checks the score range, sends the answer through the repository with no reminder delay and the
 * app type, and reports the outcome to the view. The analytics event is logged only after the
 * repository reports success. An unsuccessful response and a stream error both end in the same
 * submit error.
 */
package com.jallelio.myzap.prod.features.nps;

import android.os.Bundle;

import com.jallelio.myzap.data.repository.nps.NpsSurveyRepository;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.Analytics;

import javax.inject.Inject;

/**
 * Sends the agent's NPS answer. Only a score from 0 to 10 is sent; a sent answer is also logged
 * as the "nps" event with its score and comment.
 */
public class NpsSurveyPresenter extends NpsSurveyContract.Presenter {

    public static final int MIN_SCORE = 0;
    public static final int MAX_SCORE = 10;
    /**
     * An answered survey asks for no later reminder.
     */
    public static final int NO_DELAY = 0;
    public static final String APP_TYPE = Analytics.Values.OS;

    private final NpsSurveyRepository mRepository;
    private final Analytics mAnalytics;

    @Inject
    public NpsSurveyPresenter(NpsSurveyRepository repository, Analytics analytics) {
        mRepository = repository;
        mAnalytics = analytics;
    }

    @Override
    public void submitScore(int score, String note) {
        // The range is inclusive: 0 and 10 pass, while -1 from an unpicked score or 11 fails
        // without any request.
        if (score < MIN_SCORE || score > MAX_SCORE) {
            if (getView() != null) {
                getView().displayError(R.string.nps_err_no_score);
            }
            return;
        }
        if (getView() != null) {
            getView().displayProgress();
        }
        getDisposables().add(mRepository.submitNpsSurvey(score, NO_DELAY, APP_TYPE, note)
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Logged before the view check, so the event is kept even when the screen
                        // has already detached.
                        logAnswer(score, note);
                        if (getView() != null) {
                            getView().hideProgress();
                            getView().displaySubmitSuccess();
                        }
                    } else {
                        displaySubmitError();
                    }
                }, error -> {
                    log(error);
                    displaySubmitError();
                }));
    }

    /**
     * The note goes in as it came, so an empty note is logged as an empty string.
     */
    private void logAnswer(int score, String note) {
        Bundle bundle = new Bundle();
        bundle.putInt(Analytics.Param.NPS_SCORE, score);
        bundle.putString(Analytics.Param.NPS_COMMENT, note);
        mAnalytics.logEvent(Analytics.Events.NPS, bundle);
    }

    private void displaySubmitError() {
        if (getView() != null) {
            getView().hideProgress();
            getView().displayError(R.string.nps_err_submit);
        }
    }
}
