/*
 * Wraps a response whose payload is a single boolean update result.
 */
package com.jallelio.myzap.data.model.taskdetail;

import com.jallelio.myzap.data.model.Response;

public class ListingAppointmentUpdateResponse extends Response<ListingAppointmentUpdateResponse.Data> {
    public static class Data{
        /**
         * Defaults to false, so a Data whose value was never set reads the same as a false result.
         */
        private boolean updateListingAppoint;

        public boolean isUpdateListingAppoint() {
            return updateListingAppoint;
        }

        public void setUpdateListingAppoint(boolean updateListingAppoint) {
            this.updateListingAppoint = updateListingAppoint;
        }
    }
}
