/*
 * Reports the state of one paging load as success, in progress or failure, with an optional typed
 * response. The constructor is private, so the static factories are the only way to build it. Each
 * success factory sets success to true and attaches its response, while failure and inProgress
 * leave the response null.
 */
package com.jallelio.myzap.prod.features.dashboard.event;

import com.jallelio.myzap.data.model.contact.ContactListResponse;
import com.jallelio.myzap.data.model.followup.FollowUpResponse;
import com.jallelio.myzap.data.model.insights.PropertyInsightResponse;
import com.jallelio.myzap.data.model.localinsights.LocalInsightResponse;

public class PaginationResult<T> {

    private boolean success;
    private boolean inProgress;
    private T response;


    /**
     * The two flags are used in three combinations: (true, false) for success, (false, true) for
     * in progress and (false, false) for failure.
     */
    private PaginationResult(boolean success, boolean inProgress) {
        this.success = success;
        this.inProgress = inProgress;
    }


    public boolean isSuccess() {
        return success;
    }


    public boolean isInProgress() {
        return inProgress;
    }

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    /**
     * Returns a raw type, so callers can assign the result to any PaginationResult
     * parameterization with only an unchecked warning.
     */
    public static PaginationResult failure() {
        return new PaginationResult(false, false);
    }

    public static PaginationResult inProgress() {
        return new PaginationResult(false, true);
    }

    public static PaginationResult followupSuccess(FollowUpResponse response) {

        PaginationResult<FollowUpResponse> paginationResult = new PaginationResult<>(true, false);
        paginationResult.setResponse(response);
        return paginationResult;
    }

    public static PaginationResult contactSuccess(ContactListResponse response) {

        PaginationResult<ContactListResponse> paginationResult = new PaginationResult<>(true, false);
        paginationResult.setResponse(response);
        return paginationResult;
    }

    /**
     * Unlike the followup and contact factories, this one keeps its generic type in the signature.
     */
    public static PaginationResult<LocalInsightResponse> localInsightSuccess(LocalInsightResponse response) {

        PaginationResult<LocalInsightResponse> paginationResult = new PaginationResult<>(true, false);
        paginationResult.setResponse(response);
        return paginationResult;
    }

    public static PaginationResult<PropertyInsightResponse> propertyInsightSuccess(PropertyInsightResponse response) {

        PaginationResult<PropertyInsightResponse> paginationResult = new PaginationResult<>(true, false);
        paginationResult.setResponse(response);
        return paginationResult;
    }
}
