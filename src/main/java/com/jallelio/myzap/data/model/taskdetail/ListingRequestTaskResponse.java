/*
 * Wraps a response whose payload holds one TaskDetail.
 */
package com.jallelio.myzap.data.model.taskdetail;

import com.jallelio.myzap.data.model.Response;

public class ListingRequestTaskResponse extends Response<ListingRequestTaskResponse.Data> {
    public static class Data{

        private TaskDetail listingAppointment;

        /**
         * The accessors are named getListingRequestTask and setListingRequestTask, while the field
         * they read and write is listingAppointment.
         */
        public TaskDetail getListingRequestTask() {
            return listingAppointment;
        }

        public void setListingRequestTask(TaskDetail listingAppointment) {
            this.listingAppointment = listingAppointment;
        }
    }
}
