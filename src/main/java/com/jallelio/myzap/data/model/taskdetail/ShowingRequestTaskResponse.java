/*
 * Binds the shared Response envelope to a nested Data holder with a ShowingRequestTask and an
 * MlsAgentInfo. The two are stored as separate references: the agent info is not copied into the
 * task's own field.
 */
package com.jallelio.myzap.data.model.taskdetail;

import com.jallelio.myzap.data.model.Response;

public class ShowingRequestTaskResponse extends Response<ShowingRequestTaskResponse.Data> {
    public static class Data{
        private ShowingRequestTask showing;
        private MlsAgentInfo mlsAgentInfo;

        public ShowingRequestTask getShowing() {
            return showing;
        }

        public void setShowing(ShowingRequestTask showing) {
            this.showing = showing;
        }

        public MlsAgentInfo getMlsAgentInfo() {
            return mlsAgentInfo;
        }

        public void setMlsAgentInfo(MlsAgentInfo mlsAgentInfo) {
            this.mlsAgentInfo = mlsAgentInfo;
        }
    }
}
