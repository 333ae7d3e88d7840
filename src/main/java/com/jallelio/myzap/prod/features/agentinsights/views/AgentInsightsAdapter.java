/*
 * Feeds a RecyclerView with a mixed list of agent insights, using each element's getType() to pick
 * one of two row layouts. Type 0 rows show a property insight with a street view image, and every
 * other type shows a local insight with a map image, a quoted headline and a listing count.
 * onCreateViewHolder and onBindViewHolder both switch on the same view type, and the bind step
 * casts the list element to the matching class. Both holders read the shared list again on click
 * and hand that insight to the listener given at construction.
 */
package com.jallelio.myzap.prod.features.agentinsights.views;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallelio.myzap.data.model.insights.AgentInsight;
import com.jallelio.myzap.data.model.insights.PropertyInsight;
import com.jallelio.myzap.data.model.localinsights.LocalInsight;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.PicassoUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class AgentInsightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public interface AgentInsightClickListener {
    void onPropertyInsightClicked(PropertyInsight insight);

    void onLocalInsightClicked(LocalInsight insight);
  }

  /**
   * Held by reference, not copied, so clear() and addLocalInsights() empty and refill the caller's
   * own list.
   */
  private List<AgentInsight> mAgentInsightsList;
  private AgentInsightClickListener mListener;

  public AgentInsightsAdapter(List<AgentInsight> agentInsightsList,
      AgentInsightClickListener listener) {
    mAgentInsightsList = agentInsightsList;
    mListener = listener;
  }

  /**
   * Replaces the whole contents with the given insights instead of appending to them, then redraws
   * every row.
   */
  public void addLocalInsights(List<AgentInsight> localInsights) {
    mAgentInsightsList.clear();
    mAgentInsightsList.addAll(localInsights);
    notifyDataSetChanged();
  }

  @Override public int getItemViewType(int position) {
    return mAgentInsightsList.get(position).getType();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 0:
        return new PropertyInsightViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row_insight_property, parent, false));
      default:
        return new LocalInsightViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row_insight_local, parent, false));
    }
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Relies on each element's class matching its type: an element whose getType() is 0 but which
    // is not a PropertyInsight throws ClassCastException here, and the same holds for LocalInsight
    // in the other branch.
    if (holder.getItemViewType() == 0) {
      PropertyInsight propertyInsight = (PropertyInsight) mAgentInsightsList.get(position);
      ((PropertyInsightViewHolder) holder).bindAgentInsight(propertyInsight, position);
    } else {
      LocalInsight localInsight = (LocalInsight) mAgentInsightsList.get(position);
      ((LocalInsightViewHolder) holder).bindAgentInsight(localInsight, position);
    }
  }

  @Override public int getItemCount() {
    return mAgentInsightsList.size();
  }

  public class PropertyInsightViewHolder extends RecyclerView.ViewHolder {

    private final String mMapImageSize = "200x200";
    private final String mMarkerSize = "mid";
    private final String mMarkerColor = "red";

    private ImageView mMapView;
    private TextView mLocation;
    private TextView mLastUpdated;
    private TextView mHeadline;

    private int mPosition;

    public PropertyInsightViewHolder(View view) {
      super(view);
      mMapView = view.findViewById(R.id.maps_image_property_insight);
      mLocation = view.findViewById(R.id.insight_location);
      mLastUpdated = view.findViewById(R.id.insight_last_updated);
      mHeadline = view.findViewById(R.id.local_insight_headline);
    }

    public void bindAgentInsight(PropertyInsight insight, int position) {
      mPosition = position;
      mLocation.setText(insight.getAddress());

      // Formats as two-digit month, two-digit day and four-digit year, with the US locale so the
      // order and digits do not follow the device settings.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
      mLastUpdated.setText(simpleDateFormat.format(insight.getChangeDate()));
      mHeadline.setText(insight.getDetail());
      bindMapImage(insight);

      // Looks the insight up by the stored position when the row is tapped, so the listener gets
      // whatever element sits at that index at click time, not necessarily the object bound here.
      itemView.setOnClickListener(v -> mListener.onPropertyInsightClicked(
          (PropertyInsight) mAgentInsightsList.get(mPosition)));
    }

    private void bindMapImage(PropertyInsight insight) {
      PicassoUtil.loadStreetViewForList(mMapView, insight.getAddress());
    }
  }

  public class LocalInsightViewHolder extends RecyclerView.ViewHolder {

    private final String mMapImageSize = "200x200";
    private final String mMarkerSize = "mid";
    private final String mMarkerColor = "red";

    private ImageView mMapView;
    private TextView mHeadline;
    private TextView mLocation;
    private TextView mLastUpdated;
    private TextView mNumberOfListings;

    private int mPosition;

    public LocalInsightViewHolder(View view) {
      super(view);
      mMapView = view.findViewById(R.id.maps_image_local_insight);
      mHeadline = view.findViewById(R.id.local_insight_headline);
      mLocation = view.findViewById(R.id.insight_location);
      mLastUpdated = view.findViewById(R.id.local_insight_last_updated);
      mNumberOfListings = view.findViewById(R.id.local_insight_number_of_listings);
    }

    public void bindAgentInsight(LocalInsight insight, int position) {
      // Wraps the headline in literal double quotes.
      mHeadline.setText(String.format("\"%s\"", insight.getHeadline()));
      bindLocation(insight);
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
      mLastUpdated.setText(simpleDateFormat.format(insight.getLastUpdatedDate()));
      // Shows the count followed by a localized word, e.g. a count of 12 gives "12 " and then the
      // text of local_insights_listings.
      mNumberOfListings.setText(String.format("%s %s", insight.getNumListings(),
          mNumberOfListings.getContext().getString(R.string.local_insights_listings)));

      mPosition = position;
      bindMapImage(insight);

      itemView.setOnClickListener(v -> mListener.onLocalInsightClicked(
          (LocalInsight) mAgentInsightsList.get(mPosition)));
    }

    /**
     * Picks the most specific non-empty location in a fixed order: the postal code with a
     * localized prefix, then the subdivision, then the neighborhood, each followed by city and
     * state, and otherwise city and state alone. TextUtils.isEmpty treats null and "" alike, so
     * with no postal code, subdivision S and city/state C, the label reads "S, C".
     */
    private void bindLocation(LocalInsight insight) {
      String location;
      if (!TextUtils.isEmpty(insight.getPostalCodeName())) {
        location = String.format("%s %s",
            mLocation.getContext().getString(R.string.local_insights_zipcode),
            insight.getPostalCodeName());
        mLocation.setText(location);
      } else if (!TextUtils.isEmpty(insight.getSubdivisionName())) {
        location = String.format("%s, %s", insight.getSubdivisionName(),
            insight.getCityAndStateName());
        mLocation.setText(location);
      } else if (!TextUtils.isEmpty(insight.getNeighborhoodName())) {
        location = String.format("%s, %s", insight.getNeighborhoodName(),
            insight.getCityAndStateName());
        mLocation.setText(location);
      } else {
        mLocation.setText(insight.getCityAndStateName());
      }
    }

    private void bindMapImage(LocalInsight insight) {
      // Uses the small map placeholder drawable for the image loaded from the insight's URL list.
      PicassoUtil.loadMapImage(mMapView.getContext(),
          insight.getImageUrlList(), mMapView, R.drawable.ic_map_placeholder_small);
    }
  }

  /**
   * Empties the shared list and redraws, leaving the adapter with zero rows.
   */
  public void clear() {
    mAgentInsightsList.clear();
    notifyDataSetChanged();
  }
}
