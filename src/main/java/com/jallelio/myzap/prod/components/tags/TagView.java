package com.jallelio.myzap.prod.components.tags;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallelio.myzap.domain.features.contact.ClientAgentTag;
import com.jallelio.myzap.prod.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A wrapping group of tag chips. Tags are kept sorted by title unless added with addTagNoSort; a
 * deletable group shows a remove mark on each chip and reports taps on it to the delete listener.
 */
public class TagView extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(Tag tag, int position);
    }

    public interface OnTagDeleteListener {
        void onTagDeleted(TagView view, Tag tag, int position);
    }

    private static final Comparator<Tag> BY_TITLE = (a, b) -> String.CASE_INSENSITIVE_ORDER.compare(
            a.getTitle() == null ? "" : a.getTitle(), b.getTitle() == null ? "" : b.getTitle());

    private final List<Tag> tags = new ArrayList<>();
    private CharSequence filter = "";
    private boolean deletable;
    private int maxTags = Integer.MAX_VALUE;
    private float lineMargin;
    private float tagMargin;
    private OnTagClickListener onTagClickListener;
    private OnTagDeleteListener onTagDeleteListener;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        this.onTagDeleteListener = listener;
    }

    public void setTagIsDeletable(boolean deletable) {
        this.deletable = deletable;
        refresh();
    }

    /**
     * Caps how many tags are shown; the rest are kept but not drawn.
     */
    public void setMaxTags(int maxTags) {
        this.maxTags = maxTags;
        refresh();
    }

    public void setLineMargin(float lineMargin) {
        this.lineMargin = lineMargin;
        requestLayout();
    }

    public void setTagMargin(float tagMargin) {
        this.tagMargin = tagMargin;
        requestLayout();
    }

    public List<Tag> getTags() {
        return tags;
    }

    public boolean hasTag(Tag tag) {
        return tags.contains(tag);
    }

    public void addTag(@StringRes int titleRes) {
        addTag(getContext().getString(titleRes));
    }

    public void addTag(String title) {
        addTag(new Tag(title));
    }

    public void addTag(Tag tag) {
        addTagNoSort(tag);
        Collections.sort(tags, BY_TITLE);
        refresh();
    }

    /**
     * Appends without sorting or redrawing; call refresh once the batch is added.
     */
    public void addTagNoSort(Tag tag) {
        if (tag != null && !tags.contains(tag)) {
            tags.add(tag);
        }
    }

    public void addClientAgentTags(Collection<ClientAgentTag> clientAgentTags) {
        for (ClientAgentTag clientAgentTag : clientAgentTags) {
            if (clientAgentTag != null && clientAgentTag.hasTitle()) {
                addTagNoSort(getTag(clientAgentTag));
            }
        }
        Collections.sort(tags, BY_TITLE);
        refresh();
    }

    /**
     * The chip for one of the agent's tags; its mapping id is the one to delete it with.
     */
    public Tag getTag(ClientAgentTag clientAgentTag) {
        return new Tag(clientAgentTag.getClientAgentTagMapId(), clientAgentTag.getTitle(), true);
    }

    /**
     * The tag of this group with that title, or a new unsaved tag; null for a blank title.
     */
    public Tag getOrMakeTag(String title) {
        if (title == null || title.trim().isEmpty()) {
            return null;
        }
        Tag made = new Tag(title.trim());
        int index = tags.indexOf(made);
        return index >= 0 ? tags.get(index) : made;
    }

    /**
     * Removes the tag equal to the given one and returns the instance that was held, or the given
     * tag when none was.
     */
    public Tag remove(Tag tag) {
        int index = tags.indexOf(tag);
        if (index < 0) {
            return tag;
        }
        Tag removed = tags.remove(index);
        refresh();
        return removed;
    }

    public void removeAll() {
        tags.clear();
        refresh();
    }

    /**
     * Shows only the tags whose title contains the text, ignoring case; empty text shows all.
     */
    public void filterTags(CharSequence text) {
        filter = text == null ? "" : text;
        refresh();
    }

    public void refresh() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        String query = filter.toString().toLowerCase();
        int shown = 0;
        for (int position = 0; position < tags.size() && shown < maxTags; position++) {
            final Tag tag = tags.get(position);
            final int tagPosition = position;
            if (!query.isEmpty() && (tag.getTitle() == null || !tag.getTitle().toLowerCase().contains(query))) {
                continue;
            }
            View chip = inflater.inflate(R.layout.comp_tag, this, false);
            ((TextView) chip.findViewById(R.id.tag_title)).setText(tag.getTitle());
            View delete = chip.findViewById(R.id.tag_delete);
            delete.setVisibility(deletable ? VISIBLE : GONE);
            delete.setOnClickListener(v -> {
                if (onTagDeleteListener != null) {
                    onTagDeleteListener.onTagDeleted(this, tag, tagPosition);
                }
            });
            chip.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tag, tagPosition);
                }
            });
            addView(chip);
            shown++;
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (!unbounded && x > 0 && x + w > available) {
                height += lineHeight + (int) lineMargin;
                x = 0;
                lineHeight = 0;
            }
            x += w + (int) tagMargin;
            widest = Math.max(widest, x);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        int width = unbounded ? widest + getPaddingLeft() + getPaddingRight() : maxWidth;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > available) {
                x = getPaddingLeft();
                y += lineHeight + (int) lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + (int) tagMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
