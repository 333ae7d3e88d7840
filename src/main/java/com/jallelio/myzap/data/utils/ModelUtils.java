/*
 * Updates one row of an in-memory business list in place and reports which position changed. Tasks
 * are matched by request id; meetings are matched by business id through findMeeting, which
 * compares both ids as strings.
 */
package com.jallelio.myzap.data.utils;

import com.jallelio.myzap.data.model.meeting.MeetingDisplay;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;

import java.util.List;

/**
 * Row updates for the business lists. Each method changes the first matching row and returns its
 * position, or -1 when no row matches.
 */
public class ModelUtils {

    public static int updateTaskStatus(List<TaskDetail> tasks, String requestId, String status) {
        if (tasks != null) {
            for (int i = 0; i < tasks.size(); i++) {
                TaskDetail task = tasks.get(i);
                // Rows with a null request id are skipped, and a null requestId never matches any
                // row.
                if (task.getRequestId() != null && task.getRequestId().equals(requestId)) {
                    // The row is changed in place, and the returned index tells the caller which
                    // position to refresh.
                    task.setStatus(status);
                    return i;
                }
            }
        }
        return -1;
    }

    public static int updateMeetingStatus(List<MeetingDisplay> meetings, String businessId, String status) {
        int position = findMeeting(meetings, businessId);
        if (position != -1) {
            meetings.get(position).setStatus(status);
        }
        return position;
    }

    /**
     * Replaces the row holding the same meeting (by business id) with the given one.
     */
    public static int updateMeetingRow(List<MeetingDisplay> meetings, MeetingDisplay meeting) {
        // The business id is turned into text so that findMeeting can compare it to stored ids the
        // same way: an id of 42 matches "42".
        int position = findMeeting(meetings, String.valueOf(meeting.getBusinessId()));
        if (position != -1) {
            // The row object itself is replaced, so other references to the old row keep the old
            // data.
            meetings.set(position, meeting);
        }
        return position;
    }

    private static int findMeeting(List<MeetingDisplay> meetings, String businessId) {
        if (meetings != null) {
            for (int i = 0; i < meetings.size(); i++) {
                // A null business id becomes the text "null", which matches only another null id.
                if (String.valueOf(meetings.get(i).getBusinessId()).equals(businessId)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
