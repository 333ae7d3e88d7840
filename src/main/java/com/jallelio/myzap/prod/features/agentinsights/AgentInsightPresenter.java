/*
 * Loads, searches, paginates and edits two lists of agent insights, property insights and local
 * insights, fetched from two repositories and pushed to the view under a state index. Each list
 * has a page counter and a server total. The counter times PAGE_SIZE gives the beginRow offset of
 * the next request, and each successful response advances it and appends items to the list held in
 * memory. Pagination streams use switchMap so a new action replaces any request still in flight,
 * and they redraw the whole accumulated list on success. subscribe() listens on the RxBus for sort
 * changes and local insight edits, which reload or patch the local list. Progress is shown before
 * a load and hidden when a response or error arrives.
 */
package com.jallelio.myzap.prod.features.agentinsights;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.insights.AgentInsight;
import com.jallelio.myzap.data.model.insights.PropertyInsight;
import com.jallelio.myzap.data.model.insights.PropertyInsightResponse;
import com.jallelio.myzap.data.model.localinsights.LocalInsight;
import com.jallelio.myzap.data.model.localinsights.LocalInsightResponse;
import com.jallelio.myzap.data.repository.insights.PropertyInsightsRepository;
import com.jallelio.myzap.data.repository.localinsights.LocalInsightRepository;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.create.localinsight.event.EditLocalInsightEvent;
import com.jallelio.myzap.prod.features.dashboard.event.PaginationAction;
import com.jallelio.myzap.prod.features.dashboard.event.PaginationResult;
import com.jallelio.myzap.prod.features.dashboard.event.SortEvent;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class AgentInsightPresenter extends AgentInsightContract.Presenter {

    public static final String TAG = "BaseBusinessPresenter";

    private LocalInsightRepository mLocalInsightRepository;
    private PropertyInsightsRepository mPropertyInsightRepository;
    private Cache mCache;
    /**
     * Created eagerly, so loadNeeded and updateLocalInsightRow can run before any load; it is
     * typed as AgentInsight but updateLocalInsightRow casts its elements to LocalInsight.
     */
    private List<AgentInsight> mLocalInsights = new ArrayList<>();
    /**
     * Assigned only by loadInsights with state 0, so that call must come before pagination or a
     * state 0 search, both of which touch this list.
     */
    private List<AgentInsight> mPropertyInsights;
    /**
     * Count of pages received; the request offset is page * PAGE_SIZE, e.g. page 2 gives beginRow
     * 200.
     */
    private int mLocalInsightsPage;
    private int mPropertyInsightsPage;
    /**
     * Totals reported by the server in the last successful response; loadNeeded compares the local
     * list size against its total.
     */
    private int mLocalInsightsTotal;
    private int mPropertyInsightsTotal;
    public static final int PAGE_SIZE_RELOAD_DIFF = 1;
    /**
     * Rows requested per call, sent as numberPerPage and used to turn a page count into a row
     * offset.
     */
    public static final int PAGE_SIZE = 100;
    /**
     * Image sizes are sent only with local insight requests, never with property insight requests.
     */
    public static final int LIST_IMAGE_WIDTH = 200;
    public static final int LIST_IMAGE_HEIGHT = 200;
    public static final int DETAIL_IMAGE_WIDTH = 600;
    public static final int DETAIL_IMAGE_HEIGHT = 400;
    /**
     * Each handle is kept so that a new subscription is made only when the previous one is null or
     * disposed, which stops repeated calls from registering twice.
     */
    private Disposable loadLocalInsightsDisposable;
    private Disposable updateLocalInsightDisposable;
    private Disposable paginateLocalInsightDisposable;
    private Disposable paginatePropertyInsightDisposable;
    private RxBus rxBus;

    /**
     * Only stores the injected collaborators; no request is made until a load, search or
     * pagination method is called.
     */
    @Inject
    public AgentInsightPresenter(LocalInsightRepository localInsightRepository,
            PropertyInsightsRepository propertyInsightsRepository, Cache cache, RxBus rxBus) {
        mLocalInsightRepository = localInsightRepository;
        mPropertyInsightRepository = propertyInsightsRepository;
        mCache = cache;
        this.rxBus = rxBus;
    }

    // state 0 is the property insights tab, state 1 the local insights tab
    @Override
    public void loadInsights(int state, String sort, boolean isRefresh) {
        displayProgress();

        switch (state) {
            case 0:
                // The property list always restarts at row 0, so each call replaces the list
                // instead of extending it.
                mPropertyInsightsPage = 0;
                mPropertyInsights = new ArrayList<>();
                // The sort value is passed on but runLoadPropertyInsights does not put it into the
                // request.
                runLoadPropertyInsights(sort, isRefresh);
                break;

            case 1:
                // Local insights are fetched only on refresh; otherwise the list already held is
                // kept.
                if (isRefresh) {
                    mLocalInsightsPage = 0;
                    mLocalInsights = new ArrayList<>();
                    runLoadLocalInsights(sort, isRefresh);
                }
                break;
        }
    }

    @Override
    public void searchLocalInsights(int state, String query) {
        displayProgress();

        switch (state) {
            case 0:
                mPropertyInsightsPage = 0;
                HashMap<String, String> insightsQueryParams =
                        getPropertyInsightsQueryParams(mPropertyInsightsPage);
                // flatMap splits the response into single insights, filter drops non-matching
                // addresses, and toList emits one list once the upstream completes.
                mPropertyInsightRepository.propertyInsights(insightsQueryParams)
                        .debounce(100, TimeUnit.MILLISECONDS)
                        .flatMap(insightResponseResponse -> Flowable.fromIterable(
                                insightResponseResponse.getData().getPropertyInsightList()))
                        .filter(propertyInsight -> propertyInsight.getAddress()
                                .toLowerCase()
                                .contains(query.toLowerCase()))
                        .toList()
                        .subscribe(new SingleObserver<List<PropertyInsight>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(List<PropertyInsight> propertyInsights) {
                                mPropertyInsightsPage++;
                                mPropertyInsights.clear();
                                mPropertyInsightsPage = 0;
                                // The stored list becomes just the matches and the total becomes
                                // their count, so the number shown is the number of matches rather
                                // than the server total.
                                mPropertyInsights.addAll(propertyInsights);
                                mPropertyInsightsTotal = propertyInsights.size();
                                hideProgress();

                                if (getView() != null) {
                                    getView().displayInsights(0,
                                            true, new ArrayList<>(propertyInsights));
                                    if (propertyInsights.size() > mPropertyInsightsTotal) {
                                        getView().displayNumberOfInsights(
                                                0,
                                                propertyInsights.size());
                                    } else {
                                        getView().displayNumberOfInsights(
                                                0,
                                                mPropertyInsightsTotal);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed search shows the property insights error message; the
                                // stored list is left as it was.
                                if (getView() != null) {
                                    getView().displayError(R.string.property_insights_loading_err);
                                }
                                log(e);
                            }
                        });
                break;

            case 1:
                // Only searchString is sent; localInsightsConsumer with isSerial true clears the
                // list and resets the page, so search results replace the list instead of being
                // appended.
                HashMap<String, String> searchParams = getSearchQueryParams(query);
                getDisposables().add(
                        mLocalInsightRepository.searchLocalInsights(searchParams)
                                .subscribe(localInsightsConsumer(true, true),
                                        consumerError(1)));
                break;

        }
    }

    @Override
    public void subscribe() {
        // Both bus listeners are added to the shared disposables, so they are released together
        // with the presenter's other subscriptions.
        super.subscribe();

        if (loadLocalInsightsDisposable == null || loadLocalInsightsDisposable.isDisposed()) {
            loadLocalInsightsDisposable = rxBus.toFlowable()
                    .filter(event -> event instanceof SortEvent)
                    .cast(SortEvent.class)
                    .subscribe(event -> {
                        // Only sort events whose origin is the local insights list trigger a
                        // reload; clearing the list and resetting the page makes the reload start
                        // at row 0 and replace the list.
                        if ("LOCAL_INSIGHTS".equals(event.getOrigin())) {
                            mLocalInsights.clear();
                            mLocalInsightsPage = 0;
                            runLoadLocalInsights(event.getSort(), true);
                        }
                    });

            getDisposables().add(loadLocalInsightsDisposable);
        }

        if (updateLocalInsightDisposable == null || updateLocalInsightDisposable.isDisposed()) {
            updateLocalInsightDisposable = rxBus.toFlowable()
                    .filter(event -> event instanceof EditLocalInsightEvent)
                    .subscribe(event -> {
                        // The edited insight replaces the row with the same id in the stored list.
                        LocalInsight insight = ((EditLocalInsightEvent) event).getLocalInsight();
                        updateLocalInsightRow(insight);
                    }, Timber::e);

            getDisposables().add(updateLocalInsightDisposable);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void paginateLocalInsight(Observable<PaginationAction> paginationActionObservable) {
        if (paginateLocalInsightDisposable == null || paginateLocalInsightDisposable.isDisposed()) {
            paginateLocalInsightDisposable =
                    paginationActionObservable.switchMap(paginationAction -> {
                        HashMap<String, String> params = getLocalInsightsQueryParams(
                                paginationAction.getFilterTwo(), mLocalInsightsPage * PAGE_SIZE);

                        return mLocalInsightRepository.localInsights(params)
                                .toObservable()
                                .map(response -> {
                                    // The page advances only on a "success" status with data, so
                                    // after a failure the next action asks for the same offset
                                    // again.
                                    if ("success".equals(response.getStatus())
                                            && response.getData() != null) {
                                        mLocalInsightsPage++;
                                        List<LocalInsight> localInsights =
                                                response.getData().getLocalInsights();

                                        // A null item list still counts as a successful page: the
                                        // page advances but the list and total stay unchanged.
                                        if (localInsights != null) {
                                            mLocalInsights.addAll(localInsights);
                                            mLocalInsightsTotal =
                                                    response.getData().getTotalCount();
                                        }

                                        return PaginationResult.localInsightSuccess(
                                                response.getData());
                                    } else {
                                        return PaginationResult.failure();
                                    }
                                })
                                .onErrorReturn(throwable -> PaginationResult.failure())
                                .observeOn(AndroidSchedulers.mainThread())
                                .startWith(PaginationResult.inProgress())
                                .take(2);
                    })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> {
                                if (getView() != null && result.isSuccess()) {
                                    getView().displayInsights(
                                            1, false,
                                            mLocalInsights);
                                }
                            }, this::log);

            getDisposables().add(paginateLocalInsightDisposable);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void paginatePropertyInsight(Flowable<PaginationAction> paginationActionFlowable) {
        // Mirrors paginateLocalInsight but sends no sort and reads the total from getCount instead
        // of getTotalCount.
        if (paginatePropertyInsightDisposable == null
                || paginatePropertyInsightDisposable.isDisposed()) {
            paginatePropertyInsightDisposable = paginationActionFlowable.switchMap(
                    paginationAction -> {
                        HashMap<String, String> params = getPropertyInsightsQueryParams(
                                mPropertyInsightsPage * PAGE_SIZE);

                        return mPropertyInsightRepository.propertyInsights(params).map(response -> {
                            if ("success".equals(response.getStatus())
                                    && response.getData() != null) {
                                mPropertyInsightsPage++;
                                List<PropertyInsight> propertyInsights =
                                        response.getData().getPropertyInsightList();

                                if (propertyInsights != null) {
                                    mPropertyInsights.addAll(propertyInsights);
                                    mPropertyInsightsTotal = response.getData().getCount();
                                }

                                return PaginationResult.propertyInsightSuccess(response.getData());
                            } else {
                                return PaginationResult.failure();
                            }
                        })
                                .onErrorReturn(throwable -> PaginationResult.failure())
                                .observeOn(AndroidSchedulers.mainThread())
                                .startWith(PaginationResult.inProgress())
                                .take(2);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (getView() != null && result.isSuccess()) {
                            getView().displayInsights(0, false,
                                    mPropertyInsights);
                        }
                    }, this::log);

            getDisposables().add(paginatePropertyInsightDisposable);
        }
    }

    @Override
    public boolean loadNeeded() {
        return !(mLocalInsights.size() == mLocalInsightsTotal);
    }

    /**
     * Called only from loadInsights right after the page is reset to 0, so the request always
     * starts at row 0.
     */
    private void runLoadPropertyInsights(String sort, final boolean isRefresh) {
        HashMap<String, String> insightsQueryParams =
                getPropertyInsightsQueryParams(mPropertyInsightsPage * PAGE_SIZE);

        mPropertyInsightRepository.propertyInsights(insightsQueryParams)
                .subscribe(propertyInsightsConsumer(isRefresh, false),
                        consumerError(0));
    }

    /**
     * Its callers reset the page to 0 first, so this request also starts at row 0 and its results
     * replace the list.
     */
    private void runLoadLocalInsights(String sort, final boolean isRefresh) {
        HashMap<String, String> localInsightsQueryParams =
                getLocalInsightsQueryParams(sort, mLocalInsightsPage * PAGE_SIZE);

        mLocalInsightRepository.localInsights(localInsightsQueryParams)
                .subscribe(localInsightsConsumer(isRefresh, false),
                        consumerError(1));
    }

    /**
     * An empty or null status shows the no-insights state for tab 1. A status of "success", in any
     * case, advances the page, appends the items and stores the total. Any other status only hides
     * the progress. The view receives just this response's items with the given isRefresh flag,
     * and the count shown is the larger of the response size and the total, e.g. 100 items with a
     * total of 250 shows 250.
     */
    private Consumer<Response<LocalInsightResponse>> localInsightsConsumer(boolean isRefresh,
            boolean isSerial) {
        return localInsightResponseResponse -> {
            hideProgress();

            if (StringUtils.isEmpty(localInsightResponseResponse.getStatus())) {
                if (getView() != null) {
                    getView().displayNoInsights(1);
                }
            } else if (localInsightResponseResponse.getStatus().equalsIgnoreCase("success")) {
                mLocalInsightsPage++;

                // Clearing after the increment leaves the page at 0 and the list holding only this
                // response, so a later pagination call asks for row 0 again.
                if (isSerial) {
                    mLocalInsights.clear();
                    mLocalInsightsPage = 0;
                }

                // Copying gives the view its own list, separate from mLocalInsights, which keeps
                // growing on later pages.
                List<LocalInsight> response =
                        new ArrayList<>(localInsightResponseResponse.getData().getLocalInsights());
                mLocalInsights.addAll(response);
                mLocalInsightsTotal = localInsightResponseResponse.getData().getTotalCount();

                if (getView() != null) {
                    getView().displayInsights(1, isRefresh,
                            response);
                    if (response.size() > mLocalInsightsTotal) {
                        getView().displayNumberOfInsights(1,
                                response.size());
                    } else {
                        getView().displayNumberOfInsights(1,
                                mLocalInsightsTotal);
                    }
                }
            }
        };
    }

    /**
     * Same flow as localInsightsConsumer for tab 0, except the total comes from getCount.
     */
    private Consumer<Response<PropertyInsightResponse>> propertyInsightsConsumer(
            boolean isRefresh, boolean isSerial) {
        return insightResponseResponse -> {
            hideProgress();

            if (StringUtils.isEmpty(
                    insightResponseResponse.getStatus())) {
                if (getView() != null) {
                    getView().displayNoInsights(0);
                }
            } else if (insightResponseResponse.getStatus().equalsIgnoreCase("success")) {
                mPropertyInsightsPage++;

                if (isSerial) {
                    mPropertyInsights.clear();
                    mPropertyInsightsPage = 0;
                }

                List<PropertyInsight> response = new ArrayList<>(
                        insightResponseResponse.getData().getPropertyInsightList());
                mPropertyInsights.addAll(response);
                mPropertyInsightsTotal = insightResponseResponse.getData().getCount();

                if (getView() != null) {
                    getView().displayInsights(0, isRefresh,
                            response);
                    if (response.size() > mPropertyInsightsTotal) {
                        getView().displayNumberOfInsights(0,
                                response.size());
                    } else {
                        getView().displayNumberOfInsights(0,
                                mPropertyInsightsTotal);
                    }
                }
            }
        };
    }

    /**
     * Logs the error, hides progress, shows the local insights error message and sets the shown
     * count for the given tab to 0; this message is used for both tabs.
     */
    private Consumer<Throwable> consumerError(int state) {
        return throwable -> {
            log(throwable);
            hideProgress();

            if (getView() != null) {
                getView().displayError(R.string.local_insights_list_err);
                getView().displayNumberOfInsights(state, 0);
            }
        };
    }

    /**
     * Example: sort "Listings: Most Listings" with beginRow 100 gives sortBy numListings,
     * sortOrder desc, beginRow "100" and numberPerPage "100", plus the four fixed image sizes.
     */
    public HashMap<String, String> getLocalInsightsQueryParams(String sort, int beginRow) {
        HashMap<String, String> params = new HashMap<>();
        params.put("beginRow", beginRow + "");
        params.put("numberPerPage", PAGE_SIZE + "");
        params.put("sortBy", parseSort(sort));
        params.put("sortOrder", parseSortOrder(sort));
        params.put("listImageWidth", LIST_IMAGE_WIDTH + "");
        params.put("listImageHeight", LIST_IMAGE_HEIGHT + "");
        params.put("detailImageWidth", DETAIL_IMAGE_WIDTH + "");
        params.put("detailImageHeight", DETAIL_IMAGE_HEIGHT + "");
        return params;
    }

    /**
     * No sort keys are sent; results are limited to the agent whose personnel id is held in the
     * cached user info.
     */
    public HashMap<String, String> getPropertyInsightsQueryParams(int beginRow) {
        HashMap<String, String> params = new HashMap<>();
        params.put("beginRow", beginRow + "");
        params.put("numberPerPage", PAGE_SIZE + "");
        params.put("agentId", mCache.retrieveUserInfo().getPersonnelId());
        return params;
    }

    /**
     * Returns desc when the label contains "Most", "Z-A" or "High to low", otherwise asc; a null
     * label also gives asc, e.g. "City/Neighborhood: A-Z" gives asc.
     */
    private String parseSortOrder(String sort) {
        return sort != null
                ? sort.contains("Most") || sort.contains("Z-A") || sort.contains("High to low")
                ? "desc" : "asc" : "asc";
    }

    /**
     * Only exact labels are recognised: the two city labels map to cityNeighborhoodName and the
     * two listing labels to numListings. Any other label, null included, falls back to
     * lastUpdated, e.g. "Listings: Least Listings" gives numListings, which parseSortOrder then
     * pairs with asc.
     */
    private String parseSort(String sort) {
        return "City/Neighborhood: A-Z".equals(sort)
                || "City/Neighborhood: Z-A".equals(sort) ?
                "cityNeighborhoodName"
                :
                "Listings: Most Listings".equals(sort)
                        || "Listings: Least Listings".equals(
                        sort)
                        ? "numListings"
                        : "lastUpdated";
    }

    /**
     * Sends no paging or sort parameters, only the raw query.
     */
    private HashMap<String, String> getSearchQueryParams(String query) {
        HashMap<String, String> params = new HashMap<>();
        params.put("searchString", query);
        return params;
    }

    /**
     * The view may be detached while a request is running, so every view call is guarded by a null
     * check.
     */
    private void displayProgress() {
        if (getView() != null) {
            getView().displayProgress();
        }
    }

    private void hideProgress() {
        if (getView() != null) {
            getView().hideProgress();
        }
    }

    /**
     * Finds the row with a linear scan on insightId and replaces it with the edited insight. If
     * there is no match the list is left as it was, but the view is still redrawn with the full
     * list.
     */
    private void updateLocalInsightRow(LocalInsight insight) {
        int index = -1;

        for (int i = 0; i < mLocalInsights.size(); i++) {
            LocalInsight current = (LocalInsight) mLocalInsights.get(i);

            if (current.getInsightId() == insight.getInsightId()) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            mLocalInsights.set(index, insight);
        }

        if (getView() != null) {
            getView().displayInsights(1, false, mLocalInsights);
        }
    }
}
