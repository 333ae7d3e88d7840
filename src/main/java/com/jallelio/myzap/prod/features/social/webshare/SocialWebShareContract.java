/*
 * Splits the Facebook web share into a presenter that turns listing keys into a share URL and a
 * view that loads that URL, closes itself or shows an error.
 */
package com.jallelio.myzap.prod.features.social.webshare;

import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

/**
 * Pairs the Facebook web share screen with its presenter.
 */
public interface SocialWebShareContract {

    interface View extends MvpView {

        /**
         * Opens the Facebook share dialog for the listing.
         */
        void loadShareUrl(String shareUrl);

        /**
         * The activity's version finishes without setting a result.
         */
        void closeScreen();
    }

    abstract class Presenter extends BasePresenter<SocialWebShareContract.View> {

        public abstract void loadShareUrl(String mlsSource, String mlsNumber);
    }
}
