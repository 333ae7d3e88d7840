/*
 * Loads the share-app message and logs sent SMS through ContactRepository, passing results back to
 * the attached view. Both calls subscribe to a Single and turn the response into displayMessage,
 * displaySuccess or displayError. The error and success helpers check for an attached view first,
 * so callbacks that arrive after the view is gone are dropped. The SMS-scheme setting is read
 * straight from Cache.
 */
package com.jallelio.myzap.prod.features.contact.sms;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.contact.Email;
import com.jallelio.myzap.data.model.contact.SmsSaved;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.StringUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SmsContactPresenter extends SmsContactContract.Presenter {

    ContactRepository contactRepository;
    private final Cache cache;

    @Inject
    public SmsContactPresenter(ContactRepository contactRepository, Cache cache) {
        this.contactRepository = contactRepository;
        this.cache = cache;
    }

    @Override
    public void loadContactShareInfo(int clientAgentId) {
        // The Disposable from onSubscribe is not kept, so the request cannot be cancelled from
        // here.
        contactRepository.welcomeEmail(clientAgentId, false)
                .subscribe(new SingleObserver<Response<Email>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<Email> data) {
                        // An unsuccessful response or missing data reports an error.
                        if (data.isSuccess() && data.getData() != null) {
                            // A successful response that arrives without an attached view is
                            // dropped.
                            if (getView() != null) {
                                Email email = data.getData();
                                // Joins the agent's first and last names into the single name the
                                // message template expects.
                                String fullAgentName = StringUtils.getFullName(email.getAgentFirstName(), email.getAgentLastName());
                                getView().displayMessage(fullAgentName, email.getCompName(), email.getMobileAppUrl());
                            }
                        } else {
                            // The error is sent through the guarded helper, which does nothing
                            // without a view.
                            displayError(R.string.sms_load_failure, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        log(e);
                        // Uses the same message and close flag as a failed response, so the view
                        // reacts the same way in both cases.
                        displayError(R.string.sms_load_failure, true);
                    }
                });
    }

    @Override
    public void logSms(int clientAgentId, String phone, String text) {
        this.contactRepository.logSentSms(clientAgentId, phone, text)
                .retry(3)
                .subscribe(new SingleObserver<Response<SmsSaved>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // No op
                    }

                    @Override
                    public void onSuccess(Response<SmsSaved> response) {
                        // Success requires both the response and its payload to report success; a
                        // null payload is reported as an error.
                        if (response.isSuccess() && response.getData() != null && response.getData().isSuccess()) {
                            displaySuccess();
                        } else {
                            // Close is always true, and the view still starts its stored SMS
                            // intent before finishing.
                            displayError(R.string.sms_log_failure, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        log(e);
                        displayError(R.string.sms_log_failure, true);
                    }
                });
    }

    @Override
    boolean getSmsSetting() {
        return cache.getSmsSetting();
    }

    private void displayError(int errorMessage, boolean close) {
        if (getView() != null) {
            getView().displayError(errorMessage, close);
        }
    }

    private void displaySuccess() {
        if (getView() != null) {
            getView().displaySuccess();
        }
    }
}
