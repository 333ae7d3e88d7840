/*
 * Implements MeetingRepository by handing each call to a Retrofit proxy of MeetingService and
 * giving every result the same threading: the request is subscribed on RxJava's IO scheduler and
 * its outcome arrives on the Android main thread. The proxy is built once in the constructor and
 * reused for every call. Nothing is sent until a caller subscribes to the returned Single, and a
 * non-2xx HTTP status reaches the caller through onError rather than onSuccess.
 */
package com.jallelio.myzap.data.repository.meeting;

import com.jallelio.myzap.data.model.meeting.CreateOrUpdateMeeting;
import com.jallelio.myzap.data.model.meeting.CreateOrUpdateMeetingResponse;
import com.jallelio.myzap.data.model.meeting.MeetingGetAllResponse;
import com.jallelio.myzap.data.model.meeting.MeetingGetResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class MeetingDataSource implements MeetingRepository {
    /**
     * Final and created once from the injected Retrofit, so every call on this instance shares
     * that Retrofit's base URL and converters.
     */
    private final MeetingService mService;

    @Inject
    public MeetingDataSource(Retrofit retrofit) {
        mService = retrofit.create(MeetingService.class);
    }

    @Override
    public Single<CreateOrUpdateMeetingResponse> createOrUpdateMeeting(
            CreateOrUpdateMeeting meeting,
            String reminderNotificationType) {
        return mService.createOrUpdateMeeting(meeting, reminderNotificationType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<CreateOrUpdateMeetingResponse> cancelOrCompleteMeeting(
            int meetingId, String status) {
        return mService.cancelOrCompleteMeeting(meetingId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<MeetingGetResponse> getMeeting(int meetingId) {
        return mService.getMeeting(meetingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<MeetingGetAllResponse> getAllMeeting(Map<String, String> params) {
        return mService.getAllMeeting(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
