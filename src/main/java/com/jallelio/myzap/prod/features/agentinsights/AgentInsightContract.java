/*
 * Declares the calls between the agent insights screen and its presenter. The presenter loads,
 * searches and paginates insights for one tab at a time and reports back through View calls that
 * each carry the tab's state. Local pagination is driven by an Observable of actions and property
 * pagination by a Flowable, which in RxJava can apply backpressure.
 */
package com.jallelio.myzap.prod.features.agentinsights;

import com.jallelio.myzap.data.model.insights.AgentInsight;
import com.jallelio.myzap.prod.features.dashboard.event.PaginationAction;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

/**
 * Pairs the agent insights screen with its presenter. Every call names its tab by state: 0 is
 * property insights and 1 is local insights.
 */
public interface AgentInsightContract {

    int STATE_PROPERTY = 0;
    int STATE_LOCAL = 1;

    interface View extends MvpView {

        void displayProgress();

        void hideProgress();

        /**
         * The list given is the one to show for that tab; isRefresh true means the tab starts over.
         */
        void displayInsights(int state, boolean isRefresh, List<? extends AgentInsight> insights);

        /**
         * Called per tab, so one tab can be empty while the other shows rows.
         */
        void displayNoInsights(int state);

        /**
         * number is a count for the tab named by state, reported separately from the rows shown.
         */
        void displayNumberOfInsights(int state, int number);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * sort is a sort label of the local tab, or null for the default order.
         */
        public abstract void loadInsights(int state, String sort, boolean isRefresh);

        public abstract void searchLocalInsights(int state, String query);

        /**
         * Each emitted action asks for the next local page; its second filter is the sort.
         */
        public abstract void paginateLocalInsight(Observable<PaginationAction> paginationActionObservable);

        public abstract void paginatePropertyInsight(Flowable<PaginationAction> paginationActionFlowable);

        /**
         * True while the local tab holds fewer rows than the server total.
         */
        public abstract boolean loadNeeded();
    }
}
