/*
 * Carries an assignable agent as a BaseEvent payload; the agent is fixed at construction and can
 * only be read back.
 */
package com.jallelio.myzap.prod.features.contact.profile.activity;

import com.jallelio.myzap.data.model.contact.AssignableAgent;
import com.jallelio.myzap.prod.utils.rx.events.BaseEvent;

@Deprecated
public class ContactAssignAgentEvent extends BaseEvent {
    private final AssignableAgent assignedAgent;

    public ContactAssignAgentEvent(AssignableAgent assignedAgent) {
        this.assignedAgent = assignedAgent;
    }

    public AssignableAgent getAssignedAgent() {
        return assignedAgent;
    }
}
