package com.jallelio.myzap.prod.features.business;

import com.syvifen.dragon.core.api.Resource;
import com.syvifen.dragon.core.api.Status;
import com.syvifen.dragon.corerxjava2.DragonSchedulers;
import com.jallelio.myzap.domain.features.filter.Filter;
import com.jallelio.myzap.domain.features.filter.FilterGroup;
import com.jallelio.myzap.domain.features.filter.FilterItem;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.prod.features.filter.FilterUpdateEvent;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import com.jallelio.myzap.prod.utils.rx.events.BaseEvent;
import com.jallelio.myzap.prod.utils.rx.events.SearchEvent;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Use this presenter as parent of all Presenters for business tabs on {@link BusinessFragment}
 */
public abstract class BaseBusinessPresenter<ResponseType, UiType, View extends BaseBusinessContract.View<UiType>>
        extends BaseBusinessContract.Presenter<UiType, View> {

    /**
     * Kept for the lifetime of the presenter; both the default filter load and the filter load for
     * a given builder go through it with the key from getFilterKey().
     */
    private FilterUseCases filterUseCases;
    private Disposable eventBusDisposable;
    /**
     * Titles of the selected filter items from the most recent default-filter load. Stays null
     * until the first load succeeds, so searchItems and handleEmptyList can receive null.
     */
    private List<String> lastFilters;

    // last search string used. For search change detection.
    private String mSearchString;

    protected BaseBusinessPresenter(FilterUseCases filterUseCases) {
        this.filterUseCases = filterUseCases;
    }

    /**
     * Bus on which search and filter update events are observed.
     */
    protected abstract RxBus getRxBus();

    @Override
    public void loadItems(boolean showProgress) {
        if (getView() != null) {
            getView().showProgressView();
        }

        // Always requests page index 0, which loadNextPage offsets by getInitialPage(). The
        // showProgress argument is ignored and the progress view is shown whenever a view is
        // attached.
        getDisposables().add(loadNextPage(0)
                .subscribe(responseUi -> {
                    if (getView() != null) {
                        getView().displayItems(responseUi.getDataList());
                        getView().displayNumberOfItems(responseUi.getTotal());
                        getView().hideProgressView();
                        // Only the first page triggers the empty handling; an empty later page in
                        // nextPage just appends nothing.
                        if (responseUi.getDataList().size() == 0) {
                            handleEmptyList(lastFilters);
                        }
                    }
                }, throwable -> {
                    log(throwable);
                    if (getView() != null) {
                        getView().log(throwable.getMessage());
                        getView().hideProgressView();
                        // On failure the count is reset to 0 and the empty view shown, so a failed
                        // first load never leaves items from an earlier load counted.
                        getView().displayNumberOfItems(0);
                        getView().showEmptyView();
                        displayError(throwable);
                    }
                }));
    }

    @Override
    public void nextPage(int pageIndex) {
        // The scroll listener counts the pages loaded after the first from 1, so pageIndex is the
        // offset from the first page. With getInitialPage() of 1 and pageIndex 1, the API page sent
        // is 2.
        getDisposables().add(loadNextPage(pageIndex)
                .subscribe(responseUi -> {
                    List<UiType> appendItems = responseUi.getDataList();
                    if (getView() != null) {
                        getView().appendItems(appendItems);
                        getView().displayNumberOfItems(responseUi.getTotal());
                        getView().hideProgressView();
                    }
                }, throwable -> {
                    log(throwable);
                    if (getView() != null) {
                        getView().log(throwable.getMessage());
                        getView().hideProgressView();
                        displayError(throwable);
                    }
                }));
    }

    /**
     * Re-reads the default filter on every page so a filter change between pages is applied. A
     * response rejected by isSuccess becomes an error with no message, which reaches the error
     * branch of the caller.
     */
    private Single<BusinessUiResponse<UiType>> loadNextPage(int pageIndex) {
        return loadFilter()
                .flatMap(filters -> loadItems(mapApiParameters(filters, pageIndex + getInitialPage(), getPageSize())))
                .flatMap(response -> {
                    if (isSuccess(response)) {
                        int totalItemCount = getTotalItemCount(response);
                        return Single.just(new BusinessUiResponse<>(getDataList(response), totalItemCount));
                    }
                    // The supplier form builds a fresh Exception for each subscriber.
                    return Single.error(Exception::new);
                })
                .observeOn(DragonSchedulers.INSTANCE.mainThread());
    }

    @Override
    public void subscribe() {
        // Guards against a second bus subscription when subscribe() is called again while one is
        // still active; a disposed subscription is replaced.
        if (eventBusDisposable == null || eventBusDisposable.isDisposed()) {
            eventBusDisposable = getRxBus().toFlowable()
                    .subscribe(this::handleBusEvent, this::log);

            // Added to the shared disposables so it is cleared together with the page loads.
            getDisposables().add(eventBusDisposable);
        }
    }

    /**
     * Progress is shown while the filter resource is LOADING and hidden on any other status. Only
     * the first SUCCESS with data is emitted; if the source completes without one, firstOrError
     * fails with NoSuchElementException.
     */
    @Override
    public Single<Filter> loadFilter(Filter.Builder filterBuilder) {
        return filterUseCases.loadFilter(getFilterKey(), filterBuilder.build())
                .map(filterRes -> {
                    if (getView() != null) {
                        if (filterRes.getStatus() == Status.LOADING) {
                            getView().showProgressView();
                        } else {
                            getView().hideProgressView();
                        }
                    }
                    return filterRes;
                })
                .filter(filterResource -> filterResource.getData() != null && filterResource.getStatus() == Status.SUCCESS)
                .map(Resource::getData)
                .firstOrError();
    }

    /**
     * Load default filter to use it to getParameters while making API call.
     */
    private Single<List<String>> loadFilter() {
        // A null builder asks for the stored default filter of this tab. Only the first SUCCESS
        // with data is used, so later emissions do not reload pages.
        return filterUseCases.loadFilter(getFilterKey(), null)
                .filter(filterResource -> filterResource.getStatus() == Status.SUCCESS && filterResource.getData() != null)
                .firstOrError()
                .map(Resource::getData)
                .map(filter -> {
                    // Side effect: caches the titles for later search and empty-list handling.
                    lastFilters = filterToList(filter);
                    return lastFilters;
                });
    }

    /**
     * Handles search and filter update events observed on {@link #getRxBus()}.
     */
    protected void handleBusEvent(BaseEvent baseEvent) {
        // Search changes are forwarded to searchItems; filter updates reload from the first page
        // only when the subclass accepts the event.
        if (baseEvent instanceof SearchEvent) {
            String newSearch = ((SearchEvent) baseEvent).getSearchString();

            // -- decide if you should proceed with new search.

            // do nothing if both strings are blank.
            if (StringUtils.isEmpty(mSearchString) && StringUtils.isEmpty(newSearch)) {
                return;
            }

            // do nothing if both strings are non-empty and are same.
            boolean shouldLoadForSearch = !StringUtils.isEmpty(mSearchString) && !StringUtils.isEmpty(newSearch) && mSearchString.equals(newSearch);
            if (shouldLoadForSearch) {
                return;
            }
            // now, lets see if we should search
            // means if either of the string is blank and other is not, perfect time to serch.
            // or if both are non-black but are different.
            // in all these cases, change the last search string to a new one
            mSearchString = newSearch;
            // Uses the filter titles from the last completed load, which may be null before any
            // load finished.
            searchItems(lastFilters, mSearchString);
        } else if (baseEvent instanceof FilterUpdateEvent && shouldLoadForFilter((FilterUpdateEvent) baseEvent)) {
            loadItems(false);
        }
    }

    /**
     * Builds the query parameters for the API call.
     *
     * @param filter
     * @param page
     * @param recordLimitPerPage
     * @return Map containing query parameters for NetApi call.
     */
    protected abstract Map<String, String> mapApiParameters(List<String> filter, int page, int recordLimitPerPage);

    /**
     * This returns Unique string, this string is used as key to load the filter of this tab
     *
     * @return unique filter key
     */
    protected abstract String getFilterKey();

    /**
     * @param response for the Business Request API call
     * @return true, if Business Request API request is successful, false otherwise.
     */
    protected abstract boolean isSuccess(ResponseType response);

    /**
     * @param response for the Business Request API call
     * @return the items contained in the response
     */
    protected abstract List<UiType> getDataList(ResponseType response);

    /**
     * @param response for the Business Request API call
     * @return total item count in the response
     */
    protected abstract int getTotalItemCount(ResponseType response);

    /**
     * Page size for the items loaded per page.
     *
     * @return items to load for a page
     */
    protected abstract int getPageSize();

    /**
     * Initial page for this tab
     *
     * @return the initial page
     */
    protected abstract int getInitialPage();

    /**
     * Implement this, to display error, i.e: on {@link #loadItems(boolean)}
     *
     * @param throwable
     */
    protected abstract void displayError(Throwable throwable);

    /**
     * Implement this, to handle any instance of {@link com.jallelio.myzap.prod.utils.rx.events.SearchEvent event} observed on {@link #getRxBus()}
     * This method is only called when the search string differs from the last one.
     *
     * @param newSearchString value for new search string, can be empty("")
     * @see #mSearchString
     */
    protected abstract void searchItems(List<String> filterValues, String newSearchString);


    /**
     * Implement this, based on {@link FilterUpdateEvent} observed on {@link #getRxBus()}
     */
    protected abstract boolean shouldLoadForFilter(FilterUpdateEvent filterUpdateEvent);

    /**
     * Implement this, to load items for the given query parameters
     */
    protected abstract Single<ResponseType> loadItems(Map<String, String> queryForFilterMap);

    /**
     * Converts everything in given {@link Filter} to List of Strings
     */
    protected List<String> filterToList(Filter filter) {
        // Group and item order are preserved, and only selected items contribute their titles. A
        // filter with no selections yields an empty list.
        List<String> list = new ArrayList<>();
        for (FilterGroup filterGroup : filter.getGroups()) {
            for (FilterItem filterItem : filterGroup.selectedItems()) {
                list.add(filterItem.getTitle());
            }
        }
        return list;
    }

    /**
     * Implement this to handle the scenario where the first page loaded no items.
     */
    protected abstract void handleEmptyList(List<String> lastFilters);
}
