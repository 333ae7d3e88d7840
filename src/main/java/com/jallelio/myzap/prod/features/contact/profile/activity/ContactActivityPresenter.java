/*
 * Loads a contact's saved homes, viewed homes and saved searches from the repository and keeps the
 * last successful list of each in memory. The three load methods fetch one list and show it, while
 * tabSelect turns a stream of ActivityAction events into ActivityResult values, serving a
 * non-empty remembered list at once and otherwise fetching with a progress state first. Both paths
 * write the same three fields, so a list loaded one way is reused by the other. Failures go
 * through displayError, which clears the list and shows an empty state with a message.
 */
package com.jallelio.myzap.prod.features.contact.profile.activity;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.contact.ContactSavedHomes;
import com.jallelio.myzap.data.model.contact.ContactSavedSearches;
import com.jallelio.myzap.data.model.contact.ContactViewedHomes;
import com.jallelio.myzap.data.model.contact.SavedHomes;
import com.jallelio.myzap.data.model.contact.SavedSearches;
import com.jallelio.myzap.data.model.contact.ViewedHomes;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.prod.R;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.List;

import javax.inject.Inject;

public class ContactActivityPresenter extends ContactActivityContract.Presenter {

    public static final String TAG = "ContactActivityPres";

    private ContactRepository mContactRepository;
    /**
     * Null until a successful load; a non-empty list here lets tabSelect skip the request for tab
     * 0.
     */
    private List<SavedHomes> savedHomesList;
    private List<SavedSearches> savedSearchesList;
    private List<ViewedHomes> viewedHomesList;

    @Inject
    public ContactActivityPresenter(ContactRepository contactRepository) {
        this.mContactRepository = contactRepository;
    }

    @Override
    public void loadSavedHomes(long clientAgentId) {
        getDisposables().add(mContactRepository.getContactSavedHomes(String.valueOf(clientAgentId))
                .subscribe(response -> {
                            // A null response and an unbound view both go to displayError, which
                            // does nothing without a view. Progress is hidden after both a
                            // successful and an unsuccessful response, the latter also through
                            // displayError.
                            if (getView() != null && response != null) {
                                if (response.isSuccess()) {
                                    savedHomesList = response.getData().getSavedHomes();
                                    getView().displaySavedHomes(savedHomesList);
                                    // The count shown is the response's reported total, not the
                                    // size of the list.
                                    getView().displayNumberOfSavedHomes(response.getData().getTotalCount());
                                } else {
                                    displayError(R.string.retrieve_saved_homes_activity_error);
                                }
                                getView().hideProgress();
                            } else {
                                displayError(R.string.retrieve_saved_homes_activity_error);
                            }
                        },
                        error -> {
                            log(error);
                            displayError(R.string.retrieve_saved_homes_activity_error);
                        }));

    }

    @Override
    public void loadSavedSearches(long clientAgentId) {
        // Same flow as loadSavedHomes for saved searches, storing into savedSearchesList.
        getDisposables().add(mContactRepository.getContactSavedSearches(String.valueOf(clientAgentId))
                .subscribe(response -> {
                            if (getView() != null && response != null) {
                                if (response.isSuccess()) {
                                    savedSearchesList = response.getData().getSavedSearches();
                                    getView().displaySavedSearches(savedSearchesList);
                                    getView().displayNumberOfSavedSearches(response.getData().getTotalCount());
                                } else {
                                    displayError(R.string.retrieve_saved_homes_activity_error);
                                }
                                getView().hideProgress();
                            } else {
                                displayError(R.string.retrieve_saved_homes_activity_error);
                            }
                        },
                        error -> {
                            log(error);
                            displayError(R.string.retrieve_saved_homes_activity_error);
                        }));

    }

    @Override
    public void loadViewedHomes(long clientAgentId) {
        // Same flow for viewed homes, storing into viewedHomesList so tab 1 can be served from
        // memory.
        getDisposables().add(mContactRepository.getContactViewedHomes(String.valueOf(clientAgentId))
                .subscribe(response -> {
                            if (getView() != null && response != null) {
                                if (response.isSuccess()) {
                                    viewedHomesList = response.getData().getViewedHomes();
                                    getView().displayViewedHomes(viewedHomesList);
                                    getView().displayNumberOfViewedHomes(response.getData().getTotalCount());
                                } else {
                                    displayError(R.string.retrieve_saved_homes_activity_error);
                                }
                                getView().hideProgress();
                            } else {
                                displayError(R.string.retrieve_saved_homes_activity_error);
                            }
                        },
                        error -> {
                            log(error);
                            displayError(R.string.retrieve_saved_homes_activity_error);
                        }));

    }

    @Override
    public void tabSelect(Observable<ActivityAction> observable) {
        // switchMap drops the pending request of an earlier action when a new one arrives, so
        // switching quickly from tab 0 to tab 2 delivers only tab 2's results.
        getDisposables().add(observable
                .switchMap(action -> {
                    if(action.getSelectedTab() == 0) {
                        // An empty list is not served from memory: a contact with zero saved homes
                        // triggers a new request each time tab 0 is selected.
                        if (savedHomesList != null && savedHomesList.size() > 0) {
                            return Observable.just(ActivityResult.cacheSavedHomes(savedHomesList));
                        }

                        // Passing through activityTransformer makes the view get a progress result
                        // first and turns request errors into failure results instead of ending
                        // the tab stream.
                        return mContactRepository.getContactSavedHomes(String.valueOf(action.getClientAgentId()))
                                .toObservable().compose(activityTransformer(0));
                    } else if (action.getSelectedTab() == 1) {
                        if (viewedHomesList != null && viewedHomesList.size() > 0) {
                            return Observable.just(ActivityResult.cacheViewedHomes(viewedHomesList));
                        }
                        return mContactRepository.getContactViewedHomes(String.valueOf(action.getClientAgentId()))
                                .toObservable().compose(activityTransformer(1));
                    } else if (action.getSelectedTab() == 2) {
                        if(savedSearchesList != null && savedSearchesList.size() > 0) {
                            return Observable.just(ActivityResult.cacheSavedSearches(savedSearchesList));
                        }
                        return mContactRepository.getContactSavedSearches(String.valueOf(action.getClientAgentId()))
                            .toObservable().compose(activityTransformer(2));
                        }
                    // Any other index, such as 3, yields a failure that the subscriber shows with
                    // the list error message.
                    return Observable.just(ActivityResult.failure("No selected tab"));
                    }
                ).subscribe(result -> {
                    if(getView() != null){
                        // Progress shows the spinner and the empty state and hides the list until
                        // the real result replaces them.
                        if(result.isInProgress()) {
                            getView().displayProgress();
                            getView().displayNoResults();
                            getView().hideList();
                        } else if(result.isSuccess()){
                            getView().hideProgress();
                            // The mode decides which cast is applied to the response data: 0 saved
                            // homes, 1 viewed homes, 2 saved searches, as set by the
                            // ActivityResult factories. Storing the list here also refreshes the
                            // in-memory copy after a fresh request.
                            if(result.getActivityMode() == 0) {
                                Response response = result.getResponse();
                                savedHomesList = ((ContactSavedHomes) response.getData()).getSavedHomes();
                                getView().displaySavedHomes(savedHomesList);
                                getView().displayNumberOfSavedHomes(((ContactSavedHomes) response.getData()).getTotalCount());
                            } else if(result.getActivityMode() == 2) {
                                Response response = result.getResponse();
                                savedSearchesList = ((ContactSavedSearches) response.getData()).getSavedSearches();
                                getView().displaySavedSearches(savedSearchesList);
                                getView().displayNumberOfSavedSearches(((ContactSavedSearches) response.getData()).getTotalCount());
                            } else if(result.getActivityMode() == 1) {
                                Response response = result.getResponse();
                                viewedHomesList = ((ContactViewedHomes) response.getData()).getViewedHomes();
                                getView().displayViewedHomes(viewedHomesList);
                                getView().displayNumberOfViewedHomes(((ContactViewedHomes) response.getData()).getTotalCount());
                            } else {
                                getView().hideList();
                                getView().displayNoResults();
                            }
                        } else {
                            // Failures, including an unsuccessful response, show the list error
                            // string, while the error callback below uses the activity error
                            // string.
                            displayError(R.string.retrieve_saved_homes_list_error);
                        }
                    }
                },
                error -> {
                    // Reached for errors activityTransformer does not convert, such as one from
                    // the action stream itself or one thrown in the result handler; after it the
                    // tab subscription ends.
                    log(error);
                    displayError(R.string.retrieve_saved_homes_activity_error);
                }));
    }

    /**
     * Resets the view to an empty state: no list, no spinner, and the given message.
     */
    private void displayError(int message) {
        if (getView() != null) {
            getView().displayNoResults();
            getView().hideProgress();
            getView().hideList();
            getView().displayError(message);
        }
    }

    /**
     * Emits progress first, then a success tagged with the mode, or a failure for an unsuccessful
     * response; an error becomes a failure result
     * instead of terminating the stream.
     */
    private ObservableTransformer<Response, ActivityResult> activityTransformer(final int activityMode) {
        // onErrorReturn comes after map and startWith, so it also catches an exception thrown
        // while mapping a response.
        return observable ->
                observable.map(response -> response.isSuccess()
                                ? ActivityResult.success(response, activityMode)
                                : ActivityResult.failure("Unsuccessful response"))
                        .startWith(ActivityResult.inProgress())
                        .onErrorReturn(error -> ActivityResult.failure(error.getMessage()));
    }
}
