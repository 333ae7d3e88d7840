/*
 * Declares the meeting operations the rest of the app depends on, each returning a Single that
 * yields one response or one error.
 */
package com.jallelio.myzap.data.repository.meeting;

import com.jallelio.myzap.data.model.meeting.CreateOrUpdateMeeting;
import com.jallelio.myzap.data.model.meeting.CreateOrUpdateMeetingResponse;
import com.jallelio.myzap.data.model.meeting.MeetingGetAllResponse;
import com.jallelio.myzap.data.model.meeting.MeetingGetResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.QueryMap;

public interface MeetingRepository {
    Single<CreateOrUpdateMeetingResponse> createOrUpdateMeeting(@Body CreateOrUpdateMeeting meeting,
            String reminderNotificationType);

    /**
     * status is passed through unchanged; which strings are accepted is decided by the server, not
     * checked here.
     */
    Single<CreateOrUpdateMeetingResponse> cancelOrCompleteMeeting(
            int meetingId,
            String status);

    Single<MeetingGetResponse> getMeeting(int meetingId);

    /**
     * Each map entry ends up as one query parameter on the request.
     */
    Single<MeetingGetAllResponse> getAllMeeting(@QueryMap Map<String, String> params);
}
