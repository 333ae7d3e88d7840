/*
 * Builds the Split SDK client for injection. The personnel id read from Cache becomes the matching
 * Key; that Key, the named API key, a default SplitClientConfig and the Android Context build a
 * SplitFactory, and the SplitClient is taken from that factory. Each provider feeds the next, so a
 * change to the id or key affects every client obtained here.
 */
package com.jallelio.myzap.prod.di.modules;

import android.content.Context;

import com.jallelio.myzap.domain.features.user.UserInfo;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.Provides;

import io.split.android.client.SplitClient;
import io.split.android.client.SplitClientConfig;
import io.split.android.client.SplitFactory;
import io.split.android.client.SplitFactoryBuilder;
import io.split.android.client.api.Key;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.concurrent.TimeoutException;

import javax.inject.Named;

@dagger.Module
public class SplitModule {

    //region provides
    @Provides
    public SplitClient providesSplitClient(SplitFactory factory){
        return factory.client();
    }

    @Provides
    public SplitFactory providesSplitFactory(@Named("apiKey") String apiKey,
                                             SplitClientConfig config,
                                             Key matchingKey,
                                             Context context){
        // Starts as null, so if build throws any of the four caught exceptions the stack trace is
        // printed and null is what this method returns.
        SplitFactory splitFactory = null;
        try {
            splitFactory = SplitFactoryBuilder
                    .build(apiKey, matchingKey, config, context);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        return splitFactory;
    }

    @Provides
    @Named("apiKey")
    public String providesAPIKey(){
        return "YOUR_SPLIT_API_KEY";
    }

    @Provides
    public SplitClientConfig providesSplitClientConfig(){
        // No builder options are set, so the SDK's default settings are used.
        return SplitClientConfig.builder()
                .build();
    }

    @Provides
    public Key providesKey(@Named("personnelId") String id){
        // The personnel id becomes the matching key and the second argument is left null; a user
        // with no cached info is therefore keyed by an empty string.
        return new Key(id, null);
    }

    @Provides
    @Named("personnelId")
    public String providesPersonnelId(Cache cache){
        UserInfo userInfo = cache.retrieveUserInfo();
        // When the cache holds no user info, an empty string is returned rather than null.
        if(userInfo != null)
            return userInfo.getPersonnelId();

        return "";
    }
    //endregion


}
