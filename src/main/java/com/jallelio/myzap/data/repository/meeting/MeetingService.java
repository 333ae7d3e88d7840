/*
 * Maps the meeting calls onto HTTP endpoints that Retrofit implements: two POSTs that change a
 * meeting and two GETs that read one or many. Every path starts with a slash, so Retrofit resolves
 * it from the host root of the base URL and drops any path part of that URL. Response bodies are
 * parsed into the model classes by whichever converter the Retrofit instance was built with.
 */
package com.jallelio.myzap.data.repository.meeting;

import com.jallelio.myzap.data.model.meeting.CreateOrUpdateMeeting;
import com.jallelio.myzap.data.model.meeting.CreateOrUpdateMeetingResponse;
import com.jallelio.myzap.data.model.meeting.MeetingGetAllResponse;
import com.jallelio.myzap.data.model.meeting.MeetingGetResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MeetingService {
    /**
     * Only this method sets its own Accept header; a null reminderNotificationType leaves that
     * query parameter out of the URL.
     */
    @Headers("Accept: application/json")
    @POST("/controller/dashboard/contact/business/createOrUpdate")
    Single<CreateOrUpdateMeetingResponse> createOrUpdateMeeting(
            @Body CreateOrUpdateMeeting meeting,
            @Query("reminderNotificationType") String reminderNotificationType
    );

    @POST("/controller/dashboard/contact/meeting/cancelOrComplete")
    Single<CreateOrUpdateMeetingResponse> cancelOrCompleteMeeting(
            @Query("meetingId") int meetingId,
            @Query("status") String status
    );

    @GET("/controller/dashboard/contact/meeting/detail")
    Single<MeetingGetResponse> getMeeting(@Query("meetingId") int meetingId);

    /**
     * A null key or value in the map makes Retrofit fail the call instead of sending it.
     */
    @GET("/controller/dashboard/contact/meeting/details")
    Single<MeetingGetAllResponse> getAllMeeting(@QueryMap Map<String, String> params);
}
