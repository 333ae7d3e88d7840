package com.jallelio.myzap.prod.utils.rx.events;

/**
 * Bus event carrying an id, a status and a task type, all as strings set by the constructor.
 */
public class UpdatedStatusEvent extends BaseEvent {

    private final String id;
    private final String status;
    /**
     * Not final like the other two fields, but it is assigned only in the constructor.
     */
    private String taskType;


    public UpdatedStatusEvent(String id, String status, String taskType) {
        this.id = id;
        this.status = status;
        this.taskType = taskType;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskType() {
        return taskType;
    }
}
