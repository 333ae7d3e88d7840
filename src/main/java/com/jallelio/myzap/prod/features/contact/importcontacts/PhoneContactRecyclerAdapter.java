/*
 * Shows the phone's contacts as checkable rows and tracks which ones are checked. Checks live as
 * contact ids in a set kept apart from the list, so setItems can swap in a filtered list and
 * returning rows are still checked. getSelectedItems maps the ids back to contacts, but only among
 * the items currently shown.
 */
package com.jallelio.myzap.prod.features.contact.importcontacts;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jallelio.myzap.data.model.search.contact.PhoneContact;

import com.jallelio.myzap.prod.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Checkable rows of the phone's contacts. The selection is kept by contact id, so it survives a
 * search that swaps the shown items.
 */
public class PhoneContactRecyclerAdapter extends RecyclerView.Adapter<PhoneContactRecyclerAdapter.ViewHolder> {

    /**
     * Always a private copy and never null, so later changes to the caller's list don't reach the
     * adapter.
     */
    private List<PhoneContact> items = new ArrayList<>();
    /**
     * Holds ids of checked contacts, including ones missing from the current items; contacts with
     * the same id share one check.
     */
    private final Set<Integer> selectedIds = new HashSet<>();

    public List<PhoneContact> getItems() {
        return items;
    }

    public void setItems(List<PhoneContact> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /**
     * The selected contacts among the items shown.
     */
    public List<PhoneContact> getSelectedItems() {
        // A checked contact hidden by the current search is left out: check A, search so that only
        // B shows, and the result holds just B, if B is checked.
        List<PhoneContact> selected = new ArrayList<>();
        for (PhoneContact contact : items) {
            if (selectedIds.contains(contact.getId())) {
                selected.add(contact);
            }
        }
        return selected;
    }

    public void selectAll() {
        // Only the shown items are added, so checks on hidden contacts stay as they were.
        for (PhoneContact contact : items) {
            selectedIds.add(contact.getId());
        }
        notifyDataSetChanged();
    }

    public void deSelectAll() {
        // Clears every check, hidden ones too.
        selectedIds.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_phone_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PhoneContact contact = items.get(position);
        holder.name.setText(contact.getFullName());
        List<PhoneContact.Number> numbers = contact.getNumbers();
        // The second line shows the first number, or the email when the contact has no numbers.
        holder.detail.setText(numbers != null && !numbers.isEmpty() ? numbers.get(0).getPhone() : contact.getEmail());
        // The listener is removed before setChecked; otherwise a recycled row's old listener would
        // add or remove the previous contact's id.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectedIds.contains(contact.getId()));
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                selectedIds.add(contact.getId());
            } else {
                selectedIds.remove(contact.getId());
            }
        });
        // Tapping anywhere on the row toggles the box, which goes through the listener above.
        holder.itemView.setOnClickListener(v -> holder.checkBox.toggle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView detail;
        final CheckBox checkBox;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.phone_contact_name);
            detail = itemView.findViewById(R.id.phone_contact_detail);
            checkBox = itemView.findViewById(R.id.phone_contact_checkbox);
        }
    }
}
