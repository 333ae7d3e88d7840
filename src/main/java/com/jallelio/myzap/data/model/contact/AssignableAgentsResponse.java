/*
 * Holds a team's assignable agents, a leader-permission flag and a team id, and caches the
 * dropdown position of the agent matching a personnel id.
 */
package com.jallelio.myzap.data.model.contact;

public class AssignableAgentsResponse {

    /**
     * Cached position in dropdownList; it stays -1 until getIndex finds a match.
     */
    private int index = -1; // default is no selection

    private int teamId;
    private boolean hasLeaderPermission;

    private AssignableAgent[] dropdownList;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public boolean isHasLeaderPermission() {
        return hasLeaderPermission;
    }

    public void setHasLeaderPermission(boolean hasLeaderPermission) {
        this.hasLeaderPermission = hasLeaderPermission;
    }

    public AssignableAgent[] getDropdownList() {
        return dropdownList;
    }

    public void setDropdownList(AssignableAgent[] dropdownList) {
        this.dropdownList = dropdownList;
    }

    /**
     * Scans only while the cache is -1 and stores the first matching position. Example: with ids 5
     * and 9, getIndex(9) gives 1, and a later getIndex(5) still gives 1. Without a match the
     * result stays -1 and the next call scans again.
     */
    public int getIndex(int personnelId) {
        if (index == -1) {
            // getting index from personnelId
            for (int i = 0; i < dropdownList.length; ++i) {
                if (dropdownList[i].getPersonnelId() == personnelId) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }
}
