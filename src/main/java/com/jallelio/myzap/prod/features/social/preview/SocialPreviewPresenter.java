/*
 * Drives the preview screen. It shows progress, asks the repository for the post the server builds
 * for a listing, maps it with that network's mapper and hands it to the view, or posts the edited
 * message as a share. Every subscription goes into the base class's disposables. Every callback
 * checks getView() first, because the view may be gone by the time a response arrives. Errors from
 * any stream are logged and shown as the same message.
 */
package com.jallelio.myzap.prod.features.social.preview;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.repository.social.SocialSharingRepository;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.social.preview.facebook.FacebookPostMapper;
import com.jallelio.myzap.prod.features.social.preview.facebook.FacebookPostUiModel;
import com.jallelio.myzap.prod.features.social.preview.linkedin.LinkedInPostMapper;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Loads the post the server builds for a listing, maps it for the preview and submits the share.
 * Type 0 is Facebook and type 1 is LinkedIn; any other type is an error.
 */
public class SocialPreviewPresenter extends SocialPreviewContract.Presenter {

    /**
     * Set once in the constructor from the injected repository and mappers.
     */
    private SocialSharingRepository mRepository;
    private FacebookPostMapper mFacebookPostMapper;
    private LinkedInPostMapper mLinkedInPostMapper;

    @Inject
    public SocialPreviewPresenter(SocialSharingRepository repository,
                                  FacebookPostMapper facebookPostMapper,
                                  LinkedInPostMapper linkedInPostMapper) {
        mRepository = repository;
        mFacebookPostMapper = facebookPostMapper;
        mLinkedInPostMapper = linkedInPostMapper;
    }

    @Override
    public void loadPreview(int socialType, String mlsSource, String mlsNumber) {
        if (getView() != null) {
            getView().showProgress(true);
        }
        switch (socialType) {
            case 0:
                getDisposables().add(mRepository.facebookPreview(mlsSource, mlsNumber).subscribe(response -> {
                    // With no view attached there is nothing to update, so even the progress reset
                    // is skipped.
                    if (getView() == null) {
                        return;
                    }
                    getView().showProgress(false);
                    // All three conditions must hold; a response without a post shows the generic
                    // error rather than an empty card.
                    if (response.isSuccess() && response.hasData() && response.getData().getFacebookPost() != null) {
                        // The round trip leaves the share dialog URL in the post's link.
                        FacebookPostUiModel post = mFacebookPostMapper.fromEntity(response.getData().getFacebookPost());
                        getView().showFacebookPreview(mFacebookPostMapper.toEntity(post));
                    } else {
                        displayError();
                    }
                }, this::processError));
                break;
            case 1:
                getDisposables().add(mRepository.linkedInPreview(mlsSource, mlsNumber).subscribe(response -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().showProgress(false);
                    // A successful response with data is mapped straight into the LinkedIn UI
                    // model for the view.
                    if (response.isSuccess() && response.hasData()) {
                        getView().showLinkedInPreview(mLinkedInPostMapper.fromEntity(response.getData().getLinkedInPost()));
                    } else {
                        displayError();
                    }
                }, this::processError));
                break;
            default:
                // An unknown type makes no request and only reports the sharing error.
                displayError();
                break;
        }
    }

    @Override
    public void shareOnFacebook(String mlsSource, String mlsNumber, String message) {
        if (getView() != null) {
            getView().showProgress(true);
        }
        // Both share calls end in processShare, so the two networks handle success the same way.
        getDisposables().add(mRepository.facebookShareHome(mlsSource, mlsNumber, message)
                .subscribe(processShare(), this::processError));
    }

    @Override
    public void shareOnLinkedIn(String mlsSource, String mlsNumber, String message,
                                String visibility, String utmContent, String utmCampaign) {
        if (getView() != null) {
            getView().showProgress(true);
        }
        getDisposables().add(mRepository.linkedInShareHome(mlsSource, mlsNumber, message, visibility,
                utmContent, utmCampaign)
                .subscribe(processShare(), this::processError));
    }

    /**
     * Builds a new consumer on each call. It hides progress first, then finishes the screen
     * through displayShareSuccess when the Response succeeds, or shows the error otherwise.
     */
    private Consumer<Response> processShare() {
        return response -> {
            if (getView() == null) {
                return;
            }
            getView().showProgress(false);
            if (response.isSuccess()) {
                getView().displayShareSuccess(R.string.share_post_success);
            } else {
                displayError();
            }
        };
    }

    /**
     * The error handler for all four streams. It logs through the base class, then hides progress
     * and reports the error.
     */
    private void processError(Throwable e) {
        log(e);
        if (getView() != null) {
            getView().showProgress(false);
        }
        displayError();
    }

    /**
     * Every failure path shows the single error_sharing_post message.
     */
    private void displayError() {
        if (getView() != null) {
            getView().displayError(R.string.error_sharing_post);
        }
    }
}
