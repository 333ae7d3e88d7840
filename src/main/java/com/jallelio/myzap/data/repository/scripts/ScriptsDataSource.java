/*
 * Implements script loading by forwarding to a Retrofit ScriptsService. One POST lists scripts for
 * a request wrapper, and one GET fetches a single expanded script by script id and client agent
 * id. Both run on the io scheduler and emit on the Android main thread.
 */
package com.jallelio.myzap.data.repository.scripts;

import com.jallelio.myzap.data.model.scripts.ExpandScriptResponse;
import com.jallelio.myzap.data.model.scripts.ScriptResponse;
import com.jallelio.myzap.data.model.scripts.ScriptWrapper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * The singleton scope lets a scoped component share one instance and its generated service.
 */
@Singleton
public class ScriptsDataSource implements ScriptsRepository {

    private final ScriptsService service;

    @Inject
    public ScriptsDataSource(Retrofit retrofit) {
        service = retrofit.create(ScriptsService.class);
    }

    @Override
    public Single<ScriptResponse> getScripts(ScriptWrapper wrapper) {
        return service.getScripts(wrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ExpandScriptResponse> getExpandedScript(int scriptId, int clientAgentId) {
        // The result type is not wrapped in Response, so a non-2xx status fails the Single with an
        // HttpException.
        return service.getExpandedScript(scriptId, clientAgentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
