/*
 * Shows one local insight passed in the launching intent as a parceled extra, with its address,
 * headline, comment text and a map image. While the screen is started, it listens on the bus for
 * an edit of the same insight and redraws with the edited copy; the listener is disposed on stop.
 * The edit menu appears only if the presenter allows it at creation, and choosing it opens the
 * editor for the insight currently held.
 */
package com.jallelio.myzap.prod.features.localinsights.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallelio.myzap.data.model.localinsights.LocalInsight;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.components.LocalInsightAddress;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.create.localinsight.event.EditLocalInsightEvent;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.PicassoUtil;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import com.jallelio.myzap.prod.utils.rx.events.BaseEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.parceler.Parcels;

public class LocalInsightDetailActivity extends BasePresenterActivity<LocalInsightDetailContract.Presenter>
        implements LocalInsightDetailContract.View {

    public static final String TAG = "LocalInsightDetailFragment";


    /**
     * Intent extra key under which getLocalInsight looks for the parceled insight.
     */
    public static final String ARG_LOCAL_INSIGHT = "local_insight";
    public static final String ARG_LOCAL_INSIGHT_DETAIL = "local_insight_detail";

    public static final int TYPE_LOCAL_INSIGHT_DETAIL = 11;


    @Inject
    RxBus mBus;
    private Disposable mBusDisposable;

    private LocalInsight mLocalInsight;


    private LocalInsightAddress mAddress;
    private TextView mHeadline;
    private TextView mComments;

    private static final String mMapImageSize = "400x200";
    private static final String mMarkerColor = "red";
    private static final String mMarkerSize = "mid";

    private ImageView mMapView;

    /**
     * Set once in onCreate from the presenter and read by onCreateOptionsMenu, which is why
     * invalidateOptionsMenu follows it to rebuild the menu.
     */
    private boolean displayMenu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_insight_detail);
        mLocalInsight = getLocalInsight(getIntent());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initViews();
        // The views are looked up before binding, and setViews draws nothing when no insight came
        // with the intent.
        setViews(mLocalInsight);
        displayMenu = getPresenter().shouldDisplayMenu();
        invalidateOptionsMenu();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The bus listener lives only between onStart and onStop, matched by unSubscribeBus.
        subscribeToBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unSubscribeBus();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (displayMenu) {
            getMenuInflater().inflate(R.menu.activity_local_insight_detail, menu);
            return true;
        } else {
            // Returning false keeps the options menu from being shown.
            return false;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
            case R.id.edit:
                // Opens the editor with the insight currently held, which may already be an edited
                // copy taken from the bus.
                IntentUtils.startLocalInsightEditActivity(this, mLocalInsight);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static LocalInsight getLocalInsight(Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra(ARG_LOCAL_INSIGHT));
    }


    private void initViews() {
        mAddress = findViewById(R.id.address);
        mHeadline = findViewById(R.id.local_insight_headline);
        mComments = findViewById(R.id.local_insight_comments);
        mMapView = findViewById(R.id.maps_image_local_insight);
    }

    private void setViews(LocalInsight localInsight) {
        if (localInsight != null) {
            mAddress.setLocalInsight(localInsight);
            mHeadline.setText(localInsight.getHeadline());
            mComments.setText(localInsight.getInsight());
            showMap(localInsight);
        }
    }

    private void subscribeToBus() {
        mBusDisposable = mBus.toFlowable().subscribe(new Consumer<BaseEvent>() {
            @Override
            public void accept(BaseEvent event) throws Exception {
                // Only the edit of the insight shown: the bus replays an earlier save of another.
                if (event instanceof EditLocalInsightEvent && ((EditLocalInsightEvent) event)
                        .getLocalInsight().getInsightId() == mLocalInsight.getInsightId()) {
                    // Only an event still flagged for refresh is applied, and clearing the flag
                    // stops a later delivery of the same event from redrawing again.
                    if (((EditLocalInsightEvent) event).isRefresh()) {
                        ((EditLocalInsightEvent) event).setRefresh(false);
                        mLocalInsight = ((EditLocalInsightEvent) event).getLocalInsight();
                        setViews(mLocalInsight);
                    }
                }
            }
        }, e -> e.printStackTrace());
    }

    private void unSubscribeBus() {
        if (mBusDisposable != null && !mBusDisposable.isDisposed()) {
            mBusDisposable.dispose();
        }
    }

    @Override
    public void displayError(int stringResource) {

    }

    @Override
    protected void injectDependencies() {
        // Builds a presenter component with a new Presenter2Module and injects this activity,
        // which fills mBus among its injected fields.
        ZapApplication.get(this).getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    private void showMap(LocalInsight localInsight) {
        // The map is loaded from the insight's detail image URL, with the large map placeholder
        // passed along.
        PicassoUtil.loadMapImage(mMapView.getContext(), localInsight.getImageUrlDetail(), mMapView, R.drawable.ic_map_placeholder_large);
    }
}
