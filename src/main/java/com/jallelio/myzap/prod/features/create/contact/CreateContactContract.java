package com.jallelio.myzap.prod.features.create.contact;

import com.jallelio.myzap.data.model.contact.ContactCreate;
import com.jallelio.myzap.data.model.contact.ContactUpdate;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

/**
 * Contract of the old-flow create and edit contact screen.
 */
public interface CreateContactContract {

    interface View extends MvpView {

        void displayProgress(boolean show);

        void displaySuccess(int messageId);

        /**
         * A message the server sent with a refused contact.
         */
        void displayErrorMessage(String message);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void createContact(ContactCreate contactCreate);

        public abstract void updateContact(ContactUpdate contactUpdate);
    }
}
