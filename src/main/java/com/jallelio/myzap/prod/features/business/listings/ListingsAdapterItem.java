/*
 * Turns one ListingsUiModel into a list row for FastAdapter. The item holds the model and names
 * the row layout and view type. Its ViewHolder looks up the row's views once and copies the
 * model's ready-made strings into them on each bind, so binding does no formatting of its own.
 */
package com.jallelio.myzap.prod.features.business.listings;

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

public class ListingsAdapterItem extends AbstractItem<ListingsAdapterItem, ListingsAdapterItem.ViewHolder> {
  /**
   * Public because ListingsFragment's click listener reads the tapped listing from the clicked
   * item.
   */
  public ListingsUiModel data;

  public ListingsAdapterItem(ListingsUiModel data) {
    this.data = data;
  }

  @NonNull @Override public ViewHolder getViewHolder(View v) {
    return new ViewHolder(v);
  }

  @Override public int getLayoutRes() {
    return R.layout.row_business_tab;
  }

  @Override public int getType() {
    // An id resource serves as the view type, which FastAdapter uses to tell this row kind apart
    // from others in the same list.
    return R.id.row_business_tab_id;
  }

  public static class ViewHolder extends FastAdapter.ViewHolder<ListingsAdapterItem> {
    ImageView homeImageView;
    StatusTextView statusTextView;
    TextView addressTextView;
    TextView mlsInfoTextView;
    TextView contactTextView;
    TextView dateTextView;

    /**
     * Views are found once per inflated row and reused for every later bind; the address and
     * contact views are forced visible here, whatever the layout sets.
     */
    public ViewHolder(View itemView) {
      super(itemView);
      homeImageView = itemView.findViewById(R.id.home_image);
      statusTextView = itemView.findViewById(R.id.status_tag);
      addressTextView = itemView.findViewById(R.id.client_name_business);
      addressTextView.setVisibility(View.VISIBLE);
      mlsInfoTextView = itemView.findViewById(R.id.client_address_business);
      contactTextView = itemView.findViewById(R.id.appointment_date);
      contactTextView.setVisibility(View.VISIBLE);
      dateTextView = itemView.findViewById(R.id.creation_date);
    }

    @Override public void bindView(ListingsAdapterItem item, List<Object> payloads) {
      ListingsUiModel data = item.data;
      // The image link is null when the mapper found none or found a "no-photo" link.
      PicassoUtil.loadHomeImageForList(homeImageView.getContext(), data.getPropertyImageLink(),
          homeImageView);
      statusTextView.setStatus(data.getStatus());
      addressTextView.setText(data.getAddress());
      mlsInfoTextView.setText(data.getMlsId());
      contactTextView.setText(data.getContact());
      dateTextView.setText(data.getListedDate());
    }

    /**
     * Nothing is cleared, so a recycled row keeps its old content until the next bindView
     * overwrites every field.
     */
    @Override public void unbindView(ListingsAdapterItem item) {

    }
  }
}
