/*
 * Shows one contact's profile. On attach it reads the client-agent id, the follow-up flags and the
 * analytics event names from the host activity's intent. On resume, if the first tab is showing,
 * it asks the presenter to load the contact. When the presenter calls displayContactDetails, the
 * fragment stores the contact, sets the action-bar title, builds a fresh ContactDisplayAdapter for
 * the tabbed ViewPager and binds the contact bar. That stored contact then decides which
 * options-menu items are enabled and what each item opens, while the contact bar's four buttons
 * log their event and start the call, email, SMS or touchpoint screens.
 */
package com.jallelio.myzap.prod.features.contact.profile

import android.content.Context
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.ZapApplication
import com.jallelio.myzap.prod.base.BasePresenterFragment
import com.jallelio.myzap.prod.components.ContactDisplayBar
import com.jallelio.myzap.prod.components.DebounceClickListener
import com.jallelio.myzap.prod.di.modules.Presenter2Module
import com.jallelio.myzap.prod.features.contact.getPrimaryEmailExt
import com.jallelio.myzap.prod.features.contact.getPrimaryPhoneNumber
import com.jallelio.myzap.prod.features.contact.agentemails.EmailPreviewContract
import com.jallelio.myzap.prod.features.contact.call.CallContactActivity
import com.jallelio.myzap.prod.features.contact.email.EmailContactActivity
import com.jallelio.myzap.prod.features.contact.event.ContactInfoUpdateEvent
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityContract
import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessPresenter
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayContract
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryContract
import com.jallelio.myzap.prod.features.contact.profile.views.ContactDisplayAdapter
import com.jallelio.myzap.prod.features.contact.sms.SmsContactActivity
import com.jallelio.myzap.prod.features.contact.touchpointnote.TouchpointActivity
import com.jallelio.myzap.prod.utils.IntentUtils
import com.jallelio.myzap.prod.utils.StringUtils
import com.jallelio.myzap.prod.utils.UIUtils
import com.jallelio.myzap.prod.utils.rx.RxBus
import com.jallelio.myzap.prod.utils.rx.events.BaseEvent

import io.reactivex.functions.Consumer

import javax.inject.Inject

class ContactDisplayFragment : BasePresenterFragment<ContactDisplayContract.Presenter>(), ContactDisplayContract.View {
    /**************************************************************************
     * Field Properties
     *************************************************************************/
    @Inject
    lateinit var mBus: RxBus
    /**
     * Used only as a constructor argument to ContactDisplayAdapter, like the business and history
     * presenters, so the pages share these instances with this fragment.
     */
    @Inject
    lateinit var activityPresenter: ContactActivityContract.Presenter
    @Inject
    lateinit var contactBusinessPresenter: ContactBusinessPresenter
    @Inject
    lateinit var contactHistoryPresenter: ContactHistoryContract.Presenter
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var contactBar: ContactDisplayBar
    /**
     * 0 means no id was found in the intent; onAttach then tries the ContactInfo extra, and the
     * value is widened to Long for loadContactInfo.
     */
    private var clientAgentId: Int = 0
    /**
     * Copied into the presenter on attach and passed unchanged to CallContactActivity by the call
     * button.
     */
    private var isPhoneFollowUp: Boolean = false
    /**
     * Read from the PARAM_CONTACT_FOLLOWUP extra (default false) and handed to both the adapter
     * and EmailContactActivity.
     */
    private var mShowFollowUpCTA: Boolean = false
    /**
     * Set to true by the bus subscription made in onStart when a ContactInfoUpdateEvent arrives.
     */
    private var refresh: Boolean = false
    private lateinit var progressBar: ProgressBar
    private var title: TextView? = null
    /**
     * Null until displayContactDetails runs; while null, onPrepareOptionsMenu changes nothing,
     * add_reminder does nothing, and the share and template items show the secondary-agent error.
     */
    private var contact: ContactInfoUiModel? = null
    /**
     * The four event names may be null when their extras are absent; each is logged on every tap
     * of its contact-bar button.
     */
    private var callEventName: String? = null
    private var emailEventName: String? = null
    private var textEventName: String? = null
    private var touchPointEventName: String? = null

    /**************************************************************************
     * Lifecycle
     *************************************************************************/
    init {
        // This runs at construction, and onCreate later replaces it with
        // presenter.shouldDisplayMenu(), so the presenter has the final say on whether the menu
        // shows.
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The id comes from the host activity's intent, not from fragment arguments, so the
        // fragment depends on the extras its activity was started with.
        clientAgentId = IntentUtils.getClientAgentIdFromBundle(activity?.intent)
        // Profiles opened with only a ContactInfo extra (a web link, a push) carry the id there.
        if (clientAgentId == 0) {
            // Example: with no id extra (0) but a ContactInfo extra whose clientAgentId is 42, the
            // id becomes 42; if that extra is missing too, the id stays 0.
            activity?.intent?.let { IntentUtils.getContactInfoFromBundle(it) }?.let { clientAgentId = it.clientAgentId }
        }
        isPhoneFollowUp = IntentUtils.getPhoneFollowUpFromBundle(activity?.intent)
        // The presenter gets the flag here, before onResume asks it to load the contact.
        presenter.phoneFollowUp = isPhoneFollowUp
        activity?.intent?.let {
            mShowFollowUpCTA = it.getBooleanExtra("PARAM_CONTACT_FOLLOWUP", false)
            callEventName = it.getStringExtra("event_name_call")
            emailEventName = it.getStringExtra("event_name_email")
            textEventName = it.getStringExtra("event_name_text")
            touchPointEventName = it.getStringExtra("event_name_touchpoint")
        }
        // The view event is logged once per attach, tagged with sourcePageName from the base
        // class.
        logEventWithSourceName(activity!!.intent.getStringExtra("event_name_view"), sourcePageName)
    }

    override fun onStart() {
        super.onStart()
        // Events other than ContactInfoUpdateEvent are ignored, and errors on the bus stream are
        // logged by the second consumer.
        disposable.add(mBus.toFlowable().subscribe(Consumer<BaseEvent> {
            when (it) {
                is ContactInfoUpdateEvent -> {
                    refresh = true
                }
            }
        }, Consumer<Throwable> { log(it) }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // shouldDisplayMenu overrides the true set in init.
        setHasOptionsMenu(presenter.shouldDisplayMenu())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_contact_display, container, false)
        // initLayout has to assign the lateinit views here, because onResume reads viewPager and
        // the progress methods use progressBar.
        initLayout(rootView)

        return rootView
    }

    override fun onResume() {
        super.onResume()
        // The contact reloads only while the first page is current; resuming on another tab keeps
        // the existing pages and data.
        if (viewPager.currentItem == 0) {
            presenter.loadContactInfo(clientAgentId.toLong())
        }
    }

    /**************************************************************************
     * Layout Logic
     *************************************************************************/
    private fun initLayout(view: View) {
        // The host must be an AppCompatActivity; if it has no action bar, title stays null and
        // updateContactUI skips setting the name.
        val bar = (activity as AppCompatActivity).supportActionBar

        bar?.setCustomView(R.layout.activity_contact_profile_title)
        bar?.setDisplayShowCustomEnabled(true)

        val root = bar?.customView
        title = root?.findViewById(R.id.title)

        tabLayout = view.findViewById(R.id.contact_tab_layout)
        viewPager = view.findViewById(R.id.contact_profile_view_pager)
        contactBar = view.findViewById(R.id.contact_bar)
        // Draws the tab strip above any overlapping sibling in the layout.
        tabLayout.bringToFront()
        // Linked once before an adapter exists, and again in displayContactDetails after the
        // adapter is set, so the tabs pick up its pages.
        tabLayout.setupWithViewPager(viewPager)

        progressBar = view.findViewById(R.id.progress)

        // The listeners read contact or contactBar.contact at click time, so attaching them once
        // still gives them whatever contact was bound last.
        setupContactBarListeners()
    }

    /**************************************************************************
     * Interface Overrides
     *************************************************************************/
    override fun displayContactDetails(contact: ContactInfoUiModel) {
        // The field is assigned first because updateContactUI and onPrepareOptionsMenu both read
        // it.
        updateContact(contact)
        updateContactUI()

        // The adapter is only rebuilt while attached; if context or activity is null, the old
        // adapter stays but the tabs, bar and menu still update.
        if (context != null && activity != null) {
            val isZapScorePercentile: Boolean = presenter.isZapScorePercentile()

            // A new adapter on each call means every reload rebuilds all pages from the new
            // contact.
            viewPager.adapter = ContactDisplayAdapter(
                    context!!, contact, isZapScorePercentile, mShowFollowUpCTA, presenter, contactBusinessPresenter, contactHistoryPresenter, activityPresenter
            )
        }
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate them.
        viewPager.offscreenPageLimit = 3
        tabLayout.setupWithViewPager(viewPager)
        contactBar.bindContact(contact)
        // Triggers onPrepareOptionsMenu so the enabled items follow the new contact.
        activity?.invalidateOptionsMenu()
    }

    override fun showProgressView() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressView() {
        progressBar.visibility = View.GONE
    }

    /**
     * Success messages are ignored by this view.
     */
    override fun displaySuccess(success: String) {}

    override fun displayError(@StringRes id: Int) {
        UIUtils.showCenterToast(context, id)
    }

    override fun closeContactProfile() {
        activity?.finish()
    }

    override fun disableAllButtons() {
        contactBar.disableAllButtons()
    }

    override fun injectDependencies() {
        // Needs an attached activity; it builds a presenter component with a new Presenter2Module
        // and injects this fragment's @Inject fields.
        val application: ZapApplication = ZapApplication.get(activity!!)
        application.applicationComponent.presenterComponent.presenterModule(Presenter2Module()).build().inject(this)
    }

    /**************************************************************************
     * Properties and Helpers
     *************************************************************************/
    private fun updateContact(contactInfo: ContactInfoUiModel) {
        contact = contactInfo
    }

    private fun updateContactUI() {
        // The name is set only when both the custom title view and a contact exist; the name is
        // sanitized before display.
        title?.let { contact?.let { contactInfo ->
            it.text = StringUtils.sanitizeContactName(contactInfo.contactInfoMono.fullName)
        } }
        activity?.invalidateOptionsMenu()
    }

    /**************************************************************************
     * Menu Overrides
     *************************************************************************/
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is always inflated here, though onCreate may have turned the options menu off.
        inflater?.inflate(R.menu.fragment_contact_profile, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?) {
        super.onPrepareOptionsMenu(menu)
        contact?.let {
            // Disable share buttons if the contact does not have an email or phone number
            if (it.getPrimaryEmailExt() != null) {
                menu?.findItem(R.id.shareAppEmail)?.let {
                    item -> item.isEnabled = it.getPrimaryEmailExt()!!.isNotEmpty()
                }
            } else menu?.findItem(R.id.shareAppEmail)?.isEnabled = false

            if (it.getPrimaryPhoneNumber() != null) {
                menu?.findItem(R.id.shareAppSMS)?.let {
                    item -> item.isEnabled = it.getPrimaryPhoneNumber()!!.isNotEmpty()
                }
            } else menu?.findItem(R.id.shareAppSMS)?.isEnabled = false

            // Only an existing but empty email list disables the email templates
            if (it.contactInfoMono?.contactAddress != null && it.contactInfoMono?.contactAddress?.emailAddress != null && it.contactInfoMono?.contactAddress?.emailAddress!!.isEmpty()) {
                menu?.findItem(R.id.text_review_email)?.isEnabled = false
                menu?.findItem(R.id.text_welcome_email)?.isEnabled = false
            } else {
                menu?.findItem(R.id.text_review_email)?.isEnabled = true
                menu?.findItem(R.id.text_welcome_email)?.isEnabled = true
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.add_reminder -> {
                contact?.contactInfoMono?.let {
                    // Without a clientAgentId no reminder opens, but the item still counts as
                    // handled.
                    if (it.clientAgentId != null) {
                        val contactName = StringUtils.sanitizeContactName(it.fullName)
                        IntentUtils.startReminderActivity(activity, contactName, it.clientAgentId.toString(), sourcePageName, "reminders_create")
                    }
                }
                return true
            }
            R.id.shareAppEmail -> {
                contact?.contactInfoMono?.let {
                    // Only a null isPrimary or clientAgentId is rejected here; the elvis below
                    // fires only when contact or contactInfoMono is null, because the if/else
                    // always yields Unit.
                    if (it.isPrimary == null || it.clientAgentId == null) {
                        displayError(R.string.err_secondary_agent)
                    } else {
                        val clientAgentId = it.clientAgentId as Int
                        // The client name is the sanitized first name, with the sanitized last
                        // name passed as the second argument.
                        val client = StringUtils.sanitizeContactName(it.firstName, StringUtils.sanitizeContactName(it.lastName))
                        IntentUtils.startEmailPreviewActivity(activity, client, EmailPreviewContract.EMAIL_TYPE_SHARE_APP, clientAgentId, false)
                    }
                } ?: displayError(R.string.err_secondary_agent)
                return true
            }
            R.id.shareAppSMS -> {
                contact?.contactInfoMono?.let {
                    // Like the email items, the SMS share requires isPrimary and clientAgentId
                    // before it opens.
                    if (it.isPrimary == null || it.clientAgentId == null) {
                        displayError(R.string.err_secondary_agent)
                    } else {
                        val clientAgentId = it.clientAgentId as Int
                        // The final argument here is SMS_TYPE_SHARE, while the text button in the
                        // contact bar passes SMS_TYPE_OTHER.
                        val smsContactActivity = SmsContactActivity.getIntent(activity, clientAgentId, it.contactPhone, contact?.getPrimaryPhoneNumber(), SmsContactActivity.SMS_TYPE_SHARE)
                        startActivity(smsContactActivity)
                    }
                } ?: displayError(R.string.err_secondary_agent)
                return true
            }
            R.id.text_review_email -> {
                contact?.contactInfoMono?.let {
                    if (it.isPrimary == null || it.clientAgentId == null) {
                        displayError(R.string.err_secondary_agent)
                    } else {
                        val clientAgentId = it.clientAgentId as Int
                        val client = StringUtils.sanitizeContactName(it.firstName, StringUtils.sanitizeContactName(it.lastName))
                        // The review template passes false as the last argument; only the welcome
                        // template passes true.
                        IntentUtils.startEmailPreviewActivity(activity, client, EmailPreviewContract.EMAIL_TYPE_REVIEW, clientAgentId, false)
                    }
                } ?: displayError(R.string.err_secondary_agent)
                return true
            }
            R.id.text_welcome_email -> {
                contact?.contactInfoMono?.let {
                    if (it.isPrimary == null || it.clientAgentId == null) {
                        displayError(R.string.err_secondary_agent)
                    } else {
                        val clientAgentId = it.clientAgentId as Int
                        val client = StringUtils.sanitizeContactName(it.firstName, StringUtils.sanitizeContactName(it.lastName))
                        IntentUtils.startEmailPreviewActivity(activity, client, EmailPreviewContract.EMAIL_TYPE_WELCOME, clientAgentId, true)
                    }
                } ?: displayError(R.string.err_secondary_agent)
                return true
            }
            else -> {
                // Items not listed here go to the default handling.
                return super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setupContactBarListeners() {
        contactBar.callButton.setOnClickListener(object : DebounceClickListener() {
            override fun onViewClicked(v: View) {
                logEventWithSourceName(callEventName)
                context?.let { context ->
                    val contactInfoMono = contact?.contactInfoMono
                    // Missing values fall back to 0 or false, so the call screen opens even before
                    // a contact loads, with agent id 0 and a null number.
                    val agentId = contactInfoMono?.clientAgentId ?: 0
                    val number = contact?.getPrimaryPhoneNumber()
                    val queueId = contactInfoMono?.followupDashboardQueueId ?: 0
                    val scriptId = contactInfoMono?.scriptId ?: 0
                    val firstName = contactInfoMono?.firstName
                    val lastName = contactInfoMono?.lastName
                    val fullname = contactInfoMono?.fullName
                    val isUsaa = contactInfoMono?.isUsaa ?: false
                    context.startActivity(
                            CallContactActivity.getIntent(context, agentId, number, queueId, scriptId, firstName, lastName, fullname, isUsaa, isPhoneFollowUp)
                    )
                }
            }
        })
        contactBar.emailButton.setOnClickListener(object : DebounceClickListener() {
            override fun onViewClicked(v: View) {
                logEventWithSourceName(emailEventName)
                // Reads the contact that bindContact gave the bar rather than the fragment's
                // field; isPrimary must be true and the bar must hold at least one email, or the
                // error toast shows.
                if (!contactBar.contact.contactInfoMono.isPrimary || contactBar.emails.isEmpty() || context == null) {
                    UIUtils.showCenterToast(context, R.string.err_secondary_agent)
                } else context?.let { context ->
                    val contactInfoMono: ContactInfoMono = contactBar.contact.contactInfoMono
                    // Missing strings become empty and missing ids become 0 before they go into
                    // the intent.
                    val sig = contactInfoMono.agentSignature ?: ""
                    val agentId = contactInfoMono.clientAgentId ?: 0
                    val queueID = contactInfoMono.followupDashboardQueueId ?: 0
                    val email = contactBar.contact.getPrimaryEmailExt() ?: ""
                    val scriptId = contactInfoMono.scriptId ?: 0
                    val fullname = contactInfoMono.fullName ?: ""
                    context.startActivity(
                            EmailContactActivity.getIntent(
                                    context,
                                    sig,
                                    agentId,
                                    queueID,
                                    email,
                                    scriptId,
                                    fullname,
                                    contactInfoMono.isUsaa,
                                    mShowFollowUpCTA
                            )
                    )
                }
            }
        })

        contactBar.textButton.setOnClickListener(object : DebounceClickListener() {
            override fun onViewClicked(v: View) {
                logEventWithSourceName(textEventName)

                // Unlike the email button, a contact with no phone returns silently, with no
                // toast.
                if (contactBar.phones.isEmpty() || contactBar.contact.contactInfoMono.contactPhone?.phone == null || context == null) {
                    return
                }

                context?.let { context ->
                    context.startActivity(
                            SmsContactActivity.getIntent(
                                    context, contactBar.contact.contactInfoMono.clientAgentId ?: 0, contactBar.contact.contactInfoMono.contactPhone, contactBar.contact.getPrimaryPhoneNumber(), SmsContactActivity.SMS_TYPE_OTHER
                            )
                    )
                }
            }
        })

        contactBar.touchPointButton.setOnClickListener(object : DebounceClickListener() {
            override fun onViewClicked(v: View) {
                logEventWithSourceName(touchPointEventName)
                contact?.let {
                    // No touchpoint screen opens without a clientAgentId; the queue id is passed
                    // as is, even when null.
                    if (it.contactInfoMono != null && it.contactInfoMono!!.clientAgentId != null) {
                        val id = it.contactInfoMono!!.clientAgentId as Int
                        val queueId = it.contactInfoMono!!.followupDashboardQueueId
                        startActivity(TouchpointActivity.getIntent(context, id, queueId))
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Fixed identifier for this fragment, for example as a tag.
         */
        const val TAG = "ContactDisplayFragment"
    }
}
