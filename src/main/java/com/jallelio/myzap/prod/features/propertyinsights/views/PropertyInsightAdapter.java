/*
 * Backs a list of ten selectable property insight rows, each showing an icon, a label from the
 * property_insights string array and a checkbox. The constructor builds the full item list once
 * through getItemList and marks the items whose 1-based tag ids are in the given set. getView
 * binds rows to that list through a recycled view holder, and each checkbox listener flips its
 * item's checked flag in place. Callers read the selection back with getCheckedItemList or
 * getTagString, replace it with setCheckedItems, and lock or unlock the checkboxes with disable
 * and enable.
 */
package com.jallelio.myzap.prod.features.propertyinsights.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PropertyInsightAdapter extends ArrayAdapter<PropertyInsightAdapter.PropertyInsightItem> {

    public static final int MAX_ITEMS = 3;
    public static final String TAG = "PropertyInsightAdapter";

    /**
     * One row's data; tagId is the item's 1-based position in the icon table and is the value that
     * the checked-item sets and the tag string use.
     */
    static class PropertyInsightItem {

        private int tagId;

        private int itemIcon;

        private String itemName;

        private boolean checked;


        public PropertyInsightItem(int tagId, int itemIcon, String itemName, boolean checked) {

            this.tagId = tagId;
            this.itemIcon = itemIcon;
            this.itemName = itemName;
            this.checked = checked;

        }

        /**
         * Flips the flag rather than setting it, so the flag matches the checkbox only while it
         * runs once for each real change of the box.
         */
        public void toggle() {
            checked = !checked;
        }

        public boolean isTagId(int tagId) {
            return this.tagId == tagId;
        }
    }

    /**
     * Caches the three child views of one row layout; getView stores it as the row view's tag so a
     * recycled row can skip the view lookups.
     */
    class PropertyInsightItemViewHolder {
        ImageButton imageView;

        TextView itemNameView;

        CheckBox check;


        public PropertyInsightItemViewHolder(View view) {

            imageView = view.findViewById(R.id.icon);

            itemNameView = view.findViewById(R.id.item);

            check = view.findViewById(R.id.check);

        }

        public void bind(PropertyInsightItem propertyInsightItem) {

            loaded = false;

            imageView.setImageResource(propertyInsightItem.itemIcon);
            itemNameView.setText(propertyInsightItem.itemName);
            // detach the listener of a recycled row so restoring the state does not toggle the previous item
            check.setOnCheckedChangeListener(null);
            check.setChecked(propertyInsightItem.checked);

            // The disabled flag is read only here, so a call to disable or enable reaches a row
            // the next time getView binds it.
            check.setClickable(!disabled);

            // A new listener on every bind ties the box to the item this row shows now, not to the
            // item it showed before it was recycled.
            check.setOnCheckedChangeListener((compoundButton, checked) -> propertyInsightItem.toggle());

            if (getCount() == mPropertyInsightItems.size()) {
                loaded = true;
            }

        }
    }

    private final Context context;

    /**
     * Items in icon-table order; getView indexes it by position, so position p shows tagId p + 1.
     */
    private List<PropertyInsightItem> mPropertyInsightItems;

    private boolean disabled = false;

    private boolean loaded = false;

    /**
     * One icon per insight in tag order; its length of ten sets how many items exist, and entry i
     * pairs with entry i of the property_insights string array.
     */
    private static Integer[] imgId = {

            R.drawable.ic_propertyinsights_good_condition,
            R.drawable.ic_propertyinsights_needs_some_work,
            R.drawable.ic_propertyinsights_open_floor_plan,
            R.drawable.ic_propertyinsights_needs_paint,
            R.drawable.ic_propertyinsights_good_views,
            R.drawable.ic_propertyinsights_big_backyard,
            R.drawable.ic_propertyinsights_street_noise,
            R.drawable.ic_propertyinsights_major_fixer,
            R.drawable.ic_propertyinsights_lots_of_light,
            R.drawable.ic_propertyinsights_close_to_cafes_and_stores

    };


    public PropertyInsightAdapter(Context context, String[] items, Set<Integer> checkedItems) {

        // No backing list goes to the superclass; rows come from mPropertyInsightItems through the
        // overridden getCount and getView.
        super(context, R.layout.row_property_insights);

        this.context = context;
        this.mPropertyInsightItems = getItemList(context, checkedItems);

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PropertyInsightItemViewHolder viewHolder;

        LayoutInflater inflater = LayoutInflater.from(context);

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.row_property_insights, null, true);

            viewHolder = new PropertyInsightItemViewHolder(convertView);

        } else {
            // A recycled row carries the holder that setTag stored on it in its earlier getView
            // call.
            viewHolder = (PropertyInsightItemViewHolder) convertView.getTag();
        }

        viewHolder.bind(mPropertyInsightItems.get(position));

        convertView.setTag(viewHolder);

        return convertView;
    }

    /**
     * Returns the item objects themselves in table order, so toggling a checkbox later also
     * changes what a caller holding this list sees.
     */
    public List<PropertyInsightItem> getCheckedItemList() {
        List<PropertyInsightItem> checkedItemList = new ArrayList<>();
        for (PropertyInsightItem item : mPropertyInsightItems) {
            if (item.checked)
                checkedItemList.add(item);
        }
        return checkedItemList;
    }

    /**
     * Replaces the whole selection: each item whose tagId is in the set becomes checked and every
     * other item unchecked, then notifyDataSetChanged makes the visible rows rebind.
     */
    public void setCheckedItems(Set<Integer> checkedItems) {
        clear();
        for (PropertyInsightItem item : mPropertyInsightItems) {
            item.checked = checkedItems.contains(item.tagId);
        }
        notifyDataSetChanged();
    }


    /**
     * Joins the checked tag ids in table order with commas and no spaces; with items 2 and 5
     * checked it returns "2,5", and with none checked it returns an empty string.
     */
    public String getTagString() {
        StringBuilder strBuilder = new StringBuilder();
        for (PropertyInsightItem item : mPropertyInsightItems) {
            if (item.checked) {
                if (strBuilder.length() > 0)
                    strBuilder.append(",");
                strBuilder.append(item.tagId);
            }
        }
        return strBuilder.toString();
    }


    @Override
    public int getCount() {
        // The count follows mPropertyInsightItems rather than the superclass's own list.
        return mPropertyInsightItems == null ? 0 : mPropertyInsightItems.size();
    }

    /**
     * Prevents the user from clicking the checkboxes
     */
    public void disable() {
        disabled = true;
    }

    public void enable() {
        disabled = false;
    }


    @NonNull
    public static List<PropertyInsightItem> getItemList(Context context, Set<Integer> checkedItems) {
        List<PropertyInsightItem> propertyInsightItemList = new ArrayList<>();

        // This array needs at least as many entries as imgId, or the loop below throws
        // ArrayIndexOutOfBoundsException.
        String propertyInsightsItemName[] = context.getResources().getStringArray(R.array.property_insights);

        for (int i = 0; i < imgId.length; i++) {

            // Tag ids start at 1: index 0 becomes tag 1 and index 9 becomes tag 10.
            int tagId = i + 1;
            // checkedItems must not be null, because contains is called on it for every item.
            boolean checked = checkedItems.contains(tagId);

            // add the list  icon, itemName and checkbox
            propertyInsightItemList.add(new PropertyInsightItem(tagId, imgId[i], propertyInsightsItemName[i], checked));

        }
        return propertyInsightItemList;
    }


}
