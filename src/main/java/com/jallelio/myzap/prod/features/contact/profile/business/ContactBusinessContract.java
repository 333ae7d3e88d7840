/*
 * Declares the two sides of the contact task list screen: the presenter loads paged task lists per
 * task type for a client agent, and the view shows lists, counts, progress and errors and streams
 * the selected tab's task type.
 */
package com.jallelio.myzap.prod.features.contact.profile.business;

import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import io.reactivex.Flowable;

import java.util.List;

public interface ContactBusinessContract {

    abstract class Presenter extends BasePresenter<View> {

        abstract void loadTaskList(String taskType, boolean reset, boolean refrsh);

        abstract void setClientAgentId(long clientAgentId);
    }

    interface View extends MvpView {

        void displayTaskList(String taskType, boolean reset, List<TaskDetail> taskList);

        void displayNumberOfTasks(String taskType, int numberOfTasks);

        void displayProgress();

        void displayPaginationProgress();

        void hideProgress();

        void displayError(String taskType, int errorMsg);

        Flowable<String> tabSelect();
    }
}
