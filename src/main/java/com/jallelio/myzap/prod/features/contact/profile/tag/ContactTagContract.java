/*
 * ContactTagActivity implements View and ContactTagPresenter extends Presenter; loadTags answers
 * with displayTags, and saveTags brackets its request with showProgress and hideProgress before
 * displaySuccess or an error.
 */
package com.jallelio.myzap.prod.features.contact.profile.tag;

import com.jallelio.myzap.domain.features.contact.ClientAgentTag;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import java.util.List;

/**
 * Contract of the tag editor of one contact: the agent's own tags are offered as suggestions, and
 * saving adds the new tags and deletes the removed ones.
 */
public interface ContactTagContract {

    interface View extends MvpView {

        void displayTags(List<ClientAgentTag> suggestedTags, boolean editable);

        void showProgress();

        void hideProgress();

        void displaySuccess();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void loadTags(boolean editable);

        /**
         * Added tags are given by name, removed ones by their mapping id on the contact.
         */
        public abstract void saveTags(int clientAgentId, List<String> addedTags, List<Integer> removedTagMappingIds);
    }
}
