/*
 * Drives the listing-appointment screen. Each load or save call subscribes to a repository stream,
 * adds the subscription to the presenter's disposables, and turns the emitted result into calls on
 * the current view. Every callback checks getView() for null before using it, so results that
 * arrive with no view attached are dropped or only logged. Agent details enable the save button
 * once they are shown, contact details are reduced to one email and one phone, and a save ends in
 * displaySuccess or displayError. Validation is synchronous and stops at the first missing field.
 */
package com.jallelio.myzap.prod.features.create.listingappointment;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.contact.Phone;
import com.jallelio.myzap.data.model.search.contact.Contact;
import com.jallelio.myzap.data.model.search.home.MlsHome;
import com.jallelio.myzap.data.model.taskdetail.AgentLeadNotificationSettings;
import com.jallelio.myzap.data.model.taskdetail.AgentLeadNotificationSettingsResponse;
import com.jallelio.myzap.data.model.taskdetail.ListingAppointmentBody;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.StringUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class CreateListingAppointmentPresenter
  extends CreateListingAppointmentContract.Presenter
{
  private ContactRepository mContactRepository;
  private TaskDetailRepository mTaskDetailRepository;
  
  @Inject
  public CreateListingAppointmentPresenter(TaskDetailRepository taskDetailRepository, ContactRepository contactRepository)
  {
    this.mTaskDetailRepository = taskDetailRepository;
    this.mContactRepository = contactRepository;
  }
  
  /**
   * Builds the save handler. A successful response with a view attached shows the success message,
   * and any other response with a view shows the create error. With no view attached, only an
   * exception is logged, whatever the response status.
   */
  private Consumer<Response<Void>> getConsumerSuccess()
  {
    return new Consumer<Response<Void>>()
    {
      @Override
      public void accept(Response<Void> response)
        throws Exception
      {
        if ((response.isSuccessful()) && (CreateListingAppointmentPresenter.this.getView() != null))
        {
          CreateListingAppointmentPresenter.this.getView().displaySuccess(R.string.listing_appointment_create_success);
          return;
        }
        if (CreateListingAppointmentPresenter.this.getView() != null)
        {
          CreateListingAppointmentPresenter.this.getView().displayError(R.string.listing_appointment_create_error);
          return;
        }
        CreateListingAppointmentPresenter.this.log(new Exception("Error in getting save zap request response"));
      }
    };
  }
  
  /**
   * Builds an error handler that shows the given message resource when a view is attached and logs
   * the throwable in every case, so one handler serves several requests with different messages.
   */
  private Consumer<Throwable> getConsumerThrowable(final int errorRes)
  {
    return new Consumer<Throwable>()
    {
      @Override
      public void accept(Throwable throwable)
        throws Exception
      {
        if (CreateListingAppointmentPresenter.this.getView() != null) {
          CreateListingAppointmentPresenter.this.getView().displayError(errorRes);
        }
        CreateListingAppointmentPresenter.this.log(throwable);
      }
    };
  }
  
  /**
   * Returns false with no message when no view is attached. Otherwise a null home or a null
   * contact shows the params error, and after that an empty date shows the date error; the first
   * failing check wins. Example: with home and contact set and the date empty, the date-missing
   * message is shown and false is returned.
   */
  @Override
  public boolean isValid(MlsHome home, Contact contact, String time, String date)
  {
    if (getView() != null)
    {
      if (home != null)
      {
        if (contact == null)
        {
          getView().displayError(R.string.create_showing_error_params);
          return false;
        }
      }
      else
      {
        getView().displayError(R.string.create_showing_error_params);
        return false;
      }
      if (StringUtils.isEmpty(date))
      {
        getView().displayError(R.string.create_showing_error_date_missing);
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public void loadAgentInfo()
  {
    // The subscription goes into the presenter's disposables rather than being dropped.
    getDisposables().add(this.mTaskDetailRepository.getAgentEmail().subscribe(new Consumer<AgentLeadNotificationSettingsResponse>()
    {
      @Override
      public void accept(AgentLeadNotificationSettingsResponse response)
        throws Exception
      {
        // A response counts only if it is flagged successful and carries data; otherwise the
        // agent-load error is shown and the save button is left unchanged.
        if ((response.isSuccess()) && (response.getData() != null))
        {
          AgentLeadNotificationSettings settings = response.getData().getAgentLeadNotificationSettings();
          // Missing settings fall back to empty strings for both email and phone, while a present
          // settings object passes its values through unchanged.
          String email;
          String phone = "";
          if (settings != null) {
            email = settings.getEmailAddress();
          } else {
            email = "";
          }
          if (settings != null) {
            phone = settings.getPhoneNumber();
          }
          if (CreateListingAppointmentPresenter.this.getView() != null)
          {
            CreateListingAppointmentPresenter.this.getView().setAgentInfo(email, phone);
            // Save is enabled only after the agent info has been handed to the view.
            CreateListingAppointmentPresenter.this.getView().enableSaveButton();
          }
        }
        else if (CreateListingAppointmentPresenter.this.getView() != null)
        {
          CreateListingAppointmentPresenter.this.getView().displayError(R.string.reminder_load_agent_fail);
        }
      }
    }, new Consumer<Throwable>()
    {
      @Override
      public void accept(Throwable throwable)
        throws Exception
      {
        // On a stream error the throwable is logged and the save button is still enabled, without
        // any error message to the view.
        CreateListingAppointmentPresenter.this.log(throwable);
        if (CreateListingAppointmentPresenter.this.getView() != null) {
          CreateListingAppointmentPresenter.this.getView().enableSaveButton();
        }
      }
    }));
  }
  
  @Override
  void loadContactInfo(int contactId)
  {
    getDisposables().add(this.mContactRepository.getContactInfo(contactId).subscribe(new Consumer<ContactInfo>()
    {
      @Override
      public void accept(ContactInfo contactInfo)
        throws Exception
      {
        // Nothing is extracted when no view is attached.
        if (CreateListingAppointmentPresenter.this.getView() != null)
        {
          String phone;
          // Phone is the first entry of the phone list, taken only when the phone container, its
          // list and at least one entry exist; otherwise it is empty.
          if ((contactInfo.getContactPhone() != null) && (contactInfo.getContactPhone().getPhone() != null) && (contactInfo.getContactPhone().getPhone().size() > 0)) {
            phone = ((Phone)contactInfo.getContactPhone().getPhone().get(0)).getContact();
          } else {
            phone = "";
          }
          String email;
          // Email is the address's primary email when an address exists, otherwise empty.
          if (contactInfo.getContactAddress() != null) {
            email = contactInfo.getContactAddress().getPrimaryEmail();
          } else {
            email = "";
          }
          CreateListingAppointmentPresenter.this.getView().displayContactReminderInfo(email, phone, contactInfo);
        }
      }
    }, getConsumerThrowable(R.string.contact_info_err)));
  }
  
  @Override
  public void saveListingAppointment(ListingAppointmentBody body)
  {
    // Both a stream error and an unsuccessful response end in the same
    // listing_appointment_create_error message, through the throwable consumer and the success
    // consumer respectively.
    getDisposables().add(this.mTaskDetailRepository.saveListingAppointment(body).subscribe(getConsumerSuccess(), getConsumerThrowable(R.string.listing_appointment_create_error)));
  }
  
  @Override
  public void setInitialAppointmentTime()
  {
    // Delegates entirely to the view; no time value is computed here.
    if (getView() != null) {
      getView().setInitialAppointmentInfo();
    }
  }
}
