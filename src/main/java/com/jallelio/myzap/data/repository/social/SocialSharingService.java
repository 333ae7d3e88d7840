/*
 * Retrofit declaration of the backend endpoints behind SocialSharingDataSource. Every method is a
 * GET whose path is relative to the Retrofit base URL, and whose @Query arguments are appended to
 * the query string. Facebook and LinkedIn use the same preview and submit paths, and only the
 * fixed fbCB or liCB flag in the path tells them apart.
 */
package com.jallelio.myzap.data.repository.social;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.social.SocialMediaInfoResponse;
import com.jallelio.myzap.data.model.social.facebook.FacebookPageListResponse;
import com.jallelio.myzap.data.model.social.facebook.FacebookPostResponse;
import com.jallelio.myzap.data.model.social.linkedin.LinkedInPostResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SocialSharingService {

  @GET("controller/dashboard/agent/socialMedia")
  Single<SocialMediaInfoResponse> socialMediaInfo();

  /**
   * Retrofit appends the arguments after the fixed flag, so a call with source A and number 7
   * requests share_preview?fbCB=1&mlsSource=A&mlsNumber=7.
   */
  @GET("controller/property/share_preview?fbCB=1")
  Single<FacebookPostResponse> facebookPreview(@Query("mlsSource") String mlsSource, @Query("mlsNumber") String mlsNumber);

  @GET("controller/property/share_submit_mlshome?fbCB=1")
  Single<Response> facebookShareHome(@Query("mlsSource") String mlsSource, @Query("mlsNumber") String mlsNumber,
      @Query("shareTA") String shareTA);

  @GET("controller/social/facebook/authenticate_mobile?")
  Single<FacebookPageListResponse> updateFacebookAuthCode(@Query("code") String code);

  @GET("controller/social/facebook/authenticate_page_selection_mobile?")
  Single<Response> updateFacebookPageId(@Query("pageId") String pageId);

  /**
   * This state-changing action is sent as a GET with no parameters, and nothing in the request
   * names the account to unlink.
   */
  @GET("controller/social/facebook/remove_facebook_linkage")
  Single<Response> unauthenticateFacebook();

  @GET("controller/property/share_preview?liCB=1")
  Single<LinkedInPostResponse> linkedInPreview(@Query("mlsSource") String mlsSource, @Query("mlsNumber") String mlsNumber);

  @GET("controller/property/share_submit_mlshome?liCB=1")
  Single<Response> linkedInShareHome(@Query("mlsSource") String mlsSource, @Query("mlsNumber") String mlsNumber,
      @Query("shareTA") String shareTA, @Query("visibility") String visibility, @Query("utmContent") String utmContent,
      @Query("utmCampaign") String utmCampaign);

  @GET("controller/social/linkedin/authenticate_mobile?")
  Single<Response> updateLinkedInAuthCode(@Query("code") String code, @Query("state") String state);

  @GET("controller/social/linkedin/remove_linkedin_linkage_mobile")
  Single<Response> unauthenticateLinkedIn();
}
