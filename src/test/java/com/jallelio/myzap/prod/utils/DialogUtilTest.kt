/*
 * Checks under Robolectric how convertTaskDetailDateToCalendar turns a 12-hour time into a 24-hour
 * hour, using one task whose am_pm is switched between calls.
 */
package com.jallelio.myzap.prod.utils

import android.app.Application
import com.jallelio.myzap.data.model.taskdetail.TaskDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogUtilTest {

    @Test
    fun twelvePmIsNoonOfTheSameDayAndTwelveAmIsMidnight() {
        val task = TaskDetail()
        task.appointmentDate = GregorianCalendar(2024, Calendar.MARCH, 15).time
        task.appointmentHour = "12"
        task.appointmentMin = "00"

        // 12 PM stays on 15 March at hour 12; it does not move to the next day.
        task.am_pm = "PM"
        val noon = DialogUtil.convertTaskDetailDateToCalendar(task)
        assertEquals(15, noon.get(Calendar.DAY_OF_MONTH))
        assertEquals(12, noon.get(Calendar.HOUR_OF_DAY))

        // 12 AM becomes hour 0 of the same date, not hour 12.
        task.am_pm = "AM"
        assertEquals(0, DialogUtil.convertTaskDetailDateToCalendar(task).get(Calendar.HOUR_OF_DAY))
    }
}
