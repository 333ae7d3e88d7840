/*
 * Misc history page response. It reports whether a page came back full, whether its last entry
 * falls before a cutoff and whether its first entry falls after a start date. Data holds the item
 * list and a separate count.
 */
package com.jallelio.myzap.data.model.contact;

import com.jallelio.myzap.data.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContactHistoryMiscResponse extends Response<ContactHistoryMiscResponse.Data> {

    public static final String TAG = "ContactHistoryMiscResp";

    /**
     * Compares the actual list size, not count, with the requested size: 20 of 20 gives true, 19
     * gives false.
     */
    public boolean isFullPage(int historyPageRequestCount) {
        return getData().getListSize() == historyPageRequestCount;
    }

    /**
     * Only the last item is tested. An empty list, a null last item or a createDate of 0 gives
     * false before any date comparison.
     */
    public boolean hasDateBeforeCutoff(Date dateCutOff) {
        List<HistoryMiscItem> historyList = getData().getHistoryList();
        if (historyList.isEmpty()) {
            return false;
        } else {
            HistoryMiscItem item = historyList.get(historyList.size() - 1);
            return item != null && item.getCreateDate() != 0 && ContactHistoryAllResponse.isDateBeforeCutoff(item, dateCutOff);
        }
    }
    /**
     * Mirrors hasDateBeforeCutoff on the first item, using this class's private start-date test.
     */
    public boolean hasDateAfterStartDate(Date startDate) {
        List<HistoryMiscItem> historyList = getData().getHistoryList();
        if (historyList.isEmpty()) {
            return false;
        } else {
            HistoryMiscItem item = historyList.get(0);
            return item != null && item.getCreateDate() != 0 && isDateAfterStart(item, startDate);
        }
    }
    private boolean isDateBeforeCutoff(HistoryListItem historyListItem, Date dateCutOff) {
        Date itemDate = new Date(historyListItem.getCreateDate());
        return dateCutOff.after(itemDate);
    }

    private boolean isDateAfterStart(HistoryListItem historyListItem, Date startDate) {
        Date itemDate = new Date(historyListItem.getCreateDate());
        return startDate.before(itemDate);
    }

    public static class Data {

        /**
         * count is derived from the list size only here, and is 0 for a null list.
         */
        public Data(List<HistoryMiscItem> historyList) {
            this.HistoryList = historyList;
            this.count = this.HistoryList == null ? 0 : this.HistoryList.size();
        }

        private List<HistoryMiscItem> HistoryList;
        private int count;

        public List<HistoryMiscItem> getHistoryList() {
            // Stores the empty list it creates, so later calls and callers share that same
            // instance.
            if (HistoryList == null) {
                HistoryList = new ArrayList<>();
            }
            return HistoryList;
        }

        /**
         * Unlike getHistoryList, this leaves a null field null.
         */
        public int getListSize() {
            if (HistoryList == null) {
                return 0;
            }
            return HistoryList.size();
        }

        /**
         * Does not update count, so count and getListSize can differ after this call.
         */
        public void setHistoryList(List<HistoryMiscItem> historyList) {
            HistoryList = historyList;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("ContactHistory{");
            sb.append("historyList=").append(HistoryList);
            sb.append(", count=").append(count);
            sb.append('}');
            return sb.toString();
        }
    }
}
