/*
 * Response carrying a list of PropertyInsight objects and a count; empty() gives a ready-made
 * result with no entries.
 */
package com.jallelio.myzap.data.model.insights;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class PropertyInsightResponse {
    private List<PropertyInsight> propertyInsightList;

    // Read from the response as its own field; nothing here derives it from the list size.
    private int count;

    public int getCount() {
        return count;
    }

    public List<PropertyInsight> getPropertyInsightList() {
        return propertyInsightList;
    }

    public void setPropertyInsightList(List<PropertyInsight> propertyInsightList) {
        this.propertyInsightList = propertyInsightList;
    }

    // Returns a count of 0 and a fresh, mutable empty list, so callers can iterate or add to it
    // without a null check.
    public static PropertyInsightResponse empty() {
        PropertyInsightResponse response = new PropertyInsightResponse();
        response.count = 0;
        response.propertyInsightList = new ArrayList<>();
        return response;
    }
}
