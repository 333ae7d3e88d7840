package com.jallelio.myzap.data.repository.search;

import com.jallelio.myzap.data.model.search.SuggestionResult;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * {@link retrofit2.http.GET} api for search.
 */
public interface SearchService {
    /**
     * Suggest contacts.
     *
     * @param term search term
     * @return flowable of search suggestion response
     */
    @GET("controller/dashboard/search/contact/autoCompleteResults")
    Flowable<SuggestionResult> contacts(@Query("term") String term);

    /**
     * Suggest contacts.
     *
     * @param term      search term
     * @param teamView  team view search suggestion
     * @param adminView admin view search suggestion
     * @return flowable of search suggestion response
     */
    @GET("controller/dashboard/search/contact/autoCompleteResults")
    Flowable<SuggestionResult> contacts(@Query("term") String term,
                                        @Query("teamView") boolean teamView,
                                        @Query("adminView") boolean adminView);

    /**
     * Showing requests. Data source for "Showing Requests".
     *
     * @param term         search term
     * @param begin        first row
     * @param numberPerRow number of suggestions per page
     * @return flowable of showing requests
     */
    @GET("controller/dashboard/business/showings")
    Flowable<SuggestionResult> showings(@Query("searchString") String term,
                                        @Query("beginRow") int begin,
                                        @Query("numberPerPage") int numberPerRow);

    /**
     * Requests of info for home.
     *
     * @param term         search term
     * @param begin        first row
     * @param numberPerRow number of suggestions per page
     * @return flowable of home info requests
     */
    @GET("controller/dashboard/business/requestInfo")
    Flowable<SuggestionResult> requestInfo(@Query("searchString") String term,
                                           @Query("beginRow") int begin,
                                           @Query("numberPerPage") int numberPerRow);

    /**
     * Listing requests.
     *
     * @param term         search term
     * @param begin        first row
     * @param numberPerRow number of suggestions per page
     * @return flowable of listing requests
     */
    @GET("controller/dashboard/business/listingAppointments")
    Flowable<SuggestionResult> listingAppointments(@Query("searchString") String term,
                                                   @Query("beginRow") int begin,
                                                   @Query("numberPerPage") int numberPerRow);

    /**
     * Areas served request.
     *
     * @param term search term
     * @return flowable of areas served
     */
    @GET("controller/dashboard/request/find/areasserved/updated")
    Flowable<SuggestionResult> areasServed(@Query("searchString") String term);

    /**
     * Mls listings.
     *
     * @param term      search term
     * @param rawBegin  row begin
     * @param rowEnd row end
     * @return flowable of listing requests
     */
    @GET("controller/dashboard/request/findMlsHome")
    Flowable<SuggestionResult> mlsHomes(@Query("searchString") String term,
                                        @Query("rowBegin") int rawBegin,
                                        @Query("rowEnd") int rowEnd);

    /**
     * Mls listings by geo.
     *
     * @param term     search term
     * @param lat      latitude
     * @param lon      longitude
     * @return flowable of listing requests
     */
    @GET("controller/dashboard/contact/geoLocationService")
    Flowable<SuggestionResult> mlsHomesGeo(@Query("searchString") String term,
                                           @Query("latitude") float lat,
                                           @Query("longitude") float lon);

    /**
     * Search for proxy agents.
     *
     * @param term search term
     * @return flowable of proxy agents
     */
    @GET("controller/dashboard/navBar/findProxyAgent")
    Flowable<SuggestionResult> proxyAgents(@Query("searchString") String term);

}
