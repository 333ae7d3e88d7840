/*
 * Contract between the contact activity screen and its presenter: the view shows lists, counts,
 * progress and empty states for saved homes, viewed homes and saved searches, and the presenter
 * loads each list directly or reacts to a stream of tab selections.
 */
package com.jallelio.myzap.prod.features.contact.profile.activity;

import com.jallelio.myzap.data.model.contact.SavedHomes;
import com.jallelio.myzap.data.model.contact.SavedSearches;
import com.jallelio.myzap.data.model.contact.ViewedHomes;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import io.reactivex.Observable;

import java.util.List;

public interface ContactActivityContract {

    interface View extends MvpView {
        void displayNoResults();

        void hideList();

        void displayProgress();

        void hideProgress();

        void displaySavedHomes(List<SavedHomes> mList);

        void displaySavedSearches(List<SavedSearches> mList);

        void displayViewedHomes(List<ViewedHomes> mList);

        void displayNumberOfSavedHomes(int count);

        void displayNumberOfSavedSearches(int count);

        void displayNumberOfViewedHomes(int count);
    }

    /**
     * These abstract methods have package access, so outside the package they are callable only on
     * a subclass that widens them, as ContactActivityPresenter does by declaring them public.
     */
    abstract class Presenter extends BasePresenter<View> {
        abstract void loadSavedHomes(long clientAgentId);

        abstract void loadSavedSearches(long clientAgentId);

        abstract void loadViewedHomes(long clientAgentId);

        abstract void tabSelect(Observable<ActivityAction> observable);
    }
}
