package com.jallelio.myzap.data.repository.search;

import com.jallelio.myzap.data.model.search.SearchRepoAction;
import com.jallelio.myzap.data.model.search.SuggestionResult;

import io.reactivex.Flowable;

/**
 * Interface for all search suggestion operations.
 */
public interface SearchRepository {

    /**
     * Type codes run from 0 to 6 in steps of one from TYPE_CONTACTS. A new type needs a new case
     * in SearchDataSource, or it ends up in the failure branch.
     */
    int TYPE_CONTACTS = 0x0;
    int TYPE_SHOWING_REQUESTS = TYPE_CONTACTS + 1;
    int TYPE_HOME_INFO_REQUESTS = TYPE_CONTACTS + 2;
    int TYPE_LISTING_APPOINTMENTS = TYPE_CONTACTS + 3;
    int TYPE_AREAS_SERVED = TYPE_CONTACTS + 4;
    int TYPE_MLS_HOMES = TYPE_CONTACTS + 5;
    int TYPE_PROXY_AGENT = TYPE_CONTACTS + 6;

    /**
     * Get suggestion list for the search type in {@link SearchRepoAction}.
     *
     * @param option option for search.
     * @return result for search suggestion type.
     */
    Flowable<SuggestionResult> suggestionList(SearchRepoAction option);
}
