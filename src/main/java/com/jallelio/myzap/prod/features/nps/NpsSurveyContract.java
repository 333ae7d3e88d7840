/*
 * Defines what the survey screen must show and what its presenter must accept, so that the screen
 * and the presenter meet only through these two types.
 */
package com.jallelio.myzap.prod.features.nps;

import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

/**
 * Pairs the in-app NPS survey screen with its presenter.
 */
public interface NpsSurveyContract {

    interface View extends MvpView {

        void displayProgress();

        void hideProgress();

        /**
         * The score was accepted; the survey is done.
         */
        void displaySubmitSuccess();
    }

    /**
     * The presenter checks the score range itself, so the screen may pass -1 unchanged.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * score runs from 0 (not likely to recommend) to 10 (extremely likely); -1 means no score
         * was picked. note may be empty.
         */
        public abstract void submitScore(int score, String note);
    }
}
