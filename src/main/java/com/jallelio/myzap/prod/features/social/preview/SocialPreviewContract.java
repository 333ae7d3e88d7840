/*
 * Defines how the share preview screen and its presenter talk to each other. The presenter loads a
 * listing's preview or posts a share and pushes results back through the view callbacks, turning
 * progress on and off around each request.
 */
package com.jallelio.myzap.prod.features.social.preview;

import android.support.annotation.StringRes;

import com.jallelio.myzap.data.model.social.facebook.FacebookPost;
import com.jallelio.myzap.prod.features.social.preview.linkedin.LinkedInPostUiModel;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

/**
 * Pairs the post preview of a listing share (0 Facebook, 1 LinkedIn) with its presenter.
 */
public interface SocialPreviewContract {

    interface View extends MvpView {

        /**
         * The post's link is already the Facebook share dialog URL.
         */
        void showFacebookPreview(FacebookPost post);

        /**
         * The post's link already carries the utm params.
         */
        void showLinkedInPreview(LinkedInPostUiModel post);

        /**
         * Called with true when a request starts and with false when its result or error arrives.
         */
        void showProgress(boolean show);

        /**
         * Receives the string resource id of the confirmation text.
         */
        void displayShareSuccess(@StringRes int messageResId);
    }

    abstract class Presenter extends BasePresenter<SocialPreviewContract.View> {

        /**
         * The answer comes back through showFacebookPreview or showLinkedInPreview, depending on
         * socialType.
         */
        public abstract void loadPreview(int socialType, String mlsSource, String mlsNumber);

        public abstract void shareOnFacebook(String mlsSource, String mlsNumber, String message);

        public abstract void shareOnLinkedIn(String mlsSource, String mlsNumber, String message,
                                             String visibility, String utmContent, String utmCampaign);
    }
}
