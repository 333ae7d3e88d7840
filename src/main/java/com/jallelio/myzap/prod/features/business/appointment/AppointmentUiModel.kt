/*
 * Holds display fields for one appointment, where only typeId and type are non-null.
 */
package com.jallelio.myzap.prod.features.business.appointment

data class AppointmentUiModel(
        val typeId: Int,
        val title: String?,
        val address: String?,
        val imageUrl: String?,
        val clientName: String?,
        val clientNote: String?,
        val type: String,
        val date: String?,
        val time: String?
)
