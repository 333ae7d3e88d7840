/*
 * Defines the two sides of the import-contacts screen: the presenter loads or filters PhoneContact
 * lists, and the view receives them through displayContacts or displayFilterContact, along with
 * progress show and hide calls.
 */
package com.jallelio.myzap.prod.features.contact.importcontacts;

import android.Manifest;
import android.support.annotation.RequiresPermission;

import com.jallelio.myzap.data.model.search.contact.PhoneContact;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import java.util.List;

public interface ImportContactsContract
{
    interface View extends MvpView
    {
        void displayContacts(List<PhoneContact> contacts);

        void displayFilterContact(List<PhoneContact> contacts);

        void showProgress();

        void hideProgress();
    }

    abstract class Presenter extends BasePresenter<View>
    {
        /**
         * Callers must hold READ_CONTACTS before calling this; the activity checks it first.
         */
        @RequiresPermission(Manifest.permission.READ_CONTACTS)
        abstract void loadContacts();

        abstract void searchContacts(String query, List<PhoneContact> contacts);
    }
}
