package com.jallelio.myzap.data.repository.proxy;

import io.reactivex.Single;

import retrofit2.Response;

/**
 * Single API for proxy and sign in operations.
 */
public interface ProxyRepository {

    /**
     * Manager can proxy as some agent.
     *
     * @param agentId id of the agent
     * @return result that emit error if call in response has any errors else return success
     */
    Single<Response<Void>> userProxyAsAgent(String agentId);

    /**
     * Manager can sign in as some agent.
     *
     * @param agentId id of the agent
     * @return {@link Response} that emit error if call in response has any errors else return success
     */
    Single<Response<Void>> userSigninAsAgent(String agentId);

    /**
     * Manager can exit from proxy agent.
     *
     * @param agentId id of the agent
     * @return {@link Response} that emit error if call in response has any errors else return success
     */
    Single<Response<Void>> userExitFromProxyAgent(String agentId);

}
