/*
 * Backs the QA settings screen. The ZapScore and JWT-refresh-failure switches are read from and
 * written to Cache, while the social share switch is stored as a boolean override in RemoteConfig.
 */
package com.jallelio.myzap.prod.features.settings.debug;

import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.RemoteConfig;

import javax.inject.Inject;

public class QaSettingsPresenter extends QaSettingsContract.Presenter<QaSettingsContract.View> {

    private Cache mCache;

    private RemoteConfig mRemoteConfig;

    @Inject
    public QaSettingsPresenter(Cache mCache, RemoteConfig mRemoteConfig) {
        this.mCache = mCache;
        this.mRemoteConfig = mRemoteConfig;
    }

    @Override
    public boolean getQaZapScoreSettings() {
        return mCache.getQaZapScoreSetting();
    }

    @Override
    public void setQaZapScoreSettings(boolean showQaZapScore) {
        mCache.setQaZapScoreSetting(showQaZapScore);
    }

    @Override
    public boolean getSocialShareSettings() {
        // Reading and writing use the same "just_listed_enabled" override key, which ties the
        // share switch to that one remote flag.
        return mRemoteConfig.getBooleanOverride("just_listed_enabled");
    }

    @Override
    public void setSocialShareSettings(boolean showShareSetting) {
        mRemoteConfig.setOverrideMap("just_listed_enabled", showShareSetting);
    }

    @Override
    public boolean getJwtRefreshFailSettings() {
        return mCache.getQaJwtRefreshFailSetting();
    }

    @Override
    public void onJwtRefreshFailValueChange(boolean forceJwtTokenRefreshFailure) {
        mCache.setQaJwtRefreshFailSetting(forceJwtTokenRefreshFailure);
    }
}
