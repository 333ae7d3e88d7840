/*
 * Reads the mode, the source label and up to three parcelled models from the intent, and hands the
 * presenter the richest combination present. The presenter calls back displayPropertyInsight to
 * fill address, photo, comment and checked tags. When the menu is allowed it then opens edit mode,
 * which enables the tags and comment and shows the save item. Save and remove go through the
 * presenter, which ends the screen through goToResult. mEditing and mMode decide which menu items
 * show, and each change to mEditing rebuilds the menu.
 */
package com.jallelio.myzap.prod.features.propertyinsights;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jallelio.myzap.data.model.insights.PropertyInsight;
import com.jallelio.myzap.data.model.search.home.MlsHome;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.propertyinsights.views.PropertyInsightAdapter;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.DialogUtil;
import com.jallelio.myzap.prod.utils.PicassoUtil;
import com.jallelio.myzap.prod.utils.UIUtils;

import java.util.HashSet;

import org.parceler.Parcels;

/**
 * Adds or edits the agent's insight on one property: up to three tags and a comment. Mode 2 adds
 * and mode 1 edits an existing insight, which can also be removed. The property comes as an MLS
 * home, a task detail or only the insight. Proxy users see the insight without the menu. A saved
 * or removed insight is returned with RESULT_OK.
 */
public class PropertyInsightActivity extends BasePresenterActivity<PropertyInsightContract.Presenter>
        implements PropertyInsightContract.View {

    /**
     * Key used both for the incoming insight and for the insight returned by goToResult.
     */
    public static final String EXTRA_INSIGHT = "property_insight";
    public static final String EXTRA_MODE = "property_insight_mode";
    public static final String EXTRA_TASK = "property_insight_task";
    public static final String EXTRA_SOURCE = "property_insight_source";
    public static final String EXTRA_MLS = "property_insight_mls";
    /**
     * Result-only key, true when the insight was removed instead of saved.
     */
    public static final String EXTRA_REMOVED = "property_insight_removed";
    public static final int MODE_EDIT = 1;
    public static final int MODE_ADD = 2;
    /**
     * Street View size asked for when the home has no photo.
     */
    private static final int IMAGE_WIDTH = 600;
    private static final int IMAGE_HEIGHT = 400;

    private ImageView mImage;
    private TextView mAddress;
    private TextView mCityState;
    private EditText mComment;
    private PropertyInsightAdapter mAdapter;
    /**
     * Fixed in onCreate; only MODE_EDIT shows the remove item.
     */
    private int mMode;
    private String mSource;
    /**
     * True once edit mode is open; it decides whether the save item shows.
     */
    private boolean mEditing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_insight);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mImage = findViewById(R.id.property_insight_image);
        mAddress = findViewById(R.id.property_insight_address);
        mCityState = findViewById(R.id.property_insight_city_state);
        mComment = findViewById(R.id.property_insight_comment);
        // The adapter starts with no checked tags; displayPropertyInsight replaces them with the
        // insight's tags.
        mAdapter = new PropertyInsightAdapter(this, null, new HashSet<>());
        ((ListView) findViewById(R.id.property_insight_tags)).setAdapter(mAdapter);
        // Starts read-only: tags and comment stay disabled and save stays hidden until the
        // presenter opens edit mode.
        setEditing(false);

        // A missing mode extra means MODE_ADD.
        mMode = getIntent().getIntExtra(EXTRA_MODE, MODE_ADD);
        mSource = getIntent().getStringExtra(EXTRA_SOURCE);
        PropertyInsight insight = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_INSIGHT));
        TaskDetail taskDetail = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_TASK));
        MlsHome mlsHome = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_MLS));

        // Precedence: a task detail wins even if an MLS home came too, and an insight with an MLS
        // home goes before either one alone. With none of them nothing is loaded and the screen
        // keeps its empty start.
        if (taskDetail != null) {
            getPresenter().loadPropertyInsight(insight, taskDetail);
        } else if (insight != null && mlsHome != null) {
            getPresenter().loadPropertyInsight(insight, mlsHome);
        } else if (mlsHome != null) {
            getPresenter().loadPropertyInsight(mlsHome);
        } else if (insight != null) {
            getPresenter().loadPropertyInsight(insight);
        }
    }

    @Override
    protected void injectDependencies() {
        ZapApplication.get(this)
                .getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    /**
     * Keeps the adapter, the comment field and the menu in step with mEditing.
     * notifyDataSetChanged redraws the tag rows in their new state, and invalidateOptionsMenu
     * reruns onCreateOptionsMenu so the save item follows.
     */
    private void setEditing(boolean editing) {
        mEditing = editing;
        if (editing) {
            mAdapter.enable();
        } else {
            mAdapter.disable();
        }
        mAdapter.notifyDataSetChanged();
        mComment.setEnabled(editing);
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false shows no menu at all, so users the presenter gives no menu can neither
        // save nor remove.
        if (!getPresenter().shouldDisplayMenu()) {
            return false;
        }
        getMenuInflater().inflate(R.menu.activity_property_insight, menu);
        menu.findItem(R.id.save_property_insight).setVisible(mEditing);
        menu.findItem(R.id.remove_property_insight).setVisible(mMode == MODE_EDIT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.save_property_insight:
                save();
                return true;
            case R.id.remove_property_insight:
                // Removal only happens after the user confirms in the dialog; the presenter then
                // removes the insight.
                DialogUtil.showDeleteConfirmDialog(this, getString(R.string.property_insights_title),
                        (dialog, which) -> getPresenter().removePropertyInsight());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * More tags than the insight card can show are refused with the error dialog.
     */
    private void save() {
        // Example: with one tag more than MAX_ITEMS checked, nothing is sent to the presenter and
        // no analytics event is logged.
        if (mAdapter.getCheckedItemList().size() > PropertyInsightAdapter.MAX_ITEMS) {
            DialogUtil.showPropertyInsightErrorDialog(this);
            return;
        }
        // The publish event is logged before the presenter saves, so it counts attempts whatever
        // the save outcome.
        getAnalytics().logEventWithLabel(Analytics.Events.PROPERTY_INSIGHT_PUBLISH, mSource);
        getPresenter().savePropertyInsights(mComment.getText().toString(), mAdapter.getTagString());
    }

    @Override
    public void displayPropertyInsight(PropertyInsight propertyInsight, String addrOne, String addrTwo,
            String photoUrl, boolean hasImage) {
        mAddress.setText(addrOne);
        mCityState.setText(addrTwo);
        // hasImage decides how photoUrl is used: as a home photo to load, or as the input of the
        // Street View loader.
        if (hasImage) {
            PicassoUtil.loadHomeImage(this, photoUrl, mImage);
        } else {
            PicassoUtil.loadStreetView(mImage, photoUrl, IMAGE_WIDTH, IMAGE_HEIGHT);
        }
        // In add mode there may be no insight; the comment and tags then keep their empty start.
        if (propertyInsight != null) {
            mComment.setText(propertyInsight.getDetail());
            mAdapter.setCheckedItems(new HashSet<>(propertyInsight.getTagList()));
        }
        // Edit mode is opened only for users who get the menu, so the others keep the read-only
        // view.
        if (getPresenter().shouldDisplayMenu()) {
            getPresenter().openEditMode();
        }
    }

    @Override
    public void openEditMode(PropertyInsight propertyInsight) {
        // The insight argument is not used; only editing is switched on.
        setEditing(true);
    }

    @Override
    public void displaySuccess(int messageId) {
        UIUtils.showCenterToast(this, messageId);
    }

    @Override
    public void goToResult(PropertyInsight propertyInsight, boolean isRemoved) {
        Intent data = new Intent();
        // The insight goes back parcelled under the same key it came in with, together with the
        // removed flag.
        data.putExtra(EXTRA_INSIGHT, Parcels.wrap(propertyInsight));
        data.putExtra(EXTRA_REMOVED, isRemoved);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void displayError(int id) {
        UIUtils.showCenterToast(this, id);
    }
}
