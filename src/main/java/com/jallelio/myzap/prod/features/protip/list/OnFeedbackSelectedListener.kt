/*
 * Callbacks for reporting a chosen feedback text for a protip, or undoing it.
 */
package com.jallelio.myzap.prod.features.protip.list

import com.jallelio.myzap.domain.features.protips.ProtipUiModel

interface OnFeedbackSelectedListener {
  fun onFeedbackSelected(protip: ProtipUiModel, feedbackText: String)
  fun onUndoClick(protip: ProtipUiModel)
}
