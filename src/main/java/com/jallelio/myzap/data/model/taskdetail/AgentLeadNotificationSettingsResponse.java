/*
 * Wraps a response whose payload holds one AgentLeadNotificationSettings object.
 */
package com.jallelio.myzap.data.model.taskdetail;

import com.jallelio.myzap.data.model.Response;

public class AgentLeadNotificationSettingsResponse extends Response<AgentLeadNotificationSettingsResponse.Data> {
    /**
     * Declared as an inner, non-static class, so creating a Data in Java code needs an enclosing
     * response instance.
     */
    public class Data {
        private AgentLeadNotificationSettings agentLeadNotificationSettings;

        public AgentLeadNotificationSettings getAgentLeadNotificationSettings() {
            return agentLeadNotificationSettings;
        }

        public void setAgentLeadNotificationSettings(AgentLeadNotificationSettings agentLeadNotificationSettings) {
            this.agentLeadNotificationSettings = agentLeadNotificationSettings;
        }
    }
}
