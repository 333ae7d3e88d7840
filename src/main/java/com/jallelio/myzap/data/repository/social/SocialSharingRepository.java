/*
 * Declares the social-sharing operations for Facebook and LinkedIn: reading the agent's
 * social-media info, previewing and sharing a home listing identified by MLS source and number,
 * storing authorization results, and unlinking each network. Each call returns a Single that emits
 * one response model or an error.
 */
package com.jallelio.myzap.data.repository.social;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.social.SocialMediaInfoResponse;
import com.jallelio.myzap.data.model.social.facebook.FacebookPageListResponse;
import com.jallelio.myzap.data.model.social.facebook.FacebookPostResponse;
import com.jallelio.myzap.data.model.social.linkedin.LinkedInPostResponse;

import io.reactivex.Single;

public interface SocialSharingRepository {

  Single<SocialMediaInfoResponse> socialMediaInfo();

  Single<FacebookPostResponse> facebookPreview(String mlsSource, String mlsNumber);

  Single<Response> facebookShareHome(String mlsSource, String mlsNumber, String shareTA);

  Single<FacebookPageListResponse> updateFacebookAuthCode(String code);

  Single<Response> updateFacebookPageId(String pageId);

  Single<Response> unauthenticateFacebook();

  Single<LinkedInPostResponse> linkedInPreview(String mlsSource, String mlsNumber);

  Single<Response> linkedInShareHome(String mlsSource, String mlsNumber, String shareTA, String visibility,
      String utmContent, String utmCampaign);

  Single<Response> updateLinkedInAuthCode(String code, String state);

  Single<Response> unauthenticateLinkedIn();
}
