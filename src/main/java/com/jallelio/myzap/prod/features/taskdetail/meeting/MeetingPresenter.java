/*
 * Loads one meeting and sends cancel or complete status changes through the repository, reporting
 * results to the attached view. Each subscription is added to the base presenter's disposables.
 * Every outcome passes through helpers that first check that a view is attached, so a result that
 * arrives after the view is gone does nothing.
 */
package com.jallelio.myzap.prod.features.taskdetail.meeting;

import com.jallelio.myzap.data.model.meeting.CreateOrUpdateMeetingResponse;
import com.jallelio.myzap.data.model.meeting.MeetingGetResponse;
import com.jallelio.myzap.data.repository.meeting.MeetingRepository;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MeetingPresenter extends MeetingContract.Presenter {

  private static final String TAG = "MeetingPresenter";

  private MeetingRepository mRepository;
  private Cache cache;
  private RxBus rxBus;

  @Inject
  public MeetingPresenter(MeetingRepository repository, RxBus bus, Cache cache) {
    mRepository = repository;
    this.rxBus = bus;
    this.cache = cache;
  }

  /**
   * Needs the view to be attached when it is called; otherwise the proxy-user check has no effect.
   */
  @Override void viewCreated() {
    if (getView() != null && cache.isProxyUser()) {
      getView().disableAllButtons();
    }
  }

  @Override public void loadMeeting(int meetingId) {
    getDisposables().add(mRepository.getMeeting(meetingId)
        .subscribe(processLoadMeeting(), errorConsumer(R.string.meeting_load_err)));
  }

  @Override public void cancelOrCompleteMeeting(String option, int taskId, String newStatus) {
    getDisposables().add(mRepository.cancelOrCompleteMeeting(taskId, newStatus)
        .subscribe(processCancelOrCompleteMeetingRequest(option, taskId, newStatus),
            errorConsumer(R.string.meeting_update_err)));
  }

  /**
   * A failed response takes the error path. So does a successful response with no view attached,
   * but then the error helper finds no view either and nothing happens.
   */
  private Consumer<MeetingGetResponse> processLoadMeeting() {
    return response -> {
      if (response.isSuccess() && getView() != null) {
        getView().displayMeeting(response.getMeeting());
      } else {
        displayError(R.string.meeting_load_err);
      }
    };
  }

  /**
   * Captures option, task id and status so the success path can hand them back to the view
   * unchanged.
   */
  private Consumer<CreateOrUpdateMeetingResponse> processCancelOrCompleteMeetingRequest(
      String option, int taskId, String newStatus) {
    return response -> {
      if (response.isSuccess()) {
        displaySuccess(option, taskId, newStatus);
      } else {
        displayError(R.string.meeting_update_err);
      }
    };
  }

  /**
   * Any thrown error maps to the given message; the throwable itself is never shown.
   */
  private Consumer<Throwable> errorConsumer(int errorMessageResourceId) {
    return throwable -> displayError(errorMessageResourceId);
  }

  private void displayError(int errorMessageResourceId) {
    if (getView() != null) {
      getView().displayError(errorMessageResourceId);
    }
  }

  private void displaySuccess(String option, int taskId, String status) {
    if (getView() != null) {
      getView().displaySuccess(option, taskId, status);
    }
  }
}
