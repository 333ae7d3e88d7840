/*
 * Collects the criteria of a contact search. The constructor fixes the relationship list and a
 * single agent, and setters add team, lead type, search text and team sharing.
 */
package com.jallelio.myzap.data.model.contact;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchFilterBody {

    private boolean isAdmin = false; // value is never set to true

    private String teamId;
    private String leadType;
    private String clientType;
    private String searchString;
    private String createDate;
    private List<String> contactRelationship;
    private List<String> agentList;
    private String sharedWithTeam;

    /**
     * The one agent string is wrapped in a new one-element list. A null argument gives a list
     * holding null, not an empty list.
     */
    public ContactSearchFilterBody(List<String> contactRelationship, String agentList) {

        this.contactRelationship = contactRelationship;
        this.agentList = new ArrayList<>();
        this.agentList.add(agentList);
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    /**
     * Stored as text, so lead type 3 becomes "3".
     */
    public void setLeadType(int leadType) {
        this.leadType = String.valueOf(leadType);
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public String getSharedWithTeam() {
        return sharedWithTeam;
    }

    public void setSharedWithTeam(String sharedWithTeam) {
        this.sharedWithTeam = sharedWithTeam;
    }
}
