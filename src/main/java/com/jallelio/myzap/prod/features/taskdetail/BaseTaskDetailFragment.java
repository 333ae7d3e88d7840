/*
 * onCreate reads the three event names once, after the base fragment's own onCreate, from the
 * extras event_name_schedule, event_name_complete and event_name_cancel of the host's intent.
 */
package com.jallelio.myzap.prod.features.taskdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jallelio.myzap.prod.base.BasePresenterFragment;
import com.jallelio.myzap.prod.mvp.Presenter;

/**
 * Base of the task detail fragments hosted by NewTaskDetailActivity. The analytics event names for
 * the schedule, complete and cancel buttons come from the host activity's intent, so each list
 * that opens a task decides which events its buttons log.
 */
public abstract class BaseTaskDetailFragment<P extends Presenter> extends BasePresenterFragment<P> {

    protected String scheduleEventName;
    protected String completeEventName;
    protected String cancelEventName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no activity or intent, or with a missing extra, the field stays null, so subclasses
        // that log these events must allow for null.
        if (getActivity() != null && getActivity().getIntent() != null) {
            Intent intent = getActivity().getIntent();
            scheduleEventName = intent.getStringExtra("event_name_schedule");
            completeEventName = intent.getStringExtra("event_name_complete");
            cancelEventName = intent.getStringExtra("event_name_cancel");
        }
    }
}
