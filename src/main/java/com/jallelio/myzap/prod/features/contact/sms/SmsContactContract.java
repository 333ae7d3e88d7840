/*
 * Defines the presenter and view sides of the SMS screen. The presenter is an abstract class over
 * BasePresenter with package-private operations, and the view adds message, error and success
 * callbacks to MvpView.
 */
package com.jallelio.myzap.prod.features.contact.sms;

import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

public interface SmsContactContract {

    abstract class Presenter extends BasePresenter<View> {

        abstract void loadContactShareInfo(int clientAgentId);

        abstract void logSms(int clientAgentId, String phoneNumber, String message);

        abstract boolean getSmsSetting();
    }

    interface View extends MvpView {
        void displayMessage(String firstName, String companyName, String appUrl);

        /**
         * When close is true, the view finishes after showing the message.
         */
        void displayError(int errorMessage, boolean close);

        void displaySuccess();
    }
}
