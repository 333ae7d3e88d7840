/*
 * Keeps the current search (type, query, page and end flag) and loads it from ScriptsRepository
 * one page of PAGE_SIZE rows at a time. searchScripts resets that state and increments searchId,
 * and nextPage advances the page; both then call loadPage. loadPage sends the request and tags it
 * with the searchId current at that moment. A response from an older search is dropped, so a slow
 * answer cannot append rows to a newer list.
 */
package com.jallelio.myzap.prod.features.scripts;

import com.jallelio.myzap.data.model.scripts.ScriptWrapper;
import com.jallelio.myzap.data.repository.scripts.ScriptType;
import com.jallelio.myzap.data.repository.scripts.ScriptsRepository;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.Cache;

import javax.inject.Inject;

/**
 * Loads the script library page by page for the script chooser.
 */
public class ScriptsPresenter extends ScriptsContract.Presenter {

    static final int PAGE_SIZE = 20;

    private final ScriptsRepository scriptsRepository;
    private final Cache cache;

    private int scriptType = ScriptType.CALL;
    private String query = "";
    private int page = 0;
    private boolean lastPage = false;
    /**
     * Counts searches; a response is applied only if searchId has not changed since its request
     * was made.
     */
    private int searchId = 0;

    @Inject
    ScriptsPresenter(ScriptsRepository scriptsRepository, Cache cache) {
        this.scriptsRepository = scriptsRepository;
        this.cache = cache;
    }

    @Override
    public void searchScripts(int scriptType, String query) {
        this.scriptType = scriptType;
        // A null query is treated as an empty one.
        this.query = query == null ? "" : query;
        this.page = 0;
        this.lastPage = false;
        this.searchId++;
        if (getView() != null) {
            getView().clearScripts();
        }
        loadPage();
    }

    @Override
    public void nextPage() {
        if (!lastPage) {
            page++;
            loadPage();
        }
    }

    private void loadPage() {
        if (getView() != null) {
            getView().showProgress();
        }
        // Page numbers start at zero, so the third nextPage after a search asks for page 3, of
        // PAGE_SIZE rows. EMAIL maps to "EMAIL" and every other type to "PHONE".
        ScriptWrapper wrapper = new ScriptWrapper(ScriptWrapper.ALL, ScriptWrapper.NONE, ScriptWrapper.ALL, page, PAGE_SIZE,
                scriptType == ScriptType.EMAIL ? "EMAIL" : "PHONE", query, ScriptWrapper.ALL);
        final int requestId = searchId;
        getDisposables().add(scriptsRepository.getScripts(wrapper)
                .subscribe(response -> {
                    if (requestId != searchId || getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    if (response.isSuccess() && response.getData() != null && response.getData().getScripts() != null) {
                        // A short page marks the end: a full page of 20 leaves more to load, while
                        // 13 rows make nextPage do nothing from then on.
                        lastPage = response.getData().getScripts().size() < PAGE_SIZE;
                        getView().displayScripts(response.getData().getScripts());
                    } else {
                        // An unsuccessful response, or one with no script list, also ends paging
                        // for this search.
                        lastPage = true;
                        getView().displayError(R.string.script_load_err);
                    }
                }, error -> {
                    log(error);
                    if (requestId != searchId) {
                        return;
                    }
                    // The page is stepped back, so the next nextPage asks for the same page again;
                    // if page 0 fails, page becomes -1 and the following nextPage asks for page 0.
                    page--;
                    if (getView() != null) {
                        getView().hideProgress();
                        getView().displayError(R.string.script_load_err);
                    }
                }));
    }
}
