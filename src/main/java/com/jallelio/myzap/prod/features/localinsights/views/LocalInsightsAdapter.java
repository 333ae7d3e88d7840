/*
 * Backs a RecyclerView list of local insight rows: the adapter holds the list it was given,
 * inflates row_local_insight for each row, and hands each item to a ViewHolder that fills the
 * headline, location, update date, listing count and a static map image. addLocalInsights replaces
 * the contents of that same list in place and redraws every row. A click on a row reads the
 * position saved at bind time to fetch the insight and passes it to the hosting
 * LocalInsightActivity.
 */
package com.jallelio.myzap.prod.features.localinsights.views;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallelio.myzap.data.model.localinsights.LocalInsight;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.localinsights.LocalInsightActivity;
import com.jallelio.myzap.prod.utils.PicassoUtil;
import com.jallelio.myzap.prod.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class LocalInsightsAdapter
    extends RecyclerView.Adapter<LocalInsightsAdapter.ViewHolder> {

  /**
   * The constructor stores this reference without copying it, so addLocalInsights also changes the
   * caller's list; the list must be non-null and mutable.
   */
  private List<LocalInsight> localInsightsList;

  public LocalInsightsAdapter(List<LocalInsight> localInsightsList) {
    this.localInsightsList = localInsightsList;
  }

  public void addLocalInsights(List<LocalInsight> localInsights) {
    // Clearing before adding makes this a full replacement rather than an append; an empty
    // argument leaves the list empty and the RecyclerView blank.
    localInsightsList.clear();
    localInsightsList.addAll(localInsights);

    notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_local_insight, parent, false);
    return new ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    LocalInsight localInsight = localInsightsList.get(position);
    holder.bindLocalInsight(localInsight, position);
  }

  @Override
  public int getItemCount() {
    return localInsightsList.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Map options passed to PicassoUtil.getStaticMapImage; every row's map uses the same image
     * size, marker size and marker colour.
     */
    private final String mMapImageSize = "200x200";
    private final String mMarkerSize = "mid";
    private final String mMarkerColor = "red";

    private View mParent;
    private TextView mHeadline;
    private TextView mLocation;
    private ImageView mMapView;
    private TextView mLastUpdated;
    private TextView mNumberOfListings;
    /**
     * Adapter position captured at the last bind; the click listener uses it to index
     * localInsightsList, so it is only as current as that bind.
     */
    private int mPosition;

    public ViewHolder(View itemView) {
      super(itemView);
      mParent = itemView;
      mMapView = mParent.findViewById(R.id.maps_image_local_insight);
      mHeadline = mParent.findViewById(R.id.local_insight_headline);
      mLocation = mParent.findViewById(R.id.local_insight_location);
      mLastUpdated = mParent.findViewById(R.id.local_insight_last_updated);
      mNumberOfListings = mParent.findViewById(R.id.local_insight_number_of_listings);
    }

    public void bindLocalInsight(LocalInsight insight, int position) {
      // The listener reads mPosition when clicked rather than holding the insight bound here.
      mParent.setOnClickListener(new LocalInsightItemClickListener());
      // The headline is shown wrapped in double quotes, so Great schools becomes "Great schools".
      mHeadline.setText(String.format("\"%s\"", insight.getHeadline()));
      bindLocation(insight);
      // A fixed US locale keeps the month/day/year order and digit style the same whatever the
      // device locale is.
      SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
      mLastUpdated.setText(formatter.format(insight.getLastUpdatedDate()));
      // The count and the localized local_insights_listings string, joined by one space.
      String numberOfListings = insight.getNumListings() + " "
          + mNumberOfListings.getContext().getString(R.string.local_insights_listings);
      mNumberOfListings.setText(numberOfListings);
      mPosition = position;
      bindMapImage(insight);
    }

    private void bindLocation(LocalInsight insight) {
      // Picks the most specific area available: postal code first, then subdivision, then
      // neighborhood, then city and state alone. TextUtils.isEmpty treats null and empty names
      // alike.
      if (!TextUtils.isEmpty(insight.getPostalCodeName())) {
        String location = mLocation.getContext().getString(R.string.local_insights_zipcode) + " "
            + insight.getPostalCodeName();
        mLocation.setText(location);
      } else if (!TextUtils.isEmpty(insight.getSubdivisionName())) {
        String location = insight.getSubdivisionName() + ", " + insight.getCityAndStateName();
        mLocation.setText(location);
      } else if (!TextUtils.isEmpty(insight.getNeighborhoodName())) {
        String location = insight.getNeighborhoodName() + ", " + insight.getCityAndStateName();
        mLocation.setText(location);
      } else {
        mLocation.setText(insight.getCityAndStateName());
      }
    }

    private void bindMapImage(LocalInsight insight) {
      String addressString = getCity(insight);
      PicassoUtil.loadHomeImageForList(mMapView.getContext(),
          PicassoUtil.getStaticMapImage(addressString, mMapImageSize, mMarkerSize, mMarkerColor),
          mMapView);
    }

    private String getCity(LocalInsight insight) {
      return StringUtils.getSubString(insight.getCityAndStateName(), 0, "");
    }

    public class LocalInsightItemClickListener implements View.OnClickListener {
      @Override
      public void onClick(View v) {
        LocalInsight localInsight = localInsightsList.get(mPosition);
        // The listener acts only when the view's context is a LocalInsightActivity; in any other
        // host the click is ignored.
        if (v.getContext() != null && v.getContext() instanceof LocalInsightActivity) {
          ((LocalInsightActivity) v.getContext()).localInsightClick(localInsight);
        }
      }
    }
  }
}
