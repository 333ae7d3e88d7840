/*
 * Holds one client reminder with its due time, status and repeat settings, and derives whether it
 * repeats and a display name from the client's names.
 */
package com.jallelio.myzap.data.model.reminder

data class Reminder(
    val guid: String?,
    val clientAgentId: Long?,
    val agentId: Long?,
    val description: String? = null,
    val dueDate: Long? = 0L,
    val status: String? = null,
    val frequencyValue: Int? = 0,
    val frequencyType: String? = null,  // "NONE" when not repeating
    val originalId: String? = null,
    val originalTable : String? = null,
    val clientFirstName: String? = null,
    val clientLastName: String? = null,
){

    /**
     * Repeats only when both frequency fields are set and the type is not NONE, so a
     * frequencyValue of 0 still counts as repeating.
     */
    fun isRepeated(): Boolean {
        return frequencyValue != null && frequencyType != null && !frequencyType.equals("NONE");
    }


    fun getClientFullName(): String? {
        var fullName = ""
        fullName += if (clientFirstName == null || clientFirstName.isEmpty()) {""} else {"$clientFirstName "} ?: ""
        fullName += if (clientLastName == null || clientLastName.isEmpty()) {""} else {"$clientLastName"} ?: ""
        // Trim drops the space left after a lone first name, so first "X" with no last name gives
        // "X", and no names give "".
        return fullName.trim()
    }


}
