/*
 * Implements the social-sharing repository by delegating each call to a Retrofit proxy of
 * SocialSharingService that the constructor builds once. Every method returns the service's Single
 * unchanged apart from scheduling: the request runs on the RxJava IO scheduler, and the result or
 * error is delivered on the Android main thread. Nothing is sent until a caller subscribes, and
 * each subscription issues its own request.
 */
package com.jallelio.myzap.data.repository.social;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.social.SocialMediaInfoResponse;
import com.jallelio.myzap.data.model.social.facebook.FacebookPageListResponse;
import com.jallelio.myzap.data.model.social.facebook.FacebookPostResponse;
import com.jallelio.myzap.data.model.social.linkedin.LinkedInPostResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SocialSharingDataSource implements SocialSharingRepository {

  /**
   * Retrofit's proxy turns each interface method call into an HTTP request against the base URL of
   * the injected Retrofit instance.
   */
  private SocialSharingService socialSharingService;

  @Inject
  public SocialSharingDataSource(Retrofit retrofit) {
    // Every service method returns a Single of a model type, so the injected Retrofit needs an
    // RxJava call adapter and a converter for those models.
    this.socialSharingService = retrofit.create(SocialSharingService.class);
  }

  @Override
  public Single<SocialMediaInfoResponse> socialMediaInfo() {
    // subscribeOn moves the blocking HTTP call off the caller's thread, and observeOn hands the
    // outcome to the main thread so subscribers can touch views directly. Every other method here
    // repeats this pair.
    return socialSharingService.socialMediaInfo()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<FacebookPostResponse> facebookPreview(String mlsSource, String mlsNumber) {
    return socialSharingService.facebookPreview(mlsSource, mlsNumber)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<Response> facebookShareHome(String mlsSource, String mlsNumber, String shareTA) {
    // shareTA is forwarded verbatim as a query parameter, and Retrofit leaves a null value out of
    // the URL instead of sending it.
    return socialSharingService.facebookShareHome(mlsSource, mlsNumber, shareTA)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<FacebookPageListResponse> updateFacebookAuthCode(String code) {
    return socialSharingService.updateFacebookAuthCode(code)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<Response> updateFacebookPageId(String pageId) {
    return socialSharingService.updateFacebookPageId(pageId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<Response> unauthenticateFacebook() {
    return socialSharingService.unauthenticateFacebook()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<LinkedInPostResponse> linkedInPreview(String mlsSource, String mlsNumber) {
    return socialSharingService.linkedInPreview(mlsSource, mlsNumber)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<Response> linkedInShareHome(String mlsSource, String mlsNumber, String shareTA, String visibility,
      String utmContent, String utmCampaign) {
    // The six arguments map one-to-one, in the same order, to query parameters of the same names.
    return socialSharingService.linkedInShareHome(mlsSource, mlsNumber, shareTA, visibility, utmContent, utmCampaign)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<Response> updateLinkedInAuthCode(String code, String state) {
    return socialSharingService.updateLinkedInAuthCode(code, state)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<Response> unauthenticateLinkedIn() {
    return socialSharingService.unauthenticateLinkedIn()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
