/*
 * Defines the two sides of the social login screen. The presenter receives auth codes, a chosen
 * Facebook page id and sign-out requests, then answers through the View by showing the page
 * picker, moving on to the preview, or reporting a failure.
 */
package com.jallelio.myzap.prod.features.social.webView;

import com.jallelio.myzap.data.model.social.facebook.FacebookPage;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import java.util.List;

public interface SocialWebViewContract {

    interface View extends MvpView {

        void showFacebookPagesContainer(List<FacebookPage> pageList);

        void showPreviewFragment();

        /**
         * The flag says which step failed: true for the Facebook code exchange, false for a later
         * step.
         */
        void showViewOnFail(boolean isFacebookError);
    }

    abstract class Presenter extends BasePresenter<SocialWebViewContract.View> {

        public abstract void updateFacebookAuthCode(String code);

        public abstract void updateFacebookPageId(String pageId);

        public abstract void unauthenticateFacebook();

        public abstract void updateLinkedInAuthCode(String code, String state);

        public abstract void unauthenticateLinkedIn();
    }
}
