package com.jallelio.myzap.data.repository.scripts;

import com.jallelio.myzap.data.model.scripts.ExpandScriptResponse;
import com.jallelio.myzap.data.model.scripts.ScriptResponse;
import com.jallelio.myzap.data.model.scripts.ScriptWrapper;

import io.reactivex.Single;

/**
 * Interface for script operations.
 */
public interface ScriptsRepository {

    /**
     * Load scripts.
     *
     * @param wrapper scripts request
     * @return listing result for scripts
     */
    Single<ScriptResponse> getScripts(ScriptWrapper wrapper);

    /**
     * Load expanded script.
     *
     * @param scriptId      script id
     * @param clientAgentId client agent id
     * @return scripts item
     */
    Single<ExpandScriptResponse> getExpandedScript(int scriptId, int clientAgentId);
}
