/*
 * Drives a paged list of local insights for a view. It turns a sort label into a query map with a
 * start row, page size, sort field and order, asks the repository for a page, and merges each
 * successful response into a shared list, page counter and total. A first page comes from
 * loadLocalInsights or a SortEvent on the bus, later pages come from the pagination stream, and a
 * search replaces the list. All of these feed the same list, which loadNeeded compares with the
 * server total. Bus edit events swap the matching row in place, so subscribe must run before bus
 * events reach this presenter, and a reset load must create the list before paginate or an edit
 * touches it.
 */
package com.jallelio.myzap.prod.features.localinsights;

import android.text.TextUtils;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.localinsights.LocalInsight;
import com.jallelio.myzap.data.model.localinsights.LocalInsightResponse;
import com.jallelio.myzap.data.repository.localinsights.LocalInsightRepository;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.create.localinsight.event.EditLocalInsightEvent;
import com.jallelio.myzap.prod.features.dashboard.event.PaginationAction;
import com.jallelio.myzap.prod.features.dashboard.event.PaginationResult;
import com.jallelio.myzap.prod.features.dashboard.event.SortEvent;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class LocalInsightPresenter extends LocalInsightContract.Presenter {
    public static final String TAG = "BaseBusinessPresenter";
    /**
     * Rows asked for per request; the start row is page times PAGE_SIZE, so page 2 starts at row
     * 20.
     */
    public static final int PAGE_SIZE = 10;
    public static final int PAGE_SIZE_RELOAD_DIFF = 1;

    /**
     * Number of pages merged so far; it picks the next start row and is zeroed on a reset load, on
     * a matching SortEvent and after a search.
     */
    private int mLocalInsightsPage;
    /**
     * Server-reported total, compared with the list size by loadNeeded.
     */
    private int mLocalInsightsTotal;
    /**
     * Every insight loaded so far across pages; it stays null until loadLocalInsights runs with
     * reset set.
     */
    private List<LocalInsight> mLocalInsights;
    private LocalInsightRepository mRepository;
    private RxBus rxBus;
    /**
     * Each subscription is kept so that subscribe and paginate skip re-subscribing while it is
     * still live.
     */
    private Disposable loadLocalInsightsDisposable;
    private Disposable updateLocalInsightDisposable;
    private Disposable paginateDisposable;


    @Inject
    public LocalInsightPresenter(LocalInsightRepository repository, RxBus bus) {
        mRepository = repository;
        this.rxBus = bus;
    }


    @Override
    public void loadLocalInsights(String sort, boolean reset) {
        displayProgress();
        // Only a reset load starts a request: it zeroes the page counter and makes a new list,
        // then fetches page zero with the given sort.
        if (reset) {
            mLocalInsightsPage = 0;
            mLocalInsights = new ArrayList<>();
            runLoadLocalInsights(sort, reset);
        }
    }

    @Override
    public void searchLocalInsights(String stringTerm) {
        displayProgress();
        // Sends only the search term, with no paging or sort, and businessConsumer with clearing
        // on replaces the whole list with the results.
        HashMap<String, String> qp = getSearchQueryParams(stringTerm);
        getDisposables().add(mRepository.searchLocalInsights(qp).subscribe(businessConsumer(true, true),
                businessConsumerError()));
    }


    @Override
    public void subscribe() {
        if (loadLocalInsightsDisposable == null || loadLocalInsightsDisposable.isDisposed()) {
            // A SortEvent whose origin is LOCAL_INSIGHTS restarts from page zero with the new
            // sort; events from other origins are ignored.
            loadLocalInsightsDisposable = rxBus.toFlowable().filter(event -> event instanceof SortEvent)
                    .cast(SortEvent.class)
                    .subscribe(event -> {
                        if (event.getOrigin().equals("LOCAL_INSIGHTS")) {
                            if (mLocalInsights != null) {
                                mLocalInsights.clear();
                            }
                            mLocalInsightsPage = 0;
                            runLoadLocalInsights(event.getSort(), true);
                        }
                    });
            getDisposables().add(loadLocalInsightsDisposable);
        }

        if (updateLocalInsightDisposable == null || updateLocalInsightDisposable.isDisposed()) {
            // An EditLocalInsightEvent replaces the matching row, and errors on this stream go to
            // log.
            updateLocalInsightDisposable = rxBus.toFlowable().filter(event -> event instanceof EditLocalInsightEvent)
                    .subscribe(event -> updateLocalInsightRow(((EditLocalInsightEvent) event).getLocalInsight()),
                            this::log);
            getDisposables().add(updateLocalInsightDisposable);
        }


    }

    @Override
    public void paginate(Observable<PaginationAction> action) {
        if (paginateDisposable == null || paginateDisposable.isDisposed()) {
            // switchMap drops a page request still in flight when a new action arrives, so only
            // the latest action's result is shown.
            paginateDisposable = action.switchMap(pag -> {
                // The start row comes from the pages merged so far, so after 3 pages it asks from
                // row 30; the sort label is read from the action's getFilterTwo.
                HashMap<String, String> qp = getBaseQueryParams(pag.getFilterTwo(), mLocalInsightsPage * PAGE_SIZE);
                return mRepository.localInsights(qp)
                        .toObservable()
                        .map(response -> {
                            // A non-success status or missing data gives a failure result and
                            // leaves the counter and the list untouched.
                            if (!response.getStatus().equals("success") || response.getData() == null)
                                return PaginationResult.failure();
                            // The counter advances even when the page holds no list, so the next
                            // request moves past that page.
                            mLocalInsightsPage++;
                            List<LocalInsight> localInsights = response.getData().getLocalInsights();
                            if (localInsights != null) {
                                mLocalInsights.addAll(localInsights);
                                mLocalInsightsTotal = response.getData().getTotalCount();
                            }
                            return PaginationResult.localInsightSuccess(response.getData());
                        }).onErrorReturn(err -> PaginationResult.failure())
                        .observeOn(AndroidSchedulers.mainThread())
                        .startWith(PaginationResult.inProgress()).take(2);
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                // Only successes redraw, and they pass the whole accumulated list with reset false
                // rather than just the new page.
                if (getView() != null && result.isSuccess()) {
                    ((LocalInsightContract.View) getView()).displayLocalInsights(false, mLocalInsights);
                }
            }, this::log);
            getDisposables().add(paginateDisposable);


        }
    }

    @Override
    public boolean loadNeeded() {
        // True whenever the held count differs from the server total; for example, 20 held of 35
        // means more pages are needed.
        return !(mLocalInsights.size() == mLocalInsightsTotal);
    }


    private void runLoadLocalInsights(String sort, boolean reset) {
        HashMap<String, String> qp = getBaseQueryParams(sort, mLocalInsightsPage * PAGE_SIZE);
        // The result goes to businessConsumer with the caller's reset flag and no clearing.
        mRepository.localInsights(qp)
                .subscribe(businessConsumer(reset, false),
                        businessConsumerError());
    }


    /**
     * Success handler shared by loads and searches: an empty status shows the no-results state,
     * and a status equal to success in any letter case merges the data.
     */
    private Consumer<Response<LocalInsightResponse>> businessConsumer(boolean reset, boolean clearLoadedProperties) {
        return response -> {
            hideProgress();
            if (TextUtils.isEmpty(response.getStatus())) {
                if (getView() != null) {
                    ((LocalInsightContract.View) getView()).displayNoLocalInsights();
                }
            } else if (response.getStatus().equalsIgnoreCase("success")) {
                // With clearLoadedProperties set, as for a search, the increment is undone: the
                // list is emptied and the counter returns to zero before the results are added.
                mLocalInsightsPage++;
                if (clearLoadedProperties) {
                    mLocalInsights.clear();
                    mLocalInsightsPage = 0;
                }
                mLocalInsights.addAll(response.getData().getLocalInsights());
                mLocalInsightsTotal = response.getData().getTotalCount();
                if (getView() != null) {
                    ((LocalInsightContract.View) getView()).displayLocalInsights(reset, response.getData().getLocalInsights());
                    // The count shown is the larger of this response's row count and the server
                    // total, so 12 rows with a total of 10 shows 12.
                    if(response.getData().getLocalInsights().size() > mLocalInsightsTotal) {
                        ((LocalInsightContract.View) getView()).displayNumberOfInsights((response.getData().getLocalInsights().size()));
                    } else {
                        ((LocalInsightContract.View) getView()).displayNumberOfInsights(mLocalInsightsTotal);
                    }
                }
            }
        };
    }

    /**
     * On a failed request it hides progress, shows the list error and sets the displayed count to
     * zero.
     */
    private Consumer<Throwable> businessConsumerError() {
        return error -> {
            hideProgress();
            if (getView() != null) {
                ((LocalInsightContract.View) getView()).displayError(R.string.local_insights_list_err);
                ((LocalInsightContract.View) getView()).displayNumberOfInsights(0);
            }
        };
    }

    /**
     * Builds the paged query; for example, the sort Listings: Most Listings at page 1 gives
     * beginRow 10, numberPerPage 10, sortBy numListings and sortOrder desc.
     */
    private HashMap<String, String> getBaseQueryParams(String sort, int beginRow) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("beginRow", beginRow + "");
        stringStringHashMap.put("numberPerPage", PAGE_SIZE + "");
        stringStringHashMap.put("sortBy", parseSort(sort));
        stringStringHashMap.put("sortOrder", parseSortOrder(sort));
        return stringStringHashMap;
    }

    private String parseSortOrder(String sort) {
        if(sort != null) {
            // Any label containing Most, Z-A or High to low sorts descending; every other label,
            // and null, sorts ascending.
            if (sort.contains("Most") || sort.contains("Z-A") || sort.contains("High to low")) {
                return "desc";
            } else {
                return "asc";
            }
        } else {
            return "asc";
        }

    }

    private String parseSort(String sort) {
        if(sort != null) {
            // Only these exact labels map to a field; any other label, or null, falls back to
            // lastUpdated.
            if (sort.equals("City/Neighborhood: A-Z") || sort.equals("City/Neighborhood: Z-A")) {
                return "cityNeighborhoodName";
            } else if (sort.equals("Listings: Most Listings") || sort.equals("Listings: Least Listings")) {
                return "numListings";
            }
            return "lastUpdated";
        } else {
            return "lastUpdated";
        }

    }


    private HashMap<String, String> getSearchQueryParams(String stringTerm) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("searchString", stringTerm);
        return stringStringHashMap;
    }

    //region Visual methods

    private void displayProgress() {
        if (getView() != null)
            getView().displayProgress();
    }

    private void hideProgress() {
        if (getView() != null)
            getView().hideProgress();
    }

    /**
     * Updates Row in List which was modified
     *
     * @param updatedInsight from bus, the local insight that was updated
     */
    private void updateLocalInsightRow(LocalInsight updatedInsight) {
        // Rows match by insight id and only the first match is replaced; an id not in the list
        // leaves it unchanged, but the view is still redrawn.
        for (int i = 0; i < mLocalInsights.size(); i++) {
            if (mLocalInsights.get(i).getInsightId() == updatedInsight.getInsightId()) {
                mLocalInsights.set(i, updatedInsight);
                break;
            }
        }
        if (getView() != null) {
            ((LocalInsightContract.View) getView()).displayLocalInsights(false, mLocalInsights);
        }
    }


}
