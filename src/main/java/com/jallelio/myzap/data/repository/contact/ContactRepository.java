/*
 * Declares the contact operations offered to the rest of the app as RxJava types. Most are
 * one-shot Single calls for creating, listing, updating, removing and reassigning contacts,
 * logging calls, SMS and notes, and sending emails, while the two history lookups return
 * Observable. Results come in three shapes: the app's own Response wrapper, a bare model or
 * Boolean, and retrofit2.Response for the team reassignment calls, which carries the HTTP status
 * rather than a parsed body. Threading and error handling are left to implementations, and no
 * order of calls is required.
 */
package com.jallelio.myzap.data.repository.contact;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.contact.AssignableAgentsResponse;
import com.jallelio.myzap.data.model.contact.ContactActivityScoreInfo;
import com.jallelio.myzap.data.model.contact.ContactBusiness;
import com.jallelio.myzap.data.model.contact.ContactCreate;
import com.jallelio.myzap.data.model.contact.ContactHistoryMiscResponse;
import com.jallelio.myzap.data.model.contact.ContactHistoryOutlookResponse;
import com.jallelio.myzap.data.model.contact.ContactInfo;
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
import com.jallelio.myzap.data.model.followup.FollowUpResponse;
import com.jallelio.myzap.data.model.followup.ZapScoreResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

public interface ContactRepository {
    Single<Response<ContactCreate>> createContact(ContactCreate contactCreate);

    /**
     * Each use of this method draws a deprecation warning from the compiler.
     */
    @Deprecated
    Single<Response<ContactUpdate>> updateContact(ContactUpdate contactUpdate);

    Single<Response<ContactListResponse>> getContactList(ContactSearchFilterBody searchFilterBody, String sortField, String sortOrder, int beginIndex, int range);

    Single<ContactProfileNote> saveContactProfileNote(int clientAgentId, String profileNote);

    Single<Response<ContactRemove>> removeContact(String clientAgentId, String reason, String comments);

    /**
     * followupQueueId is a boxed Integer and may be null, while scriptId is a primitive int and
     * always carries a value.
     */
    Single<Boolean> logCallContactNote(int clientAgentId, boolean isCallSuccess, String callNote, String contactPhoneNumber, Integer followupQueueId, int scriptId);

    Single<Boolean> sendEmail(int clientAgentId, String emailSubject, String emailBody, String recipientEmail, int scriptId, Integer followupQueueId);

    Single<Response<ContactNote>> saveContactTouchpointNote(int clientAgentId, String userNote, Integer followupQueueId);

    /**
     * The map-based methods leave key names and value formats to the caller; the interface
     * requires no particular keys.
     */
    Single<Response<ContactBusiness>> getContactBusiness(Map<String, String> queryMap);

    Observable<ContactHistoryMiscResponse> getContactHistory(Map<String, String> queryMap);

    Observable<ContactHistoryOutlookResponse> getContactOutlookHistory(Map<String, String> queryMap);

    Single<Response<Void>> updateContactDetail(Map<String, String> queryMap);

    Single<Response<Void>> updateContactClientType(Map<String, String> queryMap);

    Single<Response<ContactPhoneEmailUpdate>> updateContactPhoneEmail(ContactPhoneEmailUpdate contactPhoneEmailUpdate);

    /**
     * Overload of sendEmail that takes a ready-built query map and returns the raw Response type,
     * so the compiler does not check its payload type.
     */
    Single<Response> sendEmail(Map<String, String> queryMap);

    Single<Response<Email>> welcomeEmail(int clientAgentId, boolean isNewCustomer);

    Single<Response<EmailHtmlModel>> welcomeEmailPreview(String clientID, String token, String color, String emailSignature);

    Single<ZapScoreResponse> zapScoreType();

    Single<Response<ContactZapScoreData>> getContactZapScoreData(long contactId);

    Single<Response<SmsSaved>> logSentSms(int clientAgentId, String phoneNumber, String body);

    Single<Response<Void>> shareLeads(ShareLeads shareLeads);

    Single<Response<AssignableAgentsResponse>> getAssignableAgents(int clientAgentId);

    /**
     * These three use the fully qualified retrofit2.Response because Response on its own already
     * names the app's model class imported above; the two types are not interchangeable.
     */
    Single<retrofit2.Response<Void>> updateContactInTeam(String clientAgentId, String userId);

    Single<retrofit2.Response<Void>> reassignContactToMember(int clientAgentId, int teamId, String memberId);

    Single<retrofit2.Response<Void>> reassignContactToLeader(int clientAgentId, int teamId);

    /**
     * Returns the bare ContactInfo rather than a wrapper, so callers get no status field with it.
     */
    Single<ContactInfo> getContactInfo(long clientAgentId);

    Single<Response<ContactSavedSearches>> getContactSavedSearches(String contactId);

    Single<Response<ContactSavedHomes>> getContactSavedHomes(String contactId);

    Single<Response<ContactViewedHomes>> getContactViewedHomes(String contactId);

    Single<Response<ContactActivityScoreInfo>> getContactActivityScoreInfo(String contactId);

    Single<FollowUpResponse> followUps(Map<String, String> queryMap);
}
