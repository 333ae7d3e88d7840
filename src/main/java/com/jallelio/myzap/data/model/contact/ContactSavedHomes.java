/*
 * Holds a list of saved homes and a total count as parsed from JSON by Gson.
 */
package com.jallelio.myzap.data.model.contact;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactSavedHomes {

    /**
     * The JSON key contains a space, so Gson binds it only through this annotation. Renaming the
     * field keeps the mapping, but changing the string breaks it.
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
