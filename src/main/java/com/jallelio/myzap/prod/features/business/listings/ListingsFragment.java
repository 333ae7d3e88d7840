/*
 * Shows the listings tab on top of BaseBusinessFragment. It supplies the filter groups, wraps each
 * model in a ListingsAdapterItem, and fills in the counts and empty states the presenter asks for.
 * A tap on a row saves the listing's MLS source and number to preferences and opens the detail
 * screen. A RESULT_OK coming back makes the presenter reload the list.
 */
package com.jallelio.myzap.prod.features.business.listings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jallelio.myzap.domain.extensions.CommonExtentionsKt;
import com.jallelio.myzap.domain.features.filter.Filter;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.features.business.BaseBusinessFragment;
import com.jallelio.myzap.prod.utils.IntentUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class ListingsFragment
    extends BaseBusinessFragment<ListingsUiModel, BaseBusinessContract.View<ListingsUiModel>, BaseBusinessContract.Presenter<ListingsUiModel, BaseBusinessContract.View<ListingsUiModel>>, ListingsAdapterItem> {

  /**
   * Filled by injectDependencies; the click handler writes the tapped listing's MLS values here.
   */
  @Inject @Named("QaSettingsPrefs") SharedPreferences prefs;
  /**
   * Set by the first tap and cleared in onStart, so quick repeated taps open the detail screen
   * only once.
   */
  private boolean isClicked = false;

  public static ListingsFragment getInstance() {
    return new ListingsFragment();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // While isClicked is set the handler returns false, so the tap is not consumed and nothing
    // opens.
    itemAdapter.withOnClickListener((v, adapter, item, position) -> {
      if (isClicked) {
        return false;
      }
      isClicked = true;

      final ListingsUiModel data = item.data;
      // Two separate edits, each applied on its own, both issued before the activity starts.
      prefs.edit().putString("solo_listing_mls_source", data.getMlsSource()).apply();
      prefs.edit().putString("solo_listing_mls_number", data.getMlsNumber()).apply();
      IntentUtils.startListingDetailActivity(this,
          data,
          0,
          getSourcePageName(),
          "listings_view_detail");
      return true;
    });
  }

  @Override public void onStart() {
    super.onStart();
    // Re-enables row taps when the fragment is shown again, for example after returning from the
    // detail screen.
    isClicked = false;
  }

  @Override protected void injectDependencies() {
    ZapApplication.get(getActivity())
        .getApplicationComponent()
        .getPresenterComponent()
        .presenterModule(new Presenter2Module())
        .build()
        .inject(this);
  }

  @Override protected Filter.Builder getFilterBuilder() {
    Context context = getContext();
    return getFilterBuilder(context);
  }

  /**
   * Static so the filter can be built from any Context; each group starts with its first array
   * entry selected through firstItem().
   */
  public static Filter.Builder getFilterBuilder(Context context) {
    return Filter.builder()
        .addGroup(context.getString(R.string.filter_by_time))
        .addItems(context.getResources().getStringArray(R.array.listings_time_frame_filter_list),
            CommonExtentionsKt.firstItem())
        .addGroup(context.getString(R.string.filter_by_status))
        .addItems(context.getResources().getStringArray(R.array.listings_status_filter_list),
            CommonExtentionsKt.firstItem());
  }

  @Override protected ListingsAdapterItem newAdapter(ListingsUiModel uiModel) {
    return new ListingsAdapterItem(uiModel);
  }

  @Override public void showNoMatchingFilterCriteria() {
    itemAdapter.clear();
    emptyListView.setBackground(2, 3);
    emptyListView.setVisibility(View.VISIBLE);
  }

  @Override public void displayNumberOfItems(int total) {
    // total goes in twice: once to pick the plural form and once as the format argument, so 1 and
    // 12 pick different forms.
    listStatus.setText(getContext().getResources()
        .getQuantityString(R.plurals.business_count_listings, total, total));
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only RESULT_OK reloads the list; other result codes, a cancel among them, leave it as is,
    // and requestCode is not checked.
    switch (resultCode) {
      case Activity.RESULT_OK:
        getPresenter().loadItems(false);
        break;
    }
  }

  @Override protected int getEmptyListTabPosition() {
    return 3;
  }
}
