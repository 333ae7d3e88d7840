/*
 * Binds the shared Response envelope to a nested Data holder with two independent object
 * references: a CreateShowing and an MlsAgentInfo. Either reference stays null unless it is set or
 * populated by whoever fills the payload.
 */
package com.jallelio.myzap.data.model.taskdetail;

import com.jallelio.myzap.data.model.Response;

public class ShowingRequestCreateResponse extends Response<ShowingRequestCreateResponse.Data> {
    public static class Data {
        private CreateShowing createshowing;
        private MlsAgentInfo mlsAgentInfo;

        public CreateShowing getCreateshowing() {
            return createshowing;
        }

        public void setCreateshowing(CreateShowing createshowing) {
            this.createshowing = createshowing;
        }

        public MlsAgentInfo getMlsAgentInfo() {
            return mlsAgentInfo;
        }

        public void setMlsAgentInfo(MlsAgentInfo mlsAgentInfo) {
            this.mlsAgentInfo = mlsAgentInfo;
        }
    }
}
