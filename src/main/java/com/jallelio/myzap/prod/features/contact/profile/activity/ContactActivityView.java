/*
 * Hosts the contact activity screen: three tabs, a counter, the activity list, a progress bar,
 * swipe-to-refresh and an empty-state background. It implements the View side of the contract.
 * Attaching to the window binds the presenter and hands it a stream of tab selections that
 * includes an immediate saved-homes selection; detaching unbinds and destroys the presenter. The
 * presenter answers through the display methods: list methods swap in a fresh adapter, and count
 * methods set the counter and toggle the empty background. Every emission on the tab stream
 * updates currentAction and the tabs' selected states, and swipe refresh reloads whichever tab
 * currentAction names.
 */
package com.jallelio.myzap.prod.features.contact.profile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jallelio.myzap.data.model.contact.SavedHomes;
import com.jallelio.myzap.data.model.contact.SavedSearches;
import com.jallelio.myzap.data.model.contact.ViewedHomes;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.components.EmptyListView;
import com.jallelio.myzap.prod.components.ZapTabView;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.adapters.SeparatorDecoration;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * Shows clientAgent's activity
 */


@SuppressLint("ViewConstructor")
public class ContactActivityView extends FrameLayout implements ContactActivityContract.View {
    private final Context context;
    private ContactActivityContract.Presenter presenter;
    private PublishSubject<ActivityAction> refreshSubject;
    private RecyclerView activityRecyclerView;
    private ZapTabView savedHomesTab;
    private ZapTabView recentlyViewedTab;
    private ZapTabView savedSearchesTab;
    private TextView counterText;
    private ProgressBar progressBar;
    /**
     * The most recent tab selection, written on each emission of the tab stream and read by swipe
     * refresh to decide what to reload.
     */
    private ActivityAction currentAction;
    /**
     * Copied into every ActivityAction and passed to every presenter load call.
     */
    private long clientAgentId;
    private SwipeRefreshLayout swipeRefreshLayout;
    private EmptyListView mBackground;

    /**
     * Tab positions used in ActivityAction, in refresh routing and as the tab id given to the
     * empty-state view.
     */
    public static final int SAVED_HOMES_TAB = 0;
    public static final int RECENTLY_VIEWED_TAB = 1;
    public static final int SAVED_SEARCHES_TAB = 2;


    public ContactActivityView(@NonNull Context context, ContactActivityContract.Presenter presenter, long clientAgentId) {
        super(context);
        this.context = context;
        this.presenter = presenter;
        this.clientAgentId = clientAgentId;
        refreshSubject = PublishSubject.create();
        initLayout();
    }

    // ------------------------------------------------
    // region Class Methods
    // ------------------------------------------------

    private void initLayout() {
        // Inflated without attaching, then added with addView once the views are wired and layout
        // params are set.
        View view = LayoutInflater.from(context).inflate(R.layout.view_contact_activity, this, false);
        savedHomesTab = view.findViewById(R.id.tab_saved_homes);
        recentlyViewedTab = view.findViewById(R.id.tab_recently_viewed);
        savedSearchesTab = view.findViewById(R.id.tab_saved_searches);
        counterText = view.findViewById(R.id.text_contact_activity_counter);
        activityRecyclerView = view.findViewById(R.id.recyclerview_contact_activity);
        progressBar = view.findViewById(R.id.progress_bar_contact_activity);
        swipeRefreshLayout = view.findViewById(R.id.refresh_layout_contact_activity);
        mBackground = view.findViewById(R.id.background);

        initViews();
        // Makes this frame fill its parent.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // bind runs before tabSelect, so the presenter already holds this view when it receives
        // the selection stream.
        presenter.bind(this);
        presenter.tabSelect(tabSelectObservable());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.unbind();
        presenter.destroy();
    }


    @Override
    public void displaySavedHomes(List<SavedHomes> list) {
        activityRecyclerView.setVisibility(View.VISIBLE);
        // Replaces the whole adapter rather than updating the current one; the other two list
        // methods do the same.
        activityRecyclerView.setAdapter(new ContactActivityRecyclerAdapter(getContext(), list));
    }


    @Override
    public void displaySavedSearches(List<SavedSearches> list) {
        activityRecyclerView.setVisibility(View.VISIBLE);
        activityRecyclerView.setAdapter(new ContactActivityRecyclerAdapter(getContext(), list));
    }

    @Override
    public void displayViewedHomes(List<ViewedHomes> list) {
        activityRecyclerView.setVisibility(View.VISIBLE);
        activityRecyclerView.setAdapter(new ContactActivityRecyclerAdapter(getContext(), list));
    }

    @Override
    public void displayNumberOfSavedHomes(int savedAmount) {
        // The count is passed as a string argument into the formatted counter text.
        counterText.setText(context.getResources().getString(R.string.contact_activity_saved_homes, String.valueOf(savedAmount)));
        showBackgroundImage(SAVED_HOMES_TAB, savedAmount);
    }

    @Override
    public void displayNumberOfSavedSearches(int savedAmount) {
        counterText.setText(context.getResources().getString(R.string.contact_activity_saved_searches, String.valueOf(savedAmount)));
        showBackgroundImage(SAVED_SEARCHES_TAB, savedAmount);
    }

    @Override
    public void displayNumberOfViewedHomes(int viewedAmount) {
        counterText.setText(context.getResources().getString(R.string.contact_activity_viewed_homes, String.valueOf(viewedAmount)));
        showBackgroundImage(RECENTLY_VIEWED_TAB, viewedAmount);
    }

    private void showBackgroundImage(int tabId, int viewedAmount) {
        // Counts below 1 show the empty background and any other count hides it; for example 0
        // shows it and 5 hides it.
        if (viewedAmount < 1) {
            showBackgroundImage(tabId);
        } else {
            hideBackgroundImage();
        }
    }

    private void showBackgroundImage(int tabId) {
        // Passes the tab constant to the empty-state view before making it visible.
        mBackground.setBackground(6, tabId);
        mBackground.setVisibility(VISIBLE);
    }

    private void hideBackgroundImage() {
        mBackground.setVisibility(GONE);
    }


    @Override
    public void displayNoResults() {
        // The tab is read from the selected states. Zero goes through the count methods, so the
        // counter reads zero and the empty background shows for that tab.
        switch (getSelectedTabPosition()) {
            case SAVED_HOMES_TAB: {
                displayNumberOfSavedHomes(0);
                break;
            }
            case RECENTLY_VIEWED_TAB: {
                displayNumberOfViewedHomes(0);
                break;
            }
            case SAVED_SEARCHES_TAB: {
                displayNumberOfSavedSearches(0);
                break;
            }
        }
    }

    @Override
    public void displayError(@StringRes int resourceId) {
        UIUtils.showCenterToast(this.getContext(), resourceId);
    }

    @Override
    public void displayProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(GONE);
        // Also stops the swipe spinner, so one call ends both a first load and a pull-to-refresh.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideList() {
        activityRecyclerView.setVisibility(GONE);
    }

    private void initViews() {
        savedSearchesTab.setTabText(R.string.contact_activity_saved_searches_label);
        savedSearchesTab.setImage(R.drawable.ic_saved_search);
        savedHomesTab.setTabText(R.string.contact_activity_saved_homes_label);
        savedHomesTab.setImage(R.drawable.ic_saved_home);
        recentlyViewedTab.setTabText(R.string.contact_activity_recently_viewed_label);
        recentlyViewedTab.setImage(R.drawable.ic_recently_viewed);

        activityRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The list's own size does not depend on its contents.
        activityRecyclerView.setHasFixedSize(true);
        activityRecyclerView.addItemDecoration(SeparatorDecoration.getSeparator(getContext()));

        // Reloads the current tab for the same client agent, using currentAction set by the tab
        // stream.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Any tab other than saved homes or saved searches is treated as recently viewed.
            if (currentAction.getSelectedTab() == SAVED_HOMES_TAB) {
                presenter.loadSavedHomes(clientAgentId);
            } else if (currentAction.getSelectedTab() == SAVED_SEARCHES_TAB) {
                presenter.loadSavedSearches(clientAgentId);
            } else {
                presenter.loadViewedHomes(clientAgentId);
            }
        });
    }

    private Observable<ActivityAction> tabSelectObservable() {
        // Three click streams are merged with a one-off saved-homes action, so a selection arrives
        // as soon as the presenter subscribes, before any tap.
        return Observable.merge(
                RxView.clicks(savedHomesTab).map(ignored -> new ActivityAction(clientAgentId, SAVED_HOMES_TAB)),
                RxView.clicks(recentlyViewedTab).map(ignored -> new ActivityAction(clientAgentId, RECENTLY_VIEWED_TAB)),
                RxView.clicks(savedSearchesTab).map(ignored -> new ActivityAction(clientAgentId, SAVED_SEARCHES_TAB)),
                Observable.just(new ActivityAction(clientAgentId, SAVED_HOMES_TAB))
        ).doOnNext(currentAction -> {
            // Stored first so that later swipe refreshes follow this selection. Exactly one tab is
            // then marked selected, which getSelectedTabPosition reads back.
            this.currentAction = currentAction;
            if (currentAction.getSelectedTab() == SAVED_HOMES_TAB) {
                savedHomesTab.setSelected(true);
                savedSearchesTab.setSelected(false);
                recentlyViewedTab.setSelected(false);
            } else if (currentAction.getSelectedTab() == SAVED_SEARCHES_TAB) {
                savedHomesTab.setSelected(false);
                savedSearchesTab.setSelected(true);
                recentlyViewedTab.setSelected(false);
            } else {
                savedHomesTab.setSelected(false);
                savedSearchesTab.setSelected(false);
                recentlyViewedTab.setSelected(true);
            }
        });
    }

    /**
     * Works from the tabs' selected states; when neither saved homes nor saved searches is
     * selected, the result is recently viewed.
     */
    private int getSelectedTabPosition() {
        if (savedHomesTab.isSelected()) {
            return SAVED_HOMES_TAB;
        }
        if (savedSearchesTab.isSelected()) {
            return SAVED_SEARCHES_TAB;
        }
        return RECENTLY_VIEWED_TAB;
    }


    // endregion Class Methods -------------------------------------

    // ------------------------------------------------
    // region Logging
    // ------------------------------------------------

    @Override
    public void log(@Nullable String message) {
        // Debug-level log through Timber; throwables below go at error level.
        Timber.d(message);
    }

    @Override
    public void log(@NotNull Throwable throwable) {
        Timber.e(throwable);
    }

    // endregion Logging -------------------------------------------

}
