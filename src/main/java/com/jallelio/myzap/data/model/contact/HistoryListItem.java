/*
 * Common contract for rows of the contact history list, so header and entry rows can share one
 * sorted list and be told apart by getType.
 */
package com.jallelio.myzap.data.model.contact;

import android.support.annotation.NonNull;

import java.util.Date;

public interface HistoryListItem extends Comparable<HistoryListItem> {
    /**
     * View type codes returned by getType; header rows report TYPE_HEADER.
     */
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

    // Newest first: compares the other item's date against this one's
    default int compareTo(@NonNull HistoryListItem o) {
        return new Date(o.getCreateDate()).compareTo(new Date(getCreateDate()));
    }

    int getType();
}
