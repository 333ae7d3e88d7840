/*
 * Links the view and presenter of the create-showing screen. The presenter validates and saves
 * requests and loads agent, contact and initial appointment data, and it pushes results to the
 * view through these callbacks.
 */
package com.jallelio.myzap.prod.features.create.showing;

import android.support.annotation.StringRes;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.search.contact.Contact;
import com.jallelio.myzap.data.model.search.home.MlsHome;
import com.jallelio.myzap.data.model.taskdetail.ShowingRequestTask;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

public interface CreateShowingContract {

    interface View extends MvpView {

        void enableSaveButton();

        void disableSaveButton();

        void displaySuccess(@StringRes int successMessage);

        void displayContactReminderInfo(String contactEmail, String contactPhone, ContactInfo contactInfo);

        void setAgentInfo(String agentEmail, String agentPhone);

        void hidePropertyTitle();

        /**
         * Called by the presenter in answer to setInitialAppointmentTime.
         */
        void setInitialAppointmentInfo(String date, String time, String title, String firstName);
    }

    /**
     * These abstract methods are package-private, so only code in this package, such as the
     * activity, can call them, and an implementation must live in this package to override them.
     */
    abstract class Presenter extends BasePresenter<View> {
        abstract void saveShowingRequest(ShowingRequestTask showingRequestTask);
        abstract boolean isValid(MlsHome mMlsHome, Contact mContact, String status, String date);
        abstract void loadContactInfo(int agentId);
        abstract void loadAgentInfo();
        abstract void setInitialAppointmentTime();
    }
}
