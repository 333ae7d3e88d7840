/*
 * Shows one contact's profile with tabs, a contact action bar and an options menu. In onAttach the
 * launch parameters are read from the hosting activity's intent. onResume, or a
 * ContactInfoUpdateEvent on the bus, asks the presenter for the contact, and the presenter calls
 * back displayContactDetails. That callback stores the contact, rebuilds the tab adapter with the
 * injected tab presenters, binds the bar and refreshes the menu. The menu and the bar buttons act
 * on that stored contact and do nothing, or show an error, until it has arrived.
 */
package com.jallelio.myzap.prod.features.contact.profile;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterFragment;
import com.jallelio.myzap.prod.components.ContactBar;
import com.jallelio.myzap.prod.components.DebounceClickListener;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.contact.ContactExtensionsKt;
import com.jallelio.myzap.prod.features.contact.agentemails.EmailPreviewContract;
import com.jallelio.myzap.prod.features.contact.call.CallContactActivity;
import com.jallelio.myzap.prod.features.contact.email.EmailContactActivity;
import com.jallelio.myzap.prod.features.contact.event.ContactInfoUpdateEvent;
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityContract;
import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessPresenter;
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryContract;
import com.jallelio.myzap.prod.features.contact.profile.views.ContactProfileAdapter;
import com.jallelio.myzap.prod.features.contact.sms.SmsContactActivity;
import com.jallelio.myzap.prod.features.contact.touchpointnote.TouchpointActivity;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

/**
 * Contact profile of the old flow (remote flag new_contact_flow_enabled off): the same tabs as
 * ContactDisplayFragment, built on the data ContactInfo and ContactProfilePresenter.
 */
public class ContactProfileFragment extends BasePresenterFragment<ContactProfileContract.Presenter> implements ContactProfileContract.View {

    public static final String TAG = "ContactProfileFragment";

    /**
     * The injected fields are assigned directly by ContactProfileFragment_MembersInjector, so they
     * cannot be made private.
     */
    @Inject
    ContactBusinessPresenter contactBusinessPresenter;
    @Inject
    ContactHistoryContract.Presenter contactHistoryPresenter;
    @Inject
    ContactActivityContract.Presenter activityPresenter;
    @Inject
    RxBus mBus;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ContactBar contactBar;
    private ProgressBar progressBar;
    private TextView title;
    /**
     * This is null until the first displayContactDetails call. The menu and the buttons check it
     * before acting.
     */
    private ContactInfo contact;
    /**
     * A value of 0 means the intent held no id. onAttach then looks for it in a ContactInfo extra.
     */
    private int clientAgentId;
    /**
     * Read from the launch intent. It is passed to the tab adapter and to the email screen.
     */
    private boolean mShowFollowUpCTA;
    private String callEventName;
    private String emailEventName;
    private String textEventName;
    private String touchPointEventName;

    /**
     * This enables the menu at construction. onCreate then replaces the flag with the presenter's
     * answer.
     */
    public ContactProfileFragment() {
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Launch parameters come from the hosting activity's intent, as in the new flow.
        clientAgentId = IntentUtils.getClientAgentIdFromBundle(getActivity().getIntent());
        // The phone follow-up flag is kept in the presenter. The call button reads it back from
        // there when it starts a call.
        getPresenter().setPhoneFollowUp(IntentUtils.getPhoneFollowUpFromBundle(getActivity().getIntent()));
        mShowFollowUpCTA = getActivity().getIntent().getBooleanExtra(ContactProfileActivity.PARAM_CONTACT_FOLLOWUP, false);
        callEventName = getActivity().getIntent().getStringExtra(ContactProfileActivity.EVENT_NAME_CALL);
        emailEventName = getActivity().getIntent().getStringExtra(ContactProfileActivity.EVENT_NAME_EMAIL);
        textEventName = getActivity().getIntent().getStringExtra(ContactProfileActivity.EVENT_NAME_TEXT);
        touchPointEventName = getActivity().getIntent().getStringExtra(ContactProfileActivity.EVENT_NAME_TOUCHPOINT);
        // Profiles opened with only a ContactInfo extra carry the id there.
        if (clientAgentId == 0) {
            ContactInfo info = IntentUtils.getContactInfoFromBundle(getActivity().getIntent());
            if (info != null) {
                clientAgentId = info.getClientAgentId();
            }
        }
        // The view event is logged on every attach, with the name from the intent and this page's
        // source name.
        logEventWithSourceName(getActivity().getIntent().getStringExtra(ContactProfileActivity.EVENT_NAME_VIEW), getSourcePageName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(getPresenter().shouldDisplayMenu());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription is added to getDisposable, so it is tied to the fragment's own
        // disposable container. While the details tab is shown, the event is ignored here.
        getDisposable().add(mBus.toFlowable().subscribe(event -> {
            if (event instanceof ContactInfoUpdateEvent && viewPager.getCurrentItem() != 0) {
                getPresenter().getContactInfo(clientAgentId);
            }
        }, this::log));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact_profile, container, false);
        // The title view exists only when the activity has a support action bar with the custom
        // view inflated. Otherwise it stays null, and displayContactDetails skips setting the
        // name.
        ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (bar != null) {
            bar.setCustomView(R.layout.activity_contact_profile_title);
            bar.setDisplayShowCustomEnabled(true);
            if (bar.getCustomView() != null) {
                title = bar.getCustomView().findViewById(R.id.title);
            }
        }
        tabLayout = rootView.findViewById(R.id.contact_tab_layout);
        viewPager = rootView.findViewById(R.id.contact_profile_view_pager);
        contactBar = rootView.findViewById(R.id.contact_bar);
        progressBar = rootView.findViewById(R.id.progress);
        // bringToFront keeps the tab strip drawn above the pager in the shared layout.
        tabLayout.bringToFront();
        // The pager has no adapter yet, so the tabs are linked again once displayContactDetails
        // sets one.
        tabLayout.setupWithViewPager(viewPager);
        setupContactBarListeners();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while the details tab is shown, so a later tab keeps its data.
        if (viewPager.getCurrentItem() == 0) {
            getPresenter().getContactInfo(clientAgentId);
        }
    }

    @Override
    public void displayContactDetails(ContactInfo contactInfo) {
        // The contact is stored first, because the menu and the button listeners read this field.
        contact = contactInfo;
        if (title != null) {
            title.setText(StringUtils.sanitizeContactName(contactInfo.getFullName()));
        }
        // Each call builds a new adapter, so every tab is recreated with the latest contact. This
        // is skipped once the fragment is detached.
        if (getContext() != null && getActivity() != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            viewPager.setAdapter(new ContactProfileAdapter(getContext(), contactInfo, metrics.widthPixels,
                    getPresenter().isZapScorePercentile(), mShowFollowUpCTA, getPresenter(),
                    contactBusinessPresenter, contactHistoryPresenter, activityPresenter));
        }
        // The pager keeps up to three pages on each side of the current page alive. Switching tabs
        // then does not destroy their views.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        contactBar.bindContact(contactInfo);
        if (getActivity() != null) {
            // invalidateOptionsMenu makes onPrepareOptionsMenu run again, now that the contact is
            // set.
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void displaySuccess(String message) {
        UIUtils.showCenterToast(getContext(), message);
    }

    @Override
    public void closeContactProfile() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showProgressView() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressView() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void disableAllButtons() {
        contactBar.disableAllButtons();
    }

    @Override
    public void displayError(int id) {
        UIUtils.showCenterToast(getContext(), id);
    }

    @Override
    protected void injectDependencies() {
        // Builds a presenter component with a new Presenter2Module and injects the @Inject fields
        // of this fragment.
        ZapApplication.get(getActivity()).getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_contact_profile, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Until the contact loads, every item keeps its state from the menu resource.
        if (contact == null) {
            return;
        }
        String email = ContactExtensionsKt.getPrimaryEmailExt(contact);
        String phone = ContactExtensionsKt.getPrimaryPhoneNumber(contact);
        setItemEnabled(menu, R.id.shareAppEmail, email != null && !email.isEmpty());
        setItemEnabled(menu, R.id.shareAppSMS, phone != null && !phone.isEmpty());
        // The review and welcome items are disabled only when an email list is present and empty.
        // When there is no address, or the list is null, they stay enabled.
        boolean hasEmails = contact.getContactAddress() == null || contact.getContactAddress().getEmailAddress() == null
                || !contact.getContactAddress().getEmailAddress().isEmpty();
        setItemEnabled(menu, R.id.text_review_email, hasEmails);
        setItemEnabled(menu, R.id.text_welcome_email, hasEmails);
    }

    private void setItemEnabled(Menu menu, int id, boolean enabled) {
        MenuItem item = menu.findItem(id);
        if (item != null) {
            item.setEnabled(enabled);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (contact == null) {
            return super.onOptionsItemSelected(item);
        }
        // Display name passed to the email preview, built from the sanitized first and last names.
        String client = StringUtils.sanitizeContactName(contact.getFirstName(), StringUtils.sanitizeContactName(contact.getLastName()));
        switch (item.getItemId()) {
            case R.id.add_reminder:
                // The reminder screen gets the sanitized full name, the id as a string, this
                // page's source name and the event name "reminders_create".
                IntentUtils.startReminderActivity(getActivity(), StringUtils.sanitizeContactName(contact.getFullName()),
                        String.valueOf(contact.getClientAgentId()), getSourcePageName(), "reminders_create");
                return true;
            case R.id.shareAppEmail:
                startEmailPreview(client, EmailPreviewContract.EMAIL_TYPE_SHARE_APP, false);
                return true;
            case R.id.text_review_email:
                startEmailPreview(client, EmailPreviewContract.EMAIL_TYPE_REVIEW, false);
                return true;
            case R.id.text_welcome_email:
                // Only the welcome email is sent with the new-customer flag set to true.
                startEmailPreview(client, EmailPreviewContract.EMAIL_TYPE_WELCOME, true);
                return true;
            case R.id.shareAppSMS:
                // Only the primary agent may send the share-app text. Anyone else gets the
                // secondary-agent error.
                if (!contact.isPrimary()) {
                    displayError(R.string.err_secondary_agent);
                } else {
                    startActivity(SmsContactActivity.getIntent(getActivity(), contact.getClientAgentId(), contact.getContactPhone(),
                            ContactExtensionsKt.getPrimaryPhoneNumber(contact), SmsContactActivity.SMS_TYPE_SHARE));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The caller has already checked that contact is not null.
     */
    private void startEmailPreview(String client, int emailType, boolean isNewCustomer) {
        if (!contact.isPrimary()) {
            displayError(R.string.err_secondary_agent);
        } else {
            IntentUtils.startEmailPreviewActivity(getActivity(), client, emailType, contact.getClientAgentId(), isNewCustomer);
        }
    }

    private void setupContactBarListeners() {
        // DebounceClickListener is used for each button, so only onViewClicked runs. The analytics
        // event is logged before any check, even when the click then does nothing.
        contactBar.getCallButton().setOnClickListener(new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                logEventWithSourceName(callEventName);
                // getContext is checked because the click can arrive after the fragment has
                // detached.
                if (contact != null && getContext() != null) {
                    startActivity(CallContactActivity.getIntent(getContext(), contact.getClientAgentId(),
                            ContactExtensionsKt.getSelectedPhoneNumberExt(contact), contact.getFollowupDashboardQueueId(),
                            contact.getScriptId(), contact.getFirstName(), contact.getLastName(), contact.getFullName(),
                            contact.getUsaa(), getPresenter().getPhoneFollowUp()));
                }
            }
        });
        contactBar.getEmailButton().setOnClickListener(new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                logEventWithSourceName(emailEventName);
                // A missing contact, a non-primary agent or a bar with no emails all show the same
                // secondary-agent error.
                if (contact == null || !contact.isPrimary() || contactBar.getEmails().isEmpty()) {
                    displayError(R.string.err_secondary_agent);
                } else {
                    startActivity(EmailContactActivity.getIntent(getContext(), contact.getAgentSignature(),
                            contact.getClientAgentId(), contact.getFollowupDashboardQueueId(),
                            ContactExtensionsKt.getSelectedEmailExt(contact), contact.getScriptId(), contact.getFullName(),
                            contact.getUsaa(), mShowFollowUpCTA));
                }
            }
        });
        contactBar.getTextButton().setOnClickListener(new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                logEventWithSourceName(textEventName);
                // With no phone numbers in the bar, the click does nothing and shows no message.
                if (contact != null && !contactBar.getPhones().isEmpty()) {
                    startActivity(SmsContactActivity.getIntent(getContext(), contact.getClientAgentId(), contact.getContactPhone(),
                            ContactExtensionsKt.getPrimaryPhoneNumber(contact), SmsContactActivity.SMS_TYPE_OTHER));
                }
            }
        });
        contactBar.getTouchPointButton().setOnClickListener(new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                logEventWithSourceName(touchPointEventName);
                if (contact != null) {
                    startActivity(TouchpointActivity.getIntent(getContext(), contact.getClientAgentId(), contact.getFollowupDashboardQueueId()));
                }
            }
        });
    }
}
