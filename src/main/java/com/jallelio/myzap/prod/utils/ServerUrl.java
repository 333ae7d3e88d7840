/*
 * Chooses base URLs for the two backends: a build-type constant for the microservice host and a
 * fixed monolith address, either of which a QA build can replace with a non-empty RemoteConfig
 * value.
 */
package com.jallelio.myzap.prod.utils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ServerUrl {

    public static final String PROD_BASE_URL = "https://api.service.example";
    public static final String QA_BASE_URL = "https://api-qa.service.example";

    private RemoteConfig remoteConfig;

    @Inject
    public ServerUrl(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public String getMicroServiceEndpoint() {
        String baseUrl;
        if(SystemUtil.isProd()) {
            baseUrl = PROD_BASE_URL;
        }else {
            baseUrl = QA_BASE_URL;
        }

        // Runs after the build-type choice, so in a QA build a non-empty remote value replaces
        // whichever constant was picked; null or empty keeps the constant.
        if (SystemUtil.isQA() ) {
            String url = remoteConfig.getString(RemoteConfig.QA_SERVER_MICROSERVICE_URL);
            if (url != null && url.length() > 0) {
                baseUrl = url;
            }
        }

        return baseUrl;
    }

    public String getMonolithEndpoint() {

        // The same address is used for every build type unless the QA check below replaces it.
        String baseUrl = "https://new.portal.example/";

        if(SystemUtil.isQA()) {
            String url = remoteConfig.getString(RemoteConfig.QA_SERVER_BASE_URL);
            if (url != null && url.length() > 0) {
                baseUrl = url;
            }
        }

        return baseUrl;
    }
}
