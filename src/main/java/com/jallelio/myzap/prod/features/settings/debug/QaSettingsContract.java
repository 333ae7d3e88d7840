/*
 * Declares the MVP contract for the QA settings screen: a view with no methods of its own beyond
 * MvpView, and a presenter that reads and writes three boolean QA options, each with a getter and
 * a setter-style method.
 */
package com.jallelio.myzap.prod.features.settings.debug;

import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

public interface QaSettingsContract {

    interface View extends MvpView {
    }

    abstract class Presenter<V extends View> extends BasePresenter<V> {

        public abstract boolean getQaZapScoreSettings();

        public abstract void setQaZapScoreSettings(boolean showQaZapScore);

        public abstract boolean getSocialShareSettings();

        public abstract void setSocialShareSettings(boolean showShareSetting);

        public abstract boolean getJwtRefreshFailSettings();

        public abstract void onJwtRefreshFailValueChange(boolean enabled);
    }
}
