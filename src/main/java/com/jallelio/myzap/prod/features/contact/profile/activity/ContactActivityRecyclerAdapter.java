/*
 * Renders a contact's activity list, where each row is a saved home, a recently viewed home or a
 * saved search, all in one RecyclerView. Each entity reports its own view type through
 * getViewType. That value steers onCreateViewHolder to inflate the home or the search row, and
 * onBindViewHolder to cast the entity and fill the matching holder. Both holders use the outer
 * context for strings, plurals, colours and image loading. Tapping a row opens the entity's link
 * in a Custom Tab tinted with the primary colour.
 */
package com.jallelio.myzap.prod.features.contact.profile.activity;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallelio.myzap.data.model.contact.ContactActivityEntity;
import com.jallelio.myzap.data.model.contact.SavedHomes;
import com.jallelio.myzap.data.model.contact.SavedSearches;
import com.jallelio.myzap.data.model.contact.ViewedHomes;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.PicassoUtil;

import java.util.List;

public class ContactActivityRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept as the same reference and indexed directly by position, so changes
     * to it only show once the adapter is notified or replaced.
     */
    private List<? extends ContactActivityEntity> list;
    /**
     * Shared by both inner holders for inflation, string and plural lookup, toolbar colour and
     * image loading.
     */
    private Context context;

    public ContactActivityRecyclerAdapter(@NonNull Context context, @NonNull List<? extends ContactActivityEntity> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 11: saved home, 13: recently viewed home, 12: saved search
        if (viewType == 11) {
            View viewItem = LayoutInflater.from(context).inflate(R.layout.row_contact_activity_home, parent, false);
            return new HomesViewHolder(viewItem);
        } else if (viewType == 13) {
            View viewItem = LayoutInflater.from(context).inflate(R.layout.row_contact_activity_home, parent, false);
            return new HomesViewHolder(viewItem);
        } else if (viewType == 12) {
            View viewItem = LayoutInflater.from(context).inflate(R.layout.row_contact_activity_search, parent, false);
            return new SearchViewHolder(viewItem);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The entity's reported type must agree with its class, or the cast fails. For example, an
        // item reporting 11 must be a SavedHomes, and one reporting 13 must be a ViewedHomes.
        if (getItemViewType(position) == 11) {
            SavedHomes saveHome = (SavedHomes) list.get(position);
            ((HomesViewHolder) holder).setHome(saveHome);
        } else if (getItemViewType(position) == 13) {
            // Passing a ViewedHomes selects the overload that shows "viewed" wording instead of
            // "saved".
            ViewedHomes viewedHome = (ViewedHomes) list.get(position);
            ((HomesViewHolder) holder).setHome(viewedHome);
        } else if (getItemViewType(position) == 12) {
            SavedSearches searchItem = (SavedSearches) list.get(position);
            ((SearchViewHolder) holder).setSearch(searchItem);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With no list the type is 0, and getItemCount also reports 0 then, so no row is created
        // or bound.
        if (list == null) {
            return 0;
        }

        // The type comes from each item rather than from the adapter, so one adapter can hold a
        // mix of kinds.
        return list.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Holds the views of one saved-search row; setSearch refills them each time the row is bound
     * or recycled.
     */
    class SearchViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout layout;
        TextView searchNameText;
        TextView resultText;
        TextView dateText;
        TextView recommendedText;
        ImageView linkImage;

        SearchViewHolder(View view) {
            super(view);
            searchNameText = view.findViewById(R.id.text_contact_activity_search_name);
            resultText = view.findViewById(R.id.text_contact_activity_results);
            dateText = view.findViewById(R.id.text_contact_activity_date);
            recommendedText = view.findViewById(R.id.text_recommended_contact_activity);
            linkImage = view.findViewById(R.id.image_link_contact_activity_search);
            layout = view.findViewById(R.id.layout_row_contact_activity_search);
        }

        void setSearch(SavedSearches searchItem) {
            searchNameText.setText(searchItem.getSearchName());
            // The result count goes to setText exactly as the entity returns it.
            resultText.setText(searchItem.getNumOfResults());


            // Zero or negative days show the "saved today" text. Otherwise the plural is picked by
            // the count and the count is also the format argument, so 3 gives the plural form for
            // 3 filled with "3".
            if (searchItem.getDaysSaved() <= 0) {
                dateText.setText(context.getString(R.string.contact_activity_saved_today));
            } else {
                dateText.setText(context.getResources().getQuantityString(R.plurals.contact_activity_days_saved_ago, searchItem.getDaysSaved(), searchItem.getDaysSaved()));
            }

            // The recommended label appears only when the entity carries a logged-in personnel id.
            if (searchItem.getLoggedInPersonnelId() != null) {
                recommendedText.setVisibility(View.VISIBLE);
            } else {
                recommendedText.setVisibility(View.GONE);
            }

            // The listener is set again on every bind, so a recycled row opens the link of the
            // item it now shows.
            layout.setOnClickListener(view -> {
                String link = searchItem.getSearchResultsLink();
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
                CustomTabsIntent intent = builder.build();
                intent.launchUrl(view.getContext(), Uri.parse(link));
            });
        }
    }


    /**
     * Holds one home row; it serves both saved and recently viewed homes through two setHome
     * overloads.
     */
    class HomesViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout layout;
        ImageView homeImage;
        ImageView linkImage;
        TextView addressText;
        TextView homeDetailText;
        TextView recommendedText;
        TextView daysLastSavedText;

        HomesViewHolder(View view) {
            super(view);
            homeImage = view.findViewById(R.id.image_home_contact_activity);
            linkImage = view.findViewById(R.id.image_link_contact_activity);
            addressText = view.findViewById(R.id.text_address_contact_activity);
            daysLastSavedText = view.findViewById(R.id.text_home_days_last_saved);
            homeDetailText = view.findViewById(R.id.text_home_details_contact_activity);
            recommendedText = view.findViewById(R.id.text_recommended_contact_activity);
            layout = view.findViewById(R.id.layout_row_contact_activity);
        }

        void setHome(SavedHomes savedHomeItem) {
            // A usable image URL loads the listing photo; otherwise a street-view image is loaded
            // from the address.
            if (TaskDetail.isImageUrl(savedHomeItem.getImageUrl())){
                PicassoUtil.loadHomeImageForList(context, savedHomeItem.getImageUrl(), homeImage);
            } else {
                PicassoUtil.loadStreetViewForList(homeImage, savedHomeItem.getAddress());
            }

            String addressReplace;
            String address = savedHomeItem.getAddress();

            if (address == null) {
                addressReplace = context.getString(R.string.contact_activity_no_address);
            } else {
                // Only the first ", " becomes a line break. For example, "12 Oak St, Springfield,
                // CA" shows as "12 Oak St," above "Springfield, CA".
                addressReplace = address.replaceFirst(", ", ",\n");
            }

            addressText.setText(addressReplace);

            String bedsNo;
            String bathsNo;

            // A count of exactly "0" is shown as "-". For example, beds "3" and baths "0" start
            // the detail line as "3 BR • - BA • ...".
            if (savedHomeItem.getBedrooms().equals("0")) {
                bedsNo = "-";
            } else {
                bedsNo = savedHomeItem.getBedrooms();
            }

            if (savedHomeItem.getBathrooms().equals("0")) {
                bathsNo = "-";
            } else {
                bathsNo = savedHomeItem.getBathrooms();
            }

            homeDetailText.setText(String.format("%s BR \u2022 %s BA \u2022 %s \u2022 %s", bedsNo, bathsNo, savedHomeItem.getMlsType(), savedHomeItem.getListingPrice()));

            // Only exactly 0 days shows "saved today"; any other value goes through the days-ago
            // plural.
            if (savedHomeItem.getDaysSaved() == 0) {
                daysLastSavedText.setText(context.getString(R.string.contact_activity_saved_today));
            } else {
                daysLastSavedText.setText(context.getResources().getQuantityString(R.plurals.contact_activity_days_saved_ago, savedHomeItem.getDaysSaved(), savedHomeItem.getDaysSaved()));
            }

            if (savedHomeItem.getLoggedInPersonnelId() != null) {
                recommendedText.setVisibility(View.VISIBLE);
            } else {
                recommendedText.setVisibility(View.GONE);

            }

            // Rebound on each bind so that a recycled row opens this home's address link.
            layout.setOnClickListener(view -> {
                String zillowLink = savedHomeItem.getAddressLink();
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
                CustomTabsIntent intent = builder.build();
                intent.launchUrl(view.getContext(), Uri.parse(zillowLink));

            });
        }

        /**
         * Binds a recently viewed home like the saved overload, with two differences: a missing
         * address leaves the text empty instead of showing a placeholder, and the day text uses
         * the "viewed" strings.
         */
        void setHome(ViewedHomes viewedHomeItem) {
            if (TaskDetail.isImageUrl(viewedHomeItem.getImageUrl())){
                PicassoUtil.loadHomeImageForList(context, viewedHomeItem.getImageUrl(), homeImage);
            } else {
                PicassoUtil.loadStreetViewForList(homeImage, viewedHomeItem.getAddress());
            }

            String address = viewedHomeItem.getAddress();
            // Left null when there is no address, so setText clears the field.
            String addressReplace = null;
            if (address != null) {
                addressReplace = address.replaceFirst(", ", ",\n");
            }
            addressText.setText(addressReplace);

            String bedsNo;
            String bathsNo;

            if (viewedHomeItem.getBedrooms().equals("0")) {
                bedsNo = "-";
            } else {
                bedsNo = viewedHomeItem.getBedrooms();
            }

            if (viewedHomeItem.getBathrooms().equals("0")) {
                bathsNo = "-";
            } else {
                bathsNo = viewedHomeItem.getBathrooms();
            }

            homeDetailText.setText(String.format("%s BR \u2022 %s BA \u2022 %s \u2022 %s", bedsNo, bathsNo, viewedHomeItem.getMlsType(), viewedHomeItem.getListingPrice()));

            // getDaysSaved is used here as the number of days since the home was viewed.
            if (viewedHomeItem.getDaysSaved() == 0) {
                daysLastSavedText.setText(context.getString(R.string.contact_activity_viewed_today));
            } else {
                daysLastSavedText.setText(context.getResources().getQuantityString(R.plurals.contact_activity_days_viewed_ago, viewedHomeItem.getDaysSaved(), viewedHomeItem.getDaysSaved()));
            }

            if (viewedHomeItem.getLoggedInPersonnelId() != null) {
                recommendedText.setVisibility(View.VISIBLE);
            } else {
                recommendedText.setVisibility(View.GONE);

            }

            layout.setOnClickListener(view -> {
                String zillowLink = viewedHomeItem.getAddressLink();
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
                CustomTabsIntent intent = builder.build();
                intent.launchUrl(view.getContext(), Uri.parse(zillowLink));

            });


        }
    }

}
