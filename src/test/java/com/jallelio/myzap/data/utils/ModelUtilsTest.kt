/*
 * Checks that ModelUtils updates rows in place and returns the index of the matched row, or -1.
 * Tasks are matched by requestId, and meetings by a string id compared with their Int businessId.
 */
package com.jallelio.myzap.data.utils

import com.jallelio.myzap.data.model.meeting.MeetingDisplay
import com.jallelio.myzap.data.model.taskdetail.TaskDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ModelUtilsTest {

    /**
     * Every task starts as New, so a changed status stands out.
     */
    private fun task(id: String) = TaskDetail().apply { requestId = id; status = "New" }

    private fun meeting(id: Int, status: String) = MeetingDisplay().apply { businessId = id; this.status = status }

    @Test
    fun taskStatusIsSetOnTheMatchingRow() {
        val tasks = listOf(task("7"), task("8"))
        assertEquals(1, ModelUtils.updateTaskStatus(tasks, "8", "Completed"))
        assertEquals("New", tasks[0].status)
        assertEquals("Completed", tasks[1].status)
        assertEquals(-1, ModelUtils.updateTaskStatus(tasks, "9", "Completed"))
    }

    @Test
    fun meetingRowsAreMatchedByBusinessId() {
        val meetings = mutableListOf(meeting(3, "Scheduled"), meeting(4, "Scheduled"))
        assertEquals(0, ModelUtils.updateMeetingStatus(meetings, "3", "Cancelled"))
        assertEquals("Cancelled", meetings[0].status)
        val updated = meeting(4, "Done")
        assertEquals(1, ModelUtils.updateMeetingRow(meetings, updated))
        // assertSame shows that the matching row is replaced by the passed object itself.
        assertSame(updated, meetings[1])
        // No row has businessId 5, so -1 comes back.
        assertEquals(-1, ModelUtils.updateMeetingRow(meetings, meeting(5, "Done")))
    }
}
