/*
 * Combines history results from the misc and Outlook responses into one item list with a success
 * flag per source. It also supplies the strict date comparisons that those responses use for their
 * cutoff checks.
 */
package com.jallelio.myzap.data.model.contact;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContactHistoryAllResponse {

    boolean successHistoryOutlook;
    boolean successHistoryMisc;
    /**
     * The wildcard type lets it hold either a HistoryMiscItem list or a HistoryOutlookItem list.
     */
    List<? extends HistoryListItem> historyItemList;

    public ContactHistoryAllResponse() {
        this.historyItemList = new ArrayList<>();
    }

    /**
     * Keeps the response's own list rather than a copy, so changes show in both; the Outlook flag
     * stays false.
     */
    public ContactHistoryAllResponse(ContactHistoryMiscResponse data) {
        this.historyItemList = data.getData().getHistoryList();
        this.successHistoryMisc = data.isSuccess();
    }

    public ContactHistoryAllResponse(ContactHistoryOutlookResponse data) {
        this.historyItemList = data.getData().getEmailList();
        this.successHistoryOutlook = data.isSuccess();
    }

    public boolean isSuccessHistoryOutlook() {
        return successHistoryOutlook;
    }

    public void setSuccessHistoryOutlook(boolean successHistoryOutlook) {
        this.successHistoryOutlook = successHistoryOutlook;
    }

    public boolean isSuccessHistoryMisc() {
        return successHistoryMisc;
    }

    public void setSuccessHistoryMisc(boolean successHistoryMisc) {
        this.successHistoryMisc = successHistoryMisc;
    }

    public List<? extends HistoryListItem> getHistoryItemList() {
        return historyItemList;
    }

    /**
     * createDate is read as epoch milliseconds and the comparison is strict. createDate 1000
     * against cutoff Date(2000) gives true, and against Date(1000) gives false.
     */
    public static boolean isDateBeforeCutoff(HistoryListItem historyListItem, Date dateCutOff) {
        Date itemDate = new Date(historyListItem.getCreateDate());
        return dateCutOff.after(itemDate);
    }

    /**
     * Also strict: an item created exactly at startDate does not count as after it.
     */
    public static boolean isDateAfterStart(HistoryListItem historyListItem, Date startDate) {
        Date itemDate = new Date(historyListItem.getCreateDate());
        return startDate.before(itemDate);
    }
}
