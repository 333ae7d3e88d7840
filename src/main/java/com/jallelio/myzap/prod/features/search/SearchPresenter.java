package com.jallelio.myzap.prod.features.search;

import com.jallelio.myzap.data.model.search.SearchRepoAction;
import com.jallelio.myzap.data.model.search.SuggestionResult;
import com.jallelio.myzap.data.repository.search.SearchRepository;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.search.model.SearchUiEvent;
import com.jallelio.myzap.prod.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Turns the typed queries into suggestion requests. Queries are debounced, and a new query drops
 * the answer of the one before it, so only the result of the latest query is shown.
 */
public class SearchPresenter extends SearchContract.Presenter {

    /**
     * Typing pauses shorter than this are merged into one request.
     */
    public static final long DEBOUNCE_MS = 250;

    /**
     * Marks the answer to an empty query, which clears the list instead of showing "no results".
     */
    private static final SuggestionResult CLEARED = SuggestionResult.empty();

    private final SearchRepository mSearchRepository;

    @Inject
    public SearchPresenter(SearchRepository searchRepository) {
        mSearchRepository = searchRepository;
    }

    @Override
    public void search(Observable<SearchUiEvent> searchEvents, float latitude, float longitude) {
        getDisposables().add(searchEvents
                .debounce(DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .map(event -> new SearchRepoAction(event.getTextEvent().queryText().toString().trim(),
                        event.getType(), latitude, longitude))
                .switchMap(this::suggestions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::displayResult, this::log));
    }

    /**
     * An empty query asks the server nothing, except the MLS home search with a known location,
     * which then lists the homes near it.
     */
    private Observable<SuggestionResult> suggestions(SearchRepoAction action) {
        if (StringUtils.isEmpty(action.getSearchString()) && !action.isMlsHomeGeoSearch()) {
            return Observable.just(CLEARED);
        }
        return mSearchRepository.suggestionList(action)
                .toObservable()
                .subscribeOn(Schedulers.io())
                // Results already flagged as empty or failed keep their flags.
                .map(result -> result.isNoResults() ? result : SuggestionResult.success(result))
                .onErrorReturn(throwable -> {
                    log(throwable);
                    return SuggestionResult.failure(throwable.getMessage() == null
                            ? throwable.toString() : throwable.getMessage());
                })
                .startWith(SuggestionResult.inProgress());
    }

    private void displayResult(SuggestionResult result) {
        if (getView() == null) {
            return;
        }
        if (result.isInProgress()) {
            getView().displayProgress();
            return;
        }
        getView().hideProgress();
        if (result == CLEARED) {
            getView().clearSuggestions();
            return;
        }
        if (result.getErrorMessage() != null) {
            getView().displayError(R.string.search_err);
        }
        getView().displaySuggestions(result);
    }
}
