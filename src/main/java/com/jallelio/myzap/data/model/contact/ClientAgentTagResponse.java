/*
 * Response whose payload holds client agent tags; both getters turn a missing payload or list into
 * a new empty list, so callers never receive null.
 */
package com.jallelio.myzap.data.model.contact;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.domain.features.contact.ClientAgentTag;

import java.util.ArrayList;
import java.util.List;

public class ClientAgentTagResponse extends Response<ClientAgentTagResponse.Data> {

    public List<ClientAgentTag> getTags() {
        if (getData() == null) {
            return new ArrayList<>();
        }
        return getData().getTags();
    }

    public static class Data {
        List<ClientAgentTag> tags;

        /**
         * The empty list is not stored, so items added to it are lost.
         */
        public List<ClientAgentTag> getTags() {
            if (tags == null) {
                return new ArrayList<>();
            }
            return tags;
        }
    }
}
