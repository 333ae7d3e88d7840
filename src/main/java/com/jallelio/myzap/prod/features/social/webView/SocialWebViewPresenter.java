/*
 * Carries out each step of the social login screen as a repository call and routes the result back
 * to the view. A Facebook code leads to the page picker or straight to the preview. A page id or a
 * LinkedIn code and state lead to the preview. Any unsuccessful response or error shows the fail
 * state and an error message. Every subscription is added to getDisposables(), and each callback
 * checks getView() because the view may have detached by the time a response arrives.
 */
package com.jallelio.myzap.prod.features.social.webView;

import com.jallelio.myzap.data.repository.social.SocialSharingRepository;
import com.jallelio.myzap.prod.R;

import javax.inject.Inject;

public class SocialWebViewPresenter extends SocialWebViewContract.Presenter {

    private SocialSharingRepository mRepository;

    @Inject
    public SocialWebViewPresenter(SocialSharingRepository repository) {
        mRepository = repository;
    }

    @Override
    public void updateFacebookAuthCode(String code) {
        getDisposables().add(mRepository.updateFacebookAuthCode(code)
                .subscribe(response -> {
            // Needs success, data and an attached view. With data, two pages open the picker,
            // while zero pages skip it and go straight to the preview.
            if (response.isSuccess() && response.hasData() && getView() != null) {
                if (response.getData().getPageList().size() > 0) {
                    getView().showFacebookPagesContainer(response.getData().getPageList());
                } else {
                    getView().showPreviewFragment();
                }
            } else {
                // Also reached by a success response with no data, which is treated as an
                // authentication error.
                if (getView() != null) {
                    getView().showViewOnFail(true);
                    getView().displayError(R.string.error_authenticating_facebook);
                }
            }
        }, (Throwable e) -> {
            log(e);
            if (getView() != null) {
                getView().showViewOnFail(true);
                getView().displayError(R.string.error_authenticating_facebook);
            }
        }));
    }

    @Override
    public void updateFacebookPageId(String pageId) {
        getDisposables().add(mRepository.updateFacebookPageId(pageId)
                .subscribe(response -> {
            // Only isSuccess is checked here; the response's data is not used.
            if (response.isSuccess() && getView() != null) {
                getView().showPreviewFragment();
            } else {
                if (getView() != null) {
                    getView().showViewOnFail(false);
                    getView().displayError(R.string.error_authenticating_facebook);
                }
            }
        }, (Throwable e) -> {
            log(e);
            if (getView() != null) {
                getView().showViewOnFail(false);
                getView().displayError(R.string.error_authenticating_facebook);
            }
        }));
    }

    @Override
    public void unauthenticateFacebook() {
        // Subscribes with no handlers, so the result is ignored and nothing is sent to the view.
        getDisposables().add(mRepository.unauthenticateFacebook()
        .subscribe());
    }

    @Override
    public void updateLinkedInAuthCode(String code, String state) {
        getDisposables().add(mRepository.updateLinkedInAuthCode(code, state)
                .subscribe(response -> {
            if (response.isSuccess() && getView() != null) {
                getView().showPreviewFragment();
            } else {
                if (getView() != null) {
                    getView().showViewOnFail(false);
                    getView().displayError(R.string.error_authenticating_linkedin);
                }
            }
        }, (Throwable e) -> {
            log(e);
            if (getView() != null) {
                getView().showViewOnFail(false);
                getView().displayError(R.string.error_authenticating_linkedin);
            }
        }));
    }

    @Override
    public void unauthenticateLinkedIn() {
        getDisposables().add(mRepository.unauthenticateLinkedIn()
                .subscribe());
    }

}
