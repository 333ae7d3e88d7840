package com.jallelio.myzap.prod.features.remove;

import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

/**
 * Ties the remove-contact screen to its presenter; the view only toggles the remove menu and
 * reports success.
 */
public interface RemoveContactContract {

    interface View extends MvpView {
        void displaySuccess();
        void disableRemoveMenu();
        void enableRemoveMenu();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes the reason code as a string, as built by the activity.
         */
        abstract void removeContact(String clientAgentId, String index, String comment);
    }

}
