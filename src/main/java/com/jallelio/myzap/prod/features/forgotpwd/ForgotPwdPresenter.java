/*
 * Keeps the selected brand in one field and derives from it both the button state and the reset
 * URL.
 */
package com.jallelio.myzap.prod.features.forgotpwd;

import com.jallelio.myzap.prod.features.forgotpwd.model.Brand;

import javax.inject.Inject;

/**
 * Remembers the chosen brand; resetting opens its reset page, and does nothing before a brand is
 * chosen.
 */
public class ForgotPwdPresenter extends ForgotPwdContract.Presenter {

    private Brand selectedBrand;

    @Inject
    public ForgotPwdPresenter() {
    }

    @Override
    void selectBrand(Brand brand) {
        selectedBrand = brand;
        if (getView() != null) {
            // A null brand disables the button. The choice is stored even when no view is
            // attached.
            getView().enableResetPassword(brand != null);
        }
    }

    @Override
    void resetPassword() {
        if (selectedBrand != null && getView() != null) {
            // Surrounding whitespace is trimmed from the URL before it is handed to the view.
            getView().openResetPasswordPage(selectedBrand.getUrl().trim());
        }
    }
}
