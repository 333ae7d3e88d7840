/*
 * Declares tag operations for contacts: list the custom tags, add or delete one tag, or add or
 * delete a whole list, where the list versions answer with one combined status.
 */
package com.jallelio.myzap.data.repository.contact;

import com.jallelio.myzap.data.model.StatusResponse;
import com.jallelio.myzap.data.model.contact.ClientAgentTagResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface ContactTagRepository {
    Observable<ClientAgentTagResponse> customTags();
    Observable<StatusResponse> createContactTag(final String clientAgentId, final String tagTitle);
    Single<StatusResponse> createContactTags(final String clientAgentId, final List<String> tagTitles);
    Observable<StatusResponse> deleteContactTag(final Integer tagMappingId);
    Single<StatusResponse> deleteContactTags(final List<Integer> tagMappingIds);
}
