/*
 * Specializes the shared Response with a payload of a total count and appointment entries.
 */
package com.jallelio.myzap.data.model.appointments

import com.jallelio.myzap.data.model.Response

class AppointmentsResponse : Response<AppointmentsResponse.Data>() {
    /**
     * Both fields default to zero or an empty list when not passed.
     */
    data class Data(
        val totalCount: Int = 0,
        val appointmentDisplays: List<AppointmentDisplays> = emptyList()
    )
}
