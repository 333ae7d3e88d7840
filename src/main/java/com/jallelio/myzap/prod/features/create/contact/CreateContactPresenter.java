package com.jallelio.myzap.prod.features.create.contact;

import com.jallelio.myzap.data.model.contact.ContactCreate;
import com.jallelio.myzap.data.model.contact.ContactUpdate;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerUseCase;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.Analytics;

import javax.inject.Inject;

/**
 * Old-flow contact creation and edit through the REST contact repository.
 */
public class CreateContactPresenter extends CreateContactContract.Presenter {

    private final ContactRepository contactRepository;
    private final ContactPartnerUseCase contactPartnerUseCase;
    private final Analytics analytics;

    @Inject
    CreateContactPresenter(ContactRepository contactRepository, ContactPartnerUseCase contactPartnerUseCase, Analytics analytics) {
        this.contactRepository = contactRepository;
        this.contactPartnerUseCase = contactPartnerUseCase;
        this.analytics = analytics;
    }

    @Override
    public void createContact(ContactCreate contactCreate) {
        if (isEmpty(contactCreate.getFirstName()) && isEmpty(contactCreate.getLastName())) {
            displayError(R.string.contact_name_required);
            return;
        }
        if (isEmpty(contactCreate.getEmailAddress()) && isEmpty(contactCreate.getPrimaryTelephoneNumber())) {
            displayError(R.string.contact_email_or_phone_required);
            return;
        }
        contactCreate.setSourceClient(ContactCreate.SOURCE_CLIENT_MANUAL);
        if (getView() != null) {
            getView().displayProgress(true);
        }
        getDisposables().add(contactRepository.createContact(contactCreate)
                .subscribe(response -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().displayProgress(false);
                    ContactCreate created = response.getData();
                    if (response.isSuccess() && created != null) {
                        analytics.logEventComplete("create_contact");
                        // The contact already belongs to another agent: it is added as a secondary
                        // contact.
                        getView().displaySuccess(created.isSecondaryAgent()
                                ? R.string.contact_create_secondary_agent : R.string.contact_create_success);
                    } else if (created != null && created.hasMessage()) {
                        getView().displayErrorMessage(created.getMessage());
                    } else {
                        getView().displayError(R.string.contact_save_err);
                    }
                }, error -> {
                    log(error);
                    displayError(R.string.contact_save_err);
                }));
    }

    @Override
    public void updateContact(ContactUpdate contactUpdate) {
        if (isEmpty(contactUpdate.getFirstName()) && isEmpty(contactUpdate.getLastName())) {
            displayError(R.string.contact_name_required);
            return;
        }
        if (getView() != null) {
            getView().displayProgress(true);
        }
        getDisposables().add(contactRepository.updateContact(contactUpdate)
                .subscribe(response -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().displayProgress(false);
                    if (response.isSuccess()) {
                        analytics.logEventComplete("update_contact");
                        getView().displaySuccess(R.string.contact_update_success);
                    } else {
                        getView().displayError(R.string.contact_save_err);
                    }
                }, error -> {
                    log(error);
                    displayError(R.string.contact_save_err);
                }));
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private void displayError(int messageId) {
        if (getView() != null) {
            getView().displayProgress(false);
            getView().displayError(messageId);
        }
    }
}
