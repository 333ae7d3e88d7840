/*
 * Immutable request for a tab of the contact activity list: which contact's data to load and which
 * tab index was chosen, 0, 1 or 2 as read by ContactActivityPresenter.tabSelect.
 */
package com.jallelio.myzap.prod.features.contact.profile.activity;

public class ActivityAction {

    private long clientAgentId;
    private int selectedTab;

    public ActivityAction(long clientAgentId, int selectedTab) {
        this.clientAgentId = clientAgentId;
        this.selectedTab = selectedTab;
    }

    public long getClientAgentId() {
        return clientAgentId;
    }

    public int getSelectedTab() {
        return selectedTab;
    }
}
