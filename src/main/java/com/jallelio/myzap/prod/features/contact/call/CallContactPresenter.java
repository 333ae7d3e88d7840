package com.jallelio.myzap.prod.features.contact.call;

import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.data.repository.scripts.ScriptsRepository;
import com.jallelio.myzap.prod.R;

import javax.inject.Inject;

/**
 * Loads the contact's call script and logs the call outcome.
 */
public class CallContactPresenter extends CallContactContract.Presenter {

    private final ContactRepository contactRepository;
    private final ScriptsRepository scriptsRepository;

    @Inject
    CallContactPresenter(ContactRepository contactRepository, ScriptsRepository scriptsRepository) {
        this.contactRepository = contactRepository;
        this.scriptsRepository = scriptsRepository;
    }

    @Override
    void loadScript(int scriptId, int clientAgentId) {
        if (scriptId == 0) {
            return;
        }
        if (getView() != null) {
            getView().showProgress();
        }
        getDisposables().add(scriptsRepository.getExpandedScript(scriptId, clientAgentId)
                .subscribe(response -> {
                    if (getView() != null) {
                        getView().hideProgress();
                        if (response.isSuccess() && response.getData() != null) {
                            getView().displayScript(response.getData().getSubject(), response.getData().getScript());
                        } else {
                            getView().displayError(R.string.script_load_err);
                        }
                    }
                }, error -> {
                    log(error);
                    if (getView() != null) {
                        getView().hideProgress();
                        getView().displayError(R.string.script_load_err);
                    }
                }));
    }

    @Override
    void logCall(int clientAgentId, boolean isCallSuccess, String callNote, String phoneNumber,
                 Integer followupQueueId, int scriptId) {
        if (getView() != null) {
            getView().enableSaveButton(false);
            getView().showProgress();
        }
        getDisposables().add(contactRepository.logCallContactNote(clientAgentId, isCallSuccess, callNote, phoneNumber, followupQueueId, scriptId)
                .subscribe(success -> {
                    if (getView() != null) {
                        getView().hideProgress();
                        getView().enableSaveButton(true);
                        if (Boolean.TRUE.equals(success)) {
                            getView().displaySuccess();
                        } else {
                            getView().displayError(R.string.call_note_err);
                        }
                    }
                }, error -> {
                    log(error);
                    if (getView() != null) {
                        getView().hideProgress();
                        getView().enableSaveButton(true);
                        getView().displayError(R.string.call_note_err);
                    }
                }));
    }
}
