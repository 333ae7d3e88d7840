/*
 * Flattens a Filter into one list for a RecyclerView, with each group entry followed by entries
 * for its items. Group entries use a header row and item entries use a selectable row. Tapping an
 * unselected item asks its group to select it, then redraws every row. getFilter rebuilds a Filter
 * from the same list and the same item and group objects.
 */
package com.jallelio.myzap.prod.features.filter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView

import com.jallelio.myzap.domain.features.filter.Filter
import com.jallelio.myzap.prod.R

class FilterViewAdapter(filter: Filter) : RecyclerView.Adapter<FilterViewAdapter.FilterBaseViewHolder>() {

    private val items: List<FilterView>

    init {
        // Example: groups A (items a1, a2) and B (item b1) give [A, a1, a2, B, b1]; each item
        // entry keeps its group so a click can reach it.
        this.items = arrayListOf<FilterView>().apply {
            for (group in filter.groups) {
                this.add(FilterGroupView(group))

                for (item in group.items()) {
                    this.add(FilterItemView(item, group))
                }
            }
        }.toList()
    }

    /**
     * Groups and items are added in list order, passing the same objects that clicks changed
     * through selectItem.
     */
    fun getFilter(): Filter {
        return Filter.builder().apply {
            for (item in items) {
                when (item) {
                    is FilterItemView -> addItem(item.item)
                    is FilterGroupView -> addGroup(item.group)
                }
            }
        }.build()
    }

    /**
     *
     * Create different view depending on the item at the position
     *
     * Group entries use the header layout, all other entries the item layout
     *
     * @param position Item position
     */
    override fun getItemViewType(position: Int) = when {
         // Layout ids double as view type ids; the size check makes an out-of-range position fall
         // back to the item layout instead of throwing.
         items.size > position && items[position] is FilterGroupView -> R.layout.layout_filter_header
         else -> R.layout.layout_filter_item
     }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterBaseViewHolder {
        // viewType is a layout id from getItemViewType, so it is inflated directly.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when {
            // Item holders share the list and a refresh callback so one click can update every
            // row.
            viewType == R.layout.layout_filter_item -> FilterItemViewHolder(view, items, { notifyDataSetChanged() })
            else -> HeaderViewHolder(view)
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FilterBaseViewHolder, position: Int) = holder.bind(items[position])

    abstract class FilterBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(item: FilterView)

    }

    private class FilterItemViewHolder(itemView: View,
                                  private val items: List<FilterView>,
                                  private val notifyDataChanged: () -> Unit) : FilterBaseViewHolder(itemView) {

        private val text: TextView = itemView.findViewById(R.id.filter_text)
        private val selectedIcon: View = itemView.findViewById(R.id.filter_image_selected)

        override fun bind(item: FilterView) {

            // This holder is only created for the item layout, which getItemViewType gives only to
            // non-group entries.
            val filterItemView = item as FilterItemView

            text.text = filterItemView.title
            text.visibility = if (filterItemView.title.isNullOrBlank()) GONE else VISIBLE
            // Selection is read from the item on every bind, so the icon follows the model after
            // notifyDataChanged.
            selectedIcon.visibility = if (filterItemView.item.isSelected()) VISIBLE else GONE

            itemView.setOnClickListener {
                selectedIcon.visibility = VISIBLE

                // The position is read at click time, not at bind time; NO_POSITION means the
                // holder has no current entry.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val clickedItem = items[position]

                // Clicking an already selected item causes no refresh.
                if (clickedItem is FilterItemView && !clickedItem.item.isSelected()) {
                    clickedItem.group.selectItem(clickedItem.item)

                    // Update view of all items, because selected one 'must' be highlighted
                    // and previous 'un-highlighted' item
                    notifyDataChanged()
                }
            }
        }
    }

    private class HeaderViewHolder(itemView: View) : FilterBaseViewHolder(itemView) {

        private val text: TextView = itemView.findViewById(R.id.text_filter_title)

        override fun bind(item: FilterView) {
            text.text = item.title
            text.visibility = if (item.title.isNullOrBlank()) GONE else VISIBLE
        }
    }
}
