/*
 * Drives the requests list for BaseBusinessPresenter by supplying the steps specific to requests.
 * These steps build query parameters from filters, search text and page, fetch a RequestsResponse
 * from DashboardRepository, check success, read the total count and map each RequestDisplays
 * through the injected Mapper. The presenter reacts only to filter events whose id contains
 * FILTER_KEY, and it tells the view which empty state or error message to show. The latest search
 * text is kept in a field and reused for every later page.
 */
package com.jallelio.myzap.prod.features.business.requests;

import com.jallelio.myzap.data.model.requests.RequestDisplays;
import com.jallelio.myzap.data.model.requests.RequestsResponse;
import com.jallelio.myzap.data.repository.dashboard.DashboardRepository;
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

public class RequestsPresenter extends BaseBusinessPresenter<RequestsResponse, RequestsUiModel, BaseBusinessContract.View<RequestsUiModel>> {

    /**
     * Built from this class's canonical name plus ".list"; filter events are matched against it by
     * substring.
     */
    public static final String FILTER_KEY = RequestsPresenter.class.getCanonicalName() + ".list";
    /**
     * Rows requested per page; this constant goes into the query map whatever pageSize value
     * mapApiParameters receives.
     */
    public static final int PAGE_SIZE = 50;

    private DashboardRepository mRepository;
    private RxBus mBus;
    private Mapper<RequestsUiModel, RequestDisplays> mMapper;
    /**
     * Latest search query; it is null until searchItems runs and is then passed to
     * UrlUtils.queryMapRequests on every load, later pages included.
     */
    private String mSearchString;

    @Inject
    RequestsPresenter(
            DashboardRepository repository,
            @Named("PublishSubjectRxBus") RxBus rxBus,
            Mapper<RequestsUiModel, RequestDisplays> mapper,
            FilterUseCases filterUseCases) {
        super(filterUseCases);
        mRepository = repository;
        mBus = rxBus;
        mMapper = mapper;
    }

    @Override
    protected RxBus getRxBus() {
        return mBus;
    }

    @Override
    protected boolean shouldLoadForFilter(FilterUpdateEvent event) {
        // Substring match, so an id that is FILTER_KEY with extra text around it still triggers a
        // load.
        return event.getFilterId().contains(FILTER_KEY);
    }

    @Override
    protected Map<String, String> mapApiParameters(List<String> filters, int page, int pageSize) {
        return UrlUtils.queryMapRequests(mSearchString, filters, page, PAGE_SIZE);
    }

    @Override
    protected int getTotalItemCount(RequestsResponse response) {
        return response.getData().getTotalCount();
    }

    @Override
    protected Single<RequestsResponse> loadItems(Map<String, String> filtersQueryMap) {
        return mRepository.getAllRequests(filtersQueryMap);
    }

    @Override
    protected void searchItems(List<String> filters, String searchQuery) {
        mSearchString = searchQuery;
        // The query is stored first so that the query map built during this load already includes
        // it.
        loadItems(true);
    }

    @Override
    protected boolean isSuccess(RequestsResponse response) {
        return response.isSuccess();
    }

    @Override
    protected List<RequestsUiModel> getDataList(RequestsResponse response) {
        // Always returns a list, empty when the response has no data or no rows, so callers need
        // no null check.
        List<RequestsUiModel> list = new ArrayList<>();

        if (response.getData() != null
                && response.getData().getRequestDisplays() != null) {

            List<RequestDisplays> rows = response.getData().getRequestDisplays();
            for (RequestDisplays row : rows) {
                list.add(mMapper.fromEntity(row));
            }
        }

        return list;
    }

    @Override
    protected void handleEmptyList(List<String> filters) {
        if(getView() != null) {
            // A null first filter selects the plain empty view; a set first filter shows the
            // no-match view instead.
            if (filters == null || filters.get(0) == null) {
                getView().showEmptyView();
            } else {
                getView().showNoMatchingFilterCriteria();
            }

            // The count is reset to 0 in both cases.
            getView().displayNumberOfItems(0);
        }
    }

    @Override
    protected void displayError(Throwable t) {
        // When no view is attached the error is dropped; the Throwable itself is never shown, only
        // a fixed message.
        if (getView() != null) {
            getView().displayError(R.string.business_list_err_requests);
        }
    }

    @Override
    protected String getFilterKey() {
        return FILTER_KEY;
    }

    @Override
    protected int getInitialPage() {
        // Pages for this endpoint are numbered from 1.
        return 1;
    }

    @Override
    protected int getPageSize() {
        return PAGE_SIZE;
    }
}
