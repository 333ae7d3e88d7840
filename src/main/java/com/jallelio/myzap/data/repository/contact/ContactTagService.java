/*
 * Retrofit endpoints for listing, adding and deleting contact tags; each returns a cold Observable
 * that sends its request on subscription.
 */
package com.jallelio.myzap.data.repository.contact;

import com.jallelio.myzap.data.model.StatusResponse;
import com.jallelio.myzap.data.model.contact.ClientAgentTagResponse;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interface for the Network Datasource
 */
public interface ContactTagService {
    @GET("/controller/dashboard/contact/tags")
    Observable<ClientAgentTagResponse> customTags();

    /**
     * The tag is added through query parameters with no body; the leading slash resolves every
     * path here from the host root.
     */
    @POST("/controller/dashboard/contact/tag")
    Observable<StatusResponse> createContactTag(@Query(value = "clientAgentId") String clientAgentId,
                                                @Query(value = "tagTitle") String tagTitle);

    @DELETE("/controller/dashboard/contact/tagMapping/{tagMappingId}")
    Observable<StatusResponse> deleteContactTag(@Path("tagMappingId") Integer tagMappingId);
}
