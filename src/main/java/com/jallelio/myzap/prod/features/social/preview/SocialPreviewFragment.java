/*
 * Hosts the share preview. The arguments carry the network type, the listing keys and the utm
 * values. Once the view exists, the fragment asks the presenter for a preview. The post menu item
 * sends the current message text back through the presenter. Results come back through the View
 * callbacks, which fill the message box and preview card, toggle the spinner and the post button,
 * and finish the activity with RESULT_OK on success. The disclaimer choice is stored in the
 * application preferences under the same key that is used as the analytics event name.
 */
package com.jallelio.myzap.prod.features.social.preview;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.jallelio.myzap.data.model.social.facebook.FacebookPost;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterFragment;
import com.jallelio.myzap.prod.components.FacebookPreviewView;
import com.jallelio.myzap.prod.components.LinkedInVisibilityView;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.social.preview.linkedin.LinkedInPostUiModel;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.DialogUtil;
import com.jallelio.myzap.prod.utils.UIUtils;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Shows the post a listing share will make, lets the user edit its message (and the LinkedIn
 * visibility) and submits it. Before the first Facebook post a disclaimer is shown until the user
 * asks not to see it again.
 */
public class SocialPreviewFragment extends BasePresenterFragment<SocialPreviewContract.Presenter>
        implements SocialPreviewContract.View {

    /**
     * Bundle keys written by getInstance and read back in onCreate.
     */
    private static final String SOCIAL_TYPE = "social_type";
    private static final String MLS_SOURCE = "mls_source";
    private static final String MLS_NUMBER = "mls_number";
    private static final String UTM_CONTENT = "utm_content";
    private static final String UTM_CAMPAIGN = "utm_campaign";

    @Inject
    @Named("ApplicationPrefs")
    SharedPreferences prefs;

    /**
     * Copied from the arguments in onCreate. Without arguments they stay 0 and null, which gives a
     * Facebook preview with null listing keys.
     */
    private int socialType;
    private String mlsSource;
    private String mlsNumber;
    private String utmContent;
    private String utmCampaign;

    private ProgressBar progressBar;
    private EditText messageText;
    private FacebookPreviewView previewView;
    private LinkedInVisibilityView visibilityView;
    /**
     * Set only when the options menu is created, which can happen after the first showProgress
     * call; that is why showProgress checks it for null.
     */
    private MenuItem postMenuItem;

    /**
     * The values go into the arguments bundle so they survive the system recreating the fragment.
     */
    public static SocialPreviewFragment getInstance(int socialType, String mlsSource, String mlsNumber,
                                                    String utmContent, String utmCampaign) {
        SocialPreviewFragment fragment = new SocialPreviewFragment();
        Bundle args = new Bundle();
        args.putInt(SOCIAL_TYPE, socialType);
        args.putString(MLS_SOURCE, mlsSource);
        args.putString(MLS_NUMBER, mlsNumber);
        args.putString(UTM_CONTENT, utmContent);
        args.putString(UTM_CAMPAIGN, utmCampaign);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ZapApplication.get(getActivity()).getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            socialType = getArguments().getInt(SOCIAL_TYPE);
            mlsSource = getArguments().getString(MLS_SOURCE);
            mlsNumber = getArguments().getString(MLS_NUMBER);
            utmContent = getArguments().getString(UTM_CONTENT);
            utmCampaign = getArguments().getString(UTM_CAMPAIGN);
        }
        // Without this, onCreateOptionsMenu is never called and there is no post item.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_social_preview, container, false);
        progressBar = root.findViewById(R.id.progressBar);
        messageText = root.findViewById(R.id.social_preview_message);
        previewView = root.findViewById(R.id.social_preview_card);
        visibilityView = root.findViewById(R.id.linkedin_visibility_view);
        // The visibility picker applies only to LinkedIn, which is type 1.
        visibilityView.setVisibility(socialType == 1 ? View.VISIBLE : View.GONE);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here and not in onCreate so that messageText and previewView already
        // exist when the presenter's callbacks arrive.
        getPresenter().loadPreview(socialType, mlsSource, mlsNumber);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_social_preview, menu);
        // Kept so that showProgress can disable posting while a request is running.
        postMenuItem = menu.findItem(R.id.social_preview_post);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up closes the hosting activity directly, without setting a result.
            case android.R.id.home:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                return true;
            case R.id.social_preview_post:
                // LinkedIn posts at once with the chosen visibility. Facebook posts at once only
                // after the disclaimer flag has been stored as true; otherwise the dialog comes
                // first and posts on confirmation. The message sent is whatever the box holds,
                // user edits included.
                if (socialType == 1) {
                    getPresenter().shareOnLinkedIn(mlsSource, mlsNumber, messageText.getText().toString(),
                            visibilityView.getLinkedInVisibility(), utmContent, utmCampaign);
                } else if (prefs.getBoolean(Analytics.Events.FACEBOOK_DISCLAIMER, false)) {
                    shareOnFacebook();
                } else {
                    showFacebookDisclaimer();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads the message at the moment of the call, so text edited while the disclaimer was open is
     * included.
     */
    private void shareOnFacebook() {
        getPresenter().shareOnFacebook(mlsSource, mlsNumber, messageText.getText().toString());
    }

    /**
     * Continuing shares the post; the checkbox keeps the disclaimer from showing again.
     */
    private void showFacebookDisclaimer() {
        // The dialog needs an activity. When the fragment is detached, nothing is shown and
        // nothing is posted.
        if (getActivity() == null) {
            return;
        }
        DialogUtil.showFacebookDisclaimerDialog(getActivity())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    CheckBox checkBox = ((AlertDialog) dialog).findViewById(R.id.fb_disclaimer_checkbox);
                    // A checkbox missing from the dialog layout counts as unchecked.
                    boolean dontShowAgain = checkBox != null && checkBox.isChecked();
                    // Appending the boolean makes the label end in "true" or "false", which
                    // records the choice made.
                    getAnalytics().logEventWithLabel(Analytics.Events.FACEBOOK_DISCLAIMER,
                            Analytics.Label.DISMISS_FACEBOOK_DISCLAIMER + dontShowAgain);
                    // Only a checked box is stored. An unchecked one leaves the flag false, so the
                    // dialog shows again on the next Facebook post; either way, OK still posts.
                    if (dontShowAgain) {
                        prefs.edit().putBoolean(Analytics.Events.FACEBOOK_DISCLAIMER, true).apply();
                    }
                    shareOnFacebook();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void showFacebookPreview(FacebookPost post) {
        // Prefills the editable message with the server's text, and the card shows the same post.
        messageText.setText(post.getMessage());
        previewView.setFacebookPost(post);
    }

    @Override
    public void showLinkedInPreview(LinkedInPostUiModel post) {
        messageText.setText(post.getMessage());
        previewView.setLinkedInPost(post);
    }

    @Override
    public void showProgress(boolean show) {
        // The post item is disabled while a load or share is running, so it can't be tapped again
        // until the result arrives.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (postMenuItem != null) {
            postMenuItem.setEnabled(!show);
        }
    }

    @Override
    public void displayShareSuccess(@StringRes int messageResId) {
        UIUtils.showCenterToast(getActivity(), messageResId);
        if (getActivity() != null) {
            // RESULT_OK reaches whichever activity started this one for a result.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void displayError(int msgResId) {
        // Errors only show a toast and leave the screen open, so the user can post again with the
        // same message.
        UIUtils.showCenterToast(getActivity(), msgResId);
    }
}
