package com.jallelio.myzap.data.model.contact;

import android.support.annotation.NonNull;

/**
 * Common row type for the history list. getType picks the row layout from the TYPE_ constants, and
 * rows sort by getCreateDate in milliseconds.
 */
public interface HistoryListItem extends Comparable<HistoryListItem> {
    int TYPE_HEADER = 0;
    int TYPE_MISC_ITEM = 1;
    int TYPE_OUTLOOK_GMAIL_ITEM = 2;

    long getCreateDate();

    String getSubject();

    String getAuthor();

    String getBody();

    boolean isOutlook();

    void setOutlook(boolean outlook);

    String getEmailType();

    /**
     * Implementations delegate to HistoryListItem$$CC, which orders newest first.
     */
    int compareTo(@NonNull HistoryListItem o);

    int getType();
}
