/*
 * Splits the forgot-password screen into a view that toggles the reset button and opens a URL, and
 * a presenter that tracks the chosen brand.
 */
package com.jallelio.myzap.prod.features.forgotpwd;

import com.jallelio.myzap.prod.features.forgotpwd.model.Brand;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

/**
 * The user picks the brand the account belongs to and is sent to that brand's password reset
 * page.
 */
public interface ForgotPwdContract {

    interface View extends MvpView {
        void enableResetPassword(boolean enabled);

        void openResetPasswordPage(String url);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Package-private, so only code in this package can call it.
         */
        abstract void selectBrand(Brand brand);

        abstract void resetPassword();
    }
}
