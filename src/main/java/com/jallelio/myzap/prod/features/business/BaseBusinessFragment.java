/*
 * Gives paged list screens a shared base: it builds a RecyclerView whose adapter chains the item
 * rows with a footer that shows a progress row while the next page loads. Each UI item is turned
 * into a row through the subclass's newAdapter. Control flows from the presenter's filter load to
 * the first loadItems, then from scrolling (nextPage) or pull-to-refresh (loadItems with true)
 * back into the view methods here. The scroll listener's page count is reset whenever the list is
 * replaced or cleared, and activity results are also taken as RxBus events and passed to
 * onActivityResult.
 */
package com.jallelio.myzap.prod.features.business;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;
import com.jallelio.myzap.domain.features.filter.Filter;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.base.BasePresenterFragment;
import com.jallelio.myzap.prod.components.EmptyListView;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.adapters.SeparatorDecoration;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public abstract class BaseBusinessFragment<UiType, V extends BaseBusinessContract.View<UiType>, Presenter extends BaseBusinessContract.Presenter<UiType, V>, Adapter extends AbstractItem>
    extends BasePresenterFragment<Presenter> implements BaseBusinessContract.View<UiType> {

  @Inject @Named("ApplicationPrefs") public SharedPreferences sharedPrefs;
  @Inject @Named("PublishSubjectRxBus") public RxBus rxBus;

  /**
   * Represents subscription to RxBus.
   */
  private Disposable busDisposable;
  protected RecyclerView recyclerView;
  protected EmptyListView emptyListView;
  protected ProgressBar progressBar;
  protected TextView listStatus;
  protected SwipeRefreshLayout swipeRefreshLayout;
  protected FastItemAdapter<Adapter> itemAdapter;
  protected ItemAdapter footerAdapter;
  //OnScroll listener to paginate the recycler view
  protected EndlessRecyclerOnScrollListener endlessOnScrollListener;

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_business_container, container, false);
    recyclerView = root.findViewById(R.id.business_recycler);
    progressBar = root.findViewById(R.id.progressBar);
    swipeRefreshLayout = root.findViewById(R.id.swipe_refresh);
    listStatus = root.findViewById(R.id.list_status);
    emptyListView = root.findViewById(R.id.business_background);

    // setup the adapter
    itemAdapter = new FastItemAdapter<>();
    itemAdapter.withSelectable(true);
    // setup footer for loading more items
    footerAdapter = ItemAdapter.items();
    // Order 1 places the footer after the main item rows, so its progress item appears at the end
    // of the list.
    itemAdapter.addAdapter(1, footerAdapter);
    //Configure the RecyclerView
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // add the decorator
    recyclerView.addItemDecoration(SeparatorDecoration.getSeparator(getActivity()));
    recyclerView.setAdapter(itemAdapter);
    //Reload from the first page on pull to refresh
    swipeRefreshLayout.setOnRefreshListener(() -> {
      getPresenter().loadItems(true);
      endlessOnScrollListener.resetPageCount();
    });
    endlessOnScrollListener = new EndlessRecyclerOnScrollListener(footerAdapter) {
      @Override public void onLoadMore(int currentPage) {
        if (currentPage == 0) {
          // At page 0 no page is requested and only the footer is emptied; adapter changes are
          // posted so they run after the current scroll callback returns rather than while
          // RecyclerView is dispatching it.
          recyclerView.post(() -> footerAdapter.clear());
        } else {
          getPresenter().nextPage(currentPage);
          recyclerView.post(() -> {
            footerAdapter.clear();
            // A disabled ProgressItem in the footer marks the pending page; hideProgressView
            // clears it when loading ends.
            footerAdapter.add(new ProgressItem().withEnabled(false));
          });
        }
      }
    };
    recyclerView.addOnScrollListener(endlessOnScrollListener);
    // The first item load waits for the filter: loadItems(false) runs only once loadFilter emits a
    // value.
    getDisposable().add(getPresenter().loadFilter(getFilterBuilder())
        .subscribe(filter -> getPresenter().loadItems(false)));
    return root;
  }

  @Override
  public void onViewCreated(@NonNull android.view.View view,
      @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getPresenter().subscribe();
  }

  @Override public void onStart() {
    super.onStart();
    // subscribe runs here and in onViewCreated, so on a first show the presenter's subscribe is
    // called twice, then again on each restart.
    getPresenter().subscribe();
  }

  @Override public void onResume() {
    super.onResume();
    subscribeToOnActivityResult();
  }

  @Override public void displayItems(List<UiType> items) {
    // Replacing the list resets the scroll listener's page count, so paging counts from the start
    // again.
    endlessOnScrollListener.resetPageCount();
    emptyListView.setVisibility(View.GONE);
    // A null list leaves the current rows in place.
    if (items != null) {
      itemAdapter.setNewList(getAdapterList(items));
    }
  }

  @Override public void appendItems(List<UiType> items) {
    if (items != null) {
      itemAdapter.add(getAdapterList(items));
    }
  }

  @Override public void showEmptyView() {
    itemAdapter.clear();
    emptyListView.setBackground(2, getEmptyListTabPosition());
    emptyListView.setVisibility(View.VISIBLE);
  }

  @Override public void showProgressView() {
    // The centered bar shows only when neither the footer progress item nor the pull-to-refresh
    // spinner is active.
    if (footerAdapter.getAdapterItemCount() == 0 && !swipeRefreshLayout.isRefreshing()) {
      progressBar.setVisibility(View.VISIBLE);
    }
    emptyListView.setVisibility(View.GONE);
  }

  @Override public void hideProgressView() {
    // Clears all three indicators, whichever one was shown.
    progressBar.setVisibility(View.GONE);
    swipeRefreshLayout.setRefreshing(false);
    footerAdapter.clear();
  }

  @Override public void clear() {
    itemAdapter.clear();
    endlessOnScrollListener.resetPageCount();
  }

  @Override
  public void displayError(int messageId) {
    UIUtils.showCenterToast(getContext(), messageId);
  }

  private List<Adapter> getAdapterList(List<UiType> items) {
    // The raw List lets the AbstractItem rows be returned as List<Adapter> without a checked cast.
    List adapterList = new ArrayList<>();
    for (UiType item : items) {
      adapterList.add(newAdapter(item));
    }
    return adapterList;
  }

  protected abstract Filter.Builder getFilterBuilder();

  protected abstract int getEmptyListTabPosition();

  protected abstract Adapter newAdapter(UiType item);

  private void subscribeToOnActivityResult() {
    // onResume runs on every return to the fragment; subscribing only when no live subscription
    // exists keeps a single handler, so each result reaches onActivityResult once.
    if (busDisposable == null || busDisposable.isDisposed()) {
      busDisposable = rxBus.toFlowable()
          .filter(event -> event instanceof ActivityResultEvent)
          .subscribe(event -> {
            ActivityResultEvent activityResultEvent = ((ActivityResultEvent) event);
            onActivityResult(activityResultEvent.getRequestCode(),
                activityResultEvent.getResultCode(), activityResultEvent.getData());
          });
      // Registered with getDisposable() as well, alongside the fragment's other subscriptions.
      getDisposable().add(busDisposable);
    }
  }
}
