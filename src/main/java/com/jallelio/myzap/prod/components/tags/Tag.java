package com.jallelio.myzap.prod.components.tags;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * One chip of a {@link TagView}. Tags are equal when their titles match ignoring case, so a typed
 * tag and the agent's tag of the same name count as one.
 */
public class Tag {

    /**
     * Tag mapping id of a tag the contact already has; 0 for a tag that is not saved yet.
     */
    private final int id;
    private final String title;
    /**
     * True for the agent's own tags, which go back to the suggestions when removed from a contact.
     */
    private final boolean suggested;

    public Tag(String title) {
        this(0, title, false);
    }

    public Tag(int id, String title, boolean suggested) {
        this.id = id;
        this.title = title;
        this.suggested = suggested;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSuggested() {
        return suggested;
    }

    @NonNull
    public static List<String> getTagTitles(List<Tag> tags) {
        List<String> titles = new ArrayList<>();
        for (Tag tag : tags) {
            titles.add(tag.getTitle());
        }
        return titles;
    }

    /**
     * Only tags saved on the contact have a mapping id to delete.
     */
    @NonNull
    public static List<Integer> getTagIds(List<Tag> tags) {
        List<Integer> ids = new ArrayList<>();
        for (Tag tag : tags) {
            if (tag.getId() != 0) {
                ids.add(tag.getId());
            }
        }
        return ids;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tag)) return false;
        Tag other = (Tag) o;
        return title == null ? other.title == null : title.equalsIgnoreCase(other.title);
    }

    @Override
    public int hashCode() {
        return title == null ? 0 : title.toLowerCase().hashCode();
    }

    @Override
    public String toString() {
        return title;
    }
}
