/*
 * loadShareUrl asks the repository for the listing's Facebook preview by MLS source and number,
 * and keeps the subscription in the presenter's disposables. A successful response that carries a
 * post is mapped, and only its link goes to the view. An unsuccessful response, missing data, a
 * missing post or a thrown error all end in displayError, which shows the sharing error and closes
 * the screen.
 */
package com.jallelio.myzap.prod.features.social.webshare;

import com.jallelio.myzap.data.repository.social.SocialSharingRepository;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.social.preview.facebook.FacebookPostMapper;

import javax.inject.Inject;

/**
 * Turns the server's Facebook post of a listing into the share dialog URL the web view opens.
 */
public class SocialWebSharePresenter extends SocialWebShareContract.Presenter {

    private SocialSharingRepository mRepository;
    private FacebookPostMapper mFacebookPostMapper;

    @Inject
    public SocialWebSharePresenter(SocialSharingRepository repository, FacebookPostMapper facebookPostMapper) {
        mRepository = repository;
        mFacebookPostMapper = facebookPostMapper;
    }

    @Override
    public void loadShareUrl(String mlsSource, String mlsNumber) {
        getDisposables().add(mRepository.facebookPreview(mlsSource, mlsNumber).subscribe(response -> {
            // The answer can arrive after the view has detached, so it is dropped then.
            if (getView() == null) {
                return;
            }
            if (response.isSuccess() && response.hasData() && response.getData().getFacebookPost() != null) {
                getView().loadShareUrl(mFacebookPostMapper.fromEntity(response.getData().getFacebookPost()).getLink());
            } else {
                displayError();
            }
        }, e -> {
            log(e);
            displayError();
        }));
    }

    private void displayError() {
        if (getView() != null) {
            getView().displayError(R.string.error_sharing_post);
            getView().closeScreen();
        }
    }
}
