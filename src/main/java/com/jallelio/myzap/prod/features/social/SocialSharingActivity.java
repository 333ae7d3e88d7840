/*
 * Runs the social-sharing flow for one listing. onCreate reads the listing identifiers and UTM
 * values from the launch extras, then asks the injected presenter for the user's social-media
 * status. The presenter answers through showNextFragment, which hides the progress bar, shows
 * either a web-view fragment (given a login URL) or a preview fragment in the content container,
 * and sets a matching action-bar title. displayError shows a toast and closes the screen. Fields
 * filled in onCreate are read later by showPreviewFragment and setTitle.
 */
package com.jallelio.myzap.prod.features.social;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ProgressBar;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.social.preview.SocialPreviewFragment;
import com.jallelio.myzap.prod.features.social.webView.SocialWebViewFragment;
import com.jallelio.myzap.prod.utils.UIUtils;

public class SocialSharingActivity
		extends BasePresenterActivity<SocialSharingContract.Presenter> implements SocialSharingContract.View {
	private String mUtmContent;
	private String mUtmCampaign;

	/**
	 * The socialType argument is stored under SOCIAL_TYPE_KEY. UTM content and campaign are always
	 * the fixed values written here, not parameters.
	 */
	public static final Intent getIntent(Context context,
			int socialType, String mlsSource, String mlsNumber, String shareEventKey) {
		Intent intent = new Intent(context, SocialSharingActivity.class);
		intent.putExtra(SOCIAL_TYPE_KEY, socialType);
		intent.putExtra(MLS_SOURCE_KEY, mlsSource);
		intent.putExtra(MLS_NUMBER_KEY, mlsNumber);
		intent.putExtra(SHARE_EVENT_KEY, shareEventKey);
		intent.putExtra(UTM_CONTENT, "share_listing");
		intent.putExtra(UTM_CAMPAIGN, "just_listed");
		return intent;
	}

	/**
	 * These keys are shared by getIntent and onCreate, so renaming one side breaks the hand-off of
	 * extras.
	 */
	public static final String SOCIAL_TYPE_KEY = "social_type";
	public static final String MLS_SOURCE_KEY = "mls_source";
	public static final String MLS_NUMBER_KEY = "mls_number";
	public static final String UTM_CONTENT = "utm_content";
	public static final String UTM_CAMPAIGN = "utm_campaign";
	public static final String SHARE_EVENT_KEY = "share_event_key";


	private ProgressBar progressBar;


	private String mlsNumber;
	private String mlsSource;

	@Override
	protected void injectDependencies() {
		// A presenter component is built with a new Presenter2Module and injected into this
		// activity. This fills the presenter that initLayout calls.
		ZapApplication.get(this).getApplicationComponent().getPresenterComponent()
				.presenterModule(new Presenter2Module()).build().inject(this);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facebook_preview);

		// Without extras, mlsNumber, mlsSource and both UTM fields stay null, and socialMediaType
		// keeps its default of 0.
		if (getIntent().getExtras() != null) {
			mlsNumber = getIntent().getExtras().getString(MLS_NUMBER_KEY);
			mlsSource = getIntent().getExtras().getString(MLS_SOURCE_KEY);
			socialMediaType = 1;
			mUtmContent = getIntent().getExtras().getString(UTM_CONTENT);
			mUtmCampaign = getIntent().getExtras().getString(UTM_CAMPAIGN);
		}

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		// This must run after setContentView, because initLayout looks up the progress bar in that
		// layout.
		initLayout();
	}

	/**
	 * socialMediaType chooses both the presenter branch and the titles, and only 0 and 1 have
	 * their own cases.
	 */
	private int socialMediaType;

	private void initLayout() {
		progressBar = findViewById(R.id.progressBar);
		// The answer comes back through showNextFragment or displayError.
		getPresenter().getSocialMediaInfo(socialMediaType);
	}

	@Override
	public void showNextFragment(String urlToWeb) {
		progressBar.setVisibility(View.GONE);
		//A login URL means the user has to sign in through the web view first
		if (urlToWeb != null) {
			showWebViewFragment(urlToWeb);
			setTitle(true);
		} else {
			showPreviewFragment();
			setTitle(false);
		}

	}

	/**
	 * For example, web view with type 0 falls to the default and gets login_with_facebook, while
	 * preview with type 1 gets title_activity_linkedin_share. Any other type gets
	 * login_with_facebook either way.
	 */
	private void setTitle(boolean isFromWebView) {
		int title;

		if (isFromWebView) {
			switch (socialMediaType) {
				case 1:
					title = R.string.login_with_linkedin;
					break;
				default:
					title = R.string.login_with_facebook;
					break;
			}
		} else {
			switch (socialMediaType) {
				case 0:
					title = R.string.title_activity_fb_share;
					break;
				case 1:
					title = R.string.title_activity_linkedin_share;
					break;
				default:
					title = R.string.login_with_facebook;
			}

		}

		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(title);
		}
	}

	public void showPreviewFragment() {
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		// replace drops whatever fragment is already in R.id.content, so only one of preview or
		// web view is shown at a time.
		fragmentTransaction
				.replace(R.id.content, SocialPreviewFragment.getInstance(socialMediaType, mlsSource, mlsNumber, mUtmContent, mUtmCampaign),
						SocialPreviewFragment.class.getSimpleName());
		fragmentTransaction.commit();
	}

	public void showWebViewFragment(String urlToWeb) {
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction
				.replace(R.id.content, SocialWebViewFragment.getInstance(urlToWeb),
						SocialWebViewFragment.class.getSimpleName());
		fragmentTransaction.commit();
	}

	@Override
	public void displayError(int errorMessage) {
		UIUtils.showCenterToast(this, errorMessage);
		// finish closes the screen after the toast, so any reported error ends the flow.
		finish();
	}

}
