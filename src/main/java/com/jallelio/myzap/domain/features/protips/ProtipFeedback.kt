/*
 * Names the kinds of card feedback: dismissing, rating, or UNKNOWN.
 */
package com.jallelio.myzap.domain.features.protips

enum class ProtipFeedback {
    UNKNOWN,
    DISMISS,
    RATING
}
