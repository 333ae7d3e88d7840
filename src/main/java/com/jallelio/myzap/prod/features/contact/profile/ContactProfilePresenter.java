/*
 * Drives a contact profile screen with two views: the main view obtained through getView() and a
 * detail view bound separately with bindZapScoreDataView. Contact info from the repository is
 * pushed to both views, while zap score results and private-note saves report only to the detail
 * view. An agent reassignment received on the RxBus after subscribe() is stored and laid over
 * every later contact info fetch, so a refetch keeps showing the new agent. Proxy users, as
 * reported by the cache, get no menu and have all buttons disabled. Each repository and bus
 * subscription is added to the presenter's disposables.
 */
package com.jallelio.myzap.prod.features.contact.profile;

import com.jallelio.myzap.data.model.contact.AssignableAgent;
import com.jallelio.myzap.data.model.contact.ContactProfileNote;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactAssignAgentEvent;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ContactProfilePresenter  extends ContactProfileContract.Presenter{

    public static final String TAG = "ContactProfilePresenter";

    private ContactRepository mContactRepository;

    /**
     * Null until bindZapScoreDataView and again after unbindDetailView; every callback checks it,
     * so results arriving while unbound are dropped for this view.
     */
    private ContactProfileContract.DetailView detailView;

    private RxBus rxBus;
    private Cache mCache;
    private Disposable busDisposable;
    /**
     * Last agent taken from a ContactAssignAgentEvent; null until one arrives, then copied onto
     * each fetched contact info.
     */
    private AssignableAgent assignedAgent;
    private boolean phoneFollowUp =false;

    @Inject
    public ContactProfilePresenter(ContactRepository mContactRepository, Cache mCache, RxBus rxBus){
        this.mContactRepository = mContactRepository;
        this.mCache=mCache;
        this.rxBus = rxBus;

    }

    @Override
    public boolean shouldDisplayMenu() {
        return !mCache.isProxyUser();
    }

    @Override
    public void bindZapScoreDataView(ContactProfileContract.DetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public void unbindDetailView() {
        detailView = null;
    }

    @Override
    public void getContactInfo(long clientAgentId) {
        if(getView() != null) {
            getView().showProgressView();
        }

        getDisposables().add(mContactRepository.getContactInfo(clientAgentId).subscribe(contactInfo -> {
            // The local assignment wins over the server's data: if the bus delivered agent X, a
            // later fetch still shows X's name and personnel id.
            if(assignedAgent != null){
                contactInfo.setAssignedPersonnelFullName(assignedAgent.getName());
                contactInfo.setAssignedPersonnelId(assignedAgent.getPersonnelId());
            }
            if(getView() != null) {
                getView().displayContactDetails(contactInfo);
                getView().hideProgressView();

                // proxy users get a read-only profile
                if (mCache.isProxyUser()){
                    getView().disableAllButtons();
                }
            }
            if(detailView != null) {
                detailView.displayContactDetails(contactInfo);
                if (mCache.isProxyUser()){
                    detailView.disableAllButtons();
                }
            }

        }, error -> {
            // On failure the main view hides progress, closes the profile and shows the error; the
            // detail view only has its buttons disabled for proxy users.
            log(error);
            if(getView() != null) {
                if (mCache.isProxyUser()){
                    getView().disableAllButtons();
                }
                getView().hideProgressView();
                getView().closeContactProfile();
                getView().displayError(R.string.contact_info_err);
            }
            if(detailView != null) {
                if (mCache.isProxyUser()){
                    detailView.disableAllButtons();
                }
            }
        }));
    }

    @Override
    public boolean isZapScorePercentile() {
        return mCache.isZapScorePercentile();
    }

    @Override
    public void getContactZapScoreData(long clientAgentId) {
        getDisposables().add(mContactRepository.getContactZapScoreData(clientAgentId)
                .subscribe(response ->{
                    // A failed response shows the zap score error only while the detail view is
                    // bound, and displayError checks the view again, so an unbound view gets
                    // nothing.
                    if(detailView != null && response.isSuccess()) {
                        detailView.displayZapScoreData(response.getData().getZapScoreData());
                    }else if(detailView != null){
                        displayError(R.string.contact_zapscore_err, false);
                    }
                }, error -> {
                    log(error);
                    displayError(R.string.contact_zapscore_err, false);
                }));

    }

    @Override
    public void setPhoneFollowUp(boolean phoneFollowUp) {
        this.phoneFollowUp = phoneFollowUp;
    }

    @Override
    public boolean getPhoneFollowUp() {
        return phoneFollowUp;
    }
    @Override
    public void saveContactProfileNote(int clientAgentId, String contactNote) {
        // The save button stays disabled until a result arrives; it is re-enabled on success or
        // through displayError with isSaveNoteError set.
        if(detailView != null) {
            detailView.disableSavePrivateNotes();
        }
        getDisposables().add(mContactRepository.saveContactProfileNote(clientAgentId, contactNote)
                .subscribe(processSaveContactProfileNote(contactNote), error -> {
                    log(error);
                    displayError(R.string.notes_failed_saved, true);
                }));

    }

    private Consumer<ContactProfileNote> processSaveContactProfileNote(String newContactNote) {
        return contactProfileNote -> {
            // Success needs a non-null note, status exactly "success", a bound detail view and the
            // update flag; any other result with the view bound is shown as a failed save.
            if(contactProfileNote != null && "success".equals(contactProfileNote.getStatus())
                    && detailView != null && contactProfileNote.isUpdateProfileNote()) {
                // The text shown is the note the caller submitted, not one read back from the
                // response.
                detailView.displayNoteSavedSuccess(newContactNote);
                detailView.enableSavePrivateNotes();
            } else if (detailView != null) {
                displayError(R.string.notes_failed_saved, true);
            }

        };
    }

    /**
     * Shows the message on the detail view only; isSaveNoteError also re-enables the save button
     * disabled by saveContactProfileNote.
     */
    private void displayError(int message, boolean isSaveNoteError) {
        if(detailView != null) {
            detailView.displayError(message);
            if(isSaveNoteError) {
                detailView.enableSavePrivateNotes();
            }
        }
    }

    @Override
    public void subscribe() {
        // Other event types are ignored, and an assignment arriving while no detail view is bound
        // is not stored. A bus error is logged and, per RxJava, ends this subscription.
        getDisposables().add(rxBus.toFlowable().subscribe(object -> {
                        if (object instanceof ContactAssignAgentEvent && detailView != null) {
                            assignedAgent = ((ContactAssignAgentEvent) object).getAssignedAgent();
                            detailView.updateAssignedAgent(assignedAgent);
                        }
                    },
                this::log));
    }
}
