/*
 * Pairs a paged list view with its presenter: the presenter loads a filter, then items, and drives
 * the view through display, append, empty, no-match and progress calls. The UI item type parameter
 * ties the presenter's output to the rows the view shows.
 */
package com.jallelio.myzap.prod.features.business;

import com.jallelio.myzap.domain.features.filter.Filter;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import io.reactivex.Single;

import java.util.List;

public interface BaseBusinessContract {

  interface View<UiItem> extends MvpView {

    /**
     * @param items , the latest page items. This does not contain previous items
     */
    void appendItems(List<UiItem> items);

    void displayItems(List<UiItem> items);

    void displayNumberOfItems(int numberOfItems);

    void showEmptyView();

    void showNoMatchingFilterCriteria();

    void showProgressView();

    void hideProgressView();

    void clear();
  }

  abstract class Presenter<UiType, V extends View<UiType>>
      extends BasePresenter<V> {

    public abstract Single<Filter> loadFilter(Filter.Builder filterBuilder);

    @Override
    public abstract void subscribe();

    public abstract void loadItems(boolean clearItems);

    public abstract void nextPage(int page);
  }
}
