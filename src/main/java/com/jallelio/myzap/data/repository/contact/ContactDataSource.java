/*
 * Gives the app a reactive front to the contact and task web services. Each method forwards its
 * arguments to a Retrofit service interface and returns the resulting Single or Observable. The
 * network work is subscribed on the IO scheduler and results are delivered on the Android main
 * thread, so subscribers can update views directly. A few methods adapt data on the way: the email
 * sender URL-encodes its body and reduces the reply to a success flag, the contact list turns a
 * page number into an offset, and contact info unwraps the nested payload.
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
import com.jallelio.myzap.data.repository.tasks.TaskService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class ContactDataSource implements ContactRepository {

    private final ContactService mContactService;
    private final TaskService mTaskService;

    @Inject
    public ContactDataSource(Retrofit retrofit) {
        // Both services come from the same Retrofit, so they share its base URL, client and
        // converters; follow-up and score requests go through the task service.
        this.mContactService = retrofit.create(ContactService.class);
        this.mTaskService = retrofit.create(TaskService.class);
    }

    @Override
    public Single<Response<ContactBusiness>> getContactBusiness(Map<String, String> query) {
        // subscribeOn runs the request on the IO pool and observeOn hands the result to the main
        // thread; every method below follows the same pattern.
        return mContactService
                .getContactBusiness(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ContactInfo> getContactInfo(long contactId) {
        // A fixed true flag is sent with the id, and the map strips the response wrapper so
        // subscribers get the ContactInfo itself; a null data field ends the Single with an error.
        return mContactService
                .getContactInfo(contactId, true)
                .map(response -> response.getData().getContactInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<ContactZapScoreData>> getContactZapScoreData(long contactId) {
        // Returns the wrapped Response unchanged, so unlike getContactInfo the caller unwraps the
        // data.
        return mContactService
                .getContactZapScoreData(contactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ContactHistoryMiscResponse> getContactHistory(Map<String, String> query) {
        // History calls return an Observable rather than a Single, with the same thread handling.
        return mContactService
                .getContactHistory(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ContactHistoryOutlookResponse> getContactOutlookHistory(Map<String, String> query) {
        return mContactService
                .getContactOutlookHistory(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<ContactSavedHomes>> getContactSavedHomes(String contactId) {
        return mContactService
                .getContactSavedHomes(contactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<ContactSavedSearches>> getContactSavedSearches(String contactId) {
        return mContactService
                .getContactSavedSearches(contactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<ContactViewedHomes>> getContactViewedHomes(String contactId) {
        return mContactService
                .getContactViewedHomes(contactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<ContactActivityScoreInfo>> getContactActivityScoreInfo(String contactId) {
        return mContactService
                .getContactActivityScoreInfo(contactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<ContactListResponse>> getContactList(
            ContactSearchFilterBody body,
            String sortColumn,
            String sortType,
            int page,
            int skip) {

        // The second argument is the item offset, page × skip, and skip is the page size; for
        // example, page 2 with skip 20 sends offset 40 and count 20, so pages count from zero.
        return mContactService
                .contactList(body, page * skip, skip, sortColumn, sortType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Boolean> sendEmail(
            int contactId,
            String subject,
            String body,
            String signatureId,
            int typeId,
            Integer agentId) {
        String encodedBody;
        try {
            // UTF-8 is a charset every Java runtime must support, so the fallback runs only if
            // that lookup fails; URLEncoder turns spaces into '+' and other unsafe bytes into %XX.
            encodedBody = URLEncoder.encode(body, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // The fallback escapes each character by its UTF-16 code rather than its UTF-8 bytes.
            encodedBody = customUrlEncoding(body);
        }
        // The body carries the encoded form, not the raw text.
        RequestBody reqBody = RequestBody.create(MediaType.parse("text/plain"), encodedBody);
        // The fixed true flag and the optional agentId go with the request, and the reply is
        // reduced to its success flag.
        return mContactService
                .sendContactEmail(contactId, subject, reqBody, signatureId, typeId, true, agentId)
                .map(Response::isSuccess)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Percent-encodes every character other than word characters, dot, apostrophe, hyphen and
     * parentheses, using the lowercase hex of its char value padded to two digits. A space (0x20)
     * becomes %20 and a newline (0xA) becomes %0a, while a char above 0xFF keeps all its digits,
     * so 0x2019 becomes %2019.
     */
    private String customUrlEncoding(String s) {
        final String regEx = "[^\\w.'\\-()]";
        StringBuffer builder = new StringBuffer();
        Matcher m = Pattern.compile(regEx).matcher(s);
        while (m.find()) {
            String replacement = Integer.toHexString(m.group().charAt(0));
            // Pads codes below 0x10 so each escape has at least two hex digits.
            while (replacement.length() < 2) {
                replacement = "0" + replacement;
            }
            // The replacement holds only '%' and hex digits, so appendReplacement finds no $ or
            // backslash to interpret.
            m.appendReplacement(builder, "%" + replacement);
        }
        // Copies the text after the last match, which also returns the whole string unchanged when
        // nothing matched.
        m.appendTail(builder);
        return builder.toString();
    }

    /**
     * Replaces typographic Unicode punctuation with ASCII or HTML equivalents. Curly quotes become
     * straight quotes, an ellipsis becomes "...", en and em dashes become "-", and bullets become
     * "&bull;". An inverted question mark is dropped. A null input throws.
     */
    public String sanitizeCharacters(String s) {
        // Each step is a full regex pass over the string; no replacement produces a character that
        // a later pattern targets, so the order of steps does not change the result.
        String temp = s;
        temp = temp.replaceAll("[\\u2018\\u2019\\u201A]", "\'");
        temp = temp.replaceAll("[\\u201C\\u201D\\u201E]", "\"");
        temp = temp.replaceAll("[\\u2026]", "...");
        temp = temp.replaceAll("[\\u2013\\u2014]", "-");
        // The modifier circumflex becomes '^', the single angle quotation marks become '<' and
        // '>', and the small tilde and no-break space become plain spaces.
        temp = temp.replaceAll("[\\u02C6]", "^");
        temp = temp.replaceAll("[\\u2039]", "<");
        temp = temp.replaceAll("[\\u203A]", ">");
        temp = temp.replaceAll("[\\u02DC\\u00A0]", " ");
        // The middle dot is also turned into the bullet entity.
        temp = temp.replaceAll("[\\u2022\\u00B7]", "&bull;");
        temp = temp.replaceAll("[\\u00BF]", "");
        return temp;
    }

    @Override
    public Single<Boolean> logCallContactNote(
            int contactId,
            boolean phoneCall,
            String note,
            String phone,
            Integer leadTypeId,
            int agentId) {
        // Reduces the server reply to its success flag; leadTypeId may be null, but agentId is a
        // primitive and may not.
        return mContactService
                .logCallContactNote(contactId, phoneCall, note, phone, leadTypeId, agentId)
                .map(Response::isSuccess)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<FollowUpResponse> followUps(Map<String, String> params) {
        // Served by the task service rather than the contact service.
        return mTaskService
                .followUps(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ZapScoreResponse> zapScoreType() {
        return mTaskService
                .zapScoreType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<ContactCreate>> createContact(ContactCreate contactCreate) {
        return mContactService
                .createContact(contactCreate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<Email>> welcomeEmail(int contactId, boolean showSignature) {
        return mContactService
                .welcomeEmailContent(contactId, showSignature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<EmailHtmlModel>> welcomeEmailPreview(String body, String subject, String footer, String signatureId) {
        // Returns the server's rendering of the given body, subject, footer and signature as an
        // EmailHtmlModel.
        return mContactService
                .updateWebview(body, subject, footer, signatureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response> sendEmail(Map<String, String> params) {
        // Overload of sendEmail that takes raw form parameters and calls the service's
        // sendWelcomeEmail; it returns the raw Response instead of a success flag.
        return mContactService
                .sendWelcomeEmail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<SmsSaved>> logSentSms(int contactId, String message, String phone) {
        return mContactService
                .logSentSms(contactId, message, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<ContactNote>> saveContactTouchpointNote(int contactId, String note, Integer typeId) {
        return mContactService
                .saveContactTouchpointNote(contactId, note, typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ContactProfileNote> saveContactProfileNote(int contactId, String note) {
        return mContactService
                .saveContactProfileNote(contactId, note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    @Deprecated
    public Single<Response<ContactUpdate>> updateContact(ContactUpdate contactUpdate) {
        return mContactService
                .updateContact(contactUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<Void>> updateContactDetail(Map<String, String> contactUpdate) {
        return mContactService
                .updateContactDetail(contactUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<Void>> updateContactClientType(Map<String, String> contactUpdate) {
        return mContactService
                .updateClientType(contactUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<ContactPhoneEmailUpdate>> updateContactPhoneEmail(ContactPhoneEmailUpdate contactPhoneEmailUpdate) {
        return mContactService
                .updateContactPhoneEmail(contactPhoneEmailUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<retrofit2.Response<Void>> updateContactInTeam(String agentId, String newBranchZip) {
        // Both strings are parsed with Integer.valueOf while the Single is being built, so a
        // non-numeric or null value throws NumberFormatException to the caller instead of reaching
        // onError.
        return mContactService
                .updateContactTeamLead(Integer.valueOf(agentId), Integer.valueOf(newBranchZip))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<ContactRemove>> removeContact(String contactId, String agentId, String reason) {
        // The ids arrive as strings and are passed on as strings, unlike updateContactInTeam,
        // which parses them.
        return mContactService
                .removeContact(contactId, agentId, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<AssignableAgentsResponse>> getAssignableAgents(int agentId) {
        return mContactService
                .getAssignableAgents(agentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<retrofit2.Response<Void>> reassignContactToLeader(int contactId, int leaderId) {
        // Returns the raw retrofit2 Response, so the caller reads the HTTP status directly because
        // the body type is Void.
        return mContactService
                .reassignContactToLeader(contactId, leaderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<retrofit2.Response<Void>> reassignContactToMember(int contactId, int memberId, String note) {
        // Passes a fixed false flag along with the member id and note.
        return mContactService
                .reassignContactToMember(contactId, memberId, false, note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<Void>> shareLeads(ShareLeads shareLeads) {
        return mContactService
                .shareLeads(shareLeads)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
