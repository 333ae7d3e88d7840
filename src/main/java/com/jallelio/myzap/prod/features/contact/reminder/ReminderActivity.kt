/*
 * Shows one reminder for creating, viewing or editing, driven by ReminderContract.Presenter.
 * onCreate reads the intent extras and puts the screen in its starting state, then lets the
 * presenter choose the mode and load the reminder. The presenter answers through displayViewMode,
 * displayEditMode, displayReminder and the contact callbacks. The activity keeps the current
 * reminder id, contact id and date itself and hands them to the presenter on save, while complete
 * and delete go straight to the presenter. A contact can be picked through the search screen and
 * comes back in onActivityResult.
 */
package com.jallelio.myzap.prod.features.contact.reminder

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.ZapApplication
import com.jallelio.myzap.prod.base.BasePresenterActivity
import com.jallelio.myzap.prod.di.modules.Presenter2Module
import com.jallelio.myzap.prod.utils.IntentUtils
import com.jallelio.myzap.prod.utils.StringUtils
import com.jallelio.myzap.prod.utils.UIUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One reminder: created for a contact (or for a contact picked here), or opened by id to view,
 * edit, complete or delete it.
 */
class ReminderActivity : BasePresenterActivity<ReminderContract.Presenter>(), ReminderContract.View {

    private lateinit var contactName: TextView
    private lateinit var addContact: Button
    private lateinit var removeContact: View
    private lateinit var dateText: TextView
    private lateinit var description: EditText
    private lateinit var repeat: CheckBox
    private lateinit var repeatItems: View
    private lateinit var repeatNum: Spinner
    private lateinit var repeatInterval: Spinner
    private lateinit var completeButton: Button
    private lateinit var deleteButton: Button
    private lateinit var progressBar: ProgressBar
    private var saveMenu: MenuItem? = null
    private var editMenu: MenuItem? = null

    /**
     * editMode gates date picking and decides whether save or edit shows in the menu; it stays
     * false until the presenter picks a mode.
     */
    private var editMode = false
    /**
     * reminderId stays null for a new reminder until displayReminder sets it; clientAgentId
     * follows the contact shown, since displayContactName writes it, and both go to saveReminder.
     */
    private var reminderId: String? = null
    private var clientAgentId: String? = null
    /**
     * Null until a date is picked or a reminder is loaded, so saveReminder may receive null.
     */
    private var reminderDate: Date? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reminder)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title extra is optional; without it the default title stays.
        intent.getStringExtra(EXTRA_TITLE)?.let { title = it }

        contactName = findViewById(R.id.reminder_contact_name)
        addContact = findViewById(R.id.reminder_add_contact)
        removeContact = findViewById(R.id.reminder_remove_contact)
        dateText = findViewById(R.id.reminder_date)
        description = findViewById(R.id.reminder_description)
        repeat = findViewById(R.id.reminder_repeat)
        repeatItems = findViewById(R.id.reminder_repeat_items)
        repeatNum = findViewById(R.id.reminder_repeat_num)
        repeatInterval = findViewById(R.id.reminder_repeat_interval)
        completeButton = findViewById(R.id.reminder_complete)
        deleteButton = findViewById(R.id.reminder_delete)
        progressBar = findViewById(R.id.progress)

        // The search result comes back with SEARCH_TYPE_CONTACT as its request code and is handled
        // in onActivityResult.
        addContact.setOnClickListener { IntentUtils.startSearchActivityForResult(this, SEARCH_TYPE_CONTACT) }
        removeContact.setOnClickListener { presenter.onRemoveContactClicked() }
        dateText.setOnClickListener { pickDate() }
        repeat.setOnCheckedChangeListener { _, checked -> if (checked) displayRepeatItems() else hideRepeatItems() }
        completeButton.setOnClickListener { presenter.completeReminder() }
        deleteButton.setOnClickListener { presenter.deleteReminder() }

        reminderId = intent.getStringExtra(EXTRA_REMINDER_ID)
        clientAgentId = intent.getStringExtra(EXTRA_CLIENT_AGENT_ID)
        // displayContactName also stores the id in clientAgentId; a missing id shows the add
        // button instead of a name.
        displayContactName(clientAgentId, intent.getStringExtra(EXTRA_CLIENT_NAME))
        if (clientAgentId != null) displayRemoveContactButton() else hideRemoveContactButton()
        // The repeat fields, complete and delete start hidden. displayReminder shows complete and
        // delete only once an existing reminder loads, and its repeat.isChecked fires the checked
        // listener above, which shows the repeat fields when the reminder repeats.
        hideRepeatItems()
        completeButton.visibility = View.GONE
        deleteButton.visibility = View.GONE

        // A reminder opened without an id is a new one and starts in edit mode.
        presenter.checkMode(intent.getIntExtra(EXTRA_MODE_ID, if (reminderId == null) ReminderPresenter.MODE_CREATE else 0))
        // loadReminder runs even when reminderId is null, leaving a new reminder to the presenter.
        presenter.loadReminder(reminderId)
        logEventWithSourceName(intent.getStringExtra(EXTRA_EVENT_NAME_VIEW), intent.getStringExtra(EXTRA_SOURCE_PAGE))
    }

    override fun injectDependencies() {
        ZapApplication.get(this).applicationComponent
            .presenterComponent
            .presenterModule(Presenter2Module())
            .build()
            .inject(this)
    }

    private fun pickDate() {
        // The date view is never disabled, so this guard is what keeps the date fixed in view
        // mode.
        if (!editMode) return
        val calendar = Calendar.getInstance()
        // The dialog opens on the current date, or on the reminder's date when one is set.
        reminderDate?.let { calendar.time = it }
        DatePickerDialog(this, { _, year, month, day ->
            val picked = Calendar.getInstance()
            // Month is 0-based both from the dialog and in Calendar.set, so it passes through
            // unchanged; the time becomes midnight local time with milliseconds zeroed, so picking
            // day 15 stores 00:00:00.000 of that day.
            picked.set(year, month, day, 0, 0, 0)
            picked.set(Calendar.MILLISECOND, 0)
            setDate(picked.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun setDate(date: Date) {
        reminderDate = date
        // Month first with zero padding, so the 7th of the third month shows as 03/07 followed by
        // the four-digit year.
        dateText.text = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_reminder, menu)
        saveMenu = menu.findItem(R.id.save_reminder)
        editMenu = menu.findItem(R.id.edit_reminder)
        // Save and edit are never visible together; setEditMode calls invalidateOptionsMenu to
        // rebuild them.
        saveMenu?.isVisible = editMode
        editMenu?.isVisible = !editMode
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.edit_reminder -> {
                displayEditMode()
                true
            }
            R.id.save_reminder -> {
                // The repeat count spinner is 0-based, so position 0 is sent as "1"; the interval
                // is the selected item's text, or null when the spinner has no selection.
                presenter.saveReminder(
                    reminderId, clientAgentId, reminderDate, description.text.toString(),
                    (repeatNum.selectedItemPosition + 1).toString(), repeat.isChecked,
                    repeatInterval.selectedItem?.toString()
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful search with data counts; a cancelled search keeps the current contact.
        if (requestCode == SEARCH_TYPE_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            // getContactFromBundle may give null, in which case nothing changes.
            IntentUtils.getContactFromBundle(data)?.let {
                displayContactName(it.clientAgentId.toString(), it.name)
                displayRemoveContactButton()
            }
        }
    }

    override fun displayViewMode() {
        setEditMode(false)
    }

    override fun displayEditMode() {
        setEditMode(true)
    }

    /**
     * Complete and delete buttons are not touched here; only displayReminder shows them.
     */
    private fun setEditMode(edit: Boolean) {
        editMode = edit
        description.isEnabled = edit
        repeat.isEnabled = edit
        repeatNum.isEnabled = edit
        repeatInterval.isEnabled = edit
        addContact.isEnabled = edit
        removeContact.isEnabled = edit
        invalidateOptionsMenu()
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun displayContactName(contactId: String?, name: String?) {
        clientAgentId = contactId
        // Only the name and the add button change here; showing or hiding the remove button is
        // left to the caller.
        if (contactId == null) {
            contactName.text = ""
            addContact.visibility = View.VISIBLE
        } else {
            contactName.text = StringUtils.sanitizeContactName(name)
            addContact.visibility = View.GONE
        }
    }

    override fun displayReminder(reminder: ReminderUiModel) {
        reminderId = reminder.reminderId
        description.setText(reminder.description)
        setDate(reminder.getReminderDate())
        repeat.isChecked = reminder.repeated
        // setSelection takes positions, so repeatedDate and repeatInterval act as spinner indexes
        // here.
        repeatNum.setSelection(reminder.repeatedDate)
        repeatInterval.setSelection(reminder.repeatInterval)
        completeButton.visibility = View.VISIBLE
        deleteButton.visibility = View.VISIBLE
    }

    override fun displayRemoveContactButton() {
        removeContact.visibility = View.VISIBLE
    }

    override fun hideRemoveContactButton() {
        removeContact.visibility = View.GONE
    }

    override fun displayRepeatItems() {
        repeatItems.visibility = View.VISIBLE
    }

    override fun hideRepeatItems() {
        repeatItems.visibility = View.GONE
    }

    override fun displaySuccess(messageId: Int) {
        UIUtils.showCenterToast(this, messageId)
        // RESULT_OK marks the change for the calling screen before the activity closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun displayError(id: Int) {
        UIUtils.showCenterToast(this, id)
    }

    companion object {
        const val EXTRA_CLIENT_NAME = "client_name"
        const val EXTRA_CLIENT_AGENT_ID = "client_agent_id"
        const val EXTRA_EVENT_NAME_VIEW = "event_name_view"
        const val EXTRA_SOURCE_PAGE = "source_page"
        const val EXTRA_MODE_ID = "mode_id"
        const val EXTRA_REMINDER_ID = "reminder_id"
        const val EXTRA_TITLE = "title"

        /**
         * Search type of the contact picker, also its request code.
         */
        private const val SEARCH_TYPE_CONTACT = 0
    }
}
