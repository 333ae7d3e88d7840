/*
 * Mutable bus event holding a MeetingDisplay, which stays null until setMeetingDisplay is called.
 */
package com.jallelio.myzap.prod.utils.rx.events;

import com.jallelio.myzap.data.model.meeting.MeetingDisplay;

public class MeetingUpdateEvent extends BaseEvent {
    private MeetingDisplay meeting;

    public void setMeetingDisplay(MeetingDisplay meeting) {
        this.meeting = meeting;
    }

    public MeetingDisplay getMeetingDisplay() {
        return meeting;
    }

}
