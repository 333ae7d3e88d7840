/*
 * A titled filter option whose selected flag only code in this module can change.
 */
package com.jallelio.myzap.domain.features.filter

data class FilterItem(
    val title: String,
    private var isSelected: Boolean = false
) {
    fun isSelected(): Boolean = isSelected

    internal fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }
}
