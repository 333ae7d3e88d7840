/*
 * Pairs the local insights screen with its presenter. The view exposes progress, list and count
 * callbacks. The abstract presenter is bound to that view through BasePresenter and takes load,
 * search and pagination requests. Its methods are package-private, so implementations must be in
 * this package.
 */
package com.jallelio.myzap.prod.features.localinsights;

import com.jallelio.myzap.data.model.localinsights.LocalInsight;
import com.jallelio.myzap.prod.features.dashboard.event.PaginationAction;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import io.reactivex.Observable;

import java.util.List;

public interface LocalInsightContract {

    interface View extends MvpView {

        void displayProgress();

        void hideProgress();

        void displayNoLocalInsights();

        void displayLocalInsights(boolean fromStart, List<LocalInsight> insights);

        void displayNumberOfInsights(int number);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The location may be null when nothing is stored in prefs. fromStart true tells the view
         * to replace its list.
         */
        abstract void loadLocalInsights(String location, boolean fromStart);

        abstract void searchLocalInsights(String title);

        /**
         * Receives a stream of page requests, each carrying the saved location.
         */
        abstract void paginate(Observable<PaginationAction> observable);

        abstract boolean loadNeeded();
    }
}
