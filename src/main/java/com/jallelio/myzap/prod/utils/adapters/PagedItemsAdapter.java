/*
 * Adds an optional trailing footer row to an item list, standing for "more results"; binding that
 * row asks the subclass to load the next page, which it then appends with addPage. The footer sits
 * at the index equal to the parent's item count, so item count, view type and binding all check
 * that index. setMoreResults shows or hides the footer and notifies the RecyclerView. The footer
 * uses a built-in progress-bar holder only after enableProgressBarViewHolder(true); otherwise the
 * subclass creates it.
 */
package com.jallelio.myzap.prod.utils.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.util.List;

/**
 * Items adapter that supports having multiple pages of items, and will request the next
 * page as soon as the end of the first one is reached.
 *
 */
public abstract class PagedItemsAdapter<T, VH extends RecyclerView.ViewHolder>
      extends ItemsAdapter<T, RecyclerView.ViewHolder> {


   /**
    * View type of the footer row; a parent view type equal to this value would be sent to the
    * footer holder when progress bars are enabled.
    */
   private static final int TYPE_MORE_RESULTS = Integer.MIN_VALUE + 1;

   private boolean moreResults;
   private boolean enableProgressBarViewHolder;


   public void enableProgressBarViewHolder(final boolean enabled) {
      enableProgressBarViewHolder = enabled;
   }


   public boolean isMoreResults() {

      return moreResults;
   }

   public void setMoreResults(final boolean moreResults) {

      // Notifies only on a real change, so the footer is never inserted or removed twice.
      if (this.moreResults != moreResults) {

         this.moreResults = moreResults;

         // The footer index is the real item count, e.g. 10 items puts it at position 10.
         final int pos = super.getItemCount();
         if (moreResults) {
            notifyItemInserted(pos);
         }
         else {
            notifyItemRemoved(pos);
         }
      }
   }

   @Override
   public final int getItemCount() {

      final int count = super.getItemCount();
      return moreResults ? count + 1 : count;
   }

   protected boolean isMoreResultsItem(final int position) {

      return moreResults && position == super.getItemCount();
   }

   /**
    * Appends a new page of items to the existing list
    */
   public void addPage(@NonNull final List<T> page) {

      final List<T> existingItems = this.getItems();
      if (existingItems == null) {
         setItems(page);
      }
      else {
         // With 10 items and a footer at 10, adding 5 items marks 10 changed (the footer slot now
         // holds an item) and inserts 11 to 15, the last being the moved footer.
         int position = existingItems.size();

         existingItems.addAll(page);

         if (moreResults) {
            notifyItemChanged(position);
            position++;
         }

         notifyItemRangeInserted(position, page.size());
      }
   }

   @Override
   public int getItemViewType(final int position) {

      return isMoreResultsItem(position)
             ? TYPE_MORE_RESULTS
             : super.getItemViewType(position);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

      // When progress bars are disabled, the subclass receives TYPE_MORE_RESULTS in
      // onCreateItemViewHolder and must build the footer itself.
      return viewType == TYPE_MORE_RESULTS && enableProgressBarViewHolder
             ? onCreateMoreResultsViewHolder(parent)
             : onCreateItemViewHolder(parent, viewType);
   }

   public abstract VH onCreateItemViewHolder(final ViewGroup parent, final int viewType);

   @Override
   public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

      if (isMoreResultsItem(position)) {
         onBindMoreResultsViewHolder(holder, position);
      }
      else {
         onBindItemViewHolder((VH) holder, position);
      }
   }

   public RecyclerView.ViewHolder onCreateMoreResultsViewHolder(final ViewGroup parent) {

      final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT,
                  ViewGroup.LayoutParams.WRAP_CONTENT);

      final Context context = parent.getContext();
      final ProgressBar progressBar = new ProgressBar(context);
      progressBar.setIndeterminate(true);
      progressBar.setLayoutParams(layoutParams);

      return new MoreResultsViewHolder(progressBar);
   }

   public void onBindMoreResultsViewHolder(final RecyclerView.ViewHolder holder, final int position) {

      // Runs each time the footer is bound, so a load may be requested again if the footer is
      // rebound before the next page arrives.
      onLoadMoreResults();
   }

   public abstract void onBindItemViewHolder(final VH holder, final int position);

   public abstract void onLoadMoreResults();

   public static class MoreResultsViewHolder
         extends RecyclerView.ViewHolder {

      public MoreResultsViewHolder(final View itemView) {

         super(itemView);
      }
   }
}
