package com.jallelio.myzap.prod.features.contact.call;

import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

/**
 * Contract between the call screen and its presenter: the call script is loaded first, then the
 * outcome of the call is logged as a contact note.
 */
public interface CallContactContract {

    interface View extends MvpView {

        void displayScript(String subject, String script);

        void showProgress();

        void hideProgress();

        void enableSaveButton(boolean enabled);

        void displaySuccess();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * A scriptId of 0 means the contact has no script; nothing is loaded then.
         */
        abstract void loadScript(int scriptId, int clientAgentId);

        abstract void logCall(int clientAgentId, boolean isCallSuccess, String callNote, String phoneNumber,
                              Integer followupQueueId, int scriptId);
    }
}
