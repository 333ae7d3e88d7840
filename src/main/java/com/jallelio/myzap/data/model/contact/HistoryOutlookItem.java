/*
 * Holds one email history row behind HistoryListItem and always reports TYPE_OUTLOOK_GMAIL_ITEM;
 * its timestamp can come from either of two fields.
 */
package com.jallelio.myzap.data.model.contact;

/**
 * Email history row from the agent's Outlook or Gmail mailbox.
 */
public class HistoryOutlookItem implements HistoryListItem {
    private String author;
    private String subject;
    private String body;
    private String emailType;
    private long createdDate;
    /**
     * Seconds since the epoch.
     */
    private long receivedDateTime;
    /**
     * setOutlook can change this after parsing without changing getType.
     */
    private boolean isOutlook;

    /**
     * Falls back to receivedDateTime, in seconds, when no createdDate was sent.
     */
    @Override
    public long getCreateDate() {
        // For example, createdDate 0 and receivedDateTime 5 give 5000; createdDate 7 returns 7
        // whatever receivedDateTime holds, and both 0 give 0.
        return createdDate != 0 ? createdDate : 1000 * receivedDateTime;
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
        return HistoryListItem.TYPE_OUTLOOK_GMAIL_ITEM;
    }
}
