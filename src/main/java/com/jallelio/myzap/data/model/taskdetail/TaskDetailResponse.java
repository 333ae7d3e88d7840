/*
 * Wraps a task-list reply whose payload, Data, carries the list of TaskDetail objects plus two
 * counters. The outer getters read through getData and fall back to null for the list and 0 for
 * the counts when there is no payload. Data accepts several JSON key spellings, so replies keyed
 * in different ways land in the same fields.
 */
package com.jallelio.myzap.data.model.taskdetail;

import com.google.gson.annotations.SerializedName;
import com.jallelio.myzap.data.model.Response;

import java.util.List;

public class TaskDetailResponse extends Response<TaskDetailResponse.Data> {

    public List<TaskDetail> getTaskDetails() {
        Data data = getData();
        return data == null ? null : data.getTaskDetails();
    }

    public int getTotalCount() {
        Data data = getData();
        return data == null ? 0 : data.getTotalCount();
    }

    public int getCount() {
        Data data = getData();
        return data == null ? 0 : data.getCount();
    }

    public static class Data {

        /**
         * Gson fills count from "requestinforCount", "visitCount" or "appointmentCount".
         */
        @SerializedName(alternate = {"visitCount", "appointmentCount"}, value = "requestinforCount")
        private int count;

        /**
         * Has no setter here, so its value comes from JSON parsing; it stays 0 if the key is
         * missing.
         */
        private int totalCount;

        /**
         * Whichever of these list keys the reply carries fills taskDetails. If none is present it
         * stays null, and getTaskDetails passes that null on.
         */
        @SerializedName(alternate = {"showings", "listingAppointment", "homeInfoRequest", "showing"}, value = "HomeInfoRequest")
        private List<TaskDetail> taskDetails;

        public int getTotalCount() {
            return totalCount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<TaskDetail> getTaskDetails() {
            return taskDetails;
        }

        public void setTaskDetails(List<TaskDetail> taskDetails) {
            this.taskDetails = taskDetails;
        }
    }
}
