/*
 * Holds what the create and update contact forms share: the layout, the up and save menu items,
 * progress and error display, and the injected presenter, cache and event bus. onCreate sets the
 * layout and then calls initViews, which applies the subclass's entry limits and the team
 * visibility rule. Pressing save hides the keyboard and calls the subclass's saveContact. The
 * presenter answers through displayProgress, displayError, displayContact or displaySuccess.
 * getIntent opens the update form for an existing contact.
 */
package com.jallelio.myzap.prod.features.create.contact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import com.jallelio.myzap.data.model.contact.ContactInfo
import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreateUiModel
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartner
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.ZapApplication
import com.jallelio.myzap.prod.base.BasePresenterActivity
import com.jallelio.myzap.prod.components.common.RemovableSection
import com.jallelio.myzap.prod.components.contact.input.ContactInfoInput
import com.jallelio.myzap.prod.di.modules.Presenter2Module
import com.jallelio.myzap.prod.utils.Cache
import com.jallelio.myzap.prod.utils.SystemUtil
import com.jallelio.myzap.prod.utils.UIUtils
import com.jallelio.myzap.prod.utils.rx.RxBus
import javax.inject.Inject

/**
 * Base of the new create and update contact forms: one layout of removable sections, a save menu
 * item, and the presenter; subclasses fill the form and decide what saving does.
 */
abstract class ContactManagementActivity : BasePresenterActivity<ContactManagementContract.Presenter>(),
    ContactManagementContract.View {

    /**
     * Read in initViews to learn whether the user belongs to a team.
     */
    @Inject
    lateinit var cache: Cache

    /**
     * Event bus that subclasses post to when other screens must learn of a change.
     */
    @Inject
    lateinit var rxBus: RxBus

    /**
     * Null until the options menu is created, so progress calls made before then toggle only the
     * progress bar.
     */
    private var saveMenu: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, which looks up its views.
        setContentView(R.layout.activity_contact_management)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initViews()
    }

    /**
     * Sets the entry limits and hides what only some forms show; subclasses call through first.
     */
    open fun initViews() {
        val contactInfoInput = findViewById<ContactInfoInput>(R.id.contact_info_input)
        contactInfoInput.setMaxEmailEntries(getMaxEmailEntries())
        contactInfoInput.setMaxPhoneEntries(getMaxPhoneEntries())
        // The remove button is hidden on both forms here.
        findViewById<Button>(R.id.btn_remove).visibility = View.GONE
        // Sharing with the team is offered only to agents on a team.
        findViewById<RemovableSection>(R.id.contact_share_with_team_section).visibility =
            if (cache.retrieveUserInfo()?.teamId != null) View.VISIBLE else View.GONE
    }

    abstract fun getMaxEmailEntries(): Int

    abstract fun getMaxPhoneEntries(): Int

    abstract fun saveContact()

    /**
     * The base only stops the progress display and leaves the form fields untouched.
     */
    override fun displayContact(contactUiModel: ContactInfoUiModel, contactPartnerUiModels: List<ContactPartner>) {
        displayProgress(false)
    }

    /**
     * The result is set but the activity stays open; closing is left to the subclass.
     */
    override fun displaySuccess(contact: ContactCreateUiModel, msgId: Int) {
        UIUtils.showCenterToast(this, msgId)
        setResult(Activity.RESULT_OK)
    }

    override fun displayProgress(show: Boolean) {
        findViewById<ProgressBar>(R.id.progress).visibility = if (show) View.VISIBLE else View.GONE
        // Save is disabled while a request runs, so it can't be pressed again until progress ends.
        saveMenu?.isEnabled = !show
    }

    override fun displayError(id: Int) {
        // Every error ends any progress shown before the message appears.
        displayProgress(false)
        UIUtils.showCenterToast(this, id)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_contact_management, menu)
        saveMenu = menu.findItem(R.id.save_contact)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up closes the form without saving anything.
            android.R.id.home -> {
                finish()
                true
            }
            R.id.save_contact -> {
                // The keyboard is closed before the subclass validates and saves.
                SystemUtil.hideKeyboard(this)
                saveContact()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun injectDependencies() {
        // The presenter component is built with Presenter2Module and then injects this activity's
        // fields.
        ZapApplication.get(this).applicationComponent
            .presenterComponent
            .presenterModule(Presenter2Module())
            .build()
            .inject(this)
    }

    companion object {
        /**
         * Opens the update form of an existing contact.
         */
        @JvmStatic
        fun getIntent(context: Context, contactInfo: ContactInfo): Intent =
            Intent(context, ContactUpdateActivity::class.java)
                .putExtra(ContactUpdateActivity.CLIENT_AGENT_ID_KEY, contactInfo.clientAgentId)
    }
}
