/*
 * Runs the app's main screen: a bottom navigation bar swaps tab fragments into the content
 * container, and the toolbar offers a filter item, local and global search and a notification
 * badge. As the MainContract view, it builds the bottom bar, shows badge counts and a version
 * dialog when asked. Two injected RxBus instances carry unread counts, search hints, filter ids
 * and typed queries between this screen and its fragments. The selected menu id in
 * mClickedBottomTab is the shared state: it names the fragment tag, picks the search hint and
 * toolbar icons, and is saved and restored. onStart subscribes the buses, the token receiver and
 * EventBus; onStop releases the receiver and EventBus.
 */
package com.jallelio.myzap.prod;

import android.app.Activity;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;
import com.wootric.androidsdk.Wootric;
import com.wootric.androidsdk.network.WootricEvent;
import com.jallelio.myzap.data.model.notification.PushNotification;
import com.jallelio.myzap.domain.features.user.UserInfo;
import com.jallelio.myzap.domain.features.versioncheck.DialogInfo;
import com.jallelio.myzap.domain.features.versioncheck.Version;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.di.modules.SplitModule;
import com.jallelio.myzap.prod.features.account.AccountFragment;
import com.jallelio.myzap.prod.features.business.BusinessFragment;
import com.jallelio.myzap.prod.features.contact.list.ContactListFragment;
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment;
import com.jallelio.myzap.prod.features.filter.FilterSetupEvent;
import com.jallelio.myzap.prod.features.filter.FilterUpdateEvent;
import com.jallelio.myzap.prod.features.main.MainContract;
import com.jallelio.myzap.prod.features.protip.list.ProtipListFragment;
import com.jallelio.myzap.prod.service.Constants;
import com.jallelio.myzap.prod.service.RegistrationIntentService;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.DialogUtil;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.RateAppUtil;
import com.jallelio.myzap.prod.utils.RemoteConfig;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.SystemUtil;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import com.jallelio.myzap.prod.utils.rx.events.NotificationRefreshEvent;
import com.jallelio.myzap.prod.utils.rx.events.SearchEvent;
import com.jallelio.myzap.prod.utils.rx.events.SearchHintChangeEvent;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;
import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.split.android.client.SplitClient;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import timber.log.Timber;

/**
 * Acts as its own bottom-bar listener, so selections made in code by initBottomBar follow the same
 * path as taps.
 */
public class MainActivity extends BasePresenterActivity<MainContract.Presenter> implements
        MainContract.View,
        BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Name of the private preferences file that holds the first-launch flag read by
     * showBetaTestingDialog.
     */
    private static final String BETA_PREF = "beta_preferences";

    /**
     * Tab positions as sent in the SHOW_TAB extra; getMenuIdByTabPosition turns them into menu
     * ids, and their meaning shifts when protips are disabled.
     */
    public static final int TAB_DASHBOARD = 0;
    public static final int TAB_PROTIPS = 1;
    public static final int TAB_CONTACTS_LIST = 2;
    public static final int TAB_BUSINESS = 3;
    public static final int TAB_ACCOUNT = 4;

    /**
     * Boolean extra; when true, initBottomBar selects the business tab and the business fragment
     * is created with its listings tab open.
     */
    public static final String LISTING_DEEP_LINK = "listingDeepLink";
    public static final String INTERCOM_PUSH = "intercom_push";
    /**
     * The intent extra under this key holds a tab position, but the saved-state bundle stores a
     * menu id under the same key.
     */
    public static final String SHOW_TAB = "show_tab";
    public static final String TAG = "MainActivity";
    /**
     * Request code for the filter screen; onActivityResult handles a result only when it carries
     * this code.
     */
    private static final int REQ_CODE_FILTER = 111;
    /**
     * Shortest non-empty query the local search forwards while typing; shorter text passes only
     * when submitted.
     */
    private static final int MIN_CHARS = 3;
    private static final long DEFAULT_UNIX_TIMESTAMP = 1234567890;
    private static final int MILLIS_PER_SECOND = 1000;
    /**
     * Menu resource id of the selected bottom item, not a position; it keys fragment tags, the
     * search hint and the toolbar icon set.
     */
    private int mClickedBottomTab;
    private BottomNavigationView mNavigation;
    /**
     * Relays unread counts from mBus to showUnreadNotificationsCount; as a BehaviorSubject it
     * hands its latest count to each new subscriber, such as the one added in onStart.
     */
    private BehaviorSubject<Integer> mNotificationSubject;
    /**
     * Last unread count received; it is kept even before the bar or toolbar exists, so badges
     * built later start from it.
     */
    private int mNotificationNumber;

    /**
     * Counts of NotificationRefreshEvent from this bus pass through mNotificationSubject before
     * reaching the badges.
     */
    @Inject
    RxBus mBus;

    @Inject
    RemoteConfig mRemoteConfig;

    @Inject
    Cache cache;

    /**
     * Carries search hints, counts and filter setup to this activity, which also sends SearchEvent
     * and FilterUpdateEvent on it.
     */
    @Inject
    @Named("PublishSubjectRxBus")
    RxBus publishSubjectBus;

    @Inject
    SplitClient splitClient;

    /**
     * Kept so subscribeToBus can skip resubscribing while a subscription is still live.
     */
    private Disposable relayBusDisposable;
    private Disposable publishBusDisposable;
    private Badge mDashboardBadge;
    private Badge mNotificationBadge;
    private Badge protipsBadge;
    /**
     * Value passed to the search screen; onResume resets it to 0 and setTabPosition changes it.
     */
    private int tabIndex;
    private SearchView mLocalSearchView;
    private String mSearchHint;
    private MenuItem mLocalSearchIcon;

    private MenuItem mGlobalSearchIcon;

    /**
     * Id from the last FilterSetupEvent; the toolbar filter item is shown and acts only while this
     * is non-null.
     */
    @Nullable
    private String filterId;

    private MenuItem mNotificationIcon;
    private Wootric wootric;

    /**
     * Receives the local REGISTRATION_COMPLETE broadcast and hands its "token" extra to the
     * presenter. It is registered only between onStart and onStop, so a broadcast sent while
     * stopped is not received.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String fcmToken = intent.getStringExtra("token");
            getPresenter().saveToken(fcmToken);
        }
    };

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Rate-app dialog buttons: "no thanks" and "later" both record the shown date and close the
     * dialog, while "rate now" turns the prompt off and opens the store page for this package.
     */
    private DialogInterface.OnClickListener noThanksListener = (dialogInterface, which) -> {
        RateAppUtil.saveRateAppShownDate(this);
        dialogInterface.dismiss();
    };
    private DialogInterface.OnClickListener laterListener = (dialogInterface, which) -> {
        RateAppUtil.saveRateAppShownDate(this);
        dialogInterface.dismiss();
    };
    private DialogInterface.OnClickListener rateNowListener = (dialogInterface, which) -> {
        RateAppUtil.doNotShowAgain(this);
        IntentUtils.startGooglePlayStoreActivity(getApplicationContext(), getPackageName());
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initToolbar();
        // An explicit SHOW_TAB extra on the intent wins over the saved state. The saved state
        // holds a menu id, used as is. With neither present, -1 is passed, which resolves to the
        // dashboard.
        mClickedBottomTab = savedInstanceState != null && !getIntent().hasExtra(SHOW_TAB)
                ? savedInstanceState.getInt(SHOW_TAB, R.id.navigation_dashboard)
                : getMenuIdByTabPosition(getIntent().getIntExtra(SHOW_TAB, -1));
        // Created before the user check below, so onStart can subscribe to it even when onCreate
        // returns early.
        mNotificationSubject = BehaviorSubject.create();
        // Without user info the rest is skipped: no Intercom identity, wootric stays null so
        // presentWootric does nothing, and no rate prompt appears.
        if (getPresenter().getUserInfo() == null) return;
        // Identifies the user to Intercom by personnel id and secondary email.
        Registration registration = Registration.create()
                .withUserId(getPresenter().getUserInfo().getPersonnelId())
                .withEmail(getPresenter().getUserInfo()
                        .getSecondaryEmail());
        Intercom.client().registerIdentifiedUser(registration);
        wootric = Wootric.init(this, "PropertyNotFound", "PropertyNotFound");
        // Records the install date before the rate-app check, which reads it through RateAppUtil.
        RateAppUtil.appInstallDate(this);
        showRateAppDialog();
    }

    public void showRateAppDialog() {
        // The prompt needs both the remote flag (forced on for QA builds) and RateAppUtil's own
        // timing check.
        if (firebaseRateAppFlagOn() && RateAppUtil.showRateAppDialog(this)) {
            DialogUtil.showRateAppDialog(this, rateNowListener, laterListener, noThanksListener);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // subscribeToBus guards itself, so calling it on every start leaves one live subscription
        // per bus.
        subscribeToBus();
        registerReceiver();
        startRegistrationIntentService();

        // Each start adds a subscriber; the subject replays its last count at once, so the badge
        // catches up after the activity was stopped.
        getDisposable().add(mNotificationSubject.subscribe(notificationConsumer()));
        // Registration here is undone in onStop, keeping the greenrobot EventBus registration
        // balanced across start and stop cycles.
        EventBus.getDefault().register(this);

        // User info is read from the cache here, while onCreate asks the presenter.
        UserInfo userInfo = cache.retrieveUserInfo();
        if (userInfo != null) {
            presentWootric();

            displayMessageForMigration(userInfo);
        }
    }

    private void displayMessageForMigration(UserInfo userInfo) {
        if (userInfo != null) {
            // Asks Split for the read-only-pilot-company treatment, using the presenter's
            // attributes for the user.
            String treatment = splitClient.getTreatment(
                    "read-only-pilot-company",
                    getPresenter().getAttributes()
                    );
            // "on" shows the pilot-company dialog, "off" only logs, and any other treatment string
            // is logged as an error.
            if ("on".equals(treatment)) {
                log("Pilot company, read  only access");
                DialogUtil.showDialogForPilotCompanyOnly(this);
            } else if ("off".equals(treatment)) {
                log("Not a  pilot company");
            } else {
                log("Error with split treatment: " + treatment);
            }
        } else {
            log("Unable to show due to userInfo is null.");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the selected menu id under SHOW_TAB. onCreate reads this value back as a menu id.
        outState.putInt(SHOW_TAB, mClickedBottomTab);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on each resume, so a value set by setTabPosition lasts only until the next resume.
        tabIndex = 0;
        // A runtime failure while reading or checking the version is logged, so onViewResume below
        // still runs.
        try {
            Version version = SystemUtil.getAppVersion(this);
            getPresenter().checkVersion(version);
        } catch (RuntimeException e) {
            log(e);
        }
        getPresenter().onViewResume();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Remote config is fetched again on every resume; firebaseRateAppFlagOn reads its flag
        // from it.
        mRemoteConfig.fetch();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Destroys the Split client, then ends the token receiver and EventBus registration made
        // in onStart.
        splitClient.destroy();
        unRegisterReceiver();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs after each invalidateOptionsMenu; the filter item shows only once a
        // FilterSetupEvent has supplied an id.
        MenuItem filter_menu = menu.findItem(R.id.filter_toolbar);
        filter_menu.setVisible(filterId != null);
        // The title is rebuilt as a span so that it shows in white.
        SpannableString s = new SpannableString(getString(R.string.filter_toolbar));
        s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s.length(), 0);
        filter_menu.setTitle(s);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Invalidating the options menu rebuilds it through here, so the search view, icon and
        // badge fields are replaced each time.
        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem item = menu.findItem(R.id.filter_toolbar);
        SpannableString s = new SpannableString(getString(R.string.filter_toolbar));
        s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s.length(), 0);
        item.setTitle(s);
        setupNotificationMenuItem(menu);
        setupSearchIcon(menu);

        // Skipped until initBottomBar has inflated the bottom menu; invalidateOptions throws on
        // any id outside the five tabs.
        if (mNavigation != null && mNavigation.getMenu().size() > 0) {
            invalidateOptions(mClickedBottomTab);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The filter item acts only while filterId is set; otherwise the click falls through to
        // the superclass.
        if (id == R.id.filter_toolbar && filterId != null) {
            IntentUtils.startFilterActivityForResult(this, filterId, REQ_CODE_FILTER);
            return true;
        } else if (id == R.id.search_global) {
            // Opens the search screen with tabIndex as it stands, which is 0 after a resume unless
            // setTabPosition changed it.
            IntentUtils.startSearchActivity(this, tabIndex);
            return true;
        } else if (id == android.R.id.home) {
            // The toolbar up arrow behaves like the back button.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onWootricEvent(WootricEvent wootricEvent) {
        wootricEvent.comment.trim().isEmpty();
    }

    public void restart( ) {
        // Relaunches the activity with the intent it was started with, extras included, after
        // finishing this instance.
        final Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
    }

    @Override
    public void initBottomBar(@MenuRes int menuResId) {
        mNavigation = findViewById(R.id.navigation);
        // Inflates only into an empty menu, so a second call does not add duplicate items.
        if (mNavigation.getMenu().size() == 0) {
            mNavigation.inflateMenu(menuResId);
        }
        // The listener is set before any selection below, so setSelectedItemId runs
        // onNavigationItemSelected and loads the tab's fragment.
        mNavigation.setOnNavigationItemSelectedListener(this);
        // A listing deep link forces the business tab; a general push message keeps the chosen tab
        // and then shows the message dialog; otherwise the chosen tab is selected.
        if (getIntent() != null && getIntent().getBooleanExtra(LISTING_DEEP_LINK, false)) {
            mNavigation.setSelectedItemId(R.id.navigation_business);
        } else if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey(Constants.FCM.GENERAL_MESSAGE)) {
            mNavigation.setSelectedItemId(mClickedBottomTab);
            displayGeneralNotification(Parcels.unwrap(getIntent().getParcelableExtra(Constants.FCM.GENERAL_MESSAGE)));
        } else {
            mNavigation.setSelectedItemId(mClickedBottomTab);
        }
        // A badge created by an earlier count update is bound again to the first bottom item,
        // which is the dashboard, and gets the last known count. A count kept before the bar was
        // built makes the badge now.
        if (mDashboardBadge != null) {
            BottomNavigationMenuView bottomNavigationMenuView =
                    (BottomNavigationMenuView) mNavigation.getChildAt(0);
            View v = bottomNavigationMenuView.getChildAt(0);
            mDashboardBadge.bindTarget(v);
            mDashboardBadge.setBadgeNumber(mNotificationNumber);
        } else if (mNotificationNumber != 0) {
            showUnreadNotificationsCount(mNotificationNumber);
        }
    }

    private void setupNotificationMenuItem(Menu menu) {
        mNotificationIcon = menu.findItem(R.id.action_notifications);
        // Replaces the item's view with a badge layout, so taps arrive through the view's own
        // listener instead of onOptionsItemSelected.
        mNotificationIcon.setActionView(R.layout.comp_item_badge);
        View actionView = mNotificationIcon.getActionView();
        actionView.setOnClickListener((view -> {
            logEventWithSourceName("notifications_see_all", "dashboard");
            // Opens the see-all screen titled with the notifications string.
            IntentUtils.startSeeAllActivity(this, 5, getString(R.string.dashboard_tab_notifications), null, false, "");
        }));
        mNotificationBadge = new QBadgeView(this);
        mNotificationBadge.bindTarget(actionView.findViewById(R.id.item_badge));
        mNotificationBadge.setGravityOffset(4f, 8f, true);
        mNotificationBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        // Starts from the stored count, since the menu is rebuilt on each invalidation and counts
        // may have arrived earlier.
        mNotificationBadge.setBadgeNumber(mNotificationNumber);
    }

    private void subscribeToBus() {
        // Subscribes only when there is no subscription yet or the old one was disposed, so a
        // repeat call does not deliver events twice.
        if (relayBusDisposable == null || relayBusDisposable.isDisposed()) {
            relayBusDisposable =
                    mBus.toFlowable()
                            .subscribe(event -> {
                                // Counts on this bus go through mNotificationSubject instead of
                                // straight to the badge, so the subject holds the latest for later
                                // subscribers.
                                if (event instanceof NotificationRefreshEvent) {
                                    mNotificationSubject.onNext(((NotificationRefreshEvent) event).getUnreadCount());
                                }
                            }, this::log);

            getDisposable().add(relayBusDisposable);
        }
        if (publishBusDisposable == null || publishBusDisposable.isDisposed()) {
            publishBusDisposable =
                    publishSubjectBus.toFlowable()
                            .subscribe(event -> {
                                // The hint is applied and stored only when the search view exists;
                                // otherwise the event is dropped and the hint from setSearchHint
                                // stays.
                                if (event instanceof SearchHintChangeEvent) {
                                    if (mLocalSearchView != null) {
                                        mLocalSearchView.setQueryHint(((SearchHintChangeEvent) event).getHint());
                                        mSearchHint = ((SearchHintChangeEvent) event).getHint();
                                    }
                                } else if (event instanceof NotificationRefreshEvent) {
                                    // Counts on this bus update the badges directly, bypassing the
                                    // subject.
                                    showUnreadNotificationsCount(((NotificationRefreshEvent) event).getUnreadCount());
                                } else if (event instanceof FilterSetupEvent) {
                                    setFilterSetupEvent((FilterSetupEvent) event);
                                }
                            }, this::log);
            getDisposable().add(publishBusDisposable);
        }
    }

    private Consumer<Integer> notificationConsumer() {
        // Adapts showUnreadNotificationsCount for the subject subscription made in onStart.
        return this::showUnreadNotificationsCount;
    }

    @Override
    public void showUnreadNotificationsCount(int notificationCount) {
        mNotificationNumber = notificationCount;
        // Until initBottomBar has built the bar only the count is kept; initBottomBar applies it.
        if (mNavigation == null) {
            return;
        }
        // Child 0 of the bar is its menu view, and item 0 is the dashboard.
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) mNavigation.getChildAt(0);
        View v = bottomNavigationMenuView.getChildAt(0);

        // Created once and bound to the dashboard item; later calls only change the number.
        if (mDashboardBadge == null) {
            mDashboardBadge = new QBadgeView(this);
            mDashboardBadge.bindTarget(v);
            mDashboardBadge.setGravityOffset(20, 0, true);
            mDashboardBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        }
        mDashboardBadge.setBadgeNumber(mNotificationNumber);
        // The toolbar badge exists only after the options menu has been built; it then mirrors the
        // dashboard count.
        if (mNotificationBadge != null) {
            mNotificationBadge.setBadgeNumber(mNotificationNumber);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Delegates with the item's menu id; initBottomBar's setSelectedItemId reaches the same
        // path.
        return onNavigationItemSelected(item.getItemId());
    }

    private boolean onNavigationItemSelected(@IdRes int itemId) {
        // Recorded first so onSaveInstanceState and the menu rebuild see the new tab.
        mClickedBottomTab = itemId;
        // Fragments are tagged by menu id, e.g. "navPage:" followed by the value of
        // R.id.navigation_contacts, so returning to a tab finds its detached fragment instead of
        // creating a new one.
        String tag = "navPage:" + mClickedBottomTab;
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(tag);
        // State is reset only when a new fragment is made; filterId is cleared only for the
        // dashboard and protips, so other tabs keep the current filter id.
        if (fragment == null) {
            switch (mClickedBottomTab) {
                case R.id.navigation_dashboard:
                    fragment = NewDashboardFragment.Companion.newInstance();
                    filterId = null;
                    mSearchHint = null;
                    break;
                case R.id.navigation_protips:
                    filterId = null;
                    fragment = ProtipListFragment.getInstance();
                    mSearchHint = null;
                    break;
                case R.id.navigation_contacts:
                    fragment = ContactListFragment.getInstance();
                    mSearchHint = getString(R.string.search_hint_contacts);
                    break;
                case R.id.navigation_business:
                    // The business fragment opens its listings tab when the activity was started
                    // from a listing deep link.
                    boolean openListingsTab = (getIntent() != null
                            && getIntent().getBooleanExtra(LISTING_DEEP_LINK, false));
                    fragment = BusinessFragment.getInstance(openListingsTab);
                    mSearchHint = null;
                    break;
                case R.id.navigation_accounts:
                    fragment = AccountFragment.getInstance();
                    mSearchHint = null;
                    break;
                // Any id outside the five tabs throws, so the bottom menu must hold only these
                // items.
                default:
                    throw new IllegalArgumentException("Unknown itemId: " + mClickedBottomTab);
            }
        }
        // Sets mSearchHint before invalidateOptionsMenu rebuilds the menu, where setupSearchIcon
        // applies it to the new search view.
        setSearchHint(itemId);
        invalidateOptionsMenu();
        // Pending transactions run first so findFragmentById reports the fragment actually in the
        // container.
        fm.executePendingTransactions();
        Fragment oldFragment = fm.findFragmentById(R.id.content);
        // The old fragment is detached, not removed, so it keeps its tag in the manager and can be
        // attached again later.
        if (oldFragment != fragment) {
            FragmentTransaction ft = fm.beginTransaction();
            if (oldFragment != null) {
                ft.detach(oldFragment);
            }
            // A fragment found by tag is usually detached and is only attached again; a new one is
            // added with its tag through replace.
            if (fragment.isDetached()) {
                ft.attach(fragment);
            } else {
                ft.replace(R.id.content, fragment, tag);
            }
            // Committing while allowing state loss lets a selection go through after state was
            // saved, though such a change is not restored.
            ft.commitAllowingStateLoss();
            return true;
        }
        // The tab is already showing, as a tab restored with the activity is: the bottom bar marks
        // it selected all the same.
        return true;
    }

    private void setSearchHint(int itemId) {
        // Only the dashboard and contacts toggle icons here; other tabs just clear the hint, and
        // invalidateOptions sets the final visibility when the menu is rebuilt.
        switch (itemId) {
            case R.id.navigation_dashboard:
                mSearchHint = null;
                enableGlobalSearch(false);
                enableLocalSearch(false);
                break;
            case R.id.navigation_contacts:
                enableLocalSearch(true);
                enableGlobalSearch(false);
                mSearchHint = getString(R.string.search_hint_contacts);
                break;
            default:
                mSearchHint = null;
                break;
        }
    }

    /**
     * Per tab: the notification icon only on the dashboard, local search on contacts and business,
     * and global search on none.
     */
    private void invalidateOptions(int itemId) {
        switch (itemId) {
            case R.id.navigation_dashboard:
                enableGlobalSearch(false);
                enableLocalSearch(false);
                enableNotificationIcon(true);
                break;
            case R.id.navigation_protips:
                enableGlobalSearch(false);
                enableLocalSearch(false);
                enableNotificationIcon(false);
                break;
            case R.id.navigation_contacts:
                enableGlobalSearch(false);
                enableLocalSearch(true);
                enableNotificationIcon(false);
                break;
            case R.id.navigation_business:
                enableGlobalSearch(false);
                enableLocalSearch(true);
                enableNotificationIcon(false);
                break;
            case R.id.navigation_accounts:
                enableGlobalSearch(false);
                enableLocalSearch(false);
                enableNotificationIcon(false);
                break;
            default:
                throw new IllegalArgumentException("Unknown itemId: " + itemId);
        }
    }

    private void presentWootric() {
        // Does nothing when onCreate returned early without user info, as wootric is then null.
        if (wootric != null) {
            wootric.setProperties(getPresenter().getWootricProperties());
            // The last NPS date is read as milliseconds and passed as seconds: 1,500,000,000,000
            // becomes 1,500,000,000. Zero is replaced by the default before the same division.
            long lastNPSDate = cache.retrieveUserInfo().getLastNPSDate();
            lastNPSDate = lastNPSDate == 0L ? DEFAULT_UNIX_TIMESTAMP : lastNPSDate;
            wootric.setEndUserCreatedAt(lastNPSDate / MILLIS_PER_SECOND);
            wootric.setEndUserEmail(cache.retrieveUserInfo().getPrimaryEmail());
            wootric.survey();
        }
    }

    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields above from a presenter component built with the Split and
        // presenter modules.
        ZapApplication.get(this).getApplicationComponent()
                .getPresenterComponent().splitModule(new SplitModule())
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    @Override
    public void displayError(int stringResId) {

    }

    public void setTabPosition(int position) {
        // Both branches give position plus one, e.g. 0 gives 1 and 2 gives 3.
        this.tabIndex = position == 0 ? 1 : position + 1;
    }

    private void registerReceiver() {
        // Listens only for the REGISTRATION_COMPLETE action that startRegistrationIntentService
        // also passes to the service.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter(RegistrationIntentService.REGISTRATION_COMPLETE));
        Log.d(TAG, ">>>>>>>Registered");
    }

    private void unRegisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        Log.d(TAG, ">>>>>>>UnRegistered");
    }

    private void startRegistrationIntentService() {
        if (shouldRegisterForFcm()) {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            intent.putExtra(RegistrationIntentService.SERVICE_FILTER, RegistrationIntentService.REGISTRATION_COMPLETE);
            startService(intent);
        }
    }

    private boolean shouldRegisterForFcm() {
        // Registration runs only when notifications are enabled, no token is stored yet and Play
        // Services are available, so it stops once a token is saved.
        return getPresenter().getNotificationSetting() && TextUtils.isEmpty(getPresenter().getFcmToken())
                && SystemUtil.checkPlayServices(this);
    }

    private void displayGeneralNotification(PushNotification message) {
        // Both buttons have empty handlers; a click on either still closes the dialog, since
        // AlertDialog buttons dismiss by default.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(message.getTitle())
                .setMessage(message.getAlert())
                .setNegativeButton("Close", (dialogInterface, i) -> {
                })
                .setPositiveButton("Ok", (dialogInterface, i) -> {
                }).create();
        dialog.show();
    }

    @Override
    public void showVersionDialog(DialogInfo dialogInfo) {
        String applicationId = dialogInfo.getApplicationId();
        // Without the store app installed, only an event is logged and no dialog appears.
        if (!IntentUtils.isGooglePlayStoreInstalled(this, applicationId)) {
            logEvent("google_play_store_not_installed");
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle(dialogInfo.getHeader())
                    .setMessage(dialogInfo.getMessage())
                    .setCancelable(dialogInfo.isCancellable());

            // The negative text goes on the neutral button, which just dismisses; each button is
            // added only when its text is non-empty, so a dialog may have no buttons.
            if (!StringUtils.isEmpty(dialogInfo.getNegativeButtonText())) {
                builder.setNeutralButton(dialogInfo.getNegativeButtonText(),
                        (dialog, which) -> dialog.dismiss());
            }

            if (!StringUtils.isEmpty(dialogInfo.getPositiveButtonText())) {
                // The positive button opens the store listing for the application id given in
                // dialogInfo.
                builder.setPositiveButton(dialogInfo.getPositiveButtonText(),
                        (dialog, which) ->
                                IntentUtils.startGooglePlayStoreActivity(this, applicationId));
            }
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    private void setFilterSetupEvent(FilterSetupEvent event) {
        // Storing the id and invalidating the menu makes onPrepareOptionsMenu show the filter
        // item.
        filterId = event.getFilterId();
        invalidateOptionsMenu();
    }

    @Override
    public void setProtipsBadge(int count) {
        // Needs initBottomBar to have run, since the bar is read without a null check; the badge
        // binds to the second bottom item and is created once.
        if (protipsBadge == null) {
            BottomNavigationMenuView bottomNavigationMenuView =
                    (BottomNavigationMenuView) mNavigation.getChildAt(0);
            View v = bottomNavigationMenuView.getChildAt(1);
            protipsBadge = new QBadgeView(this);
            protipsBadge.bindTarget(v);
            protipsBadge.setGravityOffset(20, 0, true);
            protipsBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        }
        protipsBadge.setBadgeNumber(count);
    }

    @Override
    public void log(String message) {
        Timber.d(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles only a successful filter result that has data; its "filter" extra goes out as a
        // FilterUpdateEvent, carrying null if the extra is absent. Every other result goes to the
        // superclass.
        if (resultCode == Activity.RESULT_OK
                && requestCode == REQ_CODE_FILTER
                && data != null) {
            String filterName = data.getStringExtra("filter");
            publishSubjectBus.send(new FilterUpdateEvent(filterName));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setupSearchIcon(Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Runs on each menu rebuild, so every rebuild adds a new query subscription to the
        // composite disposable.
        mLocalSearchIcon = menu.findItem(R.id.search_local);
        mLocalSearchView = (SearchView) mLocalSearchIcon.getActionView();
        mLocalSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        mLocalSearchView.setQueryHint(mSearchHint);

        // A 250 ms debounce keeps only the latest text after a pause; then empty text, text of
        // three or more characters, or a submit passes. E.g. "ab" followed by a pause is dropped,
        // "abc" is sent, and submitting "ab" is sent and hides the keyboard. Passing text is
        // published as a SearchEvent on the main thread.
        getDisposable().add(
                RxSearchView.queryTextChangeEvents(mLocalSearchView)
                        .toFlowable(BackpressureStrategy.LATEST)
                        .debounce(250, TimeUnit.MILLISECONDS)
                        .filter(event -> {
                            int queryLength = event.queryText().toString().length();
                            return queryLength == 0 || queryLength >= MIN_CHARS || event.isSubmitted();
                        })
                        .map(event -> {
                            if (event.isSubmitted()) {
                                SystemUtil.hideKeyboard(this);
                            }
                            return event.queryText().toString();
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((it) -> publishSubjectBus.send(new SearchEvent(it)), this::log)
        );
        // Lifting the max width and turning iconified mode off keep the view expanded across the
        // toolbar; the magnifier icon inside it is then removed.
        mLocalSearchView.setMaxWidth(Integer.MAX_VALUE);
        mLocalSearchView.setIconifiedByDefault(false);
        final ImageView searchIcon = mLocalSearchView.findViewById(R.id.search_mag_icon);
        ((ViewGroup) searchIcon.getParent()).removeView(searchIcon);

        mGlobalSearchIcon = menu.findItem(R.id.search_global);

    }

    private void enableGlobalSearch(boolean isEnabled) {
        // The menu items stay null until onCreateOptionsMenu runs, so earlier calls are ignored.
        if (mGlobalSearchIcon != null) {
            mGlobalSearchIcon.setVisible(isEnabled);
        }
    }

    private void enableLocalSearch(boolean isEnabled) {
        if (mLocalSearchIcon != null) {
            mLocalSearchIcon.setVisible(isEnabled);
        }
    }

    private void enableNotificationIcon(boolean isEnabled) {
        if (mNotificationIcon != null) {
            mNotificationIcon.setVisible(isEnabled);
        }
    }

    private int getMenuIdByTabPosition(int tabPosition) {
        // With protips enabled: 1 protips, 2 contacts, 3 business, 4 accounts. Without: the first
        // switch shifts by one, so 1 contacts, 2 business, 3 accounts, and the second switch then
        // catches only 4 as accounts. Anything else, including -1 and 0, gives the dashboard.
        if (cache.isProtipEnabled()) {
            switch (tabPosition) {
                case TAB_PROTIPS:
                    return R.id.navigation_protips;
                case TAB_CONTACTS_LIST:
                    return R.id.navigation_contacts;
                case TAB_BUSINESS:
                    return R.id.navigation_business;
                case TAB_ACCOUNT:
                    return R.id.navigation_accounts;
            }
        } else {
            switch (tabPosition + 1) {
                case TAB_CONTACTS_LIST:
                    return R.id.navigation_contacts;
                case TAB_BUSINESS:
                    return R.id.navigation_business;
                case TAB_ACCOUNT:
                    return R.id.navigation_accounts;
            }
            switch (tabPosition) {
                case TAB_CONTACTS_LIST:
                    return R.id.navigation_contacts;
                case TAB_BUSINESS:
                    return R.id.navigation_business;
                case TAB_ACCOUNT:
                    return R.id.navigation_accounts;
            }
        }
        return R.id.navigation_dashboard;
    }

    private void showBetaTestingDialog() {
        // Shows the beta dialog once: the flag defaults to true and is written false right after,
        // with commit writing it synchronously.
        SharedPreferences sharedPreferences = getSharedPreferences(BETA_PREF, Context.MODE_PRIVATE);
        boolean isFirstLaunch = sharedPreferences.getBoolean("isFirstLaunch", true);
        if (isFirstLaunch) {
            DialogUtil.showBetaTestingDialog(this);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("isFirstLaunch", false);
            editor.commit();
        }
    }

    public boolean firebaseRateAppFlagOn() {
        // Reads the remote override flag; QA builds always get true whatever the remote value.
        boolean isEnabled = mRemoteConfig.getBooleanOverride("show_rate_app_dialog");
        if(SystemUtil.isQA()) isEnabled = true;
        return isEnabled;
    }

}
