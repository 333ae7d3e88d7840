/*
 * Presents the main screen. It reads the signed-in user from the shared Cache to build analytics
 * property maps and registers the push token with the notification repository. It also picks the
 * bottom-bar menu when the view resumes and asks the version-check use case whether to show an
 * update dialog. Each Rx subscription is added to the base presenter's disposables, and callbacks
 * check getView() for null before touching the view. subscribeToProtips runs only from the resume
 * path and keeps at most one live protip-count subscription through its own field.
 */
package com.jallelio.myzap.prod.features.main;

import com.syvifen.dragon.core.api.Status;
import com.jallelio.myzap.data.repository.notification.NotificationRepository;
import com.jallelio.myzap.domain.features.protips.ProtipUseCases;
import com.jallelio.myzap.domain.features.user.Role;
import com.jallelio.myzap.domain.features.user.UserInfo;
import com.jallelio.myzap.domain.features.versioncheck.Version;
import com.jallelio.myzap.domain.features.versioncheck.VersionInfo;
import com.jallelio.myzap.domain.features.versioncheck.VersionInfoUseCase;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.RemoteConfig;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.split.android.client.SplitClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class MainPresenter extends MainContract.Presenter {

    public static final String TAG = "MainPresenter";
    public static final String COMPANY = "company";
    public static final String BRAND = "brand";
    public static final String FULL_NAME = "full_name";
    public static final String PERSONNEL_ID = "personnel_id";
    public static final String LAST_SURVEY_DATE = "last_survey_date";
    public static final String PLATFORM = "platform";
    public static final String INTERCOM_PUSH = "intercom_push";
    /**
     * Passed to retry, so a failed store request is not resubscribed and goes straight to the
     * error callback.
     */
    private static final int REGISTER_TOKEN_TRIES = 0;
    private Cache cache;
    private NotificationRepository mNotificationRepository;
    private ProtipUseCases protipUseCases;
    /**
     * Holds the live protip-count subscription so subscribeToProtips can tell whether one is
     * already running; the same object is also added to getDisposables.
     */
    private Disposable protipsTotalCountDisposable;
    private SplitClient splitClient;
    private RemoteConfig remoteConfig;
    private VersionInfoUseCase versionInfoUseCase;
    private String zapVersionParameterName;

    @Inject
    public MainPresenter(Cache cache,
            NotificationRepository notificationRepository,
            ProtipUseCases protipUseCases,
            SplitClient splitClient,
            RemoteConfig remoteConfig,
            VersionInfoUseCase versionInfoUseCase,
            @Named("zap_version_parameter_name") String zapVersionParameterName) {
        mNotificationRepository = notificationRepository;
        this.cache = cache;
        this.protipUseCases = protipUseCases;
        this.splitClient = splitClient;
        this.remoteConfig = remoteConfig;
        this.versionInfoUseCase = versionInfoUseCase;
        this.zapVersionParameterName = zapVersionParameterName;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public String getFcmToken() {
        return cache.getRegistrationId();
    }

    @Override
    public void saveToken(String fcmToken) {
        // Nothing is sent without a cached user. The registration id is stored only after a
        // successful response, so getFcmToken returns the last token the server accepted.
        if (cache.retrieveUserInfo() != null) {
            getDisposables().add(mNotificationRepository.storeToken(cache.getStoreTokenInfo(fcmToken))
                    .retry(REGISTER_TOKEN_TRIES)
                    .subscribe(tokenResponse -> {
                        if (tokenResponse.isSuccess()) {
                            cache.storeRegistrationId(fcmToken);
                            log("FCM registration token saved");
                        } else {
                            log(TAG + " - Response failure - FCM registration"
                                    + " token was not saved");
                        }
                    }, throwable -> log(TAG + " - throwable"
                            + " - FCM registration token was not saved")));
        }
    }

    @Override
    public boolean getNotificationSetting() {
        return cache.getNotificationSetting();
    }

    @Override
    public UserInfo getUserInfo() {
        return cache.retrieveUserInfo();
    }

    @Override
    public HashMap<String, String> getWootricProperties() {

        // All thirteen role keys start as "false", so the map always has every key whatever roles
        // the user holds.
        HashMap<String, String> userProperties = new HashMap<>();
        userProperties.put("content_manager", String.valueOf(false));
        userProperties.put("zapstore_admin", String.valueOf(false));
        userProperties.put("team_leader", String.valueOf(false));
        userProperties.put("team_member", String.valueOf(false));
        userProperties.put("change_user", String.valueOf(false));
        userProperties.put("business_manager", String.valueOf(false));
        userProperties.put("lead_manager", String.valueOf(false));
        userProperties.put("agent", String.valueOf(false));
        userProperties.put("pbz_admin", String.valueOf(false));
        userProperties.put("team_admin", String.valueOf(false));
        userProperties.put("course_instructor", String.valueOf(false));
        userProperties.put("admin", String.valueOf(false));
        userProperties.put("metro_service_admin", String.valueOf(false));

        // Role names are normalised by lowercasing and turning spaces into underscores, so "Team
        // Leader" becomes team_leader and flips to "true". Names outside the preset keys are
        // ignored rather than added.
        for (Role role: cache.getUserRoles().getPersonRoles()) {
            if (userProperties.containsKey(role.getRoleName().toLowerCase().replace(" ", "_"))) {
                userProperties.put(role.getRoleName().toLowerCase().replace(" ", "_"),
                        String.valueOf(true));
            }
        }
        // These lines expect a cached user, as retrieveUserInfo() is dereferenced without a check.
        userProperties.put(PERSONNEL_ID, cache.getPersonnelId());
        userProperties.put(FULL_NAME, cache.retrieveUserInfo().getFullName());
        if (cache.retrieveUserInfo().getRfgInfo() != null) {
            userProperties.put(BRAND, cache.retrieveUserInfo().getRfgInfo().getBrandName());
            userProperties.put(COMPANY, cache.retrieveUserInfo().getRfgInfo().getCompanyName());
        } else {
            // Without rfg info, both brand and company fall back to "N/A", so those keys are
            // always present.
            userProperties.put(BRAND, "N/A");
            userProperties.put(COMPANY, "N/A");
        }

        userProperties.put(PLATFORM, "mobile-Android");
        return userProperties;
    }

    @Override
    public Map<String, Object> getUserAttributes() {
        // Only agent and admin are tracked here, and the result collapses to a single "role"
        // entry. Roles Agent and Admin give "agent and admin", one of them gives its own name, and
        // neither gives an empty string.
        Boolean isAgent, isAdmin;
        String agent_admin = "";
        Map<String, Object> userProperties = new HashMap<>();
        userProperties.put("agent", false);
        userProperties.put("admin", false);
        for (Role role: cache.getUserRoles().getPersonRoles()) {
            if (userProperties.containsKey(role.getRoleName().toLowerCase().replace(" ", "_"))) {
                userProperties.put(role.getRoleName().toLowerCase().replace(" ", "_"), true);
            }
        }
        // The casts and unboxing never meet null, since both keys were preset to Boolean values
        // above.
        isAgent = (Boolean) userProperties.get("agent");
        isAdmin = (Boolean) userProperties.get("admin");
        if (isAgent && isAdmin) { agent_admin = "agent and admin";
        } else if (isAgent) { agent_admin = "agent";
        } else if (isAdmin) { agent_admin = "admin";
        }
        // A fresh map replaces the working one, so the per-role flags are not returned, only
        // "role".
        userProperties = new HashMap<>();
        userProperties.put("role", agent_admin);
        return userProperties;
    }

    @Override
    public void onViewResume() {
        // Each resume schedules one callback after the first one-second tick, as take(1) completes
        // the chain. It is delivered on the main thread because it touches the view.
        getDisposables().add(Flowable.interval(1, TimeUnit.SECONDS)
                .repeatUntil(() -> splitClient.isReady())
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ready -> {
                    // With a cached user the protip flag is forced off, so the check below then
                    // picks R.menu.navigation. The protips menu appears only when no user is
                    // cached and the flag was already true.
                    if (cache.retrieveUserInfo() != null) {
                        cache.setIsProtipEnabled(false);
                    }
                    if (getView() != null && cache.isProtipEnabled()) {
                        getView().initBottomBar(R.menu.navigation_protips);
                    } else if (getView() != null) {
                        getView().initBottomBar(R.menu.navigation);
                    }
                    // Runs after the menu is chosen and does nothing while the protip flag is
                    // false.
                    subscribeToProtips();
                }));
    }

    @Override
    public void checkVersion(Version zapVersion) {
        // The version settings are read from remote config on each call, under the injected
        // parameter name, and mapped to VersionInfo.
        VersionInfo versionInfo = remoteConfig.get(zapVersionParameterName, VersionInfo.class);

        getDisposables().add(versionInfoUseCase.loadVersionInfoDialog(zapVersion, versionInfo)
                .subscribe(versionInfoDialogResource -> {
                    // Only a SUCCESS resource with non-null data and an attached view shows the
                    // dialog; other statuses are dropped.
                    if (versionInfoDialogResource.getStatus() == Status.SUCCESS) {
                        if (versionInfoDialogResource.getData() != null && getView() != null) {
                            getView().showVersionDialog(versionInfoDialogResource.getData());
                        }
                    }
                }));
    }

    @Override
    public Map<String, Object> getAttributes() {
        UserInfo userInfo = cache.retrieveUserInfo();
        // Null when there is no user or no rfg info, which leaves the map empty; a company id of
        // 42 yields companyId mapped to the String "42".
        Integer companyId = (userInfo != null  && userInfo.getRfgInfo() != null)
                ? userInfo.getRfgInfo().getCompanyId() : null;

        Map<String, Object> attributes = new HashMap<>();
        if (companyId != null) {
            attributes.put("companyId", companyId.toString());
        }
        return attributes;
    }

    private void subscribeToProtips() {
        // Starts a new subscription only when protips are on and no earlier one is live, so
        // repeated resumes don't stack badge updates. Once the earlier one is disposed, a later
        // resume can subscribe again.
        if (cache.isProtipEnabled()
                && (protipsTotalCountDisposable == null || protipsTotalCountDisposable
                .isDisposed())) {
            protipsTotalCountDisposable = protipUseCases
                    .getTotalActiveProtipsCount(cache.getPersonnelId())
                    .subscribe(totalActiveCountResource -> {
                        if (getView() != null
                                && totalActiveCountResource.getStatus() == Status.SUCCESS
                                && totalActiveCountResource.getData() != null) {
                            getView().setProtipsBadge(totalActiveCountResource.getData().intValue());
                        }
                    }, throwable -> {
                        // On error the badge is reset to 0 rather than left at its last value.
                        log(throwable);
                        if (getView() != null) {
                            getView().setProtipsBadge(0);
                        }
                    });

            // Also registered in getDisposables, alongside the presenter's other subscriptions.
            getDisposables().add(protipsTotalCountDisposable);
        }
    }
}
