/*
 * Binds the shared Response envelope to a nested Data holder with one boolean flag. The flag is
 * false until a setter or a deserializer fills it in.
 */
package com.jallelio.myzap.data.model.taskdetail;

import com.jallelio.myzap.data.model.Response;

public class ShowingAppointmentUpdateResponse extends Response<ShowingAppointmentUpdateResponse.Data>{
    public static class Data{
        private boolean updateShowingAppoint;

        public boolean getUpdateShowingAppoint() {
            return updateShowingAppoint;
        }

        public void setUpdateShowingAppoint(boolean updateShowingAppoint) {
            this.updateShowingAppoint = updateShowingAppoint;
        }
    }
}
