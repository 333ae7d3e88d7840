/*
 * Gathers the values for a listing appointment request: client and agent IDs, status and notes,
 * the client's chosen email and phone with a flag for each, and the business address.
 */
package com.jallelio.myzap.data.model.taskdetail

/**
 * Every field is a private val, so outside code sees them only through the generated equals,
 * hashCode, toString and copy.
 */
data class ListingAppointmentBody(
    private val clientId: Int,
    private val clientAgentId: Int,
    private val businessId: Int?,
    private val businessDate: String?,
    private val status: String,
    private val clientNotes: String,
    private val selectedClientEmailAddress: String?,
    private val emailContact: Boolean,
    private val selectedClientPhoneNumber: String?,
    private val textContact: Boolean,
    private val agentPhoneNumber: String?,
    private val agentEmailAddress: String?,
    private val businessStreetAddress: String?,
    private val businessCity: String?,
    private val businessState: String?,
    private val businessZip: String?,
    private val updateBusiness: Boolean?
)
