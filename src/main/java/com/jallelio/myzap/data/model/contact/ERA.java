/*
 * Carries the same saved-homes list and total count as ContactSavedHomes, read from JSON by Gson.
 */
package com.jallelio.myzap.data.model.contact;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ERA {

    /**
     * Bound to a JSON key with a space in it, so the field name plays no part in parsing the list.
     */
    @SerializedName("saved homes")
    private List<SavedHomes> savedHomes;
    private int totalCount;

    public List<SavedHomes> getSavedHomes() {
        return savedHomes;
    }

    public void setSavedHomes(List<SavedHomes> savedHomes) {
        this.savedHomes = savedHomes;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "ContactSavedHomes{" +
                "savedHomes=" + savedHomes +
                ", totalCount=" + totalCount +
                '}';
    }
}
