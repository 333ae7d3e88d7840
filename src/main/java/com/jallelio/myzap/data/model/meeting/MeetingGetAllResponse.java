/*
 * Reads the list-of-meetings reply. When no data payload arrived, the meetings come back as a new
 * empty list and the total as 0.
 */
package com.jallelio.myzap.data.model.meeting;

import com.jallelio.myzap.data.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MeetingGetAllResponse extends Response<MeetingGetAllResponse.Data> {

    public List<MeetingDisplay> getMeetings() {
        return getData() != null ? getData().getMeetings(): new ArrayList<MeetingDisplay>();
    }

    public int getTotalCount(){
        return getData() != null? getData().getTotalCount(): 0;
    }

    /**
     * Counts the meetings actually in this reply, which can differ from getTotalCount, the
     * payload's meetingDisplayCount.
     */
    public int getCount() {
        return getMeetings().size();
    }

    public class Data{

        public int meetingDisplayCount;
        private List<MeetingDisplay> meetingDisplay;

        public int getTotalCount(){
            return meetingDisplayCount;
        }

        public List<MeetingDisplay> getMeetings() {
            return meetingDisplay == null? new ArrayList<MeetingDisplay>(): meetingDisplay;
        }
    }
}
