/*
 * Shows one personal task taken from the hosting activity's intent and lets the user delete it.
 * Once the view is created, the task's summary and raw date go to the presenter, which calls back
 * with displayPersonalTask. A tap on the complete button asks the presenter to delete the stored
 * task. On success the fragment shows a toast, sets RESULT_OK, backs out of the activity and posts
 * a TaskDeleteEvent on the injected bus. mTask is set in onViewCreated and then read by the click
 * listener, so a tap only deletes once the view has been created.
 */
package com.jallelio.myzap.prod.features.taskdetail.personaltask;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.taskdetail.BaseTaskDetailFragment;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import com.jallelio.myzap.prod.utils.rx.events.TaskDeleteEvent;

import javax.inject.Inject;

public class PersonalTaskFragment extends BaseTaskDetailFragment<PersonalTaskContract.Presenter>
        implements PersonalTaskContract.View {

    /**
     * Set by PersonalTaskFragment_MembersInjector during injection and used only to broadcast the
     * deletion in displayTaskComplete.
     */
    @Inject RxBus mBus;

    private TextView dueDateText;
    private TextView taskNameText;
    private Button completeTaskButton;
    private ProgressBar progressBar;
    private Task mTask;

    private String taskName;
    private String dueDate;

    public static PersonalTaskFragment getInstance() {
        return new PersonalTaskFragment();
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_personal_task, container, false);
        initPersonalTaskLayout(view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The hosting activity's intent must carry a task, because its summary and date are read
        // on the next lines.
        mTask = IntentUtils.getTaskIntent(getActivity().getIntent());

        taskName = mTask.getToDoSummary();
        dueDate = mTask.getToDoDate();

        // The date is passed through raw, and the presenter formats it before calling
        // displayPersonalTask.
        getPresenter().loadPersonalTask(taskName, dueDate);
    }

    @Override
    protected void injectDependencies() {
        ZapApplication.get(getContext()).getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    private void initPersonalTaskLayout(android.view.View view) {
        dueDateText = view.findViewById(R.id.text_due_date);
        taskNameText = view.findViewById(R.id.text_task_name_description);
        completeTaskButton = view.findViewById(R.id.button_person_task_complete);
        progressBar = view.findViewById(R.id.progress_personal_task);
        // mClickListener is set by a field initializer, so it already exists when onCreateView
        // reaches this line.
        completeTaskButton.setOnClickListener(mClickListener);
    }
    public android.view.View.OnClickListener mClickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
            // The event is logged on every tap, even when the guard below skips the delete.
            logEvent(completeEventName);
            if(mTask != null && mTask.getToDoID() != null) {
                getPresenter().deletePersonalTask(mTask);
            }
        }
    };

    @Override
    public void displayPersonalTask(String taskName, String dueDate ) {
        taskNameText.setText(taskName);
        dueDateText.setText(dueDate);
    }

    @Override
    public void displayTaskComplete(Task mTask) {
        // The steps run in order: toast, then RESULT_OK so the calling activity sees the deletion,
        // then back out, then notify bus subscribers with the deleted task.
        UIUtils.showCenterToast(getActivity(), getResources().getString(R.string.delete_personal_task_success));
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().onBackPressed();
        mBus.send(new TaskDeleteEvent(mTask));
    }

    @Override
    public void displayProgress() {
        progressBar.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(android.view.View.GONE);
    }

    @Override
    public void disableAllButtons() {
        // The complete button is the only button this screen wires up, so it is the only one
        // disabled.
        UIUtils.disableButton(completeTaskButton);
    }

    @Override
    public void displayError(int messageResId) {
        UIUtils.showCenterToast(getActivity(), messageResId);
    }
}
