/*
 * Screen for creating or editing a local insight, a headline and comments tied to a city. onCreate
 * reads an optional LocalInsight and location extras from the intent, builds the address, headline
 * and comments views, and picks one of two modes. In protip mode the city comes from the extras
 * and cannot be changed; otherwise the user picks an area through the search screen. The save menu
 * item hands the text to the presenter, which calls back through the contract methods to show
 * progress, toasts and results, or to finish. mIsUpdate, set by displayLocalInsight, is passed to
 * the presenter as the create-or-update flag.
 */
package com.jallelio.myzap.prod.features.create.localinsight;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.jakewharton.rxbinding2.view.RxView;
import com.jallelio.myzap.data.model.localinsights.LocalInsight;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.components.LocalInsightAddressSimple;
import com.jallelio.myzap.prod.components.PrivateNotes;
import com.jallelio.myzap.prod.features.create.localinsight.event.EditLocalInsightEvent;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.parceler.Parcels;

public class CreateLocalInsightActivity
  extends BasePresenterActivity<CreateLocalInsightContract.Presenter>
  implements CreateLocalInsightContract.View
{
  /**
   * Extra keys read in onCreate.
   */
  public static final String ARG_LOCATION = "local_insight_location";
  public static final String ARG_LOCATION_ID = "local_insight_location_id";
  public static final String ARG_PROTIP_ID = "local_insight_protip_id";
  public static final int REQ_CODE = 21;
  /**
   * City name from the intent; when it and locationId are both non-empty, saving goes through
   * createLocalInsight instead of createOrUpdateLocalInsight.
   */
  private String location;
  // Request code 4 is used for the location search screen
  View.OnClickListener changeAddressClickListener = new View.OnClickListener()
  {
    @Override
    public void onClick(View view)
    {
      IntentUtils.startSearchActivityForResult(CreateLocalInsightActivity.this, 4);
    }
  };
  private String locationId;
  private LocalInsightAddressSimple mAddress;
  @Inject
  RxBus mBus;
  private PrivateNotes mComments;
  private PrivateNotes mHeadline;
  /**
   * Set on every displayLocalInsight call: true when an insight is shown, false when the area must
   * still be picked.
   */
  private Boolean mIsUpdate;
  private LocalInsight mLocalInsight;
  private Button mSelectAddressButton;
  /**
   * Assigned in onCreateOptionsMenu, so enableSaveMenu and disableSaveMenu depend on the options
   * menu having been created.
   */
  private MenuItem saveMenu;
  private View progressView;
  private String protipId;
  
  private static LocalInsight getLocalInsight(Intent intent)
  {
    // The insight arrives under the key "local_insight" as a Parceler-wrapped parcelable.
    return Parcels.unwrap(intent.getParcelableExtra("local_insight"));
  }
  
  private void initAddress()
  {
    this.mAddress = ((LocalInsightAddressSimple)findViewById(R.id.simple_local_insight_address));
    this.mAddress.setChangeAddressClickListener(this.changeAddressClickListener);
    // Hidden until an insight is displayed; displayLocalInsight makes it visible.
    this.mAddress.setVisibility(View.GONE);
  }
  
  private void initComments()
  {
    this.mComments = ((PrivateNotes)findViewById(R.id.comments));
    // Comments allow up to 4000 characters, while the headline below allows up to 50.
    this.mComments.setMaxCount(4000);
    this.mComments.setTitle(getResources().getString(R.string.create_local_insight_comments));
    this.mComments.setHint(getString(R.string.create_local_insight_comments_hint));
    // The per-field save button is hidden because saving goes through the options menu item.
    this.mComments.hideSaveNoteButton();
    this.mComments.setTitleSize(18);
  }
  
  private void initHeadline()
  {
    this.mHeadline = ((PrivateNotes)findViewById(R.id.headline));
    this.mHeadline.setMaxCount(50);
    this.mHeadline.setTitle(getResources().getString(R.string.create_local_insight_headline));
    this.mHeadline.setHint(getString(R.string.create_local_insight_headline_hint));
    this.mHeadline.hideSaveNoteButton();
    this.mHeadline.setTitleSize(18);
  }
  
  private void initViews()
  {
    this.mSelectAddressButton = ((Button)findViewById(R.id.select_address));
    this.progressView = findViewById(R.id.progress_bar);
    initAddress();
    initHeadline();
    initComments();
  }
  
  private void setAddressButtonClicklistener()
  {
    // throttleFirst keeps only the first click in each 800 ms window, so a quick double tap opens
    // the search screen once.
    getDisposable().add(RxView.clicks(this.mSelectAddressButton).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>()
    {
      @Override
      public void accept(Object click)
        throws Exception
      {
        IntentUtils.startSearchActivityForResult(CreateLocalInsightActivity.this, 4);
      }
    }));
  }
  
  private void setupLocalInsightFromProtip()
  {
    LocalInsight localInsight = new LocalInsight();
    // locationId must parse as an integer; onCreate only checks that it is non-empty, and a
    // non-numeric value makes parseInt throw NumberFormatException.
    localInsight.setCityId(Integer.parseInt(this.locationId));
    localInsight.setCityAndStateName(this.location);
    // Displaying the built insight swaps the pick-area button for the address and sets mIsUpdate;
    // hiding the change button afterwards keeps the city fixed.
    displayLocalInsight(localInsight);
    this.mAddress.hideNumListings();
    this.mAddress.hideChangeButton();
  }
  
  private void updateTitle()
  {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(R.string.edit_local_insight_title);
    }
  }
  
  @Override
  public void disableSaveMenu()
  {
    this.saveMenu.setEnabled(false);
  }
  
  @Override
  public void displayEditSuccess(LocalInsight localInsight)
  {
    // The toast is shown and finish is called before the event is sent on the bus, so listeners
    // get the edited insight while this screen is already closing.
    UIUtils.showCenterToast(this, R.string.edit_local_insight_success);
    finish();
    this.mBus.send(new EditLocalInsightEvent(localInsight));
  }
  
  @Override
  public void displayError(int messageRes)
  {
    UIUtils.showCenterToast(this, messageRes);
  }
  
  @Override
  public void displayLocalInsight(LocalInsight localInsight)
  {
    if (localInsight != null)
    {
      this.mLocalInsight = localInsight;
      // A non-zero insight id marks an existing insight: the title switches to edit mode and the
      // address can no longer be changed.
      if (this.mLocalInsight.getInsightId() != 0)
      {
        updateTitle();
        this.mAddress.hideChangeButton();
      }
      this.mAddress.setSimpleAddress(this.mLocalInsight);
      this.mAddress.setVisibility(View.VISIBLE);
      this.mSelectAddressButton.setVisibility(View.GONE);
      this.mHeadline.setText(localInsight.getHeadline());
      this.mComments.setText(localInsight.getInsight());
      this.mIsUpdate = true;
      return;
    }
    // With no insight, only the pick-area button is shown, and the save handler refuses to save
    // while it is visible.
    this.mSelectAddressButton.setVisibility(View.VISIBLE);
    this.mIsUpdate = false;
  }
  
  @Override
  public void displayProgressView()
  {
    this.progressView.setVisibility(View.VISIBLE);
  }
  
  @Override
  public void displaySuccess()
  {
    UIUtils.showCenterToast(this, R.string.create_local_insight_success);
  }
  
  @Override
  public void enableSaveMenu()
  {
    this.saveMenu.setEnabled(true);
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.activity_create_local_insight, menu);
    this.saveMenu = menu.findItem(R.id.save_local_insight);
    return true;
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_create_local_insight);
    // Read before initViews but displayed only after it, because displayLocalInsight writes into
    // those views.
    this.mLocalInsight = getLocalInsight(getIntent());
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    initViews();
    displayLocalInsight(this.mLocalInsight);
    this.locationId = getIntent().getStringExtra(ARG_LOCATION_ID);
    this.location = getIntent().getStringExtra(ARG_LOCATION);
    this.protipId = getIntent().getStringExtra(ARG_PROTIP_ID);
    // Protip mode needs all three extras non-empty: location id, location name and protip id.
    // Otherwise the select-address button gets its click handler.
    if ((this.locationId != null) && (this.locationId.length() > 0) && (this.location != null) && (this.location.length() > 0) && (!StringUtils.isEmpty(this.protipId))) {
      setupLocalInsightFromProtip();
    } else {
      setAddressButtonClicklistener();
    }
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId())
    {
    case android.R.id.home: 
      onBackPressed();
      return true;
    case R.id.save_local_insight: 
      break;
    default: 
      return super.onOptionsItemSelected(item);
    }
    // Saving is blocked while no area has been chosen, which the visible pick-area button signals.
    if ((this.mSelectAddressButton != null) && (this.mSelectAddressButton.getVisibility() == View.VISIBLE))
    {
      UIUtils.showCenterToast(this, R.string.create_local_insight_select_area);
      return true;
    }
    // When the intent supplied both location extras, a new insight is created from the city id and
    // the current texts, whatever mIsUpdate holds.
    if ((this.location != null) && (this.location.length() > 0) && (this.locationId != null) && (this.locationId.length() > 0))
    {
      getPresenter().createLocalInsight(this.locationId, this.mHeadline.getText(), this.mComments.getText(), this.protipId);
      return true;
    }
    // Otherwise the current insight is sent, and mIsUpdate decides between create and update.
    getPresenter().createOrUpdateLocalInsight(getUpdatedLocalInsight(), this.mIsUpdate);
    return true;
  }
  
  private LocalInsight getUpdatedLocalInsight()
  {
    if (this.mLocalInsight == null) {
      this.mLocalInsight = new LocalInsight();
    } else {
      // Writes the current headline and comments into mLocalInsight in place, so the object
      // returned is the activity's own field and not a copy.
      String headline = this.mHeadline.getText();
      this.mLocalInsight.setHeadline(headline);
      String comments = this.mComments.getText();
      this.mLocalInsight.setInsight(comments);
    }
    return this.mLocalInsight;
  }
  
  private LocalInsight getCreateLocalInsight()
  {
    LocalInsight localInsight = new LocalInsight();
    localInsight.setCityId(Integer.parseInt(this.locationId));
    localInsight.setHeadline(this.mHeadline.getText());
    localInsight.setInsight(this.mComments.getText());
    return localInsight;
  }
  
  @Override
  public void hideProgressView()
  {
    this.progressView.setVisibility(View.GONE);
  }
  
  @Override
  protected void injectDependencies()
  {
    // Builds a presenter component from the application component and injects this activity,
    // filling analytics, the presenter and mBus.
    ZapApplication.get(this).getApplicationComponent().getPresenterComponent().build().inject(this);
  }
  
  /**
   * Only a successful result (RESULT_OK) from search request 4 loads the chosen location's
   * insight.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    if ((requestCode == 4) && (resultCode == RESULT_OK)) {
      getPresenter().getAPILocalInsight(IntentUtils.getLocationFromBundle(data));
    }
  }
  
  @Override
  public void setUpdateSuccess()
  {
    // RESULT_OK tells the caller the insight changed.
    setResult(RESULT_OK);
  }
  
  @Override
  public void navigateBack()
  {
    finish();
  }
}
