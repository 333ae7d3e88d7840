/*
 * Sends a touchpoint note to the contact repository and turns the single response into one view
 * callback. A successful response leads to displaySuccess. A response that is not a success leads
 * to displayError with the same message as a stream error, and a stream error is logged first.
 */
package com.jallelio.myzap.prod.features.contact.touchpointnote;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.contact.ContactNote;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.prod.R;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TouchpointPresenter extends TouchpointContract.Presenter {

    private ContactRepository mRepository;

    @Inject
    TouchpointPresenter(ContactRepository repository) {

        this.mRepository = repository;
    }

    @Override
    public void saveTouchpointNote(int clientAgentId, String note, Integer followupDashboardQueueId) {

        // Each call creates and subscribes a fresh observer, and the result arrives through its
        // onSuccess or onError.
        mRepository.saveContactTouchpointNote(clientAgentId, note, followupDashboardQueueId)
                .subscribe(processSaveContactTouchpointNote());
    }

    // ------------------------------------ RX FLOW ------------------------------------------ //

    private SingleObserver<Response<ContactNote>> processSaveContactTouchpointNote() {

        return new SingleObserver<Response<ContactNote>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) { }

            @Override
            public void onSuccess(Response<ContactNote> response) {

                // With no view attached the result is dropped, so a screen that has gone away gets
                // no callback.
                if (getView() != null) {
                    if (response.isSuccess()) {
                        getView().displaySuccess();
                    } else {
                        getView().displayError(R.string.touchpoint_note_err);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

                log(e);
                if (getView() != null) {
                    getView().displayError(R.string.touchpoint_note_err);
                }
            }
        };
    }

}
