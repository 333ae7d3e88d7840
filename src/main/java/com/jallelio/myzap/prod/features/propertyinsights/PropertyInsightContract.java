/*
 * Pairs the property insight screen with its presenter. The view only renders an insight, success
 * and error messages, and edit or exit navigation. The presenter loads, saves and removes an
 * insight and decides what the view shows.
 */
package com.jallelio.myzap.prod.features.propertyinsights;

import com.jallelio.myzap.data.model.insights.PropertyInsight;
import com.jallelio.myzap.data.model.search.home.MlsHome;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

public interface PropertyInsightContract {
    /**
     * These are the callbacks the presenter makes; the presenter also calls displayError, which
     * the view inherits from MvpView.
     */
    interface View extends MvpView {
        void displaySuccess(int messageId);

        void goToResult(PropertyInsight propertyInsight, boolean isRemoved);

        void openEditMode(PropertyInsight propertyInsight);

        /**
         * addrOne is the street line and addrTwo a combined city and state line; photoUrl holds an
         * image URL, or an address string when hasImage is false.
         */
        void displayPropertyInsight(PropertyInsight propertyInsight, String addrOne, String addrTwo, String photoUrl, boolean hasImage);
    }

    /**
     * The loadPropertyInsight overloads differ in where their data comes from: an insight id to
     * fetch, an MLS home to look up, or data already in hand paired with a home or a task.
     */
    abstract class Presenter extends BasePresenter<View> {
        abstract boolean shouldDisplayMenu();

        abstract void loadPropertyInsight(PropertyInsight propertyInsight);

        abstract void loadPropertyInsight(MlsHome mlsHome);

        abstract void loadPropertyInsight(PropertyInsight propertyInsight, MlsHome mlsHome);

        abstract void loadPropertyInsight(PropertyInsight propertyInsight, TaskDetail taskDetail);

        abstract void reloadPropertyInsight();

        abstract void savePropertyInsights(String quickDetails, String agentComments);

        abstract void openEditMode();

        abstract void removePropertyInsight();
    }
}
