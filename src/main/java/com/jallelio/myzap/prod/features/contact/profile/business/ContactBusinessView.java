/*
 * A vertical layout with two tabs, showing appointments and info requests, that displays one
 * client agent's task lists through the contract's presenter. Attaching binds the presenter,
 * passes it the client agent id, starts scroll-based pagination and loads the showing tab with a
 * reload. Detaching unbinds and destroys the presenter and disposes of the scroll subscription. A
 * BehaviorSubject holding the selected task type feeds both the presenter's tabSelect stream and
 * the pagination stream. displayNumberOfTasks and the typed displayError do nothing unless their
 * task type matches the selected tab.
 */
package com.jallelio.myzap.prod.features.contact.profile.business;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.components.EmptyListView;
import com.jallelio.myzap.prod.components.ZapTabView;
import com.jallelio.myzap.prod.features.business.views.BusinessAdapter;
import com.jallelio.myzap.prod.features.business.views.BusinessPaginationEvent;
import com.jallelio.myzap.prod.utils.ResourceUtils;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.adapters.SeparatorDecoration;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public class ContactBusinessView extends LinearLayout implements ContactBusinessContract.View {

    /**
     * Tab positions used by getTabForTaskType and getSelectedTabPosition; a task type it does not
     * list maps to position 0, the showing tab.
     */
    public static final int SHOWING_REQUEST_TAB = 0;
    public static final int REQUEST_FOR_INFO_TAB = 1;

    /**
     * Pagination fires once the last visible position passes itemCount minus this value. With 40
     * items the target is 15, so any position above 15 loads more; with 25 items or fewer, the
     * target is not positive and nothing fires.
     */
    public static final int PAGE_SIZE_RELOAD_DIFF = 25;

    private RecyclerView mList;
    private EmptyListView mBackground;
    private ZapTabView mShowingRequestTab;
    private ZapTabView mRequestForInfoTab;
    private Disposable mDisposable;
    private TextView mNumberText;
    private ProgressBar mProgress;
    private ProgressBar pageProgress;
    private SwipeRefreshLayout mSwipeRefresh;
    private ContactBusinessContract.Presenter presenter;
    private BehaviorSubject<String> tabSubject;
    private long clientAgentId;

    /**
     * A null presenter makes initLayout throw IllegalArgumentException before any view is
     * inflated.
     */
    public ContactBusinessView(Context context, ContactBusinessContract.Presenter presenter, long clientAgentId) {
        super(context);
        initLayout(presenter, clientAgentId);
    }

    @Override
    protected void onAttachedToWindow() {
        // bind comes first so the presenter has a view for its callbacks. The client agent id is
        // set before tabSelected so the first query carries it. reload=true makes the presenter
        // skip its cache and its displayProgress call.
        super.onAttachedToWindow();

        presenter.bind(this);
        presenter.setClientAgentId(clientAgentId);

        paginateSubscribe();

        tabSelected(SHOWING_REQUEST_TAB, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // paginateSubscribe only resubscribes when the disposable is null or disposed, so
        // reattaching after this starts a fresh scroll stream.
        super.onDetachedFromWindow();

        if (presenter != null) {
            presenter.unbind();
            presenter.destroy();
        }

        paginateUnsubscribe();
    }

    private void initLayout(ContactBusinessContract.Presenter presenter, long clientAgentId) {
        if (presenter == null) {
            throw new IllegalArgumentException("Presenter can not be null");
        }

        setOrientation(LinearLayout.VERTICAL);

        // Seeding the subject with the showing type lets combineLatest emit on the first scroll
        // before any tab click, and gives new tabSelect subscribers a value at once.
        tabSubject = BehaviorSubject.create();
        tabSubject.onNext("SCHEDULED_REQUESTS");

        this.presenter = presenter;
        this.clientAgentId = clientAgentId;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_contact_profile_business, this, true);

        initRecyclerView(view);
        initTabs(view);
    }

    private void initRecyclerView(View view) {
        mNumberText = view.findViewById(R.id.list_status);
        mList = view.findViewById(R.id.business_recycler);
        mList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mList.addItemDecoration(SeparatorDecoration.getSeparator(getContext()));
        mBackground = view.findViewById(R.id.background);
    }

    private void initTabs(View view) {
        mShowingRequestTab = view.findViewById(R.id.tab_showing_appointment);
        mRequestForInfoTab = view.findViewById(R.id.tab_request_for_info);

        mShowingRequestTab.setTabText(R.string.tab_title_contact_profile_showing_appointments);
        mShowingRequestTab.setImage(R.drawable.ic_showing_appointments);
        mShowingRequestTab.setOnClickListener(tabSelectListener(ContactBusinessView. SHOWING_REQUEST_TAB));

        mRequestForInfoTab.setTabText(R.string.tab_title_contact_profile_info_request);
        mRequestForInfoTab.setImage(R.drawable.ic_support);
        mRequestForInfoTab.setOnClickListener(tabSelectListener(ContactBusinessView. REQUEST_FOR_INFO_TAB));

        mProgress = view.findViewById(R.id.progress);
        pageProgress = view.findViewById(R.id.progress_paginate);

        mSwipeRefresh = view.findViewById(R.id.swiperefresh);
        mSwipeRefresh.setOnRefreshListener(mSwipeRefreshListener);
    }

    /**
     * Swipe-to-refresh reloads the current tab with reload=true, so the presenter refetches from
     * page zero.
     */
    private SwipeRefreshLayout.OnRefreshListener mSwipeRefreshListener = () -> tabSelected(getSelectedTabPosition(), true);

    private void updateListStatus(String listStatus) {
        if (mNumberText != null) {
            mNumberText.setText(listStatus);
        }
    }

    @Override
    public void displayTaskList(String taskType, boolean reset, List<TaskDetail> taskList) {
        if (reset) {
            mList.setAdapter(new BusinessAdapter(getContext(), taskType, taskList));
        } else {
            ((BusinessAdapter) mList.getAdapter()).addTaskList(taskList);
        }
    }

    public void clearAdapter() {
        // Does nothing when no adapter has been set yet.
        BusinessAdapter adapter = (BusinessAdapter) mList.getAdapter();
        if (adapter != null) {
            adapter.clear();
        }
    }

    @Override
    public void displayNumberOfTasks(String taskType, int numberOfTasks) {
        if (getContext() != null && isTabSelected(taskType)) {

            showBackgroundImage(taskType, numberOfTasks);
            displayNumberOfTasks(ResourceUtils.getTaskTypeLabel(getContext(), taskType, numberOfTasks));
        }
    }

    private void displayNumberOfTasks(String listStatus) {
        if (mNumberText != null) {
            mNumberText.setText(listStatus);
        }
    }

    @Override
    public void displayError(String taskType, int errorMsg) {
        if (isTabSelected(taskType)) {
            UIUtils.showCenterToast(getContext(), errorMsg);
            clearAdapter();
        }
    }

    private void showBackgroundImage(String taskType, int tasks) {
        if (tasks < 1) {
            clearAdapter();
            showBackgroundImage(taskType);
        } else {
            hideBackgroundImage();
        }
    }

    private void showBackgroundImage(String taskType) {
        mBackground.setBackground(2, getTabForTaskType(taskType));
        mBackground.setVisibility(VISIBLE);
    }

    private void hideBackgroundImage() {
        mBackground.setVisibility(GONE);
    }

    @Override
    public void displayProgress() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayPaginationProgress() {
        pageProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Called on both success and error, so the full progress bar, the page progress bar and the
     * swipe spinner all end up hidden.
     */
    @Override
    public void hideProgress() {
        mProgress.setVisibility(View.GONE);
        pageProgress.setVisibility(View.GONE);
        mSwipeRefresh.setRefreshing(false);
    }

    private void paginateUnsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void paginateSubscribe() {
        // combineLatest pairs each scroll event with the latest tab, and also re-emits when the
        // tab changes. The 500 ms debounce passes only the last event of a burst. Because debounce
        // delivers on a timer thread, observeOn returns to the main thread before the filter reads
        // the layout manager and adapter.
        if (mDisposable == null || mDisposable.isDisposed()) {
            Flowable<RecyclerViewScrollEvent> recyclerViewScrollEvents = RxRecyclerView.scrollEvents(mList).toFlowable(BackpressureStrategy.LATEST);
            Flowable<String> tabSubject = this.tabSubject.toFlowable(BackpressureStrategy.LATEST);

            mDisposable = Flowable.combineLatest(
                recyclerViewScrollEvents,
                tabSubject,
                new BiFunction<RecyclerViewScrollEvent, String, BusinessPaginationEvent>() {
                    @Override
                    public BusinessPaginationEvent apply(RecyclerViewScrollEvent event, String selectedTab) throws Exception {
                        return new BusinessPaginationEvent(event, selectedTab);
                    }
                })
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(event -> {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) event.getScrollEvent().view().getLayoutManager();
                    int position = layoutManager.findLastVisibleItemPosition();
                    int itemCount = event.getScrollEvent().view().getAdapter().getItemCount();
                    int targetPosition = itemCount - PAGE_SIZE_RELOAD_DIFF;
                    // The filter passes when the target is positive and the last visible position
                    // is past it; the presenter then decides whether another page exists.
                    return 0 < targetPosition && position > targetPosition;
                })
                .subscribe(scrollConsumer(), Timber::e);
        }
    }

    private Consumer<BusinessPaginationEvent> scrollConsumer() {
        // Requests the next page for the tab the event carries, with reset and refresh both false,
        // so the presenter appends.
        return event -> presenter.loadTaskList(event.getSelectedTab(), false, false);
    }

    @Override
    public Flowable<String> tabSelect() {
        return tabSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    private View.OnClickListener tabSelectListener(int position) {
        // A tab click passes reload=false, so the presenter may show the cached list again instead
        // of fetching.
        return view -> tabSelected(position, false);
    }

    private boolean isTabSelected(String taskType) {
        return getTabForTaskType(taskType) == getSelectedTabPosition();
    }

    private int getTabForTaskType(String taskType) {
        int tablePosition = 0;
        switch (taskType) {
            case "SCHEDULED_REQUESTS":
                tablePosition = ContactBusinessView.SHOWING_REQUEST_TAB;
                break;
            case "HOME_REQUESTS":
                tablePosition = ContactBusinessView.REQUEST_FOR_INFO_TAB;
                break;
        }
        return tablePosition;
    }

    private int getSelectedTabPosition() {
        // Reads only the showing tab's selected state; any other state counts as the info request
        // tab.
        return mShowingRequestTab.isSelected() ? ContactBusinessView.SHOWING_REQUEST_TAB : ContactBusinessView.REQUEST_FOR_INFO_TAB;
    }

    private void tabSelected(int position, boolean reload) {
        // The task type is pushed to the subject before loadTaskList, so pagination and the
        // presenter already see the new tab when results arrive. Every load here passes
        // reset=true.
        switch (position) {
            case SHOWING_REQUEST_TAB:
                mShowingRequestTab.setSelected(true);
                mRequestForInfoTab.setSelected(false);

                tabSubject.onNext("SCHEDULED_REQUESTS");
                presenter.loadTaskList("SCHEDULED_REQUESTS", true, reload);
                break;
            case REQUEST_FOR_INFO_TAB:
                mShowingRequestTab.setSelected(false);
                mRequestForInfoTab.setSelected(true);

                tabSubject.onNext("HOME_REQUESTS");
                presenter.loadTaskList("HOME_REQUESTS", true, reload);
                break;
            // An unknown position only reselects the showing tab and loads nothing.
            default:
                mShowingRequestTab.setSelected(true);
                mRequestForInfoTab.setSelected(false);

                break;
        }
    }

    @Override
    public void displayError(int messageResId) {
        UIUtils.showCenterToast(getContext(), messageResId);
    }

    @Override
    public void log(@Nullable String message) {
        Timber.d(message);
    }

    @Override
    public void log(@NotNull Throwable e) {
        Timber.e(e);
    }

}
