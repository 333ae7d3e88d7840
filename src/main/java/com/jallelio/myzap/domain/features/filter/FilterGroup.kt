/*
 * Keeps an ordered list of filter items and tracks which of them are selected, with the number of
 * selections bounded by maxSelectItems. Selecting an item when the CircularList of selections
 * reports full evicts one earlier selection through its no-argument remove() and clears that
 * item's flag. Item flags and the selection list therefore change together. Removing an item from
 * the group also drops it from the selections.
 */
package com.jallelio.myzap.domain.features.filter

import com.jallelio.myzap.domain.common.CircularList

import java.util.NoSuchElementException

data class FilterGroup @JvmOverloads constructor(
        val title: String? = null,
        val maxSelectItems: Int = 1
) {
    private val items: MutableList<FilterItem> = mutableListOf()
    /**
     * Sized by maxSelectItems. Both add and selectItem check isFull before each insertion and
     * evict an entry first when it reports full.
     */
    private val selectedItems: CircularList<FilterItem> = CircularList(capacity = maxSelectItems)

    init {
        for (i in items) {
            add(i)
        }
    }

    /**
     * Returns a copy, so callers must change the group through add, remove and the select methods.
     */
    fun items(): List<FilterItem> = items.toList()

    fun selectedItems(): List<FilterItem> = selectedItems.toList()

    /**
     * Appends the item in every case. An item that arrives already selected is registered as a
     * selection, which may evict an older one whose flag is then cleared.
     */
    fun add(item: FilterItem) {
        items.add(item)
        if (item.isSelected()) {
            val removed = removeSelectedItemIfFull()
            removed?.setSelected(false)
            selectedItems.add(item)
        }
    }

    /**
     * Removes by position and returns the item. If it was selected it is dropped from the
     * selections, but its own selected flag is left unchanged.
     */
    fun remove(index: Int): FilterItem {
        val removed = items.removeAt(index)
        removeSelectedItem(removed)
        return removed
    }

    /**
     * Matches by data-class equality, which covers both title and selected flag; throws
     * NoSuchElementException when nothing matches.
     */
    fun remove(item: FilterItem) {
        val i = items.indexOf(item)
        if (i < 0) throw NoSuchElementException(createNoSuchElementMessage(item))
        remove(i)
    }

    fun selectItem(item: FilterItem) {
        var found = false
        for (i in 0 until items.size) {
            if (items[i] == item) {
                found = true

                // An item that is already selected is left untouched, so selecting it twice
                // neither duplicates the entry nor evicts another.
                if (items[i].isSelected()) return
                else items[i].setSelected(true)

                // The new item is added only after room is made, so it can never be the entry that
                // gets evicted.
                val removed = removeSelectedItemIfFull()
                removed?.setSelected(false)
                selectedItems.add(items[i])
            }
        }

        if (!found) {
            throw NoSuchElementException(createNoSuchElementMessage(item))
        }
    }

    fun selectItem(index: Int) {
        // Checked here so the exception message reports both the index and the list size.
        if (index < 0 || index >= items.size) {
            throw IndexOutOfBoundsException("Index: $index. Size: ${items.size}")
        }

        selectItem(items[index])
    }

    /**
     * Works only on items currently in the selection list. It throws NoSuchElementException
     * otherwise, even if the item exists in the group.
     */
    fun deselectItem(item: FilterItem) {
        selectedItems.remove(item).let {
            if (it) {
                item.setSelected(false)
            } else {
                throw NoSuchElementException(createNoSuchElementMessage(item))
            }
        }
    }

    private fun removeSelectedItem(item: FilterItem): FilterItem? {
        // indexOf gives -1 for an unselected item, which falls to the else branch and returns
        // null.
        return when (selectedItems.indexOf(item)) {
            in 0 until selectedItems.size -> {
                selectedItems.removeAt(selectedItems.indexOf(item))
            }
            else -> {
                null
            }
        }
    }

    private fun removeSelectedItemIfFull(): FilterItem? {
        // Returns the evicted entry, or null when no room needs to be made.
        return when (selectedItems.isFull() && !selectedItems.isEmpty()) {
            true -> selectedItems.remove()
            else -> null
        }
    }

    private fun createNoSuchElementMessage(element: FilterItem): String {
        return "item is not found: $element"
    }
}
