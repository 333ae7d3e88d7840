/*
 * Reads a single-meeting reply: getMeeting returns the payload's MeetingDisplay, or null when
 * either the payload or its meeting is absent.
 */
package com.jallelio.myzap.data.model.meeting;

import com.jallelio.myzap.data.model.Response;

public class MeetingGetResponse extends Response<MeetingGetResponse.Data> {
    public static class Data {
        private MeetingDisplay meetingDisplay;

        public MeetingDisplay getMeeting() {
            return meetingDisplay;
        }

        public void setMeetingDisplay(MeetingDisplay meetingDisplay) {
            this.meetingDisplay = meetingDisplay;
        }
    }

    public MeetingDisplay getMeeting() {
        return getData() != null ? getData().getMeeting() : null;
    }
}
