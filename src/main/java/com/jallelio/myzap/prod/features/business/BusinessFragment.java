/*
 * Hosts the four business tabs in a ViewPager linked to a TabLayout, and uses rxBus to pass tab
 * state to the rest of the screen. When a page is selected, the presenter is told first; it calls
 * back into sendEvent with a FilterSetupEvent for that tab. The listener then sends a
 * SearchHintChangeEvent and logs an analytics event. The floating action menu starts create flows
 * using REQ_CODE_NEW_ITEM, and onActivityResult puts their results back on the bus. Injection must
 * run before onCreateView, because cache and rxBus are read there.
 */
package com.jallelio.myzap.prod.features.business;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.jallelio.myzap.prod.MainFragment;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentListFragment;
import com.jallelio.myzap.prod.features.business.listings.ListingsFragment;
import com.jallelio.myzap.prod.features.business.reminders.ReminderFragment;
import com.jallelio.myzap.prod.features.business.requests.RequestsFragment;
import com.jallelio.myzap.prod.features.filter.FilterSetupEvent;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import com.jallelio.myzap.prod.utils.rx.events.SearchHintChangeEvent;

import javax.inject.Inject;
import javax.inject.Named;

public class BusinessFragment extends MainFragment<BusinessContract.Presenter> implements BusinessContract.View {

    public static final String BUSINESS_REQUESTS = "BUSINESS_REQUESTS";
    public static final String BUSINESS_SHOW_APPT = "BUSINESS_SHOW_APPT";
    public static final String BUSINESS_REMINDERS = "BUSINESS_REMINDERS";
    public static final String BUSINESS_LISTINGS = "BUSINESS_LISTINGS";
    /**
     * Shared by all five create actions in initFabItems, so a result always comes back with 12,
     * whichever menu item started it.
     */
    public static final int REQ_CODE_NEW_ITEM = 12;
    /**
     * Meeting types passed to the create-meeting listener, one for menu item 5 and one for item 6.
     */
    public static final String MEETING_BUYERS_CONSULTATION = "CONSULTATION";
    public static final String MEETING_OTHER = "OTHER";

    @Inject
    Cache cache;
    @Inject
    @Named("ApplicationPrefs")
    SharedPreferences sharedPrefs;
    /**
     * Carries search hints, filter setup events and activity results out of this fragment; the
     * members injector assigns it directly.
     */
    @Inject
    @Named("PublishSubjectRxBus")
    public RxBus rxBus;

    private TabLayout mTabLayout;
    private ViewPager viewPager;

    public BusinessFragment() {
        super(R.string.title_business);
    }

    /**
     * Arguments are set only for a deep link, so a normal instance has no arguments bundle at all,
     * not one holding false.
     */
    public static BusinessFragment getInstance(boolean isListingDeepLink) {
        BusinessFragment businessFragment = new BusinessFragment();
        if (isListingDeepLink) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("listingDeepLink", true);
            businessFragment.setArguments(bundle);
        }
        return businessFragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater,
                                          @Nullable ViewGroup container,
                                          Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment manager.
        android.view.View view = inflater.inflate(R.layout.fragment_business, container , false);

        mTabLayout = view.findViewById(R.id.business_tab_layout);
        viewPager = view.findViewById(R.id.business_tab_view_pager);
        initFab(view, cache.isProxyUser());

        // Tabs are added in positions 0 to 3, and this order must match the TAB_POS constants in
        // BusinessPresenter, since both onPageSelected switches use those constants to pick the
        // tab.
        TabLayoutPagerAdapter adapterViewPager = new TabLayoutPagerAdapter(getChildFragmentManager());
        // Each tab gets its own new bundle from getFragmentBundle, so no two tabs share a bundle
        // instance.
        adapterViewPager.addFragment(RequestsFragment.newInstance(), getString(R.string.tab_title_requests), getFragmentBundle());
        adapterViewPager.addFragment(AppointmentListFragment.newInstance(), getString(R.string.tab_title_meetings), getFragmentBundle());
        adapterViewPager.addFragment(ReminderFragment.newInstance(), getString(R.string.tab_title_reminders), getFragmentBundle());
        adapterViewPager.addFragment(ListingsFragment.getInstance(), getString(R.string.tab_title_listings), getFragmentBundle());

        viewPager.setAdapter(adapterViewPager);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // ViewPager does not call onPageSelected for the page shown at start. That is why the
        // requests hint is sent directly below and the presenter is started in onViewCreated.
        mTabLayout.setupWithViewPager(viewPager);

        // set the initial search hint for the requests tab, which is shown first.
        rxBus.send(new SearchHintChangeEvent(getString(R.string.search_hint_requests)));

        return view;
    }

    /**
     * Field initializers run when the fragment is constructed, so this listener exists before
     * onCreateView adds it, even though it is declared later.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // The presenter goes first and sends the filter setup event. For example, position 2
            // sends a FilterSetupEvent with ReminderPresenter.FILTER_KEY, and then the reminders
            // hint below.
            getPresenter().onPageSelected(position);
            String searchHint = null;

            // Case labels need compile-time constants, which the TAB_POS fields are. A position
            // outside 0 to 3 leaves searchHint null, and the event at the end is still sent with
            // that null.
            switch (position) {
                case BusinessPresenter.TAB_POS_REQUESTS:
                    getAnalytics().logEvent("view_requests", getAnalyticsBundleWithSourcePage());
                    searchHint = getString(R.string.search_hint_requests);
                    break;
                case BusinessPresenter.TAB_POS_APPOINTMENT:
                    getAnalytics().logEvent("view_meetings", getAnalyticsBundleWithSourcePage());
                    searchHint = getString(R.string.search_hint_meetings);
                    break;
                case BusinessPresenter.TAB_POS_REMINDERS:
                    getAnalytics().logEvent("view_reminders", getAnalyticsBundleWithSourcePage());
                    searchHint = getString(R.string.search_hint_reminders);
                    break;
                case BusinessPresenter.TAB_POS_LISTINGS:

                    getAnalytics().logEvent("view_listings", getAnalyticsBundleWithSourcePage());
                    searchHint = getString(R.string.search_hint_listings);
                    break;
            }

            rxBus.send(new SearchHintChangeEvent(searchHint));
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // default empty
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // default empty
        }
    };

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        // Starting the presenter on tab 0 puts the requests filter setup event on the bus, because
        // the page listener will not fire for the first page.
        super.onViewCreated(view, savedInstanceState);
        // ensure presenter kick off
        getPresenter().onPageSelected(0);
    }

    /**
     * Gives the tab fragments the same source_page value that the analytics bundles use.
     */
    private Bundle getFragmentBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("source_page", "business_tabs");
        return bundle;
    }

    @Override
    protected String getScreenViewEventName() {
        return "view_business_tabs";
    }

    /**
     * Both views are nulled in onDestroyView, so this only reaches live views between onCreateView
     * and onDestroyView.
     */
    @Override
    public void setOpacity(float opacity) {
        setOpacity(mTabLayout, opacity);
        setOpacity(viewPager, opacity);
    }

    /**
     * Five menu items are made visible and then each gets a click listener; items 5 and 6 differ
     * only in the meeting type they pass.
     */
    @Override
    public void initFabItems() {
        mFab.findViewById(R.id.fab_menu_item_2).setVisibility(android.view.View.VISIBLE);
        mFab.findViewById(R.id.fab_menu_item_3).setVisibility(android.view.View.VISIBLE);
        mFab.findViewById(R.id.fab_menu_item_5).setVisibility(android.view.View.VISIBLE);
        mFab.findViewById(R.id.fab_menu_item_6).setVisibility(android.view.View.VISIBLE);
        mFab.findViewById(R.id.fab_menu_item_8).setVisibility(android.view.View.VISIBLE);

        initFabMenuItem((FloatingActionButton) mFab.findViewById(R.id.fab_menu_item_2), IntentUtils.getCreateShowingClickListener(this, getAnalytics(), REQ_CODE_NEW_ITEM));
        initFabMenuItem((FloatingActionButton) mFab.findViewById(R.id.fab_menu_item_3), IntentUtils.getCreateReminderClickListener(this, "business_tabs", "reminders_create", getAnalytics(), REQ_CODE_NEW_ITEM));
        initFabMenuItem((FloatingActionButton) mFab.findViewById(R.id.fab_menu_item_5), IntentUtils.getCreateMeetingClickListener( this,MEETING_BUYERS_CONSULTATION, getAnalytics(), REQ_CODE_NEW_ITEM));
        initFabMenuItem((FloatingActionButton) mFab.findViewById(R.id.fab_menu_item_6), IntentUtils.getCreateMeetingClickListener( this,MEETING_OTHER, getAnalytics(), REQ_CODE_NEW_ITEM));
        initFabMenuItem((FloatingActionButton) mFab.findViewById(R.id.fab_menu_item_8), IntentUtils.getCreateListingAppoinmentClickListener( this, getAnalytics(), REQ_CODE_NEW_ITEM));
    }

    /**
     * Dropping these references stops the fragment holding on to a destroyed view hierarchy; they
     * are assigned again on the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mFab = null;
        mShadowOverlay = null;
        viewPager =  null;
        mTabLayout = null;
    }

    /**
     * A new Presenter2Module is built on each call, and the component fills the injected fields of
     * this fragment.
     */
    @Override
    protected void injectDependencies() {
        ZapApplication.get(getActivity()).getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    @Override
    public void displayError(int id) {
    }

    /**
     * Copies the base analytics bundle and adds the same source_page value the tabs receive.
     */
    protected Bundle getAnalyticsBundleWithSourcePage() {
        Bundle bundle = super.getAnalyticsBundle();
        bundle.putString("source_page", "business_tabs");
        return bundle;
    }

    /**
     * The presenter calls this from its onPageSelected, so the filter setup event reaches bus
     * subscribers right after a tab change.
     */
    @Override
    public void sendEvent(FilterSetupEvent filterSetupEvent) {

        rxBus.send(filterSetupEvent);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go on the bus before the superclass handles them, so bus subscribers see the
        // request code, result code and data first.
        rxBus.send(new ActivityResultEvent(requestCode,resultCode,data));
        super.onActivityResult(requestCode, resultCode, data);
    }
}
