/*
 * Holds one history row behind the HistoryListItem interface; getType always reports
 * TYPE_MISC_ITEM, and getCreateDate returns createdDate as stored, with no fallback.
 */
package com.jallelio.myzap.data.model.contact;

/**
 * Miscellaneous history row (notes, calls, messages).
 */
public class HistoryMiscItem implements HistoryListItem {
    private String author;
    private String subject;
    private String body;
    private String emailType;
    private long createdDate;
    /**
     * Callers can change this field after parsing through setOutlook; it does not affect getType.
     */
    private boolean isOutlook;

    @Override
    public long getCreateDate() {
        return createdDate;
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public boolean isOutlook() {
        return isOutlook;
    }

    @Override
    public void setOutlook(boolean outlook) {
        isOutlook = outlook;
    }

    @Override
    public String getEmailType() {
        return emailType;
    }

    @Override
    public int getType() {
        return HistoryListItem.TYPE_MISC_ITEM;
    }
}
