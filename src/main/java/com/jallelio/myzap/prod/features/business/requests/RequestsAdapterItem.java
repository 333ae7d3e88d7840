/*
 * Binds one request row for a FastAdapter list. The item holds a RequestsUiModel, and FastAdapter
 * inflates the row layout and builds a ViewHolder for it. bindView then copies the model's type,
 * client name, date and address into text views and loads its image through PicassoUtil.
 */
package com.jallelio.myzap.prod.features.business.requests;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.PicassoUtil;

import java.util.List;

public class RequestsAdapterItem extends AbstractItem<RequestsAdapterItem, RequestsAdapterItem.ViewHolder> {

    public RequestsUiModel data;

    public RequestsAdapterItem(RequestsUiModel data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_business_requests;
    }

    @Override
    public int getType() {
        // Returns a view id resource as the item type, so FastAdapter treats every request row as
        // one kind that can reuse another's holder.
        return R.id.row_business_id;
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<RequestsAdapterItem> {

        public TextView title1;
        public TextView title2;
        public TextView address;
        public TextView date;
        public ImageView homeImage;

        /**
         * Looks up the row's views once per holder, so each bind only sets values; the address
         * field reads the view whose id is title3.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            title1 = itemView.findViewById(R.id.title1);
            title2 = itemView.findViewById(R.id.title2);
            address = itemView.findViewById(R.id.title3);
            date = itemView.findViewById(R.id.creation_date);
            homeImage = itemView.findViewById(R.id.home_image);
        }

        @Override
        public void bindView(RequestsAdapterItem rowDetails, List<Object> payloads) {
            RequestsUiModel data = rowDetails.data;

            // getType() holds a string resource id set by RequestsMapper, so setText(int) resolves
            // it to the localized title rather than printing a number.
            title1.setText(data.getType());
            title2.setText(data.getClientName());
            date.setText(data.getDate());
            address.setText(data.getAddress());

            PicassoUtil.loadHomeImageForList(homeImage.getContext(), data.getImageUrl(), homeImage);
        }

        /**
         * Nothing is released on unbind, because the next bindView overwrites every text field and
         * the image.
         */
        @Override
        public void unbindView(RequestsAdapterItem item) {

        }
    }
}
