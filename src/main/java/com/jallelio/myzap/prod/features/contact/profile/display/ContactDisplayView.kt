/*
 * Inflates one contact-details layout into this ConstraintLayout and serves as the presenter's
 * display view. The presenter is bound when the view attaches to a window and unbound when it
 * detaches. The presenter pushes a ContactInfoUiModel into displayContactInfo, which hands it to
 * the child display components, reveals optional sections, fills notes and tags, and wires click
 * listeners built from that model. A single banner view shows either a call or email follow-up
 * prompt or an out-of-compliance status, and setBanner decides which. The cache is injected only
 * by the four-argument constructor, and displayContactInfo and displayTeam read user info from it.
 */
package com.jallelio.myzap.prod.features.contact.profile.display

import android.app.Activity
import android.content.Context
import android.support.annotation.ColorInt
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v4.widget.NestedScrollView
import android.support.v7.app.AlertDialog
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import com.jallelio.myzap.domain.features.contact.ContactDisplayPartnerInfoUiModel
import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.ZapApplication
import com.jallelio.myzap.prod.components.CityNeighborhoodInsights
import com.jallelio.myzap.prod.components.DebounceClickListener
import com.jallelio.myzap.prod.components.HomeProfileInsights
import com.jallelio.myzap.prod.components.StatusTextView
import com.jallelio.myzap.prod.components.common.ExpandableSection
import com.jallelio.myzap.prod.components.common.NewPrivateNotes
import com.jallelio.myzap.prod.components.common.RowInfoDisplay
import com.jallelio.myzap.prod.components.contact.display.ContactInfoDisplay
import com.jallelio.myzap.prod.components.contact.display.ContactLeadInfoDisplay
import com.jallelio.myzap.prod.components.contact.display.ContactPartnerDisplay
import com.jallelio.myzap.prod.components.contact.display.ContactProfessionalInfoDisplay
import com.jallelio.myzap.prod.components.contact.display.ContactPropertyInterestsDisplay
import com.jallelio.myzap.prod.components.contact.display.ContactSocialMediasDisplay
import com.jallelio.myzap.prod.components.contact.display.zapscore.ZapScoreDisplay
import com.jallelio.myzap.prod.components.tags.ZapTagView
import com.jallelio.myzap.prod.features.contact.formatIsoDate
import com.jallelio.myzap.prod.features.contact.getPrimaryEmailExt
import com.jallelio.myzap.prod.features.contact.getPrimaryPhoneNumber
import com.jallelio.myzap.prod.features.contact.isOutOfCompliance
import com.jallelio.myzap.prod.features.contact.isOutOfComplianceRed
import com.jallelio.myzap.prod.features.contact.call.CallContactActivity
import com.jallelio.myzap.prod.features.contact.email.EmailContactActivity
import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagActivity
import com.jallelio.myzap.prod.utils.Cache
import com.jallelio.myzap.prod.utils.IntentUtils
import com.jallelio.myzap.prod.utils.StringUtils
import com.jallelio.myzap.prod.utils.SystemUtil
import com.jallelio.myzap.prod.utils.UIUtils

import javax.inject.Inject

/**
 * The implementation view for the ContactDisplay screen
 */
class ContactDisplayView : ConstraintLayout, ContactDisplayContract.DisplayView {
    private lateinit var scrollView: NestedScrollView
    private lateinit var contactInfoDisplay: ContactInfoDisplay
    private lateinit var leadInfoDisplay: ContactLeadInfoDisplay
    private lateinit var professionalInfoDisplay: ContactProfessionalInfoDisplay
    private lateinit var socialMediaDisplay: ContactSocialMediasDisplay
    private lateinit var propertyInterestsDisplay: ContactPropertyInterestsDisplay
    private lateinit var partnerDisplay: ContactPartnerDisplay
    /**
     * Shared by the follow-up prompt and the compliance status; its visibility after the follow-up
     * logic decides whether the compliance status may take over.
     */
    private lateinit var banner: StatusTextView
    private lateinit var birthday: ExpandableSection
    private lateinit var team: ExpandableSection
    private lateinit var teamCheckBox: CheckBox
    private lateinit var teamDivider: View
    private lateinit var anniversary: ExpandableSection
    private lateinit var birthdayRow: RowInfoDisplay
    private lateinit var anniversaryRow: RowInfoDisplay
    private lateinit var notes: NewPrivateNotes
    private lateinit var contactTags: ZapTagView
    private lateinit var tagTitle: TextView
    private lateinit var editContactTags: Button
    private lateinit var editContact: Button
    private lateinit var cityNeighborhoodInsights: CityNeighborhoodInsights
    private lateinit var homeProfileInsights: HomeProfileInsights

    private lateinit var presenter: ContactDisplayContract.Presenter
    /**
     * Gates the follow-up banner in setBanner and is forwarded to the email screen's intent.
     */
    private var showFollowUpCTA: Boolean = false

    /**
     * Filled by injectDependencies through the presenter component; the XML constructor never
     * calls it.
     */
    @Inject lateinit var cache: Cache

    /**
     * Passed unchanged to ZapScoreDisplay.setZapScore on every displayContactInfo call.
     */
    private var isZapScorePercentile: Boolean = false

    /**
     * Constructor used for XML inflation: it only looks up child views, while presenter, cache and
     * the two flags are assigned only by the other constructor.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // With attachToRoot true, inflate returns this view itself, so rootView.findViewById and
        // the bare findViewById calls below search the same tree.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_contact_display_details, this, true)
        contactInfoDisplay = rootView.findViewById(R.id.contactInfoDisplay)
        leadInfoDisplay = rootView.findViewById(R.id.leadInfoDisplay)
        professionalInfoDisplay = rootView.findViewById(R.id.professional_info_display)
        socialMediaDisplay = rootView.findViewById(R.id.socialMediasDisplay)
        professionalInfoDisplay = rootView.findViewById(R.id.professional_info_display)
        propertyInterestsDisplay = rootView.findViewById(R.id.property_interests_display)
        partnerDisplay = rootView.findViewById(R.id.partner_display)
        banner = rootView.findViewById(R.id.banner)
        birthday = rootView.findViewById(R.id.contact_birthday_display)
        team = rootView.findViewById(R.id.contact_team_display)
        teamCheckBox = rootView.findViewById(R.id.team_checkbox)
        teamDivider = rootView.findViewById(R.id.team_divider)
        anniversary = rootView.findViewById(R.id.contact_anniversary_display)
        birthdayRow = rootView.findViewById(R.id.contact_birthday)
        anniversaryRow = rootView.findViewById(R.id.contact_anniversary)
        notes = rootView.findViewById(R.id.private_note)
        contactTags = rootView.findViewById(R.id.contact_tags)
        tagTitle = rootView.findViewById(R.id.contact_tag_title)
        editContactTags = findViewById(R.id.edit_contact_tags)
        homeProfileInsights = findViewById(R.id.contact_home_profile_insights)
        cityNeighborhoodInsights = findViewById(R.id.contact_city_neighborhood_insights)
        editContact = findViewById(R.id.edit_contact)
        scrollView = rootView.findViewById(R.id.scrollview)
        // Starts the details scrolled to the top.
        scrollView.smoothScrollTo(0,0)
    }

    /**
     * Programmatic constructor: child views are looked up first, then dependencies are injected,
     * then the presenter and flags are stored, all before the view can be attached and call the
     * presenter.
     */
    constructor(context: Context, presenter: ContactDisplayContract.Presenter, isZapScorePercentile: Boolean, showFollowUpCTA: Boolean) : super(context) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_contact_display_details, this, true)
        contactInfoDisplay = rootView.findViewById(R.id.contactInfoDisplay)
        leadInfoDisplay = rootView.findViewById(R.id.leadInfoDisplay)
        professionalInfoDisplay = rootView.findViewById(R.id.professional_info_display)
        socialMediaDisplay = rootView.findViewById(R.id.socialMediasDisplay)
        professionalInfoDisplay = rootView.findViewById(R.id.professional_info_display)
        propertyInterestsDisplay = rootView.findViewById(R.id.property_interests_display)
        partnerDisplay = rootView.findViewById(R.id.partner_display)
        banner = rootView.findViewById(R.id.banner)
        birthday = rootView.findViewById(R.id.contact_birthday_display)
        team = rootView.findViewById(R.id.contact_team_display)
        teamCheckBox = rootView.findViewById(R.id.team_checkbox)
        teamDivider = rootView.findViewById(R.id.team_divider)
        anniversary = rootView.findViewById(R.id.contact_anniversary_display)
        birthdayRow = rootView.findViewById(R.id.contact_birthday)
        anniversaryRow = rootView.findViewById(R.id.contact_anniversary)
        notes = rootView.findViewById(R.id.private_note)
        contactTags = rootView.findViewById(R.id.contact_tags)
        tagTitle = rootView.findViewById(R.id.contact_tag_title)
        editContactTags = findViewById(R.id.edit_contact_tags)
        homeProfileInsights = findViewById(R.id.contact_home_profile_insights)
        cityNeighborhoodInsights = findViewById(R.id.contact_city_neighborhood_insights)
        editContact = findViewById(R.id.edit_contact)
        scrollView = rootView.findViewById(R.id.scrollview)
        scrollView.smoothScrollTo(0,0)
        // Populates the @Inject cache field, which displayContactInfo needs for the cached user
        // info.
        injectDependencies()
        this.presenter = presenter
        this.showFollowUpCTA = showFollowUpCTA
        this.isZapScorePercentile = isZapScorePercentile
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binding on attach and unbinding on detach means the presenter only talks to this view
        // while it is on screen.
        presenter.bindDisplayView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.unbindDisplayView()
    }

    /**
     * Read-only mode: the banner stops reacting to clicks, both edit buttons are removed from the
     * layout rather than just disabled, and the note editor is disabled with its save button
     * hidden.
     */
    override fun disableAllButtons() {
        banner.isEnabled = false
        editContactTags.visibility = View.GONE
        editContact.visibility = View.GONE
        notes.disable()
        notes.hideSaveNoteButton()
    }

    /**
     * Only the enabled flag changes; the click listener set by displayContactInfo stays in place
     * for when enableEditButton runs.
     */
    override fun disableEditButton() {
        editContact.isEnabled = false
    }

    override fun enableEditButton() {
        editContact.isEnabled = true
    }

    /**
     * Fans one model out to every section; the banner is set first so its follow-up or compliance
     * state reflects this model. The listeners built here capture this model, so a later call
     * replaces them with ones bound to the new contact.
     */
    override fun displayContactInfo(contactInfoUiModel: ContactInfoUiModel) {
        setBanner(contactInfoUiModel)
        contactInfoDisplay.setContactInfo(contactInfoUiModel, presenter.phoneFollowUp)
        professionalInfoDisplay.displayProfessionalInfo(contactInfoUiModel)
        // Whether the lead section treats the user as a team member comes from the cached user
        // info, not from the contact model.
        leadInfoDisplay.displayLeadInfo(contactInfoUiModel, cache.retrieveUserInfo().isOnTeam)
        socialMediaDisplay.displaySocialMediasInfo(contactInfoUiModel)
        propertyInterestsDisplay.displayPropertyInterests(contactInfoUiModel)
        displayTeam(contactInfoUiModel)
        displayBirthday(contactInfoUiModel)
        displayAnniversary(contactInfoUiModel)
        displayNotes(contactInfoUiModel)
        // The save-note listener is rebuilt on each call so a save always uses the clientAgentId
        // of the most recently displayed contact.
        notes.setSavedNoteListener(getSaveProfileNoteListener(contactInfoUiModel))

        // These helpers also make the professional and property sections visible when their show
        // checks pass; the direct calls above only fill them.
        displayProfessionalInfo(contactInfoUiModel)
        displayPropertyInterest(contactInfoUiModel)
        socialMediaDisplay.displaySocialMediasInfo(contactInfoUiModel)

        showContactTags(contactInfoUiModel)
        setEditTagClickListener(getEditTagClickListener(contactInfoUiModel))
        setEditClickListener(getEditClickListener(contactInfoUiModel))
        // The score view is looked up on each call instead of being held in a field.
        findViewById<ZapScoreDisplay>(R.id.contact_zapscore_display).setZapScore(contactInfoUiModel, isZapScorePercentile)
        initHomeProfileInsights(contactInfoUiModel)
        initCityAndNeighborhoods(contactInfoUiModel)
    }

    override fun displayNoteSavedSuccess() {
        UIUtils.showCenterToast(context, resources.getString(R.string.note_successfully_saved))
    }

    /**
     * A null listener leaves any earlier one in place; getEditClickListener never returns null, so
     * in practice the listener is always replaced.
     */
    private fun setEditClickListener(editClickListener: View.OnClickListener?) {
        if (editClickListener != null)
            editContact.setOnClickListener(editClickListener)
    }

    override fun displayPartnerInfo(partners: List<ContactDisplayPartnerInfoUiModel>) {
        partnerDisplay.displayPartnerInfo(partners)
    }

    /**
     * Only ever reveals the section; if the check fails the visibility is left as it was, so a
     * section shown for an earlier model stays visible.
     */
    private fun displayPropertyInterest(contactInfoUiModel: ContactInfoUiModel) {
        if (propertyInterestsDisplay.showPropertyInterests(contactInfoUiModel)) {
            propertyInterestsDisplay.visibility = View.VISIBLE
            propertyInterestsDisplay.displayPropertyInterests(contactInfoUiModel)
        }
    }

    /**
     * Same reveal-only pattern as displayPropertyInterest, driven by showProfessionalInfo.
     */
    private fun displayProfessionalInfo(contactInfoUiModel: ContactInfoUiModel) {
        if (professionalInfoDisplay.showProfessionalInfo(contactInfoUiModel)) {
            professionalInfoDisplay.visibility = View.VISIBLE
            professionalInfoDisplay.displayProfessionalInfo(contactInfoUiModel)
        }
    }

    /**
     * A null note leaves the editor's current text untouched rather than clearing it.
     */
    private fun displayNotes(contactInfoUiModel: ContactInfoUiModel) {
        if (contactInfoUiModel.contactInfoMono?.notes != null) {
            notes.setText(contactInfoUiModel.contactInfoMono?.notes!!)
        }
    }

    /**
     * The team row and divider appear only when the cached user has a teamId; the checkbox is
     * ticked only when isTeam is exactly true, so a null isTeam shows unchecked.
     */
    private fun displayTeam(contactInfoUiModel: ContactInfoUiModel) {
        if (cache.retrieveUserInfo().teamId != null) {
            team.visibility = View.VISIBLE
            teamCheckBox.isChecked = contactInfoUiModel.contactInfoMono.isTeam == true
            teamDivider.visibility = View.VISIBLE
        }
    }

    /**
     * The anniversary row appears only when an ISO date is present and is formatted through
     * formatIsoDate; it is never hidden again by a later model without a date.
     */
    private fun displayAnniversary(contactInfoUiModel: ContactInfoUiModel) {
        if (contactInfoUiModel.contactDetails?.isoAnniversaryDate != null) {
            anniversary.visibility = View.VISIBLE
            val anniversaryLabel = resources.getString(R.string.contact_anniversary_date)
            anniversaryRow.setLabelText(anniversaryLabel)
            anniversaryRow.setValueText(formatIsoDate(contactInfoUiModel.contactDetails.isoAnniversaryDate!!))
            anniversaryRow.showDivider()
        }
    }

    /**
     * Mirrors displayAnniversary for the birthday date, with the same reveal-only behaviour.
     */
    private fun displayBirthday(contactInfoUiModel: ContactInfoUiModel) {
        if (contactInfoUiModel.contactDetails?.isoBirthday != null) {
            birthday.visibility = View.VISIBLE
            val birthdayLabel = resources.getString(R.string.contact_birthday_date)
            birthdayRow.setLabelText(birthdayLabel)
            birthdayRow.setValueText(formatIsoDate(contactInfoUiModel.contactDetails.isoBirthday!!))
            birthdayRow.showDivider()
        }
    }

    /**
     * Takes a string resource id, not text, and shows it as a centred toast.
     */
    override fun displayError(errorMessage: Int) {
        UIUtils.showCenterToast(context, resources.getString(errorMessage))
    }

    /**
     * Example: with a queue id, showFollowUpCTA true, phoneFollowUp true and a non-empty phone,
     * the call prompt is shown. With phoneFollowUp false, a scriptId other than 0 and at least one
     * email, the email prompt is shown. With a queue id but neither case matching, the banner is
     * left as it was. Without a queue id or when the flag is false, the banner is hidden.
     */
    private fun setBanner(contact: ContactInfoUiModel) {
        when {
            contact.contactInfoMono.followupDashboardQueueId != null && showFollowUpCTA -> {
                if (presenter.phoneFollowUp && contact.contactInfoMono.contactPhone != null && !contact.contactInfoMono.contactPhone!!.phone.isEmpty()) {
                    displayCallFollowUpButton(contact)
                } else if (contact.contactInfoMono.scriptId != 0) {
                    if (!presenter.phoneFollowUp && contact.emailAddresses != null && !contact.emailAddresses!!.isEmpty()) {
                        displayEmailFollowUpButton(contact)
                    }
                }
            }
            else -> hideFollowUpButton()
        }

        // Compliance status only claims the banner when it is GONE here, so a visible follow-up
        // prompt takes precedence.
        if (contact.isOutOfCompliance() && banner.visibility == View.GONE) {
            updateOutOfCompliance(contact)
        }
    }

    /**
     * Banner text is a formatted resource string filled with the sanitized full name; the true
     * flag selects the email click listener.
     */
    private fun displayEmailFollowUpButton(contact: ContactInfoUiModel) {
        banner.text = resources.getString(R.string.followup_button_email, StringUtils.sanitizeContactName(contact.contactInfoMono.fullName))
        formatFollowUp(contact, true)
    }

    /**
     * Same as the email variant but with the phone string and the phone click listener.
     */
    private fun displayCallFollowUpButton(contact: ContactInfoUiModel) {
        banner.text = resources.getString(R.string.followup_button_phone, StringUtils.sanitizeContactName(contact.contactInfoMono.fullName))
        formatFollowUp(contact, false)
    }

    /**
     * Restyles the banner in grey and attaches a click listener; the primary email or phone is
     * resolved now, while the banner is being set up, not when it is clicked.
     */
    private fun formatFollowUp(contactInfo: ContactInfoUiModel, isEmail: Boolean) {
        banner.visibility = View.VISIBLE
        @ColorInt val grey30 = ContextCompat.getColor(context, R.color.grey30)
        banner.setBackgroundColor(grey30)
        @ColorInt val grey60 = ContextCompat.getColor(context, R.color.grey60)
        banner.setTextColor(grey60)
        val listener = if (isEmail)
            getEmailClickListener(contactInfo, contactInfo.getPrimaryEmailExt())
        else
            getPhoneClickListener(contactInfo, contactInfo.getPrimaryPhoneNumber())
        banner.setOnClickListener(listener)
    }

    /**
     * The call intent is built at click time: a null clientAgentId or scriptId becomes 0, the
     * phone comes from getPrimaryPhoneNumber, and presenter.phoneFollowUp is read at the moment of
     * the click.
     */
    private fun getPhoneClickListener(contact: ContactInfoUiModel, phoneNumber: String?): View.OnClickListener {
        val listener: View.OnClickListener
        listener = object : DebounceClickListener() {
            public override fun onViewClicked(v: View) {
                context.startActivity(CallContactActivity.getIntent(context,
                        contact.contactInfoMono.clientAgentId ?: 0, contact.getPrimaryPhoneNumber(),
                        contact.contactInfoMono.followupDashboardQueueId, contact.contactInfoMono.scriptId ?: 0,
                        contact.contactInfoMono.firstName, contact.contactInfoMono.lastName, contact.contactInfoMono.fullName,
                        contact.contactInfoMono.isUsaa, presenter.phoneFollowUp))
            }
        }
        return listener
    }

    /**
     * A plain click listener: with a non-null clientAgentId it sends the editor's current text as
     * a Long-keyed note save and hides the keyboard; otherwise the click does nothing. Success is
     * reported back through displayNoteSavedSuccess.
     */
    private fun getSaveProfileNoteListener(contactInfoUiModel: ContactInfoUiModel): View.OnClickListener {
        val listener: View.OnClickListener
        listener = object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (contactInfoUiModel.contactInfoMono.clientAgentId != null) {
                    presenter.saveContactProfileNote(contactInfoUiModel.contactInfoMono.clientAgentId!!.toLong(), notes.getText())
                    SystemUtil.hideKeyboard(context)
                }
            }
        }
        return listener
    }

    /**
     * Opens the email screen only when the contact has a primary agent and an email was resolved;
     * otherwise, including when the email is null, it shows the secondary-agent error. Null
     * signature and full name become empty strings, and a null clientAgentId or scriptId becomes
     * 0.
     */
    private fun getEmailClickListener(contact: ContactInfoUiModel, email: String?): View.OnClickListener {
        val listener: View.OnClickListener
        listener = object : DebounceClickListener() {
            public override fun onViewClicked(v: View) {
                if (contact.contactInfoMono.hasPrimaryAgent && email != null) {
                    context.startActivity(EmailContactActivity.getIntent(context, contact.contactInfoMono.agentSignature
                            ?: "", contact.contactInfoMono.clientAgentId
                            ?: 0, contact.contactInfoMono.followupDashboardQueueId, email, contact.contactInfoMono.scriptId
                            ?: 0, contact.contactInfoMono.fullName ?: "", contact.contactInfoMono.isUsaa, showFollowUpCTA))
                } else {
                    displayError(R.string.err_secondary_agent)
                }
            }
        }
        return listener
    }

    /**
     * Casts context to Activity, so this view must be created with an Activity context for the
     * edit click to work; a null clientAgentId makes the click do nothing.
     */
    private fun getEditClickListener(contact: ContactInfoUiModel): View.OnClickListener {
        val listener: View.OnClickListener
        listener = object : DebounceClickListener() {
            public override fun onViewClicked(v: View) {
                if (contact.contactInfoMono.clientAgentId != null) {
                    IntentUtils.startContactUpdateActivity(context as Activity, contact.contactInfoMono.clientAgentId!!, 1)
                }
            }
        }
        return listener
    }

    /**
     * Rechecks compliance and picks the status key by severity. Its listener replaces any
     * follow-up listener on the banner; when the contact is compliant, the banner is hidden.
     */
    private fun updateOutOfCompliance(contactInfo: ContactInfoUiModel) {
        if (contactInfo.isOutOfCompliance()) {
            banner.visibility = View.VISIBLE
            banner.setStatus(if (contactInfo.isOutOfComplianceRed()) "OUT_OF_COMPLIANCE" else "NEAR_OUT_OF_COMPLIANCE")
            banner.setOnClickListener(getOutOfComplianceClickListener(contactInfo.isOutOfComplianceRed()))
        } else {
            banner.visibility = View.GONE
        }
    }

    /**
     * The isRed flag is captured when the listener is built and only chooses the dialog title; the
     * message is the same for both levels.
     */
    private fun getOutOfComplianceClickListener(isRed: Boolean): View.OnClickListener {
        val listener: View.OnClickListener
        listener = object : DebounceClickListener() {
            public override fun onViewClicked(view: View) {
                val alertDialog = AlertDialog.Builder(context).create()
                alertDialog.setTitle(if (isRed) R.string.dialog_out_of_compliance_title else R.string.dialog_near_out_of_compliance_title)
                alertDialog.setMessage(context.getString(R.string.dialog_out_of_compliance_text))
                val window = alertDialog.window
                window?.setGravity(Gravity.TOP)
                // verticalMargin is a fraction of the container height, so 0.1 pushes the
                // top-aligned dialog down by a tenth of the screen; the window is adjusted before
                // show.
                window?.attributes?.verticalMargin = .1f
                alertDialog.show()
            }
        }
        return listener
    }

    /**
     * Same null-guarded pattern as setEditClickListener, applied to the tag edit button.
     */
    private fun setEditTagClickListener(editClickListener: View.OnClickListener?) {
        if (editClickListener != null)
            editContactTags.setOnClickListener(editClickListener)
    }

    /**
     * Passes the contact's tag-related flags and tag lists to the tag screen at click time; a null
     * clientAgentId becomes 0 and a null isTeam becomes false.
     */
    private fun getEditTagClickListener(contact: ContactInfoUiModel): View.OnClickListener =
            object : DebounceClickListener() {
                public override fun onViewClicked(view: View) {
                    context.startActivity(ContactTagActivity.getIntent(context,
                            contact.contactInfoMono.clientAgentId ?: 0, contact.contactInfoMono.fullName,
                            contact.contactInfoMono.isPrimary, true, contact.contactInfoMono.isTeam ?: false, contact.contactInfoMono.isBroker,
                            contact.contactInfoMono.listingAlerts, contact.contactInfoMono.isWatchedHome, contact.contactInfoMono.isFupAssigned,
                            contact.contactInfoMono.isBulkEmail, contact.contactInfoMono.clientAgentTags, contact.contactInfoMono.clientTags))
                }
            }

    /**
     * When showTags reports that nothing was shown, the title switches to the no-tags text;
     * nothing here restores the original title for a later contact that has tags.
     */
    private fun showContactTags(contactInfoUiModel: ContactInfoUiModel) {
        if (!contactTags.showTags(true, contactInfoUiModel.contactInfoMono.isPrimary, contactInfoUiModel.contactInfoMono.isTeam
                        ?: false, contactInfoUiModel.contactInfoMono.isBroker, contactInfoUiModel.contactInfoMono.listingAlerts,
                        contactInfoUiModel.contactInfoMono.isWatchedHome, contactInfoUiModel.contactInfoMono.isFupAssigned,
                        contactInfoUiModel.contactInfoMono.isBulkEmail, contactInfoUiModel.contactInfoMono.clientAgentTags,
                        contactInfoUiModel.contactInfoMono.clientTags, null, false)) {
            tagTitle.setText(R.string.local_insights_no_tags)
        }
    }

    /**
     * The chart title name comes from the same nested sanitizeContactName call used in
     * initHomeProfileInsights.
     */
    private fun initCityAndNeighborhoods(contactInfoUiModel: ContactInfoUiModel) {
        cityNeighborhoodInsights.setupPieChart(
                StringUtils.sanitizeContactName(contactInfoUiModel.contactInfoMono.firstName, StringUtils.sanitizeContactName(contactInfoUiModel.contactInfoMono.lastName)),
                contactInfoUiModel.contactInfoMono.viewedHomesListMap)
    }

    /**
     * The median price is converted with toInt, and a null price is passed as 0.
     */
    private fun initHomeProfileInsights(contactInfoUiModel: ContactInfoUiModel) {
        val name = StringUtils.sanitizeContactName(contactInfoUiModel.contactInfoMono.firstName, StringUtils.sanitizeContactName(contactInfoUiModel.contactInfoMono.lastName))
        homeProfileInsights.setHomeProfileInsightData(name, contactInfoUiModel.contactInfoMono.medianHomeInfo,
                contactInfoUiModel.contactInfoMono.medianHomePrice?.toInt() ?: 0)
    }

    /**
     * Only hides the banner; any listener it had stays attached.
     */
    private fun hideFollowUpButton() {
        banner.visibility = View.GONE
    }

    /**
     * Resolves the application-level component from the context and injects this view through a
     * newly built presenter component.
     */
    private fun injectDependencies() {
        val zapApplication = ZapApplication.get(context)
        val applicationComponent = zapApplication.applicationComponent
        applicationComponent.presenterComponent.build().inject(this)
    }

    /**
     * Both log overloads satisfy the contract with empty bodies, so errors and messages sent here
     * are dropped.
     */
    override fun log(error: Throwable) {}

    override fun log(message: String?) {}
}
