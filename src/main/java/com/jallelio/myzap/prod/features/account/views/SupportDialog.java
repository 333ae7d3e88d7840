package com.jallelio.myzap.prod.features.account.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.SystemUtil;

/**
 * Support choices of the account screen: call the support line or write to support. The e-mail
 * carries the same system overview as the feedback e-mail.
 */
public class SupportDialog extends Dialog {

    private final Activity mActivity;

    public SupportDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_support);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        findViewById(R.id.support_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startCallActivity(mActivity, mActivity.getString(R.string.account_support_phone));
                dismiss();
            }
        });

        findViewById(R.id.support_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startEmailActivity(mActivity,
                        R.string.account_support_address,
                        R.string.account_support_subject,
                        SystemUtil.getSystemOverview(mActivity),
                        R.string.account_support_title);
                dismiss();
            }
        });

        findViewById(R.id.support_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
