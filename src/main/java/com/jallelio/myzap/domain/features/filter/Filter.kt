package com.jallelio.myzap.domain.features.filter

/**
 * Filter structure
 * @property groups the filter groups, each holding its items
 * @property id the unique identifier of the filter
 */
data class Filter(
        val groups: List<FilterGroup>,
        val id: String? = null
) {

    /**
     * Builds a Filter; obtain one by calling Filter.builder()
     */
    class Builder {
        /**
         * Completed groups, in the order they were closed; the group still open is kept apart in
         * lastAddedGroup.
         */
        private val groups: MutableList<FilterGroup> = mutableListOf()
        /**
         * Items waiting for the open group; they are attached only when the next group starts or
         * build runs.
         */
        private val filterItems: MutableList<FilterItem> = mutableListOf()
        private var lastAddedGroup: FilterGroup? = null

        /**
         * Adds a single filter item to a list of items
         */
        fun addItem(item: FilterItem) = apply {
            filterItems += item
        }

        /**
         * Adds multiple filter items to a list of items
         */
        fun addItems(items: List<FilterItem>) = apply {
            items.forEach { addItem(it) }
        }

        /**
         * Adds multiple filter items to a list of items
         */
        fun addItems(items: Array<FilterItem>) = addItems(items.toList())

        /**
         * Adds multiple filter items to a list of items.
         * Useful when adding filter items directly from string array.
         * @param titles the array of titles to add
         * @param selectedElements the positions of selected items
         */
        @JvmOverloads
        fun addItems(titles: Array<String>, selectedElements: Set<Int> = setOf()): Builder {
            // Titles become unselected items first, so an index in selectedElements refers to a
            // position in titles.
            val items = titles.map { FilterItem(it) }.toMutableList()

            selectedElements.forEach {
                // Indexes outside the range of titles are ignored rather than throwing, so a set
                // of {0, 5} with three titles selects only the first.
                if (it >= 0 && it < items.size) {
                    items[it].setSelected(true)
                }
            }

            return addItems(items)
        }

        /**
         * Adds a new group title
         */
        fun addGroup(title: String?) = addGroup(FilterGroup(title))

        /**
         * Adds a new group to the groups list.
         * If the last group is not null it will add all the filter items to the last group
         * and then clear the filter items list.
         * The given group becomes the last added group.
         */
        fun addGroup(group: FilterGroup) = apply {
            // Items added before any group exist are discarded here, because there is no open
            // group yet to receive them.
            lastAddedGroup?.let { groups += addAllItemsToGroup() }
            filterItems.clear()
            lastAddedGroup = group
        }

        /**
         * Builds the Filter Object by adding the latest items to the latest group
         * and by adding the newly created group to a groups object.
         * @param id the unique identifier of the filter
         * @return an instance of Filter with the existing data added to it.
         */
        @JvmOverloads
        fun build(id: String? = null): Filter {
            // Items with no group at all still end up in a new untitled group, which becomes
            // lastAddedGroup. Calling build twice appends the open group again.
            groups += addAllItemsToGroup()
            return Filter(groups, id)
        }

        /**
         * The group and each item are copied, so later changes to the caller's objects or to the
         * builder do not reach the built Filter.
         */
        private fun addAllItemsToGroup() = (lastAddedGroup ?: FilterGroup().also { lastAddedGroup = it }).copy().apply {
            filterItems.forEach { add(it.copy()) }
        }
    }

    companion object {
        /**
         * Function for building a new Filter Object
         */
        @JvmStatic
        fun builder() = Builder()
    }

    /**
     * Each group, then each of its items, goes on its own line, so a group with two items gives
     * three lines.
     */
    override fun toString() = StringBuilder().apply {
        groups.forEach {group->
            append(group)
            appendln()
            group.items().forEach { item ->
                append(item)
                appendln()
            }
        }
    }.toString()
}
