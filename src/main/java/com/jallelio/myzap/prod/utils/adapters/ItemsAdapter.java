/*
 * Base adapter that holds the item list and answers count and position lookups from it, leaving
 * view holder creation and binding to subclasses. setItems is the only writer and always refreshes
 * the whole list.
 */
package com.jallelio.myzap.prod.utils.adapters;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items. The list is null until items are first set;
 * setItems keeps its own mutable copy and notifies the adapter's observers.
 */
public abstract class ItemsAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private List<T> items;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // Copied so callers can add to or remove from getItems() even when given a read-only list.
        this.items = items == null ? null : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Throws if no items were ever set or if position is outside 0 to size minus 1.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
