package com.jallelio.myzap.data.model.contact;

import com.jallelio.myzap.data.utils.DateUtils;

import java.util.Date;

/**
 * Section header row in the contact history list. It carries a title and an optional month date
 * and reports the TYPE_HEADER view type, so the other content getters return null, false or 0.
 */
public class HistoryHeaderItem implements HistoryListItem {
    String title;
    private Date createDate;

    public HistoryHeaderItem(String title, Date createDate) {
        this.title = title;
        // The date is normalised to the first day of its month, so every date within one month
        // gives the same stored value.
        this.createDate = DateUtils.getFirstDayOfMonth(createDate);
    }

    public HistoryHeaderItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public long getCreateDate() {
        return createDate != null ? createDate.getTime() : 0;
    }

    @Override
    public String getSubject() {
        return null;
    }

    @Override
    public String getAuthor() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public boolean isOutlook() {
        return false;
    }

    @Override
    public void setOutlook(boolean outlook) {

    }

    @Override
    public String getEmailType() {
        return null;
    }

    @Override
    public int getType() {
        return HistoryListItem.TYPE_HEADER;
    }
}
