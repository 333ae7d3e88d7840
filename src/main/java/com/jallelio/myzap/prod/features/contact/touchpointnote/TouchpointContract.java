/*
 * Pairs the view callbacks with the presenter call for saving a touchpoint note; the presenter
 * reports back through displaySuccess or displayError.
 */
package com.jallelio.myzap.prod.features.contact.touchpointnote;

import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

public interface TouchpointContract {

    interface View extends MvpView {

        @Override
        void displayError(int messageId);

        void displaySuccess();
    }

    abstract class Presenter extends BasePresenter<TouchpointContract.View> {

        /**
         * Package-private, so only subclasses in this package can implement it.
         */
        abstract void saveTouchpointNote(int clientAgentId, String note, Integer followupDashboardQueueId);
    }
}
