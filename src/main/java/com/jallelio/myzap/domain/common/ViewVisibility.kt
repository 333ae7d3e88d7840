package com.jallelio.myzap.domain.common

/**
 * Visibility states of a view.
 */
enum class ViewVisibility {
    /**
     * GONE differs from INVISIBLE in that the view also gives up its layout space.
     */
    VISIBLE, INVISIBLE, GONE
}
