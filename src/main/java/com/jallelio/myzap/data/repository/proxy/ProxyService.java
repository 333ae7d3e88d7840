package com.jallelio.myzap.data.repository.proxy;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Proxy service.
 */
public interface ProxyService {

    /**
     * Manager can proxy as some agent.
     *
     * @param agentId id of the agent
     * @return result that emit error if call in response has any errors else return success
     */
    @GET("j_spring_security_switch_user")
    Single<Response<Void>> userProxyAsAgent(@Query(value = "switchToAgentId", encoded = true) String agentId);

    /**
     * Manager can sign in as some agent.
     *
     * @param agentId id of the agent
     * @return result that emit error if call in response has any errors else return success
     */
    @GET("j_spring_security_change_user")
    Single<Response<Void>> userSigninAsAgent(@Query(value = "switchToAgentId", encoded = true) String agentId);

    /**
     * Manager can exit from proxy agent.
     *
     * @param agentId id of the agent
     * @return result that emit error if call in response has any errors else return success
     */
    @GET("j_spring_security_exit_user")
    Single<Response<Void>> userExitFromProxyAgent(@Query("switchToAgentId") String agentId);

}
