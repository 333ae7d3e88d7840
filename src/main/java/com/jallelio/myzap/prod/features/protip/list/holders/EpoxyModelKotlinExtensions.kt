/*
 * Gives EpoxyController one call per protip row type: each creates a new model, runs the caller's
 * lambda on it to set its attributes, then adds that model to this controller.
 */
package com.jallelio.myzap.prod.features.protip.list.holders

import com.airbnb.epoxy.EpoxyController

/**
 * Extension methods for the Epoxy-generated extended ViewModel builder.
 *
 */

fun EpoxyController.protipAddInsight(modelInitializer: ProtipAddInsightBuilder.() -> Unit) {
    ProtipAddInsight_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.protipFeedback(modelInitializer: ProtipFeedbackBuilder.() -> Unit) {
    ProtipFeedback_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.protipThankYou(modelInitializer: ProtipThankYouBuilder.() -> Unit) {
    ProtipThankYou_().apply { modelInitializer() }.addTo(this)
}
