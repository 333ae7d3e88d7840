/*
 * Wraps a response whose payload pairs a home-info request task with MlsAgentInfo.
 */
package com.jallelio.myzap.data.model.taskdetail;

import com.jallelio.myzap.data.model.Response;

public class HomeInfoRequestTaskResponse  extends Response<HomeInfoRequestTaskResponse.Data> {

    /**
     * The two fields are independent and stay null until set, so a payload can carry a request
     * without agent info, or the reverse.
     */
    public static class Data{

        private HomeInfoRequestTask homeInfoRequest;

        private MlsAgentInfo mlsAgentInfo;

        public HomeInfoRequestTask getHomeInfoRequest() {
            return homeInfoRequest;
        }

        public void setHomeInfoRequest(HomeInfoRequestTask homeInfoRequest) {
            this.homeInfoRequest = homeInfoRequest;
        }

        public MlsAgentInfo getMlsAgentInfo() {
            return mlsAgentInfo;
        }

        public void setMlsAgentInfo(MlsAgentInfo mlsAgentInfo) {
            this.mlsAgentInfo = mlsAgentInfo;
        }
    }
}
