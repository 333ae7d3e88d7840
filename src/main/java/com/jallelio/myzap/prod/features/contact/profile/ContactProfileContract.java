/*
 * Defines the presenter and view roles for the contact profile screen. The presenter loads a
 * contact and its score data, saves private notes and holds the phone follow-up flag. It drives
 * two views: the main View for contact details and progress, and a DetailView bound separately for
 * score data, notes and follow-up buttons.
 */
package com.jallelio.myzap.prod.features.contact.profile;

import com.jallelio.myzap.data.model.contact.AssignableAgent;
import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import java.util.List;

public interface ContactProfileContract {

    /**
     * Attached to the main View through BasePresenter. The DetailView is tied to it separately
     * with bindZapScoreDataView and released with unbindDetailView.
     */
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getContactInfo(long contactId);

        public abstract void getContactZapScoreData(long contactId);

        public abstract void saveContactProfileNote(int clientAgentId, String detail);

        public abstract void unbindDetailView();

        public abstract void bindZapScoreDataView(DetailView zapScoreDataView);

        public abstract boolean isZapScorePercentile();

        public abstract boolean shouldDisplayMenu();

        public abstract boolean getPhoneFollowUp();

        public abstract void setPhoneFollowUp(boolean phoneFollowUp);
    }

    interface View extends MvpView {

        public void displayContactDetails(ContactInfo contactInfo);

        public void displaySuccess(String message);

        void closeContactProfile();

        void showProgressView();

        void hideProgressView();

        void disableAllButtons();
    }

    /**
     * The second view the presenter drives. It shows score data, turns the note save action on and
     * off, and sets up the call or email follow-up buttons.
     */
    interface DetailView {

        void displayZapScoreData(List<String> zapScoreData);

        void enableSavePrivateNotes();

        void disableSavePrivateNotes();

        void updateAssignedAgent(AssignableAgent assignableAgent);

        void hideFollowUpButton();

        void displayCallFollowUpButton(ContactInfo contactInfo);

        void displayEmailFollowUpButton(ContactInfo contactInfo);

        void disableAllButtons();

        void showContactDialog(ContactInfo contactInfo, boolean isEmail, boolean isCall);

        void displayContactDetails(ContactInfo contactInfo);

        void displayNoteSavedSuccess(String message);

        void displayError(int errorRes);

    }

}
