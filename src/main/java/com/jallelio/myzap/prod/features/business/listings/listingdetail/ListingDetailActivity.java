/*
 * Shows one listing's photo and address card and, when allowed, a share menu that opens a bottom
 * sheet of sharing actions. onCreate either shows a listing passed in the intent at once, or shows
 * an empty placeholder and asks the presenter to load it; the presenter then calls back
 * displayHeaderHouseImage, displayAddressMlsView and setShareMenu. The share item's visibility is
 * worked out again whenever mListing or mSharingDisabled change, because both setters call
 * invalidateOptionsMenu, which makes Android run onPrepareOptionsMenu again.
 */
package com.jallelio.myzap.prod.features.business.listings.listingdetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.components.AddressMlsCardView;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.business.listings.ListingsUiModel;
import com.jallelio.myzap.prod.features.social.SocialSharingActivity;
import com.jallelio.myzap.prod.features.social.SocialSharingBottomSheetDialog;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.PicassoUtil;
import com.jallelio.myzap.prod.utils.RemoteConfig;
import com.jallelio.myzap.prod.utils.UIUtils;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Shows one listing and offers to share it. Opened from the listings tab with the whole listing
 * (solo_listing), or from the just-listed push with only solo_listing_mls_source and
 * solo_listing_mls_number, in which case the listing is loaded.
 */
public class ListingDetailActivity extends BasePresenterActivity<ListingDetailContract.Presenter>
        implements ListingDetailContract.View {

    public static final String MLS_SOURCE_KEY = "solo_listing_mls_source";
    public static final String MLS_NUMBER_KEY = "solo_listing_mls_number";
    public static final String SHARE_EVENT_KEY = "share_event_key";

    /**
     * QA settings store; onCreate writes the pushed MLS source and number into it under the same
     * keys as the intent extras.
     */
    @Inject
    @Named("QaSettingsPrefs")
    SharedPreferences prefs;

    @Inject
    RemoteConfig remoteConfig;

    private ImageView mHeaderImage;
    private AddressMlsCardView mAddressMlsView;
    private ProgressBar mProgressBar;

    /**
     * The listing the share actions use; it is null until one is shown, which keeps the share item
     * hidden.
     */
    private ListingsUiModel mListing;
    /**
     * Set by disableAllButtons and never cleared in this class, so sharing stays off for the life
     * of the screen.
     */
    private boolean mSharingDisabled;
    /**
     * Optional analytics event passed in by the opener; may be null.
     */
    private String mShareEventKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listing_detail);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mHeaderImage = findViewById(R.id.listing_detail_image);
        mAddressMlsView = findViewById(R.id.listing_detail_address_mls);
        mProgressBar = findViewById(R.id.progressBar);

        mShareEventKey = getIntent().getStringExtra(SHARE_EVENT_KEY);

        // Called before any listing is shown, so a proxy user's sharing is already turned off by
        // the time setShareMenu first makes the item eligible.
        getPresenter().viewCreated();

        // A listing in the intent means no network load is needed; displayListing also sets up the
        // share menu.
        ListingsUiModel listing = IntentUtils.getSoloListingIntent(getIntent());
        if (listing != null) {
            displayListing(listing);
        } else {
            String mlsSource = getIntent().getStringExtra(MLS_SOURCE_KEY);
            String mlsNumber = getIntent().getStringExtra(MLS_NUMBER_KEY);
            // Kept in the QA settings like a listing opened from the listings tab.
            prefs.edit().putString(MLS_SOURCE_KEY, mlsSource).putString(MLS_NUMBER_KEY, mlsNumber).apply();
            // This model has no image link, so the header falls back to the photos-coming-soon
            // drawable until loadListingDetail calls back.
            ListingsUiModel empty = getPresenter().getEmptyListingUiModel();
            displayHeaderHouseImage(empty);
            displayAddressMlsView(empty);
            getPresenter().loadListingDetail(mlsSource, mlsNumber);
        }
    }

    private void displayListing(ListingsUiModel listing) {
        displayHeaderHouseImage(listing);
        displayAddressMlsView(listing);
        setShareMenu(listing);
    }

    /**
     * The list that opened this screen names its view event.
     */
    @Override
    protected String getScreenViewEventName() {
        // Returns null when the opener set no such extra.
        return getIntent().getStringExtra("screen_view_event_name");
    }

    @Override
    protected void injectDependencies() {
        ZapApplication.get(this).getApplicationComponent().getPresenterComponent()
                .presenterModule(new Presenter2Module()).build().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_listing_detail, menu);
        return true;
    }

    /**
     * Sharing is offered once a listing is shown, the just-listed flag is on and the user is not
     * a proxy.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem share = menu.findItem(R.id.share_listing);
        // All three conditions must hold. For example, with a listing shown and a non-proxy user,
        // a false from getBooleanOverride for JUST_LISTED_ENABLED still keeps the item hidden.
        share.setVisible(mListing != null && !mSharingDisabled
                && remoteConfig.getBooleanOverride(RemoteConfig.JUST_LISTED_ENABLED));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow acts like the back button instead of navigating to a parent screen.
                onBackPressed();
                return true;
            case R.id.share_listing:
                showShareDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void showShareDialog() {
        // Copied to a final local so the click handlers act on the listing shown when the sheet
        // opened, even if mListing changes afterwards.
        final ListingsUiModel listing = mListing;
        new SocialSharingBottomSheetDialog(this,
                v -> {
                    // Falls back to the Facebook share event when the opener gave no event key;
                    // the same key, possibly null, is passed on to SocialSharingActivity.
                    logEvent(mShareEventKey != null ? mShareEventKey : Analytics.Events.ACTION_SHARE_LISTING_FACEBOOK);
                    startActivity(SocialSharingActivity.getIntent(this, 0, listing.getMlsSource(),
                            listing.getMlsNumber(), mShareEventKey));
                },
                v -> {
                    logEvent(Analytics.Events.ACTION_SHARE_LISTING_LINKED_IN);
                    startActivity(SocialSharingActivity.getIntent(this, 1, listing.getMlsSource(),
                            listing.getMlsNumber(), mShareEventKey));
                },
                v -> {
                    logEvent(Analytics.Events.ACTION_SHARE_LISTING_COPY_URL);
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // getSystemService may return null; then nothing is copied and no toast is
                    // shown.
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(ClipData.newPlainText("Listing URL", listing.getCopyURL()));
                        UIUtils.showShortCenterToast(this, R.string.listing_detail_url_copied, true);
                    }
                },
                v -> {
                }).show();
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void displayHeaderHouseImage(ListingsUiModel listingsUiModel) {
        // A null link shows a bundled placeholder instead of asking Picasso to load nothing.
        if (listingsUiModel.getPropertyImageLink() != null) {
            PicassoUtil.loadHomeImage(this, listingsUiModel.getPropertyImageLink(), mHeaderImage);
        } else {
            mHeaderImage.setImageResource(R.drawable.ic_photos_coming_soon_white);
        }
    }

    @Override
    public void displayAddressMlsView(ListingsUiModel listingsUiModel) {
        mAddressMlsView.setValue(listingsUiModel);
    }

    @Override
    public void setShareMenu(ListingsUiModel listingsUiModel) {
        // Stores the listing and rebuilds the menu so onPrepareOptionsMenu can show the share
        // item.
        mListing = listingsUiModel;
        invalidateOptionsMenu();
    }

    @Override
    public void disableAllButtons() {
        // Turns sharing off and rebuilds the menu, so the item hides even if it is already
        // visible.
        mSharingDisabled = true;
        invalidateOptionsMenu();
    }

    @Override
    public void displayError(int errorMessage) {
        // errorMessage is a string resource id.
        UIUtils.showCenterToast(this, errorMessage);
    }
}
