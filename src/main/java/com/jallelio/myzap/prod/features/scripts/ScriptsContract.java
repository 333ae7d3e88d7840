/*
 * Defines the calls between the script chooser screen and its presenter. The view only appends,
 * clears and shows or hides progress, while the presenter keeps the search state that nextPage
 * continues from.
 */
package com.jallelio.myzap.prod.features.scripts;

import com.jallelio.myzap.data.model.scripts.Script;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import java.util.List;

/**
 * Contract of the script chooser: a paged, searchable list of the agent's call or email scripts.
 */
public interface ScriptsContract {

    interface View extends MvpView {

        /**
         * Appends to the rows already shown; it does not replace the list.
         */
        void displayScripts(List<Script> scripts);

        /**
         * The presenter calls this before the first page of a new search.
         */
        void clearScripts();

        void showProgress();

        void hideProgress();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Replaces the list with the first page of scripts of the given ScriptType matching query.
         */
        public abstract void searchScripts(int scriptType, String query);

        /**
         * Appends the page after the last one loaded for the current search.
         */
        public abstract void nextPage();
    }
}
