package com.jallelio.myzap.prod.features.contact.reminder

import android.support.annotation.StringRes

import com.jallelio.myzap.prod.mvp.BasePresenter
import com.jallelio.myzap.prod.mvp.MvpView

import java.util.Date

/**
 * Contract between the reminder screen and its presenter.
 */
interface ReminderContract {

    /**
     * Screen operations the presenter drives; it switches between view and edit modes and toggles
     * progress, the contact button and the repeat rows.
     */
    interface View : MvpView {
        fun displayViewMode()
        fun displayEditMode()
        fun showProgress()
        fun hideProgress()

        /**
         * Display the name of the contact for the reminder in the appropriate fields
         * @param contactId optional ID of the contact
         * @param name optional name of the contact to display
         */
        fun displayContactName(contactId: String? = null, name: String? = null)

        /**
         * Display the specific reminder
         * @param reminder the reminder to display
         */
        fun displayReminder(reminder: ReminderUiModel)

        /**
         * Displays the "Remove Contact" button
         */
        fun displayRemoveContactButton()

        /**
         * Removes the "Remove Contact" button from the view
         */
        fun hideRemoveContactButton()

        /**
         * Displays the repeat items
         */
        fun displayRepeatItems()

        /**
         * Hides the repeat items
         */
        fun hideRepeatItems()

        /**
         * Indicates a successful action
         * @param messageId the ID of the message to display
         */
        fun displaySuccess(@StringRes messageId: Int)
    }

    /**
     * Presenter for showing, creating, editing, completing and deleting one reminder, and for
     * converting between stored and displayed repeat values.
     */
    abstract class Presenter : BasePresenter<View>() {
        /**
         * Checks the flow mode
         * @param mode the flow mode
         */
        abstract fun checkMode(mode: Int)

        /**
         * Loads a reminder
         */
        abstract fun loadReminder(reminderId: String? = null)

        /**
         * Saves a reminder
         * @param reminderId the reminder ID if editing an existing reminder, or null
         * @param clientAgentId the client id that the reminder is for
         * @param reminderDate the date of the reminder
         * @param description the description of the reminder
         * @param numDate the number of intervals before repeating a reminder
         * @param isRepeated       whether the reminder should repeat
         * @param interval the interval the reminder is repeated on, based on <code>numDate</code>
         */
        abstract fun saveReminder(
            reminderId: String? = null,
            clientAgentId: String? = null,
            reminderDate: Date? = null,
            description: String? = null,
            numDate: String? = null,
            isRepeated: Boolean = false,
            interval: String? = null
        )

        /**
         * Deletes a reminder
         */
        abstract fun deleteReminder()

        /**
         * Marks a reminder as completed
         */
        abstract fun completeReminder()

        /**
         * Returns the integer value for the repeat frequency
         * @param frequency the frequency
         * @return     the integer value
         */
        abstract fun parseRepeatFrequency(frequency: String? = null): Int

        /**
         * Returns the repeat frequency as a display String
         * @param repeatInterval the repeat interval String
         * @return the repeat frequency as a display String
         */
        abstract fun parseRepeatInterval(repeatInterval: String? = null): String

        /**
         * The user clicked to remove the contact for the reminder
         */
        abstract fun onRemoveContactClicked()
    }
}
