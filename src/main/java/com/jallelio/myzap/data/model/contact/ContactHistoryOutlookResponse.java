/*
 * Outlook email history page response. It exposes the email list and a next-page link, and tests
 * whether the last email falls before a cutoff date.
 */
package com.jallelio.myzap.data.model.contact;

import com.jallelio.myzap.data.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContactHistoryOutlookResponse extends Response<ContactHistoryOutlookResponse.Data> {

    /**
     * The page count argument has no effect; a non-null nextLink alone signals another page.
     */
    public boolean hasNextPage(int historyPageRequestCount) {
        return getData() != null && getData().getNextLink() != null;
    }

    /**
     * Follows the same rule as the misc response: only the last item counts, and an empty list, a
     * null item or createDate 0 gives false.
     */
    public boolean hasDateBeforeCutoff(Date dateCutOff) {
        List<HistoryOutlookItem> historyList = getEmailList();
        if (historyList.isEmpty()) {
            return false;
        } else {
            HistoryOutlookItem item = historyList.get(historyList.size() - 1);
            return item != null && item.getCreateDate() != 0 && ContactHistoryAllResponse.isDateBeforeCutoff(item, dateCutOff);
        }
    }

    /**
     * With no payload this returns a new empty list that is not stored.
     */
    public List<HistoryOutlookItem> getEmailList() {
        return getData() != null ? getData().getEmailList() : new ArrayList<HistoryOutlookItem>();
    }

    public String getNextLink() {
        return getData() != null ? getData().getNextLink() : null;
    }

    public static class Data {

        private List<HistoryOutlookItem> emailList;
        private String nextLink;

        /**
         * Stores the created list, so callers get the same instance each time.
         */
        public List<HistoryOutlookItem> getEmailList() {
            if (emailList == null) {
                emailList = new ArrayList<>();
            }
            return emailList;
        }

        public int getListSize() {
            if (emailList == null) {
                return 0;
            }
            return emailList.size();
        }

        public String getNextLink() {
            return nextLink;
        }
    }
}
