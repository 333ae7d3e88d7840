/*
 * Tests how ReminderMapper turns a ReminderDisplays entity into row fields: date text, zap score
 * and the visibility of icons, repeat marker and description lines.
 */
package com.jallelio.myzap.prod.features.business.reminders

import com.jallelio.myzap.data.model.reminders.ReminderDisplays
import com.jallelio.myzap.prod.utils.Cache
import org.junit.Assert.assertEquals
import org.junit.Test

class ReminderMapperTest {

    /**
     * These match Android View.VISIBLE, INVISIBLE and GONE.
     */
    private val visible = 0
    private val invisible = 4
    private val gone = 8

    /**
     * JUnit builds a new instance per test, so the percentile setting in the first test does not
     * reach the second.
     */
    private val cache = Cache(null, null, null, null)

    @Test
    fun followUpForAKnownContactShowsItsScoreAndScriptKind() {
        cache.setZapScorePercentile(true)
        val row = ReminderMapper(cache).fromEntity(ReminderDisplays(scriptType = 1, reminderDate = "Jan 5 @ 3:00 PM",
            repeated = true, contactName = "Ann Lee", followUpPlanName = "Buyer plan", reminderType = "FOLLOWUP_PLAN"))

        // The time after " @ " is dropped.
        assertEquals("Jan 5", row.reminderDate)
        assertEquals(0, row.zapScore)
        assertEquals(listOf(visible, invisible, gone), listOf(row.zapScoreVisibility, row.zapScoreRankedVisibility, row.bellIconVisibility))
        assertEquals(listOf(visible, invisible), listOf(row.followUpCallIconVisibility, row.followUpEmailIconVisibility))
        // With a contact the description gets one line, without it two.
        assertEquals(1, row.descriptionMaxLines)
        assertEquals(visible, row.displayRepeat)
    }

    @Test
    fun reminderWithoutContactShowsTheBell() {
        val row = ReminderMapper(cache).fromEntity(ReminderDisplays(reminderDate = "Jan 5", zapScore = 40, description = "Call back"))

        // No contact: the bell shows and the score is gone even though zapScore is 40.
        assertEquals(listOf(gone, invisible, visible), listOf(row.zapScoreVisibility, row.zapScoreRankedVisibility, row.bellIconVisibility))
        assertEquals(listOf(invisible, invisible), listOf(row.followUpCallIconVisibility, row.followUpEmailIconVisibility))
        assertEquals(2, row.descriptionMaxLines)
        assertEquals(gone, row.displayRepeat)
    }
}
