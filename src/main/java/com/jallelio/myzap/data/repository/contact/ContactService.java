/*
 * Maps each contact endpoint of the backend onto a Retrofit method: the annotation gives the HTTP
 * verb and path, and each parameter becomes a query value, a path segment or the request body. A
 * Retrofit instance turns the interface into a client, and the RxJava return types mean each
 * request starts only when something subscribes. Methods typed with the app's Response or a plain
 * model fail with an error on a non-2xx status, while those typed with retrofit2.Response emit for
 * any status and leave the check to the caller.
 */
package com.jallelio.myzap.data.repository.contact;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.contact.AssignableAgentsResponse;
import com.jallelio.myzap.data.model.contact.ContactActivityScoreInfo;
import com.jallelio.myzap.data.model.contact.ContactBusiness;
import com.jallelio.myzap.data.model.contact.ContactCreate;
import com.jallelio.myzap.data.model.contact.ContactHistoryMiscResponse;
import com.jallelio.myzap.data.model.contact.ContactHistoryOutlookResponse;
import com.jallelio.myzap.data.model.contact.ContactInfoResponse;
import com.jallelio.myzap.data.model.contact.ContactListResponse;
import com.jallelio.myzap.data.model.contact.ContactNote;
import com.jallelio.myzap.data.model.contact.ContactPhoneEmailUpdate;
import com.jallelio.myzap.data.model.contact.ContactProfileNote;
import com.jallelio.myzap.data.model.contact.ContactRemove;
import com.jallelio.myzap.data.model.contact.ContactSavedHomes;
import com.jallelio.myzap.data.model.contact.ContactSavedSearches;
import com.jallelio.myzap.data.model.contact.ContactSearchFilterBody;
import com.jallelio.myzap.data.model.contact.ContactUpdate;
import com.jallelio.myzap.data.model.contact.ContactViewedHomes;
import com.jallelio.myzap.data.model.contact.ContactZapScoreData;
import com.jallelio.myzap.data.model.contact.Email;
import com.jallelio.myzap.data.model.contact.EmailHtmlModel;
import com.jallelio.myzap.data.model.contact.ShareLeads;
import com.jallelio.myzap.data.model.contact.SmsSaved;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ContactService {

    @GET("controller/dashboard/contact/information")
    Single<ContactInfoResponse> getContactInfo(@Query("clientAgentId") long clientAgentId,
                                               @Query("includeSignature") boolean includeSignature);

    @POST("controller/management/contact/new")
    Single<Response<ContactCreate>> createContact(@Body ContactCreate contactCreate);

    /**
     * The filter object is serialized as the request body by the configured converter, while
     * paging and sorting travel as query parameters; beginRow and numberPerPage take whatever the
     * caller passes, with no check here.
     */
    @POST("controller/dashboard/contact/advContactSearch")
    Single<Response<ContactListResponse>> contactList(@Body ContactSearchFilterBody openSearchList,
                                                      @Query("beginRow") int beginIndex,
                                                      @Query("numberPerPage") int numberPerPage,
                                                      @Query("sortField") String sortField,
                                                      @Query("sortOrder") String sortOrder);


    /**
     * Unlike most paths in this interface, this one starts with a slash, so Retrofit resolves it
     * from the host root and drops any path segment of the base URL; relative paths are appended
     * to the base URL's path instead. With a base URL whose path is /api/, this call drops /api
     * while createContact keeps it.
     */
    @Deprecated
    @POST("/controller/dashboard/contact/account/allcontactinformation")
    Single<Response<ContactUpdate>> updateContact(@Body ContactUpdate contactUpdate);

    @POST("controller/dashboard/contact/profile/note")
    Single<ContactProfileNote> saveContactProfileNote(@Query("clientAgentId") int clientAgentId,
                                                      @Query("profileNote") String profileNote);

    /**
     * encoded = true makes Retrofit send comments exactly as given, without URL-encoding it, so
     * the caller must encode reserved characters such as &, = or spaces itself; reason is encoded
     * normally.
     */
    @POST("/controller/dashboard/contact/removeContact")
    Single<Response<ContactRemove>> removeContact(@Query("clientAgentId") String clientAgentId,
                                                  @Query("reason") String reason,
                                                  @Query(value = "comments", encoded = true) String comments);

    @POST("controller/dashboard/contact/call/notes")
    Single<Response<Void>> logCallContactNote(@Query("clientAgentId") int clientAgentId,
                                              @Query("isSuccess") boolean isCallSuccess,
                                              @Query("callNote") String callNote,
                                              @Query(value = "callNumber") String contactPhoneNumber,
                                              @Query("followupQueueId") Integer followupQueueId,
                                              @Query("scriptId") int scriptId);

    /**
     * The email body travels as a raw okhttp RequestBody, so no converter touches it and the
     * caller picks its media type; every other field, including plainText, goes in the query
     * string.
     */
    @POST("/controller/dashboard/contact/sendContactEmail")
    Single<Response<Void>> sendContactEmail(@Query("clientAgentId") int clientAgentId,
                                            @Query("subject") String emailSubject,
                                            @Body RequestBody emailBody,
                                            @Query("toEmailAddress") String recipientEmail,
                                            @Query("scriptId") int scriptId,
                                            @Query("plainText") boolean isScript,
                                            @Query("followupQueueId") Integer followupQueueId);

    @POST("controller/dashboard/contact/touchPointNote")
    Single<Response<ContactNote>> saveContactTouchpointNote(@Query("clientAgentId") int clientAgentId,
                                                            @Query("touchPointNote") String userNote,
                                                            @Query("followupDashboardQueueId") Integer followupDashboardQueueId);

    @GET("controller/dashboard/contact/business")
    Single<Response<ContactBusiness>> getContactBusiness(@QueryMap() Map<String, String> queryParams);

    /**
     * Declared as Observable, yet Retrofit delivers a single response and then completes, so
     * subscribers get at most one item per subscription.
     */
    @GET("controller/dashboard/contact/history")
    Observable<ContactHistoryMiscResponse> getContactHistory(@QueryMap() Map<String, String> queryMap);

    @GET("controller/office365email/getEmails")
    Observable<ContactHistoryOutlookResponse> getContactOutlookHistory(@QueryMap() Map<String, String> queryMap);

    @POST("/controller/dashboard/contact/personalDetail")
    Single<Response<Void>> updateContactDetail(@QueryMap() Map<String, String> queryMap);

    @POST("/controller/dashboard/contact/account/info")
    Single<Response<Void>> updateClientType(@QueryMap() Map<String, String> queryMap);

    @POST("/controller/dashboard/contact/contactInfo")
    Single<Response<ContactPhoneEmailUpdate>> updateContactPhoneEmail(@Body ContactPhoneEmailUpdate contactPhoneEmailUpdate);

    @POST("controller/management/contact/email/zap/send")
    Single<Response> sendWelcomeEmail(@QueryMap() Map<String, String> queryParams);

    @GET("controller/management/contact/email/content")
    Single<Response<Email>> welcomeEmailContent(@Query(value = "clientAgentId") int clientAgentId,
                                                @Query(value = "isNewCustomer") boolean isNewCustomer);

    @POST("controller/management/contact/email/zap/preview")
    Single<Response<EmailHtmlModel>> updateWebview(@Query(value = "clientId") String clientID,
                                                   @Query(value = "subject") String token,
                                                   @Query(value = "url") String color,
                                                   @Query(value = "body") String emailSignature);

    /**
     * The id is placed into the {clientAgentId} segment of the path, and Retrofit URL-encodes it
     * there.
     */
    @GET("controller/dashboard/followUpContact/getZapScoreData/{clientAgentId}")
    Single<Response<ContactZapScoreData>> getContactZapScoreData(@Path("clientAgentId") long clientAgentId);

    @POST("controller/dashboard/contact/sms")
    Single<Response<SmsSaved>> logSentSms(@Query("clientAgentId") int clientAgentId,
                                          @Query("phoneNumber") String phoneNumber,
                                          @Query("body") String body);

    @GET("controller/dashboard/admin/team/agentDropdownList")
    Single<Response<AssignableAgentsResponse>> getAssignableAgents(@Query("clientAgentId") int clientAgentId);

    @POST("controller/dashboard/admin/team/shareLeads")
    Single<Response<Void>> shareLeads(@Body ShareLeads shareLeads);

    /**
     * Returning retrofit2.Response exposes the HTTP code and headers and emits even on a 4xx or
     * 5xx status; with a Void body, only the status tells success from failure.
     */
    @POST("controller/dashboard/admin/team/reassignAgentLeadToTeamLead")
    Single<retrofit2.Response<Void>> updateContactTeamLead(@Query(value = "clientAgentId") int clientAgentId, @Query(value = "teamId") int userId);

    /**
     * toAdmin is a required primitive here but has no counterpart on the repository's
     * reassignContactToMember, so the implementation must supply it.
     */
    @POST("controller/dashboard/admin/team/reassignContactToMemberOrAdmin")
    Single<retrofit2.Response<Void>> reassignContactToMember(@Query(value = "clientAgentId") int clientAgentId, @Query(value = "teamId") int userId, @Query(value = "toAdmin") boolean toAdmin, @Query(value = "targetPersonnelId") String targetId);

    @POST("controller/dashboard/admin/team/reassignContactToLeader")
    Single<retrofit2.Response<Void>> reassignContactToLeader(@Query(value = "clientAgentId") int clientAgentId, @Query(value = "teamId") int userId);

    /**
     * These four paths take the id as a String, so nothing here checks that it is numeric.
     */
    @GET("controller/dashboard/contact/savedSearches/{clientAgentId}")
    Single<Response<ContactSavedSearches>> getContactSavedSearches(@Path(value = "clientAgentId") String contactId);

    @GET("controller/dashboard/contact/savedHomes/{clientAgentId}")
    Single<Response<ContactSavedHomes>> getContactSavedHomes(@Path(value = "clientAgentId") String contactId);

    @GET("controller/dashboard/contact/viewedHomes/{clientAgentId}")
    Single<Response<ContactViewedHomes>> getContactViewedHomes(@Path(value = "clientAgentId") String contactId);

    @GET("controller/dashboard/contact/activityScoreInformation/{clientAgentId}")
    Single<Response<ContactActivityScoreInfo>> getContactActivityScoreInfo(@Path(value = "clientAgentId") String contactId);


}
