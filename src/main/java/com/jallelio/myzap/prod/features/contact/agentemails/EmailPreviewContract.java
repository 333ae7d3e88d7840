/*
 * Fixes the email type codes and the calls between the email screen and its presenter. The
 * presenter drives the View: progress and send state while requests run, displayEmail once the
 * content arrives, displayPreview with server-built html, and displaySuccess after a send.
 */
package com.jallelio.myzap.prod.features.contact.agentemails;

import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

/**
 * Contract of the welcome, review and share-app email screen: the email is composed on the
 * server, previewed as html, and sent from there.
 */
public interface EmailPreviewContract {

    int EMAIL_TYPE_WELCOME = 1;
    int EMAIL_TYPE_REVIEW = 2;
    int EMAIL_TYPE_SHARE_APP = 3;

    interface View extends MvpView {

        void showProgress();

        void hideProgress();

        void displayEmail(String subject, String message);

        void displayPreview(String html);

        /**
         * One switch for both the send and the preview buttons.
         */
        void enableSend(boolean enabled);

        void displaySuccess();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void loadEmail(int clientAgentId, int emailType, boolean isNewCustomer);

        /**
         * Builds the preview again with the message the agent edited.
         */
        public abstract void updatePreview(String message);

        public abstract void sendEmail(String message);
    }
}
