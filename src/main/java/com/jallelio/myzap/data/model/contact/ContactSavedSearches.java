package com.jallelio.myzap.data.model.contact;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactSavedSearches {

    /**
     * The JSON key contains a space, as in ContactSavedHomes.
     */
    @SerializedName("saved searches")
    private List<SavedSearches> savedSearches;
    private int totalCount;

    public List<SavedSearches> getSavedSearches() {
        return savedSearches;
    }

    public void setSavedSearches(List<SavedSearches> savedSearches) {
        this.savedSearches = savedSearches;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
