/*
 * Checks DateUtils formatting and parsing on fixed inputs. june21 is built in the JVM's default
 * time zone, so those expectations follow that zone, while the UTC parse is pinned to an exact
 * instant.
 */
package com.jallelio.myzap.data.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

class DateUtilsTest {

    /**
     * Calendar.set leaves the current time's milliseconds in place, so the later comparison
     * divides both sides by 1000 to drop them.
     */
    private val june21 = Calendar.getInstance().apply { set(2019, Calendar.JUNE, 21, 9, 30, 0) }.time

    @Test
    fun getDateFormatForms() {
        assertEquals("06/21/19", DateUtils.getDateFormat(june21, 6))
        assertEquals("2019-06-21", DateUtils.getDateFormat(june21.time, "yyyy-MM-dd"))
        // A string is read with the given pattern and shown in the short form.
        assertEquals("06/21/19", DateUtils.getDateFormat("2019-06-21", "yyyy-MM-dd"))
        assertEquals("06/21/19", DateUtils.getDateFormat("06/21/2019", "MM/dd/yy"))
        assertNull(DateUtils.getDateFormat("not a date", "yyyy-MM-dd"))
        assertNull(DateUtils.getDateFormat(null, 6))
    }

    @Test
    fun parsing() {
        assertEquals(1561109400000L, DateUtils.parseDate("1561109400000", "epoch", null).time)
        val utc = DateUtils.parseDate("06/21/2019", "MM/dd/yyyy", TimeZone.getTimeZone("UTC"))
        // 1561075200000 is that day's midnight in UTC, which is 34,200,000 ms (9.5 hours) before
        // the epoch value parsed above.
        assertEquals(1561075200000L, utc.time)
        assertEquals("Mar 07, 2019", DateUtils.getAbbreviatedDate("03/07/2019", "MM/dd/yyyy", "MMM dd, yyyy"))
        assertEquals("09:30 AM", DateUtils.splitTimeFromDateTime("06/21/2019 09:30 AM"))
        assertEquals(june21.time / 1000, DateUtils.getDateFromFormattedString("Jun 21, 2019", "09:30 AM").time / 1000)
        assertEquals("06/21/2019", DateUtils.getSimpleDateFormat("06/21/2019 10:00 AM", ""))
        // An unparsable string gives an empty string here, unlike getDateFormat, which returns
        // null.
        assertEquals("", DateUtils.getSimpleDateFormat("someday", ""))
    }

    @Test
    fun secondsAreToldFromMilliseconds() {
        assertTrue(DateUtils.hasMilliseconds(1561109400000L))
        assertFalse(DateUtils.hasMilliseconds(1561109400L))
    }
}
