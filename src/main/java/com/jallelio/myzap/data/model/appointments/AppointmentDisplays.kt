/*
 * Holds one appointment's details as nullable strings, so any field, including the date, may be
 * absent.
 */
package com.jallelio.myzap.data.model.appointments

data class AppointmentDisplays(
    val clientAgentId: String?,
    val title: String?,
    val address: String?,
    val imageUrl: String?,
    val clientName: String?,
    val clientNote: String?,
    val type: String?,
    val date: String?,
    val typeId: String?
)
