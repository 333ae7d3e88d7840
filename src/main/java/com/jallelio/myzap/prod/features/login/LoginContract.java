/*
 * Pairs the login screen with its presenter: the Presenter takes login requests from the screen,
 * and the View exposes the calls the presenter makes back for progress, the splash screen, the
 * fingerprint prompt, the username and success.
 */
package com.jallelio.myzap.prod.features.login;

import android.support.annotation.NonNull;

import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

public interface LoginContract {
  interface View extends MvpView {

    void displayProgress();

    void showSuccess();

    void hideProgress();

    void showSplashScreen();

    void hideSplashScreen();

    void displayFingerPrintDialog();

    void showUsername(@NonNull String username);
  }

  /**
   * Its abstract methods have no access modifier, so they are package-private and can only be
   * called from within the login package.
   */
  abstract class Presenter extends BasePresenter<View> {
    abstract void initView();

    abstract void login(String userName, String password, boolean fingerPrintOn);

    abstract void autologin(String userName, String passWord, boolean fingerPrintOn);

    abstract void loginWithCachedCredentials(String userName, String passWord, boolean fingerPrintOn);
  }
}
