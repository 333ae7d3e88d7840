/*
 * Defines what the personal task detail screen and its presenter expect of each other. The
 * presenter is asked to load or delete a task, and it answers through the view's display, progress
 * and button callbacks.
 */
package com.jallelio.myzap.prod.features.taskdetail.personaltask;

import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

public interface PersonalTaskContract {

    interface View extends MvpView {
        void displayPersonalTask(String taskName, String dueDate);
        void displayTaskComplete(Task mTask);
        void displayProgress();
        void hideProgress();
        void disableAllButtons();
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void loadPersonalTask(String taskName, String dueDate);
        abstract void deletePersonalTask(Task mTask);
    }
}
