/*
 * Receives a list of viewed homes and a total count from JSON mapped by Gson.
 */
package com.jallelio.myzap.data.model.contact;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactViewedHomes {


    /**
     * Gson reads this list from a key containing a space, not from the field name. totalCount has
     * no annotation, so by default its field name is its key.
     */
    @SerializedName("viewed homes")
    private List<ViewedHomes> viewedHomes;
    private int totalCount;

    public List<ViewedHomes> getViewedHomes() {
        return viewedHomes;
    }

    public void setViewedHomes(List<ViewedHomes> viewedHomes) {
        this.viewedHomes = viewedHomes;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "ContactViewedHomes{" +
                "viewedHomes=" + viewedHomes +
                ", totalCount=" + totalCount +
                '}';
    }
}
