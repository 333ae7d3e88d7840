/*
 * Defines the two sides of the main screen's MVP pairing. The abstract Presenter, bound to this
 * View through BasePresenter, exposes user, notification-token, analytics-attribute and
 * version-check operations. The View receives badge counts, a version dialog and the bottom-bar
 * menu that the presenter chooses.
 */
package com.jallelio.myzap.prod.features.main;

import android.support.annotation.MenuRes;

import com.jallelio.myzap.domain.features.user.UserInfo;
import com.jallelio.myzap.domain.features.versioncheck.DialogInfo;
import com.jallelio.myzap.domain.features.versioncheck.Version;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import java.util.HashMap;
import java.util.Map;

public interface MainContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract UserInfo getUserInfo();
        public abstract boolean getNotificationSetting();
        public abstract void saveToken(String fcmToken);
        public abstract String getFcmToken();
        public abstract HashMap<String, String> getWootricProperties();
        public abstract Map<String, Object> getUserAttributes();
        public abstract void onViewResume();
        public abstract void checkVersion(Version zapVersion);
        public abstract Map<String, Object> getAttributes();
    }

    interface View extends MvpView {
        void showUnreadNotificationsCount(int unreadCount);
        void setProtipsBadge(int count);
        void showVersionDialog(DialogInfo versionDialogInfo);
        /**
         * Takes a menu resource id; the presenter decides which menu to pass.
         */
        void initBottomBar(@MenuRes int menuRes);
    }
}
