/*
 * Drives the single-reminder screen and, for each reminder id, chooses between the old contact
 * reminder repository and the agent reminder repository. loadReminder turns either reply into a
 * Reminder and then into a ReminderUiModel, and keeps that model and its contact in two fields.
 * completeReminder, deleteReminder and saveReminder read those fields later, so loading must
 * succeed before completing or deleting does anything. Every request is a Single kept in
 * disposables and ends with progress hidden and a success or error message on the view.
 */
package com.jallelio.myzap.prod.features.contact.reminder

import com.jallelio.myzap.data.model.reminder.Reminder
import com.jallelio.myzap.data.repository.contact.ContactRepository
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.base.Mapper
import com.jallelio.myzap.prod.utils.Analytics
import com.jallelio.myzap.prod.utils.Cache
import com.jallelio.myzap.prod.utils.UrlUtils
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import com.jallelio.myzap.data.model.contact.reminder.Reminder as V1Reminder
import com.jallelio.myzap.data.repository.contact.reminder.ReminderRepository as V1ReminderRepository
import com.jallelio.myzap.data.repository.reminder.ReminderRepository as V2ReminderRepository

/**
 * Shows, creates, edits, completes and deletes one reminder. Contact reminders made with the
 * old service (numeric priority contact ids) keep going through it (v1); every other reminder,
 * new ones included, goes through the agent reminder service (v2).
 */
class ReminderPresenter @Inject constructor(
    private val contactRepository: ContactRepository,
    private val v1ReminderRepository: V1ReminderRepository,
    private val v2ReminderRepository: V2ReminderRepository,
    private val reminderMapper: Mapper<ReminderUiModel, Reminder>,
    private val oldReminderMapper: Mapper<Reminder, V1Reminder>,
    private val cache: Cache,
    private val analytics: Analytics
) : ReminderContract.Presenter() {

    /**
     * The reminder last loaded. It stays null until loadReminder succeeds, and while it is null
     * deleteReminder and completeReminder return without doing anything.
     */
    private var reminder: ReminderUiModel? = null
    /**
     * Contact of the loaded reminder. saveReminder falls back to it when it is given no contact,
     * onRemoveContactClicked clears it, and the v1 done request sends it.
     */
    private var clientAgentId: String? = null

    override fun checkMode(mode: Int) {
        // Only MODE_CREATE (1) opens the editable form; any other value, such as 2, shows the
        // read-only view.
        if (mode == MODE_CREATE) view?.displayEditMode() else view?.displayViewMode()
    }

    override fun loadReminder(reminderId: String?) {
        // A null or empty id loads nothing and shows no progress.
        if (reminderId.isNullOrEmpty()) return
        view?.showProgress()
        // oldReminderMapper turns the v1 body into the agent Reminder, so both paths end as the
        // same type. A failed response, or one without reminderDisplay, becomes an error and
        // reaches the error branch below.
        val load: Single<Reminder> = if (isV1(reminderId)) {
            v1ReminderRepository.getReminder(UrlUtils.queryMapReminder(reminderId)).flatMap { response ->
                val old = response.data?.reminderDisplay
                if (response.isSuccess && old != null) Single.just(oldReminderMapper.fromEntity(old))
                else Single.error(IllegalStateException("reminder $reminderId not found"))
            }
        } else {
            v2ReminderRepository.getReminder(reminderId).flatMap(UpdateReminderResponseMapper(reminderId))
        }
        disposables.add(load.subscribe({
            val uiModel = reminderMapper.fromEntity(it)
            reminder = uiModel
            clientAgentId = uiModel.clientAgentId
            view?.hideProgress()
            view?.displayReminder(uiModel)
            // Only a reminder tied to a contact shows the contact's name and the button that
            // detaches it.
            if (uiModel.clientAgentId != null) {
                view?.displayContactName(uiModel.clientAgentId, uiModel.contactName)
                view?.displayRemoveContactButton()
            }
            if (uiModel.repeated) view?.displayRepeatItems() else view?.hideRepeatItems()
        }, {
            log(it)
            view?.hideProgress()
            view?.displayError(R.string.reminder_load_err)
        }))
    }

    override fun saveReminder(reminderId: String?, clientAgentId: String?, reminderDate: Date?, description: String?,
                              numDate: String?, isRepeated: Boolean, interval: String?) {
        // The date is checked before the description, so a form missing both reports only the date
        // and sends nothing.
        if (reminderDate == null) {
            view?.displayError(R.string.reminder_date_required)
            return
        }
        if (description.isNullOrBlank()) {
            view?.displayError(R.string.reminder_description_required)
            return
        }
        // A contact passed in wins over the held one; with neither, the reminder is saved without
        // a contact.
        val contactId = clientAgentId ?: this.clientAgentId
        // toLongOrNull turns a non-numeric contact or agent id into null rather than failing. A
        // reminder that is not repeated gets value 0 and type NONE. When repeated, a missing or
        // unreadable count defaults to 1, so numDate "3" gives 3 and "x" gives 1.
        val reminder = Reminder(
            guid = reminderId,
            clientAgentId = contactId?.toLongOrNull(),
            agentId = cache.personnelId?.toLongOrNull(),
            description = description,
            dueDate = reminderDate.time,
            frequencyValue = if (isRepeated) numDate?.toIntOrNull() ?: 1 else 0,
            frequencyType = if (isRepeated) parseRepeatInterval(interval) else "NONE"
        )
        // A numeric id such as "4821" goes to v1. Any other non-null id, including an empty
        // string, updates through v2, and a null id creates a new reminder through v2.
        val save: Single<Reminder> = when {
            reminderId != null && isV1(reminderId) -> {
                // The old service takes the reminder as query parameters and does not send it back.
                v1ReminderRepository.createOrUpdateReminder(v1Query(reminder, reminderDate))
                    .flatMap(V1ReminderResponseMapper(reminder))
            }
            reminderId != null ->
                v2ReminderRepository.updateReminder(reminder).flatMap(UpdateReminderResponseMapper(reminderId))
            else -> {
                // Before creating, the contact is looked up so its name can be attached to the
                // reminder; without a contact the reminder is sent as built.
                val named = if (reminder.clientAgentId != null)
                    contactRepository.getContactInfo(reminder.clientAgentId!!).map(ReminderWithContactName(reminder))
                else Single.just(reminder)
                named.flatMap { v2ReminderRepository.createReminder(it) }.flatMap(CreateReminderResponseMapper)
            }
        }
        view?.showProgress()
        disposables.add(save.subscribe({
            // The event name separates a create (null id) from an edit.
            analytics.logEventComplete(if (reminderId == null) "reminders_create" else "reminders_edit")
            view?.hideProgress()
            view?.displaySuccess(R.string.reminder_saved)
        }, {
            log(it)
            view?.hideProgress()
            view?.displayError(R.string.reminder_save_err)
        }))
    }

    override fun deleteReminder() {
        val id = reminder?.reminderId ?: return
        view?.showProgress()
        // v1 reports success with isSuccess on its body and v2 with isSuccessful on its response.
        // Both become one Boolean, and false shows the same error as a thrown failure.
        val delete = if (isV1(id)) v1ReminderRepository.deleteReminder(id).map { it.isSuccess }
        else v2ReminderRepository.deleteReminder(id).map { it.isSuccessful }
        disposables.add(delete.subscribe({ deleted ->
            view?.hideProgress()
            if (deleted) {
                analytics.logEventComplete("reminders_delete")
                view?.displaySuccess(R.string.reminder_deleted)
            } else view?.displayError(R.string.reminder_delete_err)
        }, {
            log(it)
            view?.hideProgress()
            view?.displayError(R.string.reminder_delete_err)
        }))
    }

    override fun completeReminder() {
        val id = reminder?.reminderId ?: return
        view?.showProgress()
        // On v1 the done request carries the held clientAgentId along with the id; on v2 the
        // reminder is completed by id alone.
        val complete = if (isV1(id)) v1ReminderRepository.markReminderDone(UrlUtils.queryMapReminderDone(clientAgentId, id)).map { it.isSuccess }
        else v2ReminderRepository.completeReminder(id).map { it.isSuccessful }
        disposables.add(complete.subscribe({ completed ->
            view?.hideProgress()
            if (completed) {
                analytics.logEventComplete("reminders_complete")
                view?.displaySuccess(R.string.reminder_completed)
            } else view?.displayError(R.string.reminder_complete_err)
        }, {
            log(it)
            view?.hideProgress()
            view?.displayError(R.string.reminder_complete_err)
        }))
    }

    /**
     * Both parsers delegate to ReminderUiModel, so the view and saveReminder convert repeat fields
     * the same way.
     */
    override fun parseRepeatFrequency(frequency: String?): Int = ReminderUiModel.parseRepeatFrequency(frequency)

    override fun parseRepeatInterval(repeatInterval: String?): String = ReminderUiModel.parseRepeatInterval(repeatInterval)

    override fun onRemoveContactClicked() {
        // Only what later saves send changes here; nothing goes to either service.
        clientAgentId = null
        view?.displayContactName(null, null)
        view?.hideRemoveContactButton()
    }

    /**
     * The v1 createOrUpdate parameters: the old reminder's fields, with its date as MM/dd/yyyy.
     */
    private fun v1Query(reminder: Reminder, date: Date): Map<String, String> {
        // The agent Reminder is turned into the old model so the query carries that model's field
        // values.
        val old = oldReminderMapper.toEntity(reminder)
        // Locale.US keeps the digits and slashes fixed whatever the device locale. The date is the
        // one passed in, not a value read back from the converted model.
        val query = hashMapOf(
            "priorityContactId" to old.priorityContactId,
            "priorityDate" to SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date),
            "repeated" to old.repeated.toString()
        )
        // An optional field becomes a key only when it is present, so a missing value is left out
        // rather than sent as the text null.
        old.clientAgentId?.let { query["clientAgentId"] = it }
        old.agentId?.let { query["agentId"] = it }
        old.reason?.let { query["reason"] = it }
        old.repeatedDate?.let { query["repeatedDate"] = it.toString() }
        old.repeatedFrequency?.let { query["repeatedFrequency"] = it }
        return query
    }

    /**
     * isV1 needs a non-empty id made only of digit characters: "12345" is v1, while an empty id or
     * a guid with letters or dashes is not.
     */
    companion object {
        const val MODE_CREATE = 1

        /**
         * Reminders of the old contact service have numeric ids; agent reminders have guids.
         */
        @JvmStatic
        fun isV1(reminderId: String): Boolean = reminderId.isNotEmpty() && reminderId.all { it.isDigit() }
    }
}
