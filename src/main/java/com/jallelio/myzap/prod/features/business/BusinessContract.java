package com.jallelio.myzap.prod.features.business;

import com.jallelio.myzap.prod.features.filter.FilterSetupEvent;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

/**
 * Contract for the business screen that hosts the tabs and forwards their filter setup.
 */
public interface BusinessContract {

    interface View extends MvpView {
        void sendEvent(FilterSetupEvent filterSetupEvent);
    }

    /**
     * Receives tab changes and tells the view which filter set to show.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * Once a tab is clicked or swiped, this method is called from the page change listener
         * to do anything needed for the selected tab.
         *
         * @param tabPos position of selected tab.
         */
        abstract void onPageSelected(int tabPos);
    }
}
