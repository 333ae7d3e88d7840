/*
 * Presenter for the personal task screen. It formats the task's due date for display, disables the
 * buttons for proxy users, and deletes the task through the repository. A delete first shows
 * progress and then subscribes to the repository call. A successful HTTP response ends in
 * displayTaskComplete, while an unsuccessful response or a thrown error shows the same error
 * message. Every view call is guarded, so results that arrive when getView() returns null are
 * dropped.
 */
package com.jallelio.myzap.prod.features.taskdetail.personaltask;

import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.data.utils.DateUtils;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.Cache;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PersonalTaskPresenter extends PersonalTaskContract.Presenter {

    private TaskDetailRepository mRequestInfoRepos;
    private Cache cache;

    @Inject
    public PersonalTaskPresenter(TaskDetailRepository mRequestInfoRepos, Cache cache) {
        this.mRequestInfoRepos = mRequestInfoRepos;
        this.cache = cache;
    }

    @Override
    public void loadPersonalTask(String taskName, String dueDate) {
        if (getView() != null) {
            // The raw due date passes through three DateUtils calls, the last of which is
            // getDateFormat with 6, before it is displayed.
            String transformedDate = DateUtils.getDateFormat(DateUtils.stringToDate(DateUtils.getSimpleDateFormat(dueDate, "")),
                    6);
            getView().displayPersonalTask(taskName, transformedDate);
            // Proxy users still see the task, but the screen's buttons are disabled for them.
            if(cache.isProxyUser()) {
                getView().disableAllButtons();
            }
        }
    }

    @Override
    public void deletePersonalTask(Task mTask) {
        if(mTask != null && mTask.getToDoID() != null) {
            if (getView() != null) {
                getView().displayProgress();
            }

            // The subscription is added to the presenter's disposables, and processDelete captures
            // mTask so the view gets back the same task it asked to delete.
            getDisposables().add(mRequestInfoRepos.deletePersonalTask(mTask.getToDoID())
                    .subscribe(processDelete(mTask),processError()));
        }
    }

    private Consumer<Response<ResponseBody>> processDelete(Task task) {
        return response -> {
            // A null response or a non-2xx status is reported the same way as a thrown error.
            if (response != null && response.isSuccessful()) {
                if (getView() != null) {
                    getView().displayTaskComplete(task);
                    getView().hideProgress();
                }
            } else {
                showError();
            }
        };
    }

    private Consumer<Throwable> processError() {
        return throwable -> {
            if (getView() != null) {
                getView().displayError(R.string.delete_personal_task_error);
                getView().hideProgress();
            }
        };
    }

    private void showError() {
        if (getView() != null) {
            getView().displayError(R.string.delete_personal_task_error);
            getView().hideProgress();
        }
    }
}
