package com.jallelio.myzap.data.repository.scripts;

import com.jallelio.myzap.data.model.scripts.ExpandScriptResponse;
import com.jallelio.myzap.data.model.scripts.ScriptResponse;
import com.jallelio.myzap.data.model.scripts.ScriptWrapper;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Package-private, so only ScriptsDataSource in this package uses it.
 */
interface ScriptsService {

    /**
     * Load scripts.
     *
     * @param wrapper scripts request
     * @return listing result for scripts
     */
    @POST("controller/dashboard/scriptLibrary/displayedScripts")
    Single<ScriptResponse> getScripts(@Body ScriptWrapper wrapper);

    /**
     * Load expanded script.
     *
     * @param scriptId      script id
     * @param clientAgentId client agent id
     * @return scripts item
     */
    @GET("/controller/dashboard/scriptLibrary/script/expanded")
    Single<ExpandScriptResponse> getExpandedScript(@Query("scriptId") int scriptId, @Query("clientAgentId") int clientAgentId);


}
