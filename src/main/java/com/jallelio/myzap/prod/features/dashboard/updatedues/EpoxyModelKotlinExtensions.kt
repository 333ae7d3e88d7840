/*
 * Adds an UpdateDues_ model, configured by the given block, to this controller.
 */
package com.jallelio.myzap.prod.features.dashboard.updatedues

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.updateDues(modelInitializer: UpdateDuesBuilder.() -> Unit) {
  UpdateDues_().apply { modelInitializer() }.addTo(this)
}
