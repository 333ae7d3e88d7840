/*
 * Screen for removing a contact: the user must choose a reason from a radio group and may add a
 * comment, then taps the remove menu item. onCreate reads the contact id from the intent and
 * builds the toolbar and the form. onCreateOptionsMenu stores the remove item, which the presenter
 * later disables while a request runs and enables again on failure. On success the screen returns
 * RESULT_OK and closes.
 */
package com.jallelio.myzap.prod.features.remove;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tooltip.Tooltip;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.components.PrivateNotes;
import com.jallelio.myzap.prod.utils.UIUtils;

public class RemoveContactActivity extends BasePresenterActivity<RemoveContactContract.Presenter> implements RemoveContactContract.View {

    public static String TAG = "RemoveContactActivity";
    public static final String ARG_CLIENT_AGENT_ID = "clientAgentId";
    /**
     * Character limit passed to the comment box.
     */
    public static final int MAX_COUNT = 500;

    /**
     * Reason codes 0 to 4, sent to the presenter as a decimal string.
     */
    public static final int CONTACT_UNAVAILABLE        = 0;
    public static final int CONTACT_NOT_IN_MARKET      = 1;
    public static final int CONTACT_CLOSE_ACCOUNT      = 2;
    public static final int CONTACT_NOT_VALID          = 3;
    public static final int OTHER                      = 4;

	private MenuItem remove;

    private PrivateNotes mNotes;
    private RadioGroup mRadioGroupReasons;
    private TextView mLearnWhy;
    private Tooltip followUpTooltip;

    private String clientAgentId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_contact);
        if(getIntent() != null) {
            // The default of -1 means a missing extra becomes the string "-1", not null.
            clientAgentId = Integer.toString(getIntent().getIntExtra(ARG_CLIENT_AGENT_ID, -1));
        }

        // Integer.toString never returns null, so this only happens when there is no intent;
        // finish() does not return, so the init calls below still run.
        if(clientAgentId == null) {
            UIUtils.showCenterToast(getApplicationContext(), R.string.err_try_again);
            finish();
        }

        initToolbar();
        initLayout();
    }

    private void initLayout() {
        // Comments
        mNotes = findViewById(R.id.comments);
        mNotes.setMaxCount(MAX_COUNT);
        mNotes.hideSaveNoteButton();
        mNotes.setTitle(getString(R.string.remove_contact_additional_comment));
        mNotes.setHint(getString(R.string.remove_contact_explain_reason));

        // Reasons
        mRadioGroupReasons = findViewById(R.id.radioGroup);
        mLearnWhy = findViewById(R.id.learn_why);
        // Tapping "learn why" toggles the tooltip.
        mLearnWhy.setOnClickListener(view -> showToolTip());
    }

    private void showToolTip() {
        // A second tap while the tooltip is showing dismisses it instead of stacking a new one.
        if (followUpTooltip != null && followUpTooltip.isShowing()) {
            followUpTooltip.dismiss();
        } else {
            followUpTooltip = new Tooltip.Builder(getWindow().<View>findViewById(R.id.learn_why))
                    .setGravity(Gravity.TOP)
                    .setDismissOnClick(true)
                    .setCornerRadius(50f)
                    .setPadding(50f)
                    .setTextColor(Color.BLACK)
                    .setBackgroundColor(getResources().getColor(R.color.grey30))
                    .setText(getResources().getString(R.string.remove_contact_learn_why_tooltip))
                    .show();
        }
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_remove_contact, menu);
		// Kept for disableRemoveMenu and enableRemoveMenu, which need the menu to have been
		// created first.
		remove = menu.findItem(R.id.remove);
		return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
	        // The up arrow acts like the back button.
	        case android.R.id.home:
	            onBackPressed();
	            return true;
            case R.id.remove:
	            remove();
                return true;
    		default:
    			return super.onOptionsItemSelected(item);
        }
    }

	private void remove() {
    	// The request is sent only if the id is set and a reason is checked.
    	if(isValid()) {
    		// The reason code as a string, e.g. OTHER gives "4".
    		String index = Integer.toString(getIndex());
    		String comment = mNotes.getText();
		    getPresenter().removeContact(clientAgentId, index, comment);
	    }
    }

    public int getIndex() {
        int checkedRadioButton = mRadioGroupReasons.getCheckedRadioButtonId();
        // The checked button's child position maps to a code by subtracting one: position 1 gives
        // CONTACT_UNAVAILABLE (0) and position 5 gives OTHER (4); any other position also gives
        // OTHER.
        int index = mRadioGroupReasons.indexOfChild(findViewById(checkedRadioButton));
        switch (index) {
            case CONTACT_UNAVAILABLE + 1:
                return CONTACT_UNAVAILABLE;
            case CONTACT_NOT_IN_MARKET + 1:
                return CONTACT_NOT_IN_MARKET;
            case CONTACT_CLOSE_ACCOUNT + 1:
                return CONTACT_CLOSE_ACCOUNT;
            case CONTACT_NOT_VALID + 1:
                return CONTACT_NOT_VALID;
            case OTHER + 1:
                return OTHER;
            default:
                return OTHER;
        }
    }

	private void initToolbar() {
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

    @Override
    protected void injectDependencies() {
        // Fills the fields of this activity through the application's presenter subcomponent.
        ZapApplication.get(this)
                .getApplicationComponent()
                .getPresenterComponent()
                .build()
                .inject(this);
    }

	@Override
	public void displaySuccess() {
		UIUtils.showCenterToast(getApplicationContext(), R.string.remove_contact_success);
		// Tells the caller the removal succeeded before the screen closes.
		setResult(RESULT_OK);
		finish();
	}

	public boolean isValid() {
		// Fails without a message to the user; it is only logged.
		if (TextUtils.isEmpty(clientAgentId)) {
			Log.d(TAG, "ClientAgentId is null");
			return false;
		}
		// A checked id of -1 means no reason is selected.
		if (mRadioGroupReasons.getCheckedRadioButtonId() == -1) {
			UIUtils.showCenterToast(getApplicationContext(), R.string.remove_contact_error_no_reason);
			return false;
		}
		return true;
	}

	@Override
	public void disableRemoveMenu() {
		remove.setEnabled(false);
	}

	@Override
	public void enableRemoveMenu() {
		remove.setEnabled(true);
	}

	@Override
	public void displayError(int messageRes) {
		UIUtils.showCenterToast(this, messageRes);
	}
}
