/*
 * Models a tag title attached to a client-agent record, with ids for the agent, the client agent,
 * the tag and the tag mapping. Equality and hashing look only at the title and ignore case, so a
 * HashSet built by getTags keeps one tag per title, whatever its capitalisation or ids.
 */
package com.jallelio.myzap.domain.features.contact;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class ClientAgentTag implements Serializable {
    public ClientAgentTag() {
    }

    public ClientAgentTag(String title) {
        this.title = title;
    }

    private String title;
    private int agentId;
    private int clientAgentId;
    private int clientAgentTagId;
    private int clientAgentTagMapId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return this.title != null && !this.title.isEmpty();
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public int getClientAgentId() {
        return clientAgentId;
    }

    public void setClientAgentId(int clientAgentId) {
        this.clientAgentId = clientAgentId;
    }

    public int getClientAgentTagId() {
        return clientAgentTagId;
    }

    public void setClientAgentTagId(int clientAgentTagId) {
        this.clientAgentTagId = clientAgentTagId;
    }

    public int getClientAgentTagMapId() {
        return clientAgentTagMapId;
    }

    public void setClientAgentTagMapId(int clientAgentTagMapId) {
        this.clientAgentTagMapId = clientAgentTagMapId;
    }

    /**
     * A null array gives an empty set. Titles that differ only in case collapse into one tag, so
     * {"VIP", "vip"} yields one tag, the first one added, because HashSet.add keeps the existing
     * element.
     */
    public static Set<ClientAgentTag> getTags(String[] tagTitles) {
        Set<ClientAgentTag> clientAgentTags = new HashSet<>();
        if (tagTitles == null)
            return clientAgentTags;
        for (String tagTitle : tagTitles) {
            clientAgentTags.add(new ClientAgentTag(tagTitle));
        }
        return clientAgentTags;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        // Subclass instances pass this check, so they compare by title like plain tags.
        if (!ClientAgentTag.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        ClientAgentTag tag = (ClientAgentTag) obj;
        // Two null titles are equal, which matches hashCode returning 0 for a null title.
        if (this.title == null && tag.getTitle() == null)
            return true;
        if ((this.title == null && tag.getTitle() != null)
                || (this.title != null && tag.getTitle() == null))
            return false;

        // Compares lowercased titles, the same way hashCode does, so "Urgent" equals "URGENT" and
        // both hash alike.
        return this.title.toLowerCase().equals(tag.getTitle().toLowerCase());
    }

    @Override
    public int hashCode() {
        return this.title == null ? 0 : this.title.toLowerCase().hashCode();
    }
}
