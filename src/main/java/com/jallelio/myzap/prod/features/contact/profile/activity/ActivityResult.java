/*
 * Value emitted to the activity tabs: a progress marker, a success carrying a repository Response
 * tagged with its tab mode, or a failure carrying a message. The cache factories wrap an already
 * loaded list in a new Response, so a cached tab goes through the same success path as a fresh
 * fetch.
 */
package com.jallelio.myzap.prod.features.contact.profile.activity;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.contact.ContactSavedHomes;
import com.jallelio.myzap.data.model.contact.ContactSavedSearches;
import com.jallelio.myzap.data.model.contact.ContactViewedHomes;
import com.jallelio.myzap.data.model.contact.SavedHomes;
import com.jallelio.myzap.data.model.contact.SavedSearches;
import com.jallelio.myzap.data.model.contact.ViewedHomes;

import java.util.List;

public class ActivityResult {

    private Response response;
    private boolean inProgress;
    private boolean isSuccess;
    private String errorMessage;
    /**
     * Failure and progress results use -1, which matches no tab.
     */
    private int activityMode; //  0 = saved homes; 1 = viewed homes; 2 = saved search;

    /**
     * Private so results come only from the factory methods, none of which builds a result that is
     * both in progress and successful.
     */
    private ActivityResult(Response response, boolean inProgress, boolean isSuccess, int activityMode, String errorMessage) {
        this.response = response;
        this.inProgress = inProgress;
        this.isSuccess = isSuccess;
        this.errorMessage = errorMessage;
        this.activityMode=activityMode;
    }

    public Response getResponse() {
        return response;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getActivityMode() {
        return activityMode;
    }

    public static ActivityResult success(Response response, int activityMode){
        return new ActivityResult(response, false, true, activityMode, null);
    }

    public static ActivityResult failure(String errorMessage){
        return new ActivityResult(null, false, false, -1, errorMessage);
    }

    public static ActivityResult inProgress(){
        return new ActivityResult(null,true,false, -1,null);
    }

    public static ActivityResult cacheSavedHomes(List<SavedHomes> list) {
        ContactSavedHomes contactSavedHomes = new ContactSavedHomes();
        contactSavedHomes.setSavedHomes(list);
        // The total count is taken from the list size, so a cached list of 4 homes reports 4; the
        // list must be non-null or size() throws.
        contactSavedHomes.setTotalCount(list.size());
        return new ActivityResult(new Response<>(contactSavedHomes),false,true,0,null);
    }

    public static ActivityResult cacheSavedSearches(List<SavedSearches> list) {
        ContactSavedSearches contactSavedSearches = new ContactSavedSearches();
        contactSavedSearches.setSavedSearches(list);
        contactSavedSearches.setTotalCount(list.size());
        // Mode 2 here and mode 1 for viewed homes below match the tab indexes used by tabSelect.
        return new ActivityResult(new Response<>(contactSavedSearches),false,true,2,null);
    }

    public static ActivityResult cacheViewedHomes(List<ViewedHomes> list) {
        ContactViewedHomes contactViewedHomes = new ContactViewedHomes();
        contactViewedHomes.setViewedHomes(list);
        contactViewedHomes.setTotalCount(list.size());
        return new ActivityResult(new Response<>(contactViewedHomes),false,true,1,null);
    }
}
