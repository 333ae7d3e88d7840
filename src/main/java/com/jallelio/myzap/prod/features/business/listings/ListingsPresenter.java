/*
 * Supplies the listings-specific steps to BaseBusinessPresenter: which filter events to react to,
 * the query map for a page, the repository call, and how to read success, total count and rows
 * from a SoloListingsResponse. Rows are mapped one at a time to ListingsUiModel through the
 * injected mapper. Empty results and errors become view calls, each guarded against a detached
 * view. The search text is kept in a field, so every later page request reuses it.
 */
package com.jallelio.myzap.prod.features.business.listings;

import com.jallelio.myzap.data.model.listings.SoloListing;
import com.jallelio.myzap.data.model.listings.SoloListingsResponse;
import com.jallelio.myzap.data.repository.listings.ListingsRepository;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.features.business.BaseBusinessPresenter;
import com.jallelio.myzap.prod.features.filter.FilterUpdateEvent;
import com.jallelio.myzap.prod.utils.UrlUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class ListingsPresenter
    extends BaseBusinessPresenter<SoloListingsResponse, ListingsUiModel, BaseBusinessContract.View<ListingsUiModel>> {
  /**
   * The fully qualified class name plus ".list"; filter events whose id contains it reload this
   * list.
   */
  public static final String FILTER_KEY = ListingsPresenter.class.getCanonicalName() + ".list";
  /**
   * Used as the page size and in every query map, whatever page size the base class passes to
   * mapApiParameters.
   */
  public static final int PAGE_SIZE = 50;

  private ListingsRepository listingsRepository;
  private RxBus rxBus;
  private Mapper<ListingsUiModel, SoloListing> mapper;
  private String searchString;

  @Inject
  public ListingsPresenter(ListingsRepository listingsRepository,
      @Named("PublishSubjectRxBus") RxBus rxBus,
      Mapper<ListingsUiModel, SoloListing> mapper,
      FilterUseCases filterUseCases) {
    super(filterUseCases);
    this.listingsRepository = listingsRepository;
    this.rxBus = rxBus;
    this.mapper = mapper;
  }

  @Override protected RxBus getRxBus() {
    return rxBus;
  }

  /**
   * A substring match, so ids that embed the key with extra text also match.
   */
  @Override protected boolean shouldLoadForFilter(FilterUpdateEvent event) {
    return event.getFilterId().contains(FILTER_KEY);
  }

  @Override protected Map<String, String> mapApiParameters(
      List<String> topFilters, int page, int resultsPerPage) {
    return UrlUtils.queryMapSoloListings(searchString, topFilters, page, PAGE_SIZE);
  }

  @Override protected int getTotalItemCount(SoloListingsResponse response) {
    // A null response counts as zero items.
    return response != null ? response.getData().getTotalCount() : 0;
  }

  @Override protected Single<SoloListingsResponse> loadItems(Map<String, String> apiParameters) {
    return listingsRepository.getSoloListings(apiParameters);
  }

  @Override
  protected void searchItems(List<String> filters, String searchString) {
    // Stored before loadItems so the reload's query map picks up the new text.
    this.searchString = searchString;
    loadItems(false);
  }

  @Override protected boolean isSuccess(SoloListingsResponse response) {
    return response.isSuccess();
  }

  @Override protected List<ListingsUiModel> getDataList(SoloListingsResponse response) {
    List<ListingsUiModel> list = new ArrayList<>();
    // A missing data block or listing array gives an empty list instead of failing.
    if (response.getData() != null && response.getData().getSoloListings() != null) {
      for (SoloListing entity : response.getData().getSoloListings()) {
        list.add(mapper.fromEntity(entity));
      }
    }
    return list;
  }

  @Override protected void handleEmptyList(List<String> filters) {
    if (getView() != null) {
      // A non-null first filter means filters are applied, so the view reports that nothing
      // matches; otherwise it shows the plain empty view. In both cases the count shows 0.
      if (filters != null && filters.get(0) != null) { // Check for filters
        getView().showNoMatchingFilterCriteria();
      } else {
        getView().showEmptyView();
      }
      getView().displayNumberOfItems(0);
    }
  }

  @Override protected void displayError(Throwable t) {
    if (getView() != null) {
      // The throwable is not shown; the view always gets the same listings error string.
      getView().displayError(R.string.business_list_err_listings);
    }
  }

  @Override protected String getFilterKey() {
    return FILTER_KEY;
  }

  @Override protected int getInitialPage() {
    // Pages are numbered from 1.
    return 1;
  }

  @Override protected int getPageSize() {
    return PAGE_SIZE;
  }
}
