/*
 * Lists every brand and lets the user open the password reset page of one brand. A brand tap
 * reaches selectBrand and goes on to the presenter, which enables the reset button. A reset tap
 * asks the presenter for the page, and openResetPasswordPage opens it in a browser chooser or
 * shows a toast.
 */
package com.jallelio.myzap.prod.features.forgotpwd;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.Button;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.forgotpwd.model.Brand;
import com.jallelio.myzap.prod.features.forgotpwd.views.BrandListAdapter;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.UIUtils;

import java.util.Arrays;

/**
 * Lists the brands; once one is picked, the reset button opens that brand's password reset page
 * in a browser.
 */
public class ForgotPwdActivity extends BasePresenterActivity<ForgotPwdContract.Presenter>
        implements ForgotPwdContract.View, OnClickListener {

    private Button resetButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pwd);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        resetButton = findViewById(R.id.btn_reset_pwd);
        // Stays off until the presenter reports that a brand has been chosen.
        resetButton.setEnabled(false);
        resetButton.setOnClickListener(view -> getPresenter().resetPassword());

        RecyclerView brandList = findViewById(R.id.brand_list);
        brandList.setLayoutManager(new LinearLayoutManager(this));
        // Every Brand value is listed, in declaration order.
        brandList.setAdapter(new BrandListAdapter(this, Arrays.asList(Brand.values()), this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void selectBrand(Brand brand) {
        getPresenter().selectBrand(brand);
    }

    @Override
    public void enableResetPassword(boolean enabled) {
        resetButton.setEnabled(enabled);
    }

    @Override
    public void openResetPasswordPage(String url) {
        // Any failure to start the chooser, for example when no app can open the link, is logged
        // and shown as a toast instead of ending the activity.
        try {
            startActivity(IntentUtils.generateCustomChooserIntent(this, url));
        } catch (Exception e) {
            log(e);
            UIUtils.showCenterToast(this, getString(R.string.login_no_browser_error));
        }
    }

    @Override
    public void displayError(int id) {
        UIUtils.showCenterToast(this, id);
    }

    @Override
    protected void injectDependencies() {
        // Builds a presenter component with a new Presenter2Module on each call and injects this
        // activity.
        ZapApplication.get(this).getApplicationComponent().getPresenterComponent()
                .presenterModule(new Presenter2Module()).build().inject(this);
    }
}
