/*
 * Defines what the request-for-info task screen and its presenter expect of each other. The
 * presenter loads the home request and its contact, handles the driving-directions button and
 * sends updates. The view shows the results, disables controls, navigates or closes the screen.
 */
package com.jallelio.myzap.prod.features.taskdetail.requestinfo;

import android.support.annotation.NonNull;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.taskdetail.HomeInfoRequestTask;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import java.util.HashMap;

public interface RequestInfoContract {

    interface View extends MvpView {
        void displayRequestInfo(HomeInfoRequestTask mHomeRequestInfo);
        void displayContactInfo(ContactInfo contactInfo);
        void disableContactInfo();
        void disableAllButtons();
        /**
         * The address is marked NonNull, so the presenter must not pass null here.
         */
        void navigateToDirectionActivity(@NonNull String address);
        void setSuccessStatus();
        void closeRequestInfoScreen();
        void displayUpdatedRequestForInfo();
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void loadHomeRequestInfo(String transactionMlsId, String homeMlsId);
        abstract void viewCreated();
        abstract void onDrivingDirectionButtonClicked(String address);
        abstract void updateRequestForInfo(HashMap<String, String> request);
        abstract void loadContactInfo(long contactProfileId);
    }
}
