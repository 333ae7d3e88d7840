/*
 * Wraps one AppointmentUiModel as a FastAdapter row, inflating row_business_tab and reporting
 * row_business_tab_id as its view type so rows of this kind share recycled holders. The ViewHolder
 * looks up its views once, when it is created. bindView then copies the model's client name,
 * address, date and time into text views and loads the image through PicassoUtil. unbindView does
 * nothing, so a recycled row keeps its old text and image until the next bindView replaces them.
 */
package com.jallelio.myzap.prod.features.business.appointment;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.components.StatusTextView;
import com.jallelio.myzap.prod.utils.PicassoUtil;

import java.util.List;

public class AppointmentListAdapterItem extends AbstractItem<AppointmentListAdapterItem, AppointmentListAdapterItem.ViewHolder> {
    /**
     * Read both by bindView and by the fragment's click listener, which branches on data.getType()
     * and passes data.getTypeId() to the screen it opens.
     */
    public AppointmentUiModel data;

    public AppointmentListAdapterItem(AppointmentUiModel data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_business_tab;
    }

    @Override
    public int getType() {
        return R.id.row_business_tab_id;
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<AppointmentListAdapterItem> {
        public StatusTextView statusTv;
        public TextView contactNameTv;
        public TextView timeTv;
        public TextView addressTv;
        public TextView titleTv;
        public ImageView businessIv;

        /**
         * The field names and the view ids differ: contactNameTv is client_address_business,
         * addressTv is appointment_date and timeTv is creation_date. bindView fills them by field
         * name.
         */
        public ViewHolder(View view) {
            super(view);

            titleTv = view.findViewById(R.id.client_name_business);
            statusTv = view.findViewById(R.id.status_tag);
            contactNameTv = view.findViewById(R.id.client_address_business);
            addressTv = view.findViewById(R.id.appointment_date);
            timeTv = view.findViewById(R.id.creation_date);
            businessIv = view.findViewById(R.id.home_image);

            // Hidden only here, once per holder. bindView never touches the status view, so it
            // stays gone on every row, including recycled ones.
            statusTv.setVisibility(View.GONE);
        }

        @Override
        public void bindView(AppointmentListAdapterItem item, List<Object> list) {
            final AppointmentUiModel data = item.data;

            // Each view is filled from the getter its id names.
            titleTv.setText(data.getClientName());
            contactNameTv.setText(data.getAddress());
            addressTv.setText(data.getDate());
            timeTv.setText(data.getTime());

            // The image view's own context is used, so the holder needs no reference to the
            // fragment or activity.
            PicassoUtil.loadHomeImageForList(businessIv.getContext(), data.getImageUrl(), businessIv);
        }

        @Override
        public void unbindView(AppointmentListAdapterItem item) {

        }
    }
}
