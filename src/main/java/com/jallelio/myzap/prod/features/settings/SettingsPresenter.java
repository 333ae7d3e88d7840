package com.jallelio.myzap.prod.features.settings;

import com.jallelio.myzap.data.repository.notification.NotificationRepository;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintHardware;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.StringUtils;

import javax.inject.Inject;

/**
 * Settings presenter. The switches are stored in Cache; turning notifications on or off also
 * registers or suspends this device's push token on the server, and fingerprint sign-in can only
 * be turned on where the device has a sensor with an enrolled finger.
 */
public class SettingsPresenter extends SettingsContract.Presenter<SettingsContract.View> {

    private final NotificationRepository mNotificationRepository;
    private final Cache mCache;
    private final FingerprintHardware mFingerprintHardware;

    @Inject
    public SettingsPresenter(NotificationRepository notificationRepository, Cache cache,
            FingerprintHardware fingerprintHardware) {
        mNotificationRepository = notificationRepository;
        mCache = cache;
        mFingerprintHardware = fingerprintHardware;
    }

    /**
     * Called with the token the registration service broadcasts, which may be null; a missing
     * token leaves notifications off.
     */
    @Override
    public void registerToken(String token) {
        if (StringUtils.isEmpty(token)) {
            notificationsOff(R.string.settings_notifications_err);
            return;
        }
        getDisposables().add(mNotificationRepository.storeToken(mCache.getStoreTokenInfo(token))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mCache.storeRegistrationId(token);
                        mCache.setNotificationSetting(true);
                        if (getView() != null) {
                            getView().displayNotificationsResult(R.string.settings_notifications_on, true);
                        }
                    } else {
                        notificationsOff(R.string.settings_notifications_err);
                    }
                }, error -> {
                    log(error);
                    notificationsOff(R.string.settings_notifications_err);
                }));
    }

    private void notificationsOff(int message) {
        mCache.setNotificationSetting(false);
        if (getView() != null) {
            getView().displayNotificationsResult(message, false);
        }
    }

    /**
     * A failed suspension leaves notifications on.
     */
    @Override
    public void suspendToken() {
        getDisposables().add(mNotificationRepository.suspendToken(Integer.valueOf(mCache.getPersonnelId()),
                mCache.getRegistrationId())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mCache.clearRegistrationId();
                        notificationsOff(R.string.settings_notifications_off);
                    } else {
                        stillOn();
                    }
                }, error -> {
                    log(error);
                    stillOn();
                }));
    }

    private void stillOn() {
        if (getView() != null) {
            getView().displayNotificationsResult(R.string.settings_notifications_err, true);
        }
    }

    @Override
    public boolean getNotificationSetting() {
        return mCache.getNotificationSetting();
    }

    @Override
    public boolean getSmsSetting() {
        return mCache.getSmsSetting();
    }

    @Override
    public boolean getCalendarSetting() {
        return mCache.getCalendarSetting();
    }

    @Override
    public void setCalendarSetting(boolean value) {
        mCache.setCalendarSetting(value);
    }

    @Override
    public void setSmsSetting(boolean value) {
        mCache.setSmsSetting(value);
    }

    @Override
    public void setFingerprintSetting(boolean value) {
        mCache.setFingerprintSetting(value);
    }

    @Override
    public boolean getFingerprintSetting() {
        return mCache.getFingerprintSetting();
    }

    /**
     * Turning on needs a sensor and an enrolled finger; without them the matching dialog shows
     * and the setting stays off. Returns the stored setting.
     */
    @Override
    public boolean enableFingerprint(boolean isChecked) {
        if (!isChecked) {
            mCache.setFingerprintSetting(false);
            if (getView() != null) {
                getView().fingerprintOff();
            }
        } else if (!mFingerprintHardware.isHardwarePresent()) {
            mCache.setFingerprintSetting(false);
            if (getView() != null) {
                getView().noFingerprintSupportedDialog();
            }
        } else if (!mFingerprintHardware.isFingerprintRegistered()) {
            mCache.setFingerprintSetting(false);
            if (getView() != null) {
                getView().noFingerprintDialog();
            }
        } else {
            mCache.setFingerprintSetting(true);
            if (getView() != null) {
                getView().fingerprintOn();
            }
        }
        return mCache.getFingerprintSetting();
    }
}
