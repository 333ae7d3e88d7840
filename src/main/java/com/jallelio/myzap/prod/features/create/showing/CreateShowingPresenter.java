/*
 * Runs the create-showing screen. It checks the picked home, contact, status and date, turns a
 * ShowingRequestTask into a flat string map, and submits it through the task-detail repository. It
 * then shows a success or error string on the view. It also fills the form with the agent's email
 * and phone from the agent's notification settings, and with the contact's first phone and primary
 * email. Every subscription goes into the presenter's disposables, and every callback checks
 * getView() for null before using it, because results can arrive after the view has gone.
 */
package com.jallelio.myzap.prod.features.create.showing;

import android.text.TextUtils;

import com.jallelio.myzap.data.model.insights.ShowingAttributesUpdateResponse;
import com.jallelio.myzap.data.model.search.contact.Contact;
import com.jallelio.myzap.data.model.search.home.MlsHome;
import com.jallelio.myzap.data.model.taskdetail.AgentLeadNotificationSettings;
import com.jallelio.myzap.data.model.taskdetail.ShowingRequestTask;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.data.utils.ExceptionUtils;
import com.jallelio.myzap.prod.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class CreateShowingPresenter extends CreateShowingContract.Presenter {

    /**
     * Status values that isValid compares without regard to case; either one requires a picked
     * date.
     */
    private static final String SCHEDULED = "scheduled";

    private static final String COMPLETED = "completed";

    /**
     * Provides the agent notification settings and the create-showing call.
     */
    private TaskDetailRepository mTaskDetailRepository;

    /**
     * Provides the contact details used by loadContactInfo.
     */
    private ContactRepository mContactRepository;

    /**
     * Both repositories are passed in by injection, task-detail first and contact second, which is
     * the order CreateShowingPresenter_Factory uses.
     */
    @Inject
    public CreateShowingPresenter(TaskDetailRepository taskDetailRepository, ContactRepository contactRepository) {
        mTaskDetailRepository = taskDetailRepository;
        mContactRepository = contactRepository;
    }

    /**
     * Gives the view empty hour, time, minute and AM/PM strings, so the appointment fields start
     * blank; without a view it does nothing.
     */
    @Override
    public void setInitialAppointmentTime() {
        if (getView() == null) {
            return;
        }
        String hour = "";
        String time = "";
        String min = "";
        String am_pm = "";
        if (getView() != null)
            getView().setInitialAppointmentInfo(hour, time, min, am_pm);
    }


    /**
     * Converts the task into the parameters sent by createShowing. A null appointment date becomes
     * an empty string. The other required keys are put even when their getter returns null, which
     * a HashMap accepts. The four email and phone keys are left out entirely when null.
     */
    private Map<String, String> createShowingReqQueryMap(ShowingRequestTask showingRequestTask) {
        // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe.
        // The US locale fixes the output to a zero-padded month and day and a four-digit year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        String showingDate = showingRequestTask.getAppointmentDate() != null
                ? simpleDateFormat.format(showingRequestTask.getAppointmentDate()) : "";
        Map<String, String> taskDetailsReqQueries = new HashMap<>();
        taskDetailsReqQueries.put("propertyId", showingRequestTask.getMlsNumber());
        taskDetailsReqQueries.put("status", showingRequestTask.getStatus());
        taskDetailsReqQueries.put("appointmentDate", showingDate);
        taskDetailsReqQueries.put("appointmentMin", showingRequestTask.getAppointmentMin());
        taskDetailsReqQueries.put("appointmentHour", showingRequestTask.getAppointmentHour());
        taskDetailsReqQueries.put("ampm", showingRequestTask.getAm_pm());
        taskDetailsReqQueries.put("note", showingRequestTask.getNote());

        taskDetailsReqQueries.put("clientId", showingRequestTask.getClientId());
        taskDetailsReqQueries.put("metro", showingRequestTask.getMetro());
        taskDetailsReqQueries.put("mlsSource", showingRequestTask.getMlsSource());

        // Optional contact fields are only sent when present
        if (showingRequestTask.getConsumerEmail() != null) {
            taskDetailsReqQueries.put("consumerEmail", showingRequestTask.getConsumerEmail());
        }

        if (showingRequestTask.getAgentEmail() != null) {
            taskDetailsReqQueries.put("agentEmail", showingRequestTask.getAgentEmail());
        }

        if (showingRequestTask.getConsumerPhone() != null) {
            taskDetailsReqQueries.put("consumerPhone", showingRequestTask.getConsumerPhone());
        }

        if (showingRequestTask.getAgentPhone() != null) {
            taskDetailsReqQueries.put("agentPhone", showingRequestTask.getAgentPhone());
        }

        // The two booleans are sent as the strings "true" or "false".
        taskDetailsReqQueries.put("sendEmail", String.valueOf(showingRequestTask.isShouldSendEmail()));
        taskDetailsReqQueries.put("sendText", String.valueOf(showingRequestTask.isShouldSendText()));

        return taskDetailsReqQueries;
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread. A success goes to
     * processUpdatePropertyInsightsRequest, and any error shows create_showing_err through
     * processError.
     */
    @Override
    public void saveShowingRequest(ShowingRequestTask showingRequestTask) {
        getDisposables().add(
                saveZapShowingRequest(showingRequestTask)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                processUpdatePropertyInsightsRequest(),
                                processError(R.string.create_showing_err)
                        )
        );
    }

    /**
     * A successful response with data passes the agent email and phone to the view and enables
     * saving. An unsuccessful or data-less response shows reminder_load_agent_fail and leaves the
     * save button unchanged. A thrown error is logged, and the save button is enabled without a
     * message.
     */
    @Override
    public void loadAgentInfo() {
        getDisposables().add(mTaskDetailRepository.getAgentEmail()
                .subscribe(
                        response -> {
                            if (response.isSuccess() && response.getData() != null) {
                                AgentLeadNotificationSettings settings = response.getData()
                                        .getAgentLeadNotificationSettings();
                                // When the settings object is null, both email and phone fall back
                                // to empty strings.
                                String agentEmail = settings != null ? settings.getEmailAddress() : "";
                                String agentPhone = settings != null ? settings.getPhoneNumber() : "";

                                if (getView() != null) {
                                    getView().setAgentInfo(agentEmail, agentPhone);
                                    getView().enableSaveButton();
                                }

                            } else {
                                if (getView() != null) {
                                    getView().displayError(R.string.reminder_load_agent_fail);
                                }
                            }
                        },
                        e -> {
                            log(e);
                            if (getView() != null) {
                                getView().enableSaveButton();
                            }
                        }
                )
        );
    }

    /**
     * Load contact information for reminder. This will fetch contact information including
     * contact email and contact phone.
     *
     * @param contactId The contact id
     */
    @Override
    void loadContactInfo(int contactId) {
        getDisposables().add(
                mContactRepository.getContactInfo(contactId)
                        .subscribe(
                                contactInfo -> {
                                    if (getView() != null) {
                                        String reminderPhone = "";
                                        String reminderEmail = "";
                                        // The phone is the contact value of the first list entry.
                                        // It is used only when the phone wrapper and its list are
                                        // non-null and the list is non-empty; otherwise it stays
                                        // empty.
                                        if (contactInfo.getContactPhone() != null &&
                                                contactInfo.getContactPhone().getPhone() != null &&
                                                contactInfo.getContactPhone().getPhone().size() > 0) {
                                            reminderPhone = contactInfo.getContactPhone().getPhone().get(0).getContact();
                                        }

                                        // The email comes from the contact address's primary email
                                        // when an address exists. Errors from this load show
                                        // contact_info_err.
                                        if (contactInfo.getContactAddress() != null) {
                                            reminderEmail = contactInfo.getContactAddress().getPrimaryEmail();
                                        }
                                        getView().displayContactReminderInfo(reminderEmail, reminderPhone, contactInfo);
                                    }
                                },
                                processError(R.string.contact_info_err)
                        )
        );
    }

    /**
     * A non-successful HTTP response, a null body or any other error, such as a network failure,
     * fails the save; errors are logged and passed on.
     */
    private Single<ShowingAttributesUpdateResponse> saveZapShowingRequest(ShowingRequestTask showingRequestTask) {
        // The body of the create response is not read. Any successful response with a non-null
        // body maps to the fixed object from getDefaultShowingAttributesUpdateResponse, so the
        // success consumer sees status "success" with the update flag set.
        return mTaskDetailRepository.createShowing(createShowingReqQueryMap(showingRequestTask))
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Single.just(getDefaultShowingAttributesUpdateResponse());
                    } else {
                        return Single.error(new ExceptionUtils.TaskDetailException("Unable to create showing, please try again."));
                    }
                })
                .onErrorResumeNext(e -> {
                    log(e);
                    if (e instanceof ExceptionUtils.TaskDetailException) {
                        return Single.error(e);
                    }
                    return Single.error(e);
                });
    }

    /**
     * Builds the fixed success result that processUpdatePropertyInsightsRequest accepts.
     */
    private ShowingAttributesUpdateResponse getDefaultShowingAttributesUpdateResponse() {
        ShowingAttributesUpdateResponse response = new ShowingAttributesUpdateResponse();
        response.setStatus("success");
        response.setData(new ShowingAttributesUpdateResponse.Data());
        response.getData().setUpdateShowingAttributes(true);
        return response;
    }


    /**
     * Shows create_showing_success only when the response is non-null, its status equals "success"
     * exactly (case matters), its data is non-null and its update flag is true. Any other response
     * shows create_showing_property_insights_error.
     */
    private Consumer<ShowingAttributesUpdateResponse> processUpdatePropertyInsightsRequest() {
        return response -> {
            if (getView() != null) {
                if (response != null && "success".equals(response.getStatus()) &&
                        response.getData() != null && response.getData().isUpdateShowingAttributes()) {
                    getView().displaySuccess(R.string.create_showing_success);
                } else {
                    getView().displayError(R.string.create_showing_property_insights_error);
                }
            }
        };
    }

    /**
     * Shared error consumer that logs the throwable, then shows the given string resource if a
     * view is attached.
     */
    private Consumer<Throwable> processError(int errorMessageRes) {
        return throwable -> {
            log(throwable);
            if (getView() != null) {
                getView().displayError(errorMessageRes);
            }
        };
    }

    /**
     * The checks run in order and stop at the first failure, which shows one error. Without a
     * view, it returns false with no message. A null home or contact shows
     * create_showing_error_params. A status of completed or scheduled in any case, with a null or
     * empty date, shows create_showing_error_date_missing. Any other status, including null,
     * passes without a date.
     */
    @Override
    public boolean isValid(MlsHome mCurrentSubject, Contact mCurrentContact, String mPickedShowingStatus, String mPickedDate) {
        if (getView() == null) {
            return false;
        }

        if (mCurrentContact == null || mCurrentSubject == null) {
            getView().displayError(R.string.create_showing_error_params);
            return false;
        }

        if ((COMPLETED.equalsIgnoreCase(mPickedShowingStatus) ||
                SCHEDULED.equalsIgnoreCase(mPickedShowingStatus)) &&
                TextUtils.isEmpty(mPickedDate)) {
            getView().displayError(R.string.create_showing_error_date_missing);
            return false;
        }
        return true;
    }
}
