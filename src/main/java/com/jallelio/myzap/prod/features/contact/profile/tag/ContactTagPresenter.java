/*
 * Answers the tag screen's two requests. loadTags decides whether editing is allowed and, only
 * then, fetches the agent's custom tags as suggestions; saveTags sends the create and delete calls
 * together and reports a single outcome. Every view call is guarded by a null check, so results
 * arriving with no bound view are dropped.
 */
package com.jallelio.myzap.prod.features.contact.profile.tag;

import com.jallelio.myzap.data.repository.contact.ContactTagRepository;
import com.jallelio.myzap.domain.features.contact.ClientAgentTag;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.Cache;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads the agent's tags and saves a contact's tag changes.
 */
public class ContactTagPresenter extends ContactTagContract.Presenter {

    private final ContactTagRepository contactTagRepository;
    private final Cache cache;

    @Inject
    ContactTagPresenter(ContactTagRepository contactTagRepository, Cache cache) {
        this.contactTagRepository = contactTagRepository;
        this.cache = cache;
    }

    /**
     * Proxy users only read a contact's tags.
     */
    @Override
    public void loadTags(boolean editable) {
        boolean canEdit = editable && !cache.isProxyUser();
        // Read-only screens skip the request entirely and get an empty suggestion list.
        if (!canEdit) {
            if (getView() != null) {
                getView().displayTags(new ArrayList<>(), false);
            }
            return;
        }
        if (getView() != null) {
            getView().showProgress();
        }
        getDisposables().add(contactTagRepository.customTags()
                .subscribe(response -> {
                    if (getView() != null) {
                        getView().hideProgress();
                        getView().displayTags(response.getTags(), true);
                    }
                }, error -> {
                    log(error);
                    if (getView() != null) {
                        getView().hideProgress();
                        // A failed suggestion load still leaves the screen editable, only without
                        // suggestions, so tags can still be typed.
                        getView().displayTags(new ArrayList<ClientAgentTag>(), true);
                        getView().displayError(R.string.contact_tags_load_err);
                    }
                }));
    }

    @Override
    public void saveTags(int clientAgentId, List<String> addedTags, List<Integer> removedTagMappingIds) {
        if (getView() != null) {
            getView().showProgress();
        }
        // Single.zip waits for both requests and succeeds only if both report isSuccess; if either
        // request errors, the zip errors and the error branch runs. Both calls are made even when
        // a list is empty.
        getDisposables().add(Single.zip(
                contactTagRepository.createContactTags(String.valueOf(clientAgentId), addedTags),
                contactTagRepository.deleteContactTags(removedTagMappingIds),
                (created, deleted) -> created.isSuccess() && deleted.isSuccess())
                .subscribe(success -> {
                    if (getView() != null) {
                        getView().hideProgress();
                        if (success) {
                            getView().displaySuccess();
                        } else {
                            getView().displayError(R.string.contact_tags_save_err);
                        }
                    }
                }, error -> {
                    log(error);
                    if (getView() != null) {
                        getView().hideProgress();
                        getView().displayError(R.string.contact_tags_save_err);
                    }
                }));
    }
}
