package com.jallelio.myzap.prod.components

/**
 * Listener for changes to both visibility and alpha of a view.
 */
interface OnVisibilityChangeListener {
    /**
     * On Visibility Change Callbacks that return visibility and alpha
     */
    fun onChange(visibility: Int, alpha: Float)
}
