/*
 * All three email types come from the same welcomeEmail request. emailType only decides which
 * subject, link and message are taken from the answer, and which analytics event a send logs. The
 * chosen subject and url, with clientAgentId, are kept in fields so that updatePreview and
 * sendEmail, which receive only the message text, can build their requests. The flow is load, then
 * an automatic preview, and only a successful preview turns sending on; every request is added to
 * getDisposables.
 */
package com.jallelio.myzap.prod.features.contact.agentemails;

import com.jallelio.myzap.data.model.contact.Email;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.base.ResourceManager;
import com.jallelio.myzap.prod.utils.Analytics;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the content of the agent's welcome, review or share-app email for one contact, previews
 * it and sends it.
 */
public class EmailPreviewPresenter extends EmailPreviewContract.Presenter {

    private final ContactRepository contactRepository;
    private final Analytics analytics;
    private final ResourceManager resourceManager;

    /**
     * Set by loadEmail and reused by every later preview and send.
     */
    private int clientAgentId;
    private int emailType;
    /**
     * Null until a load succeeds; onError uses this to decide whether sending may be turned back
     * on.
     */
    private String subject;
    private String url;

    @Inject
    EmailPreviewPresenter(ContactRepository contactRepository, Analytics analytics, ResourceManager resourceManager) {
        this.contactRepository = contactRepository;
        this.analytics = analytics;
        this.resourceManager = resourceManager;
    }

    @Override
    public void loadEmail(int clientAgentId, int emailType, boolean isNewCustomer) {
        this.clientAgentId = clientAgentId;
        this.emailType = emailType;
        // Sending stays off from here until a preview succeeds.
        if (getView() != null) {
            getView().showProgress();
            getView().enableSend(false);
        }
        getDisposables().add(contactRepository.welcomeEmail(clientAgentId, isNewCustomer)
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        Email email = response.getData();
                        // For example, emailType 2 takes the review subject, the review URL and
                        // the review message from resources. Type 1, or any unknown type, takes
                        // the welcome subject, the sign-in link and the server's default welcome
                        // message.
                        subject = subjectOf(email);
                        url = urlOf(email);
                        String message = messageOf(email);
                        if (getView() != null) {
                            getView().displayEmail(subject, message);
                        }
                        // The progress bar shown above stays up through this chained preview,
                        // which hides it when it answers.
                        updatePreview(message);
                    } else {
                        onError(R.string.email_preview_err);
                    }
                }, error -> {
                    log(error);
                    onError(R.string.email_preview_err);
                }));
    }

    @Override
    public void updatePreview(String message) {
        if (getView() != null) {
            getView().showProgress();
        }
        // Uses the subject and url kept by loadEmail, so only the message can change between
        // previews.
        getDisposables().add(contactRepository.welcomeEmailPreview(String.valueOf(clientAgentId), subject, url, message)
                .subscribe(response -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    // A failed preview reports the error directly instead of through onError,
                    // leaving the buttons as they were: still disabled after the first load, still
                    // enabled on a later preview.
                    if (response.isSuccess() && response.getData() != null) {
                        getView().displayPreview(response.getData().getMessage());
                        getView().enableSend(true);
                    } else {
                        getView().displayError(R.string.email_preview_err);
                    }
                }, error -> {
                    log(error);
                    onError(R.string.email_preview_err);
                }));
    }

    @Override
    public void sendEmail(String message) {
        if (getView() != null) {
            getView().showProgress();
            getView().enableSend(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientAgentId));
        // Nulls are sent as empty strings, so all four keys are always present.
        params.put("subject", subject == null ? "" : subject);
        params.put("url", url == null ? "" : url);
        params.put("body", message == null ? "" : message);
        getDisposables().add(contactRepository.sendEmail(params)
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Logged before the view check, so a send that completes after the screen
                        // is gone is still counted.
                        analytics.logEventComplete(eventName());
                        if (getView() != null) {
                            getView().hideProgress();
                            getView().displaySuccess();
                        }
                    } else {
                        onError(R.string.email_send_err);
                    }
                }, error -> {
                    log(error);
                    onError(R.string.email_send_err);
                }));
    }

    private void onError(int messageId) {
        if (getView() != null) {
            getView().hideProgress();
            // For example, a failed load leaves subject null, so the buttons stay off; a failed
            // send after a good load turns them back on for a retry.
            getView().enableSend(subject != null);
            getView().displayError(messageId);
        }
    }

    /**
     * Unknown types fall back to the welcome subject, just as urlOf, messageOf and eventName fall
     * back to their welcome values.
     */
    private String subjectOf(Email email) {
        switch (emailType) {
            case EmailPreviewContract.EMAIL_TYPE_REVIEW:
                return email.getEmailReviewSubject();
            case EmailPreviewContract.EMAIL_TYPE_SHARE_APP:
                return email.getEmailMobileSubject();
            default:
                return email.getEmailSubject();
        }
    }

    private String urlOf(Email email) {
        switch (emailType) {
            case EmailPreviewContract.EMAIL_TYPE_REVIEW:
                return email.getReviewUrl();
            case EmailPreviewContract.EMAIL_TYPE_SHARE_APP:
                return email.getMobileAppUrl();
            default:
                return email.getSignInLink();
        }
    }

    private String messageOf(Email email) {
        switch (emailType) {
            case EmailPreviewContract.EMAIL_TYPE_REVIEW:
                // The review and share-app bodies come from local strings, not from the server's
                // answer.
                return resourceManager.getString(R.string.email_review_message);
            case EmailPreviewContract.EMAIL_TYPE_SHARE_APP:
                return resourceManager.getString(R.string.email_share_app_message);
            default:
                return email.getDefaultWelcomeMessage();
        }
    }

    private String eventName() {
        switch (emailType) {
            case EmailPreviewContract.EMAIL_TYPE_REVIEW:
                return "send_review_email";
            case EmailPreviewContract.EMAIL_TYPE_SHARE_APP:
                return "send_share_app_email";
            default:
                return "send_welcome_email";
        }
    }
}
