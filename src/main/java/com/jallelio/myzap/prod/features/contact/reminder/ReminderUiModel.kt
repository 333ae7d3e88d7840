/*
 * Holds the fields a reminder screen shows and turns free-text repeat settings into codes. The
 * companion helpers only match substrings, while getReminderDate parses the stored date string by
 * trying one format and then another.
 */
package com.jallelio.myzap.prod.features.contact.reminder

import com.jallelio.myzap.data.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Date

data class ReminderUiModel(
        val reminderId: String?,
        val description: String?,
        val repeated: Boolean = false,
        val repeatedDate: Int = 0,
        val repeatInterval: Int = 1,
        val contactName: String?,
        val clientAgentId: String?,
        val reminderDateInString: String?,
        val clientFirstName: String?,
        val clientLastName: String?,
        val displayRepeat: Boolean,
        val agentId:Long?=null

) {

    companion object {
        /**
         * Matches without regard to case, in the order week, month, year, so "every 2 weeks" gives
         * 1. Null or no match gives 0.
         */
        fun parseRepeatFrequency(frequency: String?): Int {

            if (frequency == null) return 0
            if (frequency.contains("week", true)) {
                return 1
            }

            if (frequency.contains("month", true)) {
                return 2
            }

            return if (frequency.contains("year", true)) {
                3
            } else 0
        }

        fun parseRepeatInterval(repeatInterval: String?): String {

            if (repeatInterval == null) return "NONE"

            // Day is tested first, so "weekday" yields DAY. Any non-null text matching none of the
            // three falls through to YEAR.
            if (repeatInterval.contains("day", true)) {
                return "DAY"
            }

            if (repeatInterval.contains("week", true)) {
                return "WEEK"
            }

            return if (repeatInterval.contains("month", true)) {
                "MONTH"
            } else "YEAR"
        }
    }

    fun getReminderDate(): Date {
        // Falls back to an epoch timestamp when the string is not in MM/dd/yyyy form
        val date: Date? = try {
            // The formatter is lenient by default, so "13/01/2024" rolls over into the next year
            // instead of failing. A null string throws and reaches the fallback.
            SimpleDateFormat("MM/dd/yyyy").parse(reminderDateInString)
        }catch (e:Exception){
            try {
                DateUtils.parseDate(reminderDateInString, "epoch", null)
            }catch ( e2:Exception){
                e2.printStackTrace()
                null
            }
        }
        // When both parses fail, date is null and this throws NullPointerException to the caller.
        return date!!
    }
}
