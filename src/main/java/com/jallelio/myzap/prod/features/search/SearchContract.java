package com.jallelio.myzap.prod.features.search;

import com.jallelio.myzap.data.model.search.SuggestionResult;
import com.jallelio.myzap.prod.features.search.model.SearchUiEvent;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import io.reactivex.Observable;

/**
 * Pairs the search screen with its presenter. The view sends the typed queries, each tagged with
 * the result type it asks for; the presenter answers with one suggestion result at a time.
 */
public interface SearchContract {

    interface View extends MvpView {

        void displayProgress();

        void hideProgress();

        /**
         * Shows a finished result; a result flagged as no results shows the empty state.
         */
        void displaySuggestions(SuggestionResult result);

        /**
         * Empties the list, as when the query is cleared.
         */
        void clearSuggestions();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * latitude and longitude are -1 when no location is known; they are only used by the MLS
         * home search of an empty query.
         */
        public abstract void search(Observable<SearchUiEvent> searchEvents, float latitude, float longitude);
    }
}
