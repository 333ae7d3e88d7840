/*
 * Routes a suggestion request to one SearchService endpoint chosen by the type stored in the
 * SearchRepoAction. The action also supplies the search string and, for home searches, a geo flag
 * and coordinates. Unlike the other data sources here, it applies no schedulers, so the caller
 * decides on which thread the request runs.
 */
package com.jallelio.myzap.data.repository.search;

import com.jallelio.myzap.data.model.search.SearchRepoAction;
import com.jallelio.myzap.data.model.search.SuggestionResult;

import io.reactivex.Flowable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * {@link SearchRepository} for search suggestions and other autocomplete results.
 */
public class SearchDataSource implements SearchRepository {

    private final SearchService mApi;

    @Inject
    public SearchDataSource(Retrofit retrofit) {
        mApi = retrofit.create(SearchService.class);
    }

    @Override
    public Flowable<SuggestionResult> suggestionList(SearchRepoAction option) {
        // The cases match the int constants declared on SearchRepository.
        switch (option.getType()) {
            case TYPE_CONTACTS:
                return mApi.contacts(option.getSearchString());
            case TYPE_SHOWING_REQUESTS:
                // The paged endpoints are always asked for the first page only: begin row 0 and 20
                // items.
                return mApi.showings(option.getSearchString(), 0, 20);
            case TYPE_HOME_INFO_REQUESTS:
                return mApi.requestInfo(option.getSearchString(), 0, 20);
            case TYPE_LISTING_APPOINTMENTS:
                return mApi.listingAppointments(option.getSearchString(), 0, 20);
            case TYPE_AREAS_SERVED:
                return mApi.areasServed(option.getSearchString())
                           // an empty response maps to an empty result
                           .defaultIfEmpty(SuggestionResult.empty());
            case TYPE_MLS_HOMES:
                if (option.isMlsHomeGeoSearch()) {
                    // The geo search sends the latitude and longitude as floats and requests no
                    // paging.
                    return mApi.mlsHomesGeo(option.getSearchString(), option.getLatitude(), option.getLongitude());
                } else {
                    // This endpoint takes a row range, so 0 to 20 bounds the rows rather than
                    // giving a count.
                    return mApi.mlsHomes(option.getSearchString(), 0, 20);
                }
            case TYPE_PROXY_AGENT: {
                return mApi.proxyAgents(option.getSearchString())
                           // an empty response maps to an empty result
                           .defaultIfEmpty(SuggestionResult.empty());
            }
            default:
                // An unknown type does not throw; it emits a single failure result, so subscribers
                // handle it like any other response.
                return Flowable.just(SuggestionResult.failure("Unrecognized type"));
        }
    }
}
