/*
 * Drives a contact's email screen through the view of EmailContactContract. loadData stores the
 * client agent id and fetches the signed-in user's primary address for the From field. It also
 * lists the email scripts and, when a follow-up script id is given, loads that script filled in
 * for the contact. sendEmail reuses the stored client agent id, so loadData must run first, and
 * uploadImage posts a picked file and hands its remote URL to the view. Every request goes into
 * the presenter's disposables, and each callback checks getView() because the view can be detached
 * before a result arrives.
 */
package com.jallelio.myzap.prod.features.contact.email;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jallelio.myzap.data.model.scripts.ExpandScriptResponse;
import com.jallelio.myzap.data.model.scripts.Script;
import com.jallelio.myzap.data.model.scripts.ScriptWrapper;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.data.repository.scripts.ScriptsRepository;
import com.jallelio.myzap.domain.features.user.UserUseCases;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.syvifen.android.zap.domain.image.ImageUseCases;
import com.syvifen.dragon.core.api.Status;
import com.syvifen.dragon.corerxjava2.DragonSchedulers;

import java.io.File;

import javax.inject.Inject;

/**
 * Email screen presenter: the agent's sender address, the email scripts, the follow-up script of
 * the contact, image uploads for the body, and sending.
 */
public class EmailContactPresenter extends EmailContactContract.Presenter {

    /**
     * Passed as the batch size to every script search, and the presenter never asks for a further
     * batch.
     */
    static final int SCRIPT_PAGE_SIZE = 20;

    /**
     * Collaborators come from injection: contactRepository sends, scriptsRepository feeds the
     * script picker, imageUseCases and cache serve uploads, and userUseCases gives the From
     * address.
     */
    private final ContactRepository contactRepository;
    private final ScriptsRepository scriptsRepository;
    private final ImageUseCases imageUseCases;
    private final UserUseCases userUseCases;
    private final Analytics analytics;
    private final Cache cache;

    /**
     * Set by loadData and read by sendEmail; as an int field it is 0 until loadData runs.
     */
    private int clientAgentId;

    @Inject
    EmailContactPresenter(ContactRepository contactRepository, ScriptsRepository scriptsRepository,
                          ImageUseCases imageUseCases, UserUseCases userUseCases, Analytics analytics, Cache cache) {
        this.contactRepository = contactRepository;
        this.scriptsRepository = scriptsRepository;
        this.imageUseCases = imageUseCases;
        this.userUseCases = userUseCases;
        this.analytics = analytics;
        this.cache = cache;
    }

    /**
     * clientQuestionId is the contact's follow-up script id; 0 means no script is preloaded.
     */
    @Override
    void loadData(int clientQuestionId, int clientAgentId, String fullName, boolean isUSAA) {
        this.clientAgentId = clientAgentId;
        // The spinner stays up until the user lookup below ends, whichever way it ends.
        if (getView() != null) {
            getView().displayLoading();
        }
        // The user data stream can emit LOADING first, so the filter drops that state and
        // firstElement keeps the first SUCCESS or ERROR, after which the subscription ends. The
        // lookup runs on the io scheduler, and the result is delivered on the main thread, where
        // the view is touched.
        getDisposables().add(userUseCases.loadCurrentUserData()
                .map(UserDataToUserInfo.INSTANCE)
                .map(UserInfoToPrimaryEmail.INSTANCE)
                .filter(resource -> resource.getStatus() != Status.LOADING)
                .firstElement()
                .subscribeOn(DragonSchedulers.INSTANCE.io())
                .observeOn(DragonSchedulers.INSTANCE.mainThread())
                .subscribe(resource -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideLoading();
                    // A SUCCESS without an address counts as a failure, so Send stays disabled
                    // whenever there is no From address.
                    if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
                        getView().displayFromEmail(resource.getData());
                        getView().enableSendMenu();
                    } else {
                        getView().disableSendMenu();
                        getView().displayError(R.string.email_sender_err);
                    }
                }, error -> {
                    log(error);
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().disableSendMenu();
                        getView().displayError(R.string.email_sender_err);
                    }
                }));
        // The script list and the preloaded script load alongside the user lookup and don't wait
        // for it.
        searchScripts("");
        // 0 marks no script. The arguments go in as client agent id, then script id, to match
        // loadExpandedScript's parameter order.
        if (clientQuestionId != 0) {
            loadExpandedScript(clientAgentId, clientQuestionId);
        }
    }

    /**
     * The script comes back filled in for the contact (clientQuestionId is the contact's client
     * agent id).
     */
    @Override
    void loadExpandedScript(int clientQuestionId, int scriptId) {
        // The repository takes the script id first and the client agent id second, the reverse of
        // this method's parameters.
        getDisposables().add(scriptsRepository.getExpandedScript(scriptId, clientQuestionId)
                .map(ExpandedScriptToData.INSTANCE)
                .subscribe(data -> {
                    if (getView() != null) {
                        // The response is turned into a Script so that displayScript gets the same
                        // type as a pick from the script list.
                        getView().displayScript(toScript(data));
                    }
                }, error -> {
                    log(error);
                    if (getView() != null) {
                        getView().displayError(R.string.script_load_err);
                    }
                }));
    }

    @Override
    void searchScripts(String query) {
        // A null query is sent as the same "" text that loadData searches with.
        ScriptWrapper wrapper = new ScriptWrapper(ScriptWrapper.ALL, ScriptWrapper.NONE, ScriptWrapper.ALL, 0, SCRIPT_PAGE_SIZE,
                "EMAIL", query == null ? "" : query, ScriptWrapper.ALL);
        getDisposables().add(scriptsRepository.getScripts(wrapper)
                .subscribe(response -> {
                    // A failed or empty response leaves the list as it was; errors are only
                    // logged, with no message to the user.
                    if (getView() != null && response.isSuccess() && response.getData() != null
                            && response.getData().getScripts() != null) {
                        getView().displayScripts(response.getData().getScripts());
                    }
                }, this::log));
    }

    @Override
    void sendEmail(int scriptId, String fromEmail, String toEmail, String content, Script script, Integer followUpQueueId) {
        // Without a view no validation message could be shown, so nothing is sent.
        if (getView() == null) {
            return;
        }
        // Blank recipients and bodies are refused before any request, and whitespace alone counts
        // as blank: "  " trims to empty.
        if (toEmail == null || toEmail.trim().isEmpty()) {
            getView().displayError(R.string.email_recipient_required);
            return;
        }
        if (content == null || content.trim().isEmpty()) {
            getView().displayError(R.string.email_body_required);
            return;
        }
        // The subject comes only from the chosen script. With no script, or a script without a
        // subject, the email goes out with an empty subject.
        String subject = script != null && script.getSubject() != null ? script.getSubject() : "";
        // Send stays disabled for the length of the request, so a second tap can't send the same
        // email twice; both outcomes below enable it again.
        getView().disableSendMenu();
        getView().displayLoading();
        getDisposables().add(contactRepository.sendEmail(clientAgentId, subject, content, toEmail, scriptId, followUpQueueId)
                .subscribe(sent -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideLoading();
                    getView().enableSendMenu();
                    // Boolean.TRUE.equals treats a null result like false, so the send error
                    // shows.
                    if (Boolean.TRUE.equals(sent)) {
                        // Analytics counts only confirmed sends.
                        analytics.logEventComplete("send_email");
                        getView().displayEmailSentMessage();
                    } else {
                        getView().displayError(R.string.email_send_err);
                    }
                }, error -> {
                    log(error);
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().enableSendMenu();
                        getView().displayError(R.string.email_send_err);
                    }
                }));
    }

    @Override
    void uploadImage(File imageFile) {
        if (getView() != null) {
            getView().displayLoading();
        }
        // The upload is filed under the agent's personnel id from the cache and keeps the local
        // file name. As in loadData, LOADING emissions are skipped and the first final one is
        // kept.
        getDisposables().add(imageUseCases.uploadImage(cache.getPersonnelId(), imageFile.getName(), imageFile)
                .filter(resource -> resource.getStatus() != Status.LOADING)
                .firstElement()
                .subscribeOn(DragonSchedulers.INSTANCE.io())
                .observeOn(DragonSchedulers.INSTANCE.mainThread())
                .subscribe(resource -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideLoading();
                    // Success needs a remote URL. The view then gets both the local path and that
                    // URL.
                    if (resource.getStatus() == Status.SUCCESS && resource.getData() != null
                            && resource.getData().getS3FileUrl() != null) {
                        getView().displayImage(imageFile.getAbsolutePath(), resource.getData().getS3FileUrl());
                    } else {
                        getView().displayError(R.string.email_image_err);
                    }
                }, error -> {
                    log(error);
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().displayError(R.string.email_image_err);
                    }
                }));
    }

    /**
     * Script is a Gson model without setters, so the expanded text is read into one the same way
     * the script list is.
     */
    private static Script toScript(ExpandScriptResponse.Data data) {
        // Gson fills Script's fields by their JSON names, so the expanded body lands in
        // description and the subject in subject, and every other field is left as Gson creates
        // it.
        JsonObject json = new JsonObject();
        json.addProperty("subject", data.getSubject());
        json.addProperty("description", data.getScript());
        return new Gson().fromJson(json, Script.class);
    }
}
