/*
 * Drives the property insight screen: it gathers an insight and the home or task it belongs to,
 * keeps them in fields, and turns them into the address lines and photo the view shows. The load
 * overloads either fetch through the repository or take data already in hand, and every insight
 * shown goes through one of the two private displayPropertyInsight builders. Save and remove work
 * on the insight held from an earlier load, and their responses go through shared success and
 * error consumers that message the view and return the result. Every view call first checks that a
 * view is attached.
 */
package com.jallelio.myzap.prod.features.propertyinsights;

import com.jallelio.myzap.data.model.StatusResponse;
import com.jallelio.myzap.data.model.insights.PropertyInsight;
import com.jallelio.myzap.data.model.insights.PropertyInsightDetailResponse;
import com.jallelio.myzap.data.model.search.home.MlsHome;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.data.repository.insights.PropertyInsightsRepository;
import com.jallelio.myzap.data.utils.ExceptionUtils;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.StringUtils;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PropertyInsightPresenter extends PropertyInsightContract.Presenter {
    private PropertyInsightsRepository mRepository;
    /**
     * Holds the insight last loaded or passed in. Reload, edit, save and remove all read it, and
     * reload and remove dereference it, so a load must run before them.
     */
    private PropertyInsight mPropertyInsight;
    /**
     * Holds the home paired with the insight; when set, it supplies the MLS source and number on
     * save in place of the insight's own.
     */
    private MlsHome mMlsHome;
    /**
     * Set only by the task-detail load.
     */
    private TaskDetail mTaskDetail;
    private Cache cache;

    @Inject
    public PropertyInsightPresenter(PropertyInsightsRepository repository, Cache cache) {
        mRepository = repository;
        this.cache = cache;
    }

    @Override
    boolean shouldDisplayMenu() {
        // Proxy users get no menu.
        return !cache.isProxyUser();
    }

    @Override
    public void loadPropertyInsight(PropertyInsight propertyInsight) {
        // Fetches full detail by the given insight's id and replaces both the held insight and the
        // held home with the server copy. A failed status, a missing payload or an exception all
        // show the same loading error.
        getDisposables().add(
                mRepository.getPropertyInsightDetail(propertyInsight.getPropertyInsightId()).
                        subscribe(response -> {
                            if (response.isSuccess() && response.getData() != null) {
                                if (getView() != null) {
                                    mPropertyInsight = response.getData().getPropertyInsight();
                                    mMlsHome = response.getData().getMlsHome();
                                    displayPropertyInsight(mPropertyInsight, mMlsHome);
                                }
                            } else if (getView() != null) {
                                getView().displayError(R.string.property_insights_loading_err);
                            }
                        }, e -> {
                            log(e);
                            if (getView() != null) {
                                getView().displayError(R.string.property_insights_loading_err);
                            }
                        })
        );
    }

    @Override
    public void loadPropertyInsight(MlsHome mlsHome) {
        // The home is stored before the request so the error path below can still show it.
        mMlsHome = mlsHome;
        getDisposables().add(
                mRepository.getPropertyInsightId(getParams(mlsHome.getMlsSource(), mlsHome.getMlsNumber()))
                        .subscribeOn(Schedulers.io())
                        .flatMap(response -> {
                            if (response.isSuccess() && response.getData() != null && response.getData().getPropertyInsight() != null) {
                                String propertyInsightId = response.getData().getPropertyInsight().getPropertyInsightId();
                                // An id of "0" or an empty id means the listing has no insight. It
                                // becomes a plain Throwable, so the error handler can tell it
                                // apart from a failed lookup.
                                if ("0".equals(propertyInsightId) || StringUtils.isEmpty(propertyInsightId)) {
                                    return Single.error(new Throwable());
                                }
                                return mRepository.getPropertyInsightDetail(propertyInsightId);
                            } else {
                                return Single.error(new ExceptionUtils.PropertyInsightException("Unable to get property insight"));
                            }
                        })
                        .subscribe(response -> {
                            if (response.isSuccess() && response.getData() != null && response.getData().getPropertyInsight() != null) {
                                mPropertyInsight = response.getData().getPropertyInsight();
                                displayPropertyInsight(mPropertyInsight, mMlsHome);
                            }
                        }, e -> {
                            log(e);
                            if (getView() != null) {
                                // Only a failed lookup shows an error. The no-insight case still
                                // shows the home, together with whatever insight is held, which
                                // may be null.
                                if (e instanceof ExceptionUtils.PropertyInsightException) {
                                    getView().displayError(R.string.property_insights_loading_err);
                                } else {
                                    displayPropertyInsight(mPropertyInsight, mMlsHome);
                                }
                            }
                        })
        );
    }

    @Override
    public void loadPropertyInsight(PropertyInsight propertyInsight, MlsHome mlsHome) {
        // Nothing is fetched here; both fields are replaced and shown at once.
        mPropertyInsight = propertyInsight;
        mMlsHome = mlsHome;
        displayPropertyInsight(mPropertyInsight, mMlsHome);
    }

    @Override
    public void loadPropertyInsight(PropertyInsight propertyInsight, TaskDetail taskDetail) {
        mPropertyInsight = propertyInsight;
        // mMlsHome is left as it was, so a later save still takes its MLS keys from any home set
        // by an earlier load.
        mTaskDetail = taskDetail;
        displayPropertyInsight(mPropertyInsight, mTaskDetail);
    }

    @Override
    public void reloadPropertyInsight() {
        // Needs a held insight, because its id drives a fresh detail fetch.
        loadPropertyInsight(mPropertyInsight);
    }

    @Override
    public void savePropertyInsights(String quickDetails, String agentComments) {
        // Creates the insight if none is held, so a save also works for a listing that had no
        // insight yet.
        updatePropertyInsight(quickDetails, agentComments);
        mPropertyInsight.setDetail(quickDetails);
        String mlsSource;
        String mlsNumber;
        // Prefers the home's MLS keys and falls back to the insight's own when no home was loaded,
        // as in the task path.
        if (mMlsHome == null) {
            mlsSource = mPropertyInsight.getMlsSource();
            mlsNumber = mPropertyInsight.getMlsListingNum();
        } else {
            mlsSource = mMlsHome.getMlsSource();
            mlsNumber = mMlsHome.getMlsNumber();
        }

        getDisposables().add(
                mRepository.createOrUpdatePropertyInsights(getParams(quickDetails, agentComments, mlsSource, mlsNumber))
                        .subscribe(processSuccess(R.string.property_insights_update_success, false),
                                processError(R.string.property_insights_update_error))
        );
    }

    @Override
    public void openEditMode() {
        if (getView() != null) {
            getView().openEditMode(mPropertyInsight);
        }
    }

    private void updatePropertyInsight(String quickDetails, String agentComment) {
        if (mPropertyInsight == null) {
            mPropertyInsight = new PropertyInsight();
        }

        mPropertyInsight.setDetail(quickDetails);
        // Rebuilds the tag list from the agent comment string through StringUtils, replacing any
        // earlier tags.
        mPropertyInsight.setTagList(new ArrayList<>(StringUtils.getSetFromString(agentComment)));
    }

    /**
     * mlsHome must be non-null, because every branch reads it.
     */
    private void displayPropertyInsight(PropertyInsight propertyInsight, MlsHome mlsHome) {
        if (getView() != null) {
            String addrOne = "";
            String city = "";
            String state = "";
            String photoUrl;

            // Full address has the form "street, city, state zip"
            if (!StringUtils.isEmpty(mlsHome.getAddress()) && StringUtils.isEmpty(mlsHome.getStreetAddress())) {
                // For example, "12 Main St, Springfield, IL 62704" gives addrOne "12 Main St",
                // city "Springfield", state "IL" and postal code "62704", which is written back
                // onto the home. Fewer than three comma parts leave all three values empty. A
                // third part without a space sets the street and city but not the state or postal
                // code.
                String[] addr = mlsHome.getAddress().split(",");
                if (addr.length >= 3) {
                    addrOne = addr[0];
                    city = addr[1].trim();

                    String[] stateAndZip = addr[2].trim().split(" ");

                    if (stateAndZip.length >= 2) {
                        state = stateAndZip[0];
                        mlsHome.setPostalCode(stateAndZip[1]);
                    }
                }
            }

            // When an insight is present, the parsed street, city and state are discarded, and
            // each value comes from the home if it is non-empty, otherwise from the insight. The
            // parsed values reach the view only when no insight is given, although the parsed
            // postal code stays on the home either way.
            if (propertyInsight != null) {
                addrOne = !StringUtils.isEmpty(mlsHome.getStreetAddress()) ? mlsHome.getStreetAddress() : propertyInsight.getStreetAddress();
                city = !StringUtils.isEmpty(mlsHome.getCity()) ? mlsHome.getCity() : propertyInsight.getCity();
                state = !StringUtils.isEmpty(mlsHome.getState()) ? mlsHome.getState() : propertyInsight.getState();
            }

            if (mlsHome.hasImageUrl()) {
                photoUrl = mlsHome.getImageUrl();
            } else {
                // With no image, the street line is passed in place of a URL and hasImage is
                // false, which lets the view tell the two apart.
                photoUrl = addrOne;
            }

            getView().displayPropertyInsight(propertyInsight, addrOne, StringUtils.getCityStateFormat(city, state), photoUrl, mlsHome.hasImageUrl());
        }
    }

    /**
     * The task supplies its own street, city, state and image, so no parsing is needed; without an
     * image, its display address is passed as photoUrl.
     */
    private void displayPropertyInsight(PropertyInsight propertyInsight, TaskDetail taskDetail) {
        if (getView() != null) {
            String photoUrl;
            if (taskDetail.hasImageUrl()) {
                photoUrl = taskDetail.getImageUrl();
            } else {
                photoUrl = taskDetail.getDisplayAddress();
            }
            getView().displayPropertyInsight(propertyInsight, taskDetail.getStreetAddress(), StringUtils.getCityStateFormat(taskDetail.getCity(), taskDetail.getState()), photoUrl, taskDetail.hasImageUrl());
        }
    }

    /**
     * Shared by save and remove; the removed flag is forwarded to goToResult so the view knows
     * which of the two operations finished.
     */
    private Consumer<StatusResponse> processSuccess(final int messages, boolean removed) {
        return response -> {
            if (response != null && response.isSuccess()) {
                displaySuccess(messages);
                sendResult(removed);
            } else {
                displayError(R.string.property_insights_update_error);
            }
        };
    }

    /**
     * Logs the error and shows the message given for the operation that failed.
     */
    private Consumer<Throwable> processError(final int messages) {
        return throwable -> {
            log(throwable);
            displayError(messages);
        };
    }

    private void sendResult(boolean removed) {
        if (getView() != null) {
            getView().goToResult(mPropertyInsight, removed);
        }
    }

    private void displaySuccess(int message) {
        if (getView() != null) {
            getView().displaySuccess(message);
        }
    }

    private void displayError(int message) {
        if (getView() != null) {
            getView().displayError(message);
        }
    }

    /**
     * Builds the request body for a save: the two MLS keys identify the listing and the other two
     * keys carry the entered text.
     */
    private Map<String, String> getParams(String quickDetails, String agentComments, String mlsSource, String mlsNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("mlsSource", mlsSource);
        params.put("mlsListingNum", mlsNumber);
        params.put("agentComment", quickDetails);
        params.put("quickDetails", agentComments);
        return params;
    }


    /**
     * Builds the lookup body holding only the listing's MLS source and number, which is used to
     * resolve an insight id.
     */
    private Map<String, String> getParams(String mlsSource, String mlsNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("mlsSource", mlsSource);
        params.put("mlsListingNum", mlsNumber);
        return params;
    }

    @Override
    public void removePropertyInsight() {
        // Needs a held insight for its id; on success goToResult is called with the held insight
        // and removed set to true.
        getDisposables().add(
                mRepository.removePropertyInsight(mPropertyInsight.getPropertyInsightId())
                        .subscribe(processSuccess(R.string.property_insights_removing_success, true),
                                processError(R.string.property_insights_removing_err)));
    }
}
