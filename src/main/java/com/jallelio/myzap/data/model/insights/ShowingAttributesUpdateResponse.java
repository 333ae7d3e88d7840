/*
 * Response whose payload, Data, reports whether the showing attributes were updated, along with a
 * status string and an insight URL. Response is generic over Data, so any handling that Response
 * provides is applied to this payload type.
 */
package com.jallelio.myzap.data.model.insights;

import com.jallelio.myzap.data.model.Response;

public class ShowingAttributesUpdateResponse extends Response<ShowingAttributesUpdateResponse.Data> {

    /**
     * Payload bean with getters and setters for the update flag, the status and the insight URL.
     */
    public static class Data {
        private boolean updateShowingAttributes;
        private String status;
        private String insightURL;

        public boolean isUpdateShowingAttributes() {
            return updateShowingAttributes;
        }

        public void setUpdateShowingAttributes(boolean updateShowingAttributes) {
            this.updateShowingAttributes = updateShowingAttributes;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getInsightURL() {
            return insightURL;
        }

        public void setInsightURL(String insightURL) {
            this.insightURL = insightURL;
        }
    }
}
