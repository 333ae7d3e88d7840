/*
 * Holds a list of local insights together with a total count. empty() gives a count of 0 and an
 * empty list rather than null.
 */
package com.jallelio.myzap.data.model.localinsights;

import java.util.Collections;
import java.util.List;

public class LocalInsightResponse {

    public static final String TAG = "LocalInsightResponse";

    private int totalCount;
    private List<LocalInsight> localInsights;

    public int getTotalCount() {
        return totalCount;
    }

    public List<LocalInsight> getLocalInsights() {
        return localInsights;
    }

    public static LocalInsightResponse empty() {
        LocalInsightResponse response = new LocalInsightResponse();
        response.totalCount = 0;
        // Collections.emptyList is unmodifiable, so callers cannot add to the list of an empty
        // response.
        response.localInsights = Collections.emptyList();
        return response;
    }
}
