package com.jallelio.myzap.prod.features.dashboard.newleads

import com.airbnb.epoxy.EpoxyController

// Adds a NewLeads model to the controller using kotlin DSL syntax
fun EpoxyController.newLeads(modelInitializer: NewLeadsBuilder.() -> Unit) {
  // NewLeads_ is the Epoxy-generated subclass; the initializer must set every attribute before
  // addTo, since leads is lateinit.
  NewLeads_().apply(modelInitializer).addTo(this)
}
