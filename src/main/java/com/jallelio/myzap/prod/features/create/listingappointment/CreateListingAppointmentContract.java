/*
 * Defines how the listing-appointment screen and its presenter work together. The presenter
 * validates input, loads agent and contact details, triggers the initial time display and saves
 * the appointment, then reports back only through the View callbacks. Presenter is an abstract
 * class built on BasePresenter typed to View, so any implementation talks to whatever view it
 * holds through these methods.
 */
package com.jallelio.myzap.prod.features.create.listingappointment;

import android.support.annotation.StringRes;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.search.contact.Contact;
import com.jallelio.myzap.data.model.search.home.MlsHome;
import com.jallelio.myzap.data.model.taskdetail.ListingAppointmentBody;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

public abstract interface CreateListingAppointmentContract
{
  public static abstract class Presenter
    extends BasePresenter<CreateListingAppointmentContract.View>
  {
    /**
     * Returns whether the inputs are complete enough to save; the implementation in this package
     * reports the first problem to the view and returns false.
     */
    abstract boolean isValid(MlsHome home, Contact contact, String time, String date);
    
    abstract void loadAgentInfo();
    
    abstract void loadContactInfo(int contactId);
    
    abstract void saveListingAppointment(ListingAppointmentBody body);
    
    abstract void setInitialAppointmentTime();
  }
  
  public static abstract interface View
    extends MvpView
  {
    public abstract void disableSaveButton();
    
    /**
     * Takes the contact's email and phone already extracted, plus the full ContactInfo they came
     * from; the presenter passes an empty string when phone or address data is absent.
     */
    public abstract void displayContactReminderInfo(String email, String phone, ContactInfo contactInfo);
    
    public abstract void displaySuccess(@StringRes int messageRes);
    
    public abstract void enableSaveButton();
    
    public abstract void hidePropertyTitle();
    
    public abstract void setAgentInfo(String email, String phone);
    
    public abstract void setInitialAppointmentInfo();
  }
}
