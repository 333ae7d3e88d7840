/*
 * Fetches the user's social-media account status from the repository and tells the view where to
 * go next. For type 0 or 1 it passes null when the matching token exists, or that network's login
 * URL otherwise. A stream error, an unsuccessful response or any other type reports the single
 * error_sharing_post message instead.
 */
package com.jallelio.myzap.prod.features.social;

import com.jallelio.myzap.data.model.social.SocialMediaInfoResponse;
import com.jallelio.myzap.data.repository.social.SocialSharingRepository;
import com.jallelio.myzap.prod.R;

import javax.inject.Inject;

public class SocialSharingPresenter extends SocialSharingContract.Presenter {

    private SocialSharingRepository mRepository;
    @Inject
    public SocialSharingPresenter(SocialSharingRepository repository) {
        this.mRepository = repository;
    }


    @Override
    public void getSocialMediaInfo(int socialType) {
        // The subscription is added to the base presenter's disposables, so it can be cleared
        // along with the presenter's other work.
        getDisposables().add(mRepository.socialMediaInfo().subscribe(response -> {
            // A successful response that arrives with no view attached goes to displayError, which
            // then does nothing, so the response is dropped silently.
            if (response.isSuccess() && getView() != null) {
                SocialMediaInfoResponse.Data socialMediaInfo = response.getData();
                String urlToWeb = null;
                switch (socialType){
                    case 0:
                        //Without a Facebook token the user is sent to the web login URL.
                        if (socialMediaInfo.getSocialMedia().getHasFacebookToken()){
                            urlToWeb = null;
                        } else {
                            urlToWeb = socialMediaInfo.getSocialMedia().getAuthenFacebookUrl();
                        }
                        getView().showNextFragment(urlToWeb);

                        break;
                    case 1:
                        //Without a LinkedIn token the user is sent to the web login URL.
                        if (socialMediaInfo.getSocialMedia().getHasLinkedInToken()){
                            urlToWeb = null;
                        } else {
                            urlToWeb = socialMediaInfo.getSocialMedia().getAuthenLinkedInUrl();
                        }
                        getView().showNextFragment(urlToWeb);
                        break;
                    // For example, socialType 2 with a successful response ends here and shows
                    // error_sharing_post.
                    default:
                        displayError();
                        break;
                }

            } else {
                displayError();
            }

        }, e -> {
            // The stream error is logged before the same error message as an unsuccessful response
            // is shown.
            log(e);
            displayError();
        }));
    }

    private void displayError(){
        // The view check means errors that arrive after detaching are dropped rather than shown.
        if (getView() != null){
            getView().displayError(R.string.error_sharing_post);
        }
    }

}
