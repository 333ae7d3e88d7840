/*
 * Binds the shared Response envelope to a nested Data holder with one boolean flag. The flag is
 * false until a setter or a deserializer fills it in.
 */
package com.jallelio.myzap.data.model.taskdetail;

import com.jallelio.myzap.data.model.Response;

public class RequestInfoForUpdateResponse extends Response<RequestInfoForUpdateResponse.Data> {
    public static class Data{
        private boolean updateHomeInfoRequest;

        public boolean getUpdateHomeInfoRequest() {
            return updateHomeInfoRequest;
        }

        public void setUpdateHomeInfoRequest(boolean updateHomeInfoRequest) {
            this.updateHomeInfoRequest = updateHomeInfoRequest;
        }
    }
}
