/*
 * Read-only model of a contact's saved search, shown as a contact activity row of the saved-search
 * view type. The result count and last saved date are Strings passed through as stored.
 */
package com.jallelio.myzap.data.model.contact;

public class SavedSearches extends ContactActivityEntity {

    private String searchName;

    private int daysSaved;

    private String numOfResults;

    private String searchResultsLink;

    private String lastSavedDate;

    private String loggedInPersonnelId;

    public String getSearchName() {
        return searchName;
    }

    /**
     * Returned as stored, with no clamping to zero.
     */
    public int getDaysSaved() {
        return daysSaved;
    }

    public String getNumOfResults() {
        return numOfResults;
    }

    public String getSearchResultsLink() {
        return searchResultsLink;
    }

    public String getLastSavedDate() {
        return lastSavedDate;
    }

    public String getLoggedInPersonnelId() {
        return loggedInPersonnelId;
    }

    @Override
    public int getViewType() {
        // Selects the saved-search row type in the activity list.
        return ContactActivityEntity.SAVED_SEARCH;
    }
}
