/*
 * onCreate inflates the container layout and, on a first creation only, picks the detail fragment
 * for the task's type. It puts that fragment in task_detail_container, tagged with its simple
 * class name. getTaskType prefers the type of a whole task in the intent and falls back to the
 * separate type extra. When no fragment fits, the activity finishes before any transaction runs.
 * Injection only builds the presenter component and injects this activity.
 */
package com.jallelio.myzap.prod.features.taskdetail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BaseActivity;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.taskdetail.listingappointment.ListingAppointmentFragment;
import com.jallelio.myzap.prod.features.taskdetail.personaltask.PersonalTaskFragment;
import com.jallelio.myzap.prod.features.taskdetail.requestinfo.RequestInfoFragment;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ShowingRequestFragment;
import com.jallelio.myzap.prod.utils.IntentUtils;

/**
 * Hosts the detail fragment that matches the task's type. The task comes either whole under
 * param_task or as param_task_id plus param_task_type; the fragments read the same intent.
 */
public class NewTaskDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_task_detail);

        // On recreation the fragment manager restores the fragment already placed, so a new one is
        // added only when there is no saved state.
        if (savedInstanceState == null) {
            Fragment fragment = getDetailFragment(getTaskType());
            if (fragment == null) {
                finish();
                return;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.task_detail_container, fragment, fragment.getClass().getSimpleName());
            transaction.commit();
        }
    }

    private String getTaskType() {
        Task task = IntentUtils.getTaskIntent(getIntent());
        // If a whole task is present, its to-do type wins, even when a separate type extra says
        // otherwise.
        return task != null ? task.getToDoType() : IntentUtils.getTaskType(getIntent());
    }

    /**
     * Unknown types give null, and the screen closes.
     */
    static Fragment getDetailFragment(String taskType) {
        if (taskType == null) {
            return null;
        }
        // The String switch compares with equals, so the type must match a Task constant exactly;
        // a differently cased value falls to default.
        switch (taskType) {
            case Task.HOME_REQUESTS:
                return RequestInfoFragment.getInstance();
            case Task.SCHEDULED_REQUESTS:
                return ShowingRequestFragment.getInstance();
            case Task.LISTING_APPOINTMENTS:
                return ListingAppointmentFragment.getInstance();
            case Task.PERSONALS:
                return PersonalTaskFragment.getInstance();
            default:
                return null;
        }
    }

    /**
     * The list that opened this screen names its view event.
     */
    @Override
    protected String getScreenViewEventName() {
        return getIntent().getStringExtra("screen_view_event_name");
    }

    @Override
    protected void injectDependencies() {
        // A new Presenter2Module and presenter component are built on every call.
        ZapApplication.get(this).getApplicationComponent().getPresenterComponent()
                .presenterModule(new Presenter2Module()).build().inject(this);
    }
}
