/*
 * Models the rows of the filter screen as a closed hierarchy, so a Kotlin when over a row must
 * handle exactly the group row and the item row.
 */
package com.jallelio.myzap.prod.features.filter

import com.jallelio.myzap.domain.features.filter.FilterGroup
import com.jallelio.myzap.domain.features.filter.FilterItem

/**
 * One row of the filter screen: a group header or one of its items, each shown by its title.
 */
sealed class FilterView(val title: String?)

class FilterGroupView(val group: FilterGroup) : FilterView(group.title)

/**
 * Keeps the group of the item, so selecting it can go through the group's selection rules.
 */
class FilterItemView(val item: FilterItem, val group: FilterGroup) : FilterView(item.title)
