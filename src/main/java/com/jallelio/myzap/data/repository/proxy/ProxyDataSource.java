/*
 * Implements the proxy repository by handing each call to a Retrofit-generated ProxyService that
 * issues one of three GET requests carrying the agent id as a query parameter. Each method passes
 * the id through unchanged and only adds threading: the request runs on the io scheduler and the
 * Response is delivered on the Android main thread.
 */
package com.jallelio.myzap.data.repository.proxy;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * {@link ProxyRepository} implementation.
 */
public class ProxyDataSource implements ProxyRepository {
    private static final String TAG = "ProxyDataSource";

    private final ProxyService mService;

    @Inject
    public ProxyDataSource(Retrofit retrofit) {
        // Retrofit builds the service implementation once per data source; the base URL and
        // converters come from the injected instance.
        mService = retrofit.create(ProxyService.class);
    }

    @Override
    public Single<Response<Void>> userProxyAsAgent(String agentId) {
        // Because the type is Response<Void>, a non-2xx status arrives as a normal Response and
        // only network failures end in an error.
        return mService.userProxyAsAgent(agentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<Void>> userSigninAsAgent(String agentId) {
        return mService.userSigninAsAgent(agentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<Void>> userExitFromProxyAgent(String agentId) {
        return mService.userExitFromProxyAgent(agentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
