/*
 * Validates and saves a local insight and loads the existing one for an area, reporting progress,
 * success and errors to the view. createLocalInsight goes through the use cases: it builds a
 * domain model, creates it, and if a protip id was given and creation succeeded, fetches that
 * protip and completes it, observing the results on the main thread. createOrUpdateLocalInsight
 * instead sends a flat parameter map to the data source and reports through the observer built by
 * processLocalInsight. getAPILocalInsight queries the data source by the location's id and type.
 * Its errors, and errors from createOrUpdateLocalInsight, share displayLocalInsightError.
 */
package com.jallelio.myzap.prod.features.create.localinsight;

import com.syvifen.dragon.core.api.Status;
import com.jallelio.myzap.data.model.localinsights.LocalInsightCreateResponse;
import com.jallelio.myzap.data.model.search.servedareas.Location;
import com.jallelio.myzap.data.repository.localinsights.LocalInsightDataSource;
import com.jallelio.myzap.domain.common.ViewVisibility;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsight;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightUiModel;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightUseCases;
import com.jallelio.myzap.domain.features.protips.ProtipUseCases;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CreateLocalInsightPresenter extends CreateLocalInsightContract.Presenter {

    private LocalInsightDataSource localInsightDataSource;
    private LocalInsightUseCases localInsightUseCases;
    private ProtipUseCases protipUseCases;
    private Cache cache;


    @Inject
    public CreateLocalInsightPresenter(
            LocalInsightDataSource localInsightDataSource,
            LocalInsightUseCases localInsightUseCases,
            ProtipUseCases protipUseCases,
            Cache cache) {
        this.localInsightDataSource = localInsightDataSource;
        this.localInsightUseCases = localInsightUseCases;
        this.protipUseCases = protipUseCases;
        this.cache = cache;
    }

    @Override
    public void createLocalInsight(String areaId, String headline, String localInsight, String protipId) {
        if ((StringUtils.isEmpty(headline) || StringUtils.isEmpty(localInsight)) && getView() != null) {
            getView().displayError(R.string.create_local_insight_missing_fields_err);
            getView().enableSaveMenu();
            return;
        }

        // Fields not known yet are passed as null, and the personnel id is read from the cache at
        // save time rather than passed in.
        LocalInsight local = new LocalInsight(null, areaId, cache.getPersonnelId(), null, headline, localInsight);
        // Both visibility slots of the new model start as GONE.
        LocalInsightUiModel localInsightModel = new LocalInsightUiModel(local, ViewVisibility.GONE, ViewVisibility.GONE);

        Disposable disposable = localInsightUseCases.createLocalInsight(localInsightModel)
                .flatMap(it -> {
                    // The protip branch runs only for a non-empty protipId and a SUCCESS creation
                    // result; LOADING and ERROR results take the else branch unchanged, so the
                    // subscriber still sees them.
                    if (!StringUtils.isEmpty(protipId) && it.getStatus() == Status.SUCCESS) {
                        // The filter drops LOADING emissions of the protip fetch, so only its
                        // final status decides whether completion is attempted.
                        return protipUseCases.getProtip(protipId)
                                .filter(proTipResource -> proTipResource.getStatus() != Status.LOADING)
                                .flatMap(proTipResource -> {
                                    // A failed fetch or one with no data falls back to the
                                    // creation result, so the user still sees the insight as
                                    // saved.
                                    if (proTipResource.getStatus() == Status.SUCCESS && proTipResource.getData() != null) {
                                        // Each completion emission is turned into the stream's
                                        // result by calling clone with the creation result, so its
                                        // status drives the subscriber below.
                                        return protipUseCases.completeProtip(proTipResource.getData())
                                                .map(completedState -> completedState.clone(it));
                                    } else {
                                        return Flowable.just(it);
                                    }
                                });
                    } else {
                        return Flowable.just(it);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // LOADING shows progress and blocks the save menu; every other status hides
                    // progress before the status checks below.
                    if (result.getStatus() == Status.LOADING && getView() != null) {
                        getView().displayProgressView();
                        getView().disableSaveMenu();
                    } else if (getView() != null) {
                        getView().hideProgressView();
                    }
                    // With no view attached, success and error handling are skipped entirely.
                    if (getView() == null) {
                        return;
                    }
                    if (result.getStatus() == Status.SUCCESS) {
                        getView().enableSaveMenu();
                        getView().setUpdateSuccess();
                        getView().navigateBack();
                    } else if (result.getStatus() == Status.ERROR) {
                        if (result.getError() != null) {
                            result.getError().printStackTrace();
                        }
                        // The message depends only on whether a protip id was supplied, not on
                        // which step failed: with protipId "42" even a failed creation shows
                        // protip_error_local_insight.
                        if (!StringUtils.isEmpty(protipId)) {
                            getView().displayError(R.string.protip_error_local_insight);
                        } else {
                            getView().displayError(R.string.create_local_insight_err);
                        }
                        getView().enableSaveMenu();
                    }
                });

        // Kept with the presenter's other subscriptions so it can be disposed together with them.
        getDisposables().add(disposable);
    }


    @Override
    public void createOrUpdateLocalInsight(com.jallelio.myzap.data.model.localinsights.LocalInsight localInsight, boolean isEdit) {

        if ((localInsight.getHeadline().equals("") || localInsight.getInsight().equals("")) && getView() != null) {
            getView().displayError(R.string.create_local_insight_missing_fields_err);
            getView().enableSaveMenu();
            return;
        }

        // The save menu stays disabled while the request runs; only the error path below
        // re-enables it.
        if (getView() != null)
            getView().disableSaveMenu();

        Map<String, String> parameters = new HashMap<>();
        // Later checks overwrite the same key, so the most specific positive id wins: cityId 5 and
        // neighborhoodId 12 send areaId "12", and a postal code id beats all others.
        if (localInsight.getCityId() > 0)
            parameters.put("areaId", "" + localInsight.getCityId());
        if (localInsight.getNeighborhoodId() > 0)
            parameters.put("areaId", "" + localInsight.getNeighborhoodId());
        if (localInsight.getSubdivisionId() > 0)
            parameters.put("areaId", "" + localInsight.getSubdivisionId());
        if (localInsight.getPostalCodeId() > 0)
            parameters.put("areaId", "" + localInsight.getPostalCodeId());

        // These three keys are always sent, even when no area id was set.
        parameters.put("areaType", localInsight.getAreaType());
        parameters.put("insight", localInsight.getInsight());
        parameters.put("headline", localInsight.getHeadline());

        // The outcome is routed to the observer built for this call, which knows whether it was an
        // edit.
        localInsightDataSource.createOrUpdateLocalInsight(parameters).subscribe(processLocalInsight(isEdit));
    }

    /**
     * Builds an observer that, on success, shows plain success for a new insight or passes the
     * saved insight text for an edit; failures share displayLocalInsightError.
     */
    private SingleObserver<LocalInsightCreateResponse> processLocalInsight(final boolean isEdit) {
        return new SingleObserver<LocalInsightCreateResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(LocalInsightCreateResponse localInsightCreateResponse) {
                if (getView() == null)
                    return;
                // A response without a body or data is ignored, leaving the save menu disabled.
                if (localInsightCreateResponse == null || localInsightCreateResponse.getData() == null)
                    return;
                if (!isEdit)
                    getView().displaySuccess();
                //Just throw the updated insight string
                else getView().displayEditSuccess(localInsightCreateResponse.getData().getCreateInsight());

            }

            @Override
            public void onError(Throwable e) {
                displayLocalInsightError(e);
            }
        };
    }

    /** A failed save or area lookup shows the error and gives the save menu back. */
    private void displayLocalInsightError(Throwable e) {
        // The error is logged before the view is touched, so it is recorded even when no view is
        // attached.
        log(e);
        if (getView() != null) {
            getView().displayError(R.string.create_local_insight_err);
            getView().enableSaveMenu();
        }
    }

    @Override
    public void getAPILocalInsight(Location currentLocation) {

        // The location's numeric id is sent as text, for example id 7 becomes "7", alongside its
        // area type string.
        int areaId = currentLocation.getId();
        String areaType = currentLocation.getStringAreaType();

        Map<String, String> parameters = new HashMap<>();
        parameters.put("areaId", Integer.toString(areaId));
        parameters.put("areaType", areaType);

        // Failures of the request go to displayLocalInsightError, the same handler used for failed
        // saves.
        getDisposables().add(localInsightDataSource.getLocalInsights(parameters).subscribe(response -> {
            // The payload is typed loosely: a String yields a new empty insight carrying only the
            // location's info, a LocalInsight is used as is with that info added, and any other
            // value shows the save error.
            Object insight = response.getData().getGetInsight();
            if (insight instanceof String) {
                com.jallelio.myzap.data.model.localinsights.LocalInsight localInsight =
                        new com.jallelio.myzap.data.model.localinsights.LocalInsight();
                localInsight = localInsight.appendLocationInfo(currentLocation, localInsight);
                getView().displayLocalInsight(localInsight);
            } else if (insight instanceof com.jallelio.myzap.data.model.localinsights.LocalInsight) {
                com.jallelio.myzap.data.model.localinsights.LocalInsight insightObject =
                        (com.jallelio.myzap.data.model.localinsights.LocalInsight) insight;
                insightObject = insightObject.appendLocationInfo(currentLocation, insightObject);
                getView().displayLocalInsight(insightObject);
            } else {
                getView().displayError(R.string.create_local_insight_err);
                getView().enableSaveMenu();
            }
        }, this::displayLocalInsightError));
    }

}
