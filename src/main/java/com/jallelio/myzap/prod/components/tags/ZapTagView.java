/*
 * Displays a contact's tags in two groups: grey status tags built from flags and a subscription
 * string, and white client/agent tags that can be deleted in edit mode. Each showTags call clears
 * and refills the groups and returns whether anything is showing. The edit-mode variant also wires
 * the search box, add button and suggested group, and snapshots the white tags so getAddedTags and
 * getRemovedTags can diff against that snapshot. Tags move between the suggested and white groups
 * through addCustomTag and the delete listener. The search subscription lasts until the view is
 * detached.
 */
package com.jallelio.myzap.prod.components.tags;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;
import com.jakewharton.rxbinding2.support.v7.widget.SearchViewQueryTextEvent;
import com.jallelio.myzap.domain.features.contact.ClientAgentTag;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.UIUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ZapTagView extends LinearLayout {
    /**
     * Compared case-insensitively against the drip-alert subscription string in showTags to choose
     * which grey alert tag to add.
     */
    public static final String VAL_LISTING_ALERTS = "Listing Alerts On";
    public static final String VAL_DRIP_ALERTS = "Drip Alerts On";

    /**
     * Limit given to the suggested group when edit mode sets it up in setSuggestedTags.
     */
    public static final int MAX_TAGS = 20;

    private boolean mEditMode;
    private View mEditLayout;
    private TextView mTagCount;
    private Button mAddButton;
    private TagView mTagsGrey, mTagsSuggested, mTagsWhite;
    private SearchView mSearchView;
    /**
     * Snapshot of the white tags taken in edit mode; it stays null until then, and getInitialTags
     * treats null as an empty list.
     */
    private List<Tag> mInitalTags;

    /**
     * Search-box subscription created in setSuggestedTags and disposed in onDetachedFromWindow.
     */
    private Disposable mDisposable;

    private OnClickListener mButtonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the text before setQuery below empties it; the clear passes false, so no
            // submit event is raised.
            String tagText = mSearchView.getQuery().toString();
            mSearchView.setQuery("", false);

            addCustomTag(mTagsSuggested.getOrMakeTag(tagText));
        }
    };

    /**
     * Only the grey and white groups are looked up during construction; the search box, suggested
     * group and edit layout stay null until showTags runs with editMode true.
     */
    public ZapTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mEditMode = false;
        init();
    }

    /**
     * Stops the debounced search stream so its consumer no longer touches these views after
     * detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    public boolean showTags(boolean hasContact,
                         boolean isPrimary, boolean isTeam,
                         boolean isBrokerAgent, String dripAlertsSubscribed,
                         boolean isWatchedHome, boolean isFupAssigned,
                         boolean isBulkEmail, List<ClientAgentTag> clientTags,
                         List<ClientAgentTag> agentTags, Collection<ClientAgentTag> suggestedTags,
                         boolean editMode) {
        // Set first because initEditMode reads mEditMode to decide whether to wire the edit
        // widgets.
        mEditMode = editMode;
        initEditMode();

        mTagsGrey.removeAll();
        mTagsWhite.removeAll();
        mTagsWhite.setTagIsDeletable(editMode);

        // With no contact the view is hidden, but client and agent tags below are still added, so
        // setVisibility() may show it again.
        if (!hasContact) {
            setVisibility(GONE);
        } else {
            // The lead tag is added only for a primary, non-team contact: broker lead when
            // isBrokerAgent is true, agent lead otherwise.
            if (isPrimary && !isTeam) {
                mTagsGrey.addTag(isBrokerAgent ?
                        R.string.followup_tag_broker_lead :
                        R.string.followup_tag_agent_lead);
            }

            // The two constants differ, so at most one alert tag is added; null or any other
            // string adds neither.
            if (VAL_LISTING_ALERTS.equalsIgnoreCase(dripAlertsSubscribed))
                mTagsGrey.addTag(R.string.followup_tag_listing_alert);
            if (VAL_DRIP_ALERTS.equalsIgnoreCase(dripAlertsSubscribed))
                mTagsGrey.addTag(R.string.followup_tag_drip_alert);


            if (isWatchedHome)
                mTagsGrey.addTag(R.string.followup_tag_watched_home);
            if (isFupAssigned)
                mTagsGrey.addTag(R.string.followup_tag_on_plan);
            if (isBulkEmail)
                mTagsGrey.addTag(R.string.followup_tag_bulk_email);

            if (!isPrimary)
                mTagsGrey.addTag(R.string.followup_tag_secondary_agent);
        }

        // Merging into a set drops a tag that appears in both lists, as judged by ClientAgentTag
        // equality, but the set keeps no list order.
        Set<ClientAgentTag> tags = new HashSet<>();
        if (clientTags != null) tags.addAll(clientTags);
        if (agentTags != null) tags.addAll(agentTags);
        mTagsWhite.addClientAgentTags(tags);

        //Let's track our initial white tags, so that
        //we can determine what the user has added
        //while editing
        if (mEditMode) {
            // Copied, so later additions and deletions in the white group leave the snapshot
            // unchanged.
            mInitalTags = new ArrayList<>(mTagsWhite.getTags());

            //Now Let's setup the search/custom tag view
            setSuggestedTags(suggestedTags);
        }

        // Only ever shows the view; with no tags it returns false and leaves visibility as it was,
        // for example GONE when there was no contact.
        return setVisibility();
    }

    /**
     * Fills only the grey group; white tags from an earlier call remain and still count toward the
     * returned result. A null list hides the view.
     */
    public boolean showTags(List<String> tags) {
        mTagsGrey.removeAll();

        if (tags == null) {
            setVisibility(GONE);
        } else {
            for (String tag : tags) {
                mTagsGrey.addTag(tag);
            }
        }

        return setVisibility();
    }

    @NonNull
    public List<String> getAddedTags() {
        // Example: snapshot [A, B] and white group now [B, C] give added [C] here and removed [A]
        // in getRemovedTags; matching relies on Tag equality.
        List<Tag> addedTags = new ArrayList<>(mTagsWhite.getTags());
        addedTags.removeAll(getInitialTags());

        return Tag.getTagTitles(addedTags);
    }

    @NonNull
    public List<Integer> getRemovedTags() {
        // Reports ids, whereas getAddedTags reports titles.
        List<Tag> removedTags = new ArrayList<>(getInitialTags());
        removedTags.removeAll(mTagsWhite.getTags());

        return Tag.getTagIds(removedTags);
    }

    private boolean hasTags() {
        List<Tag> greyTags = mTagsGrey.getTags();
        List<Tag> whiteTags = mTagsWhite.getTags();

        // A null list counts as empty.
        return (greyTags != null
                && !greyTags.isEmpty())
                || (whiteTags != null
                && !whiteTags.isEmpty());
    }

    @NonNull
    private List<Tag> getInitialTags() {
        return mInitalTags == null ?
                new ArrayList<Tag>() :
                mInitalTags;
    }

    private void setSuggestedTags(Collection<ClientAgentTag> suggestedTags) {
        mTagsSuggested.setMaxTags(MAX_TAGS);

        // Suggestions already in the white group are skipped; the rest are added unsorted, and the
        // group is refreshed once after the loop.
        if (!StringUtils.isEmpty(suggestedTags)) {
            List<Tag> currentTags = mTagsWhite.getTags();
            for (ClientAgentTag clientAgentTag : suggestedTags) {
                Tag tag = mTagsSuggested.getTag(clientAgentTag);
                if (!currentTags.contains(tag))
                    mTagsSuggested.addTagNoSort(tag);
            }
            mTagsSuggested.refresh();
        }

        // LATEST keeps only the newest pending event and debounce waits for a 100 ms pause in
        // typing. observeOn returns delivery to the main thread, because debounce emits on
        // RxJava's computation scheduler and the consumer updates views.
        mDisposable = RxSearchView.queryTextChangeEvents(mSearchView)
                .toFlowable(BackpressureStrategy.LATEST)
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryEventConsumer());

        // Tapping a suggestion moves it into the white group through addCustomTag.
        mTagsSuggested.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(Tag tag, int position) {
                addCustomTag(tag);
            }
        });
    }

    private void setTagCountVisibility() {
        // The remaining-tags counter is always hidden.
        mTagCount.setVisibility(GONE);
    }

    private void init() {
        // With attachToRoot true, the layout's children are placed directly inside this vertical
        // LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.comp_zap_tag_display, this, true);
        setOrientation(LinearLayout.VERTICAL);

        mTagsGrey = findViewById(R.id.tag_group_1);
        mTagsWhite = findViewById(R.id.tag_group_2);
    }

    private void initEditMode() {
        // When editMode is false nothing here runs, so the edit widgets keep whatever state an
        // earlier edit-mode call left.
        if (mEditMode) {
            mTagsWhite.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
                @Override
                public void onTagDeleted(TagView view, Tag tag, int position) {
                    // Works with the tag that remove returns; only a suggested tag goes back to
                    // the suggestion group, which is then refiltered against the current query.
                    tag = mTagsWhite.remove(tag);
                    if (tag.isSuggested()) {
                        mTagsSuggested.addTag(tag);
                        mTagsSuggested.filterTags(mSearchView.getQuery());
                    }
                }
            });

            mEditLayout = findViewById(R.id.tag_edit_layout);
            mEditLayout.setVisibility(VISIBLE);

            mTagCount = findViewById(R.id.tags_remaining);
            setTagCountVisibility();

            mTagsSuggested = findViewById(R.id.tag_group_suggested);
            mSearchView = findViewById(R.id.tag_search);
            mSearchView.setBackground(getResources().getDrawable(R.drawable.comp_edittext_underline));
            UIUtils.hideSearchIcon(mSearchView);
            mAddButton = findViewById(R.id.tag_search_btn);
            mAddButton.setOnClickListener(mButtonClickListener);

            // The same 10-unit spacing is applied to all three groups, and only in edit mode.
            mTagsWhite.setLineMargin(10f);
            mTagsWhite.setTagMargin(10f);
            mTagsGrey.setLineMargin(10f);
            mTagsGrey.setTagMargin(10f);
            mTagsSuggested.setLineMargin(10f);
            mTagsSuggested.setTagMargin(10f);
        }
    }

    private boolean setVisibility() {
        if (!hasTags()) {
            return false;
        } else {
            setVisibility(VISIBLE);
            return true;
        }
    }

    private void addCustomTag(Tag tag) {
        // Null and tags already in the white group are ignored, so submitting the same text again
        // adds nothing.
        if (tag != null
                && !mTagsWhite.hasTag(tag)) {
            mTagsWhite.addTag(tag);
            mTagsSuggested.remove(tag);
        }
    }

    private Consumer<SearchViewQueryTextEvent> queryEventConsumer() {
        return new Consumer<SearchViewQueryTextEvent>() {
            @Override
            public void accept(SearchViewQueryTextEvent searchViewQueryTextEvent) throws Exception {
                // A keyboard submit adds the typed text just as the add button does; any other
                // change only filters the suggestions.
                if (searchViewQueryTextEvent.isSubmitted()) {
                    String tagText = mSearchView.getQuery().toString();
                    mSearchView.setQuery("", false);

                    addCustomTag(mTagsSuggested.getOrMakeTag(tagText));
                } else {
                    mTagsSuggested.filterTags(searchViewQueryTextEvent.queryText());
                }
            }
        };
    }
}
