/*
 * Gives each dashboard Epoxy model a builder-style extension on EpoxyController. The lambda
 * configures a new generated model, and addTo then registers it with the controller, so models are
 * added in the order these calls run.
 */
package com.jallelio.myzap.prod.features.dashboard.holders

import com.airbnb.epoxy.EpoxyController

/**
 * Because the function is inline, the lambda runs without allocating a function object.
 */
inline fun EpoxyController.meeting(modelInitializer: MeetingBuilder.() -> Unit) {
    Meeting_().apply(modelInitializer).addTo(this)
}
inline fun EpoxyController.reminderFollowUp(modelInitializer: ReminderFollowUpBuilder.() -> Unit) {
    ReminderFollowUp_().apply(modelInitializer).addTo(this)
}
inline fun EpoxyController.reminder(modelInitializer: ReminderBuilder.() -> Unit) {
    Reminder_().apply(modelInitializer).addTo(this)
}
inline fun EpoxyController.header(modelInitializer: HeaderBuilder.() -> Unit) {
    Header_().apply(modelInitializer).addTo(this)
}
inline fun EpoxyController.request(modelInitializer: RequestBuilder.() -> Unit) {
    Request_().apply(modelInitializer).addTo(this)
}
inline fun EpoxyController.errorHolder(modelInitializer: ErrorHolderBuilder.() -> Unit) {
    ErrorHolder_().apply(modelInitializer).addTo(this)
}
