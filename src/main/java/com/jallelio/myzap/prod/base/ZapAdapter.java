/*
 * Contract for list adapters: update an item's status by external id, refresh one meeting row, or
 * clear all items.
 */
package com.jallelio.myzap.prod.base;

import com.jallelio.myzap.data.model.meeting.MeetingDisplay;

public interface ZapAdapter {

    void updateItemStatus(String externalId, String status);

    void updateMeetingRowItem(MeetingDisplay meetingDisplay);

    void clear();
}
