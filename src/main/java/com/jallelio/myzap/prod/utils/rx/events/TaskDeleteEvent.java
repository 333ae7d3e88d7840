package com.jallelio.myzap.prod.utils.rx.events;

import com.jallelio.myzap.data.model.task.Task;

/**
 * Bus event carrying a Task, either given directly or built from an id.
 */
public class TaskDeleteEvent extends BaseEvent {

    Task mTask;

    public TaskDeleteEvent(Task task) {
        mTask = task;
    }

    public TaskDeleteEvent(int appointment_id) {
        // Passes the id as a decimal string (42 becomes "42") together with "MEETING".
        mTask = new Task(Integer.toString(appointment_id), "MEETING");
    }


    public Task getTask() {
        return mTask;
    }


}
