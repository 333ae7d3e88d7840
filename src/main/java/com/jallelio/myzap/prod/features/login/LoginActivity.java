/*
 * Presents the sign-in screen and routes the user onward after login. onCreate reads the autoLogin
 * extra and wires the views; onStart then either shows the login form (fingerprint fallback,
 * auto-login turned off, or no cached credentials) or asks the presenter to log in with the cached
 * username and password. The presenter reports back through the LoginContract.View methods, and
 * showSuccess opens a push-notification target, a deep link from the intent data, or the main
 * screen, in that order. Deep links and notifications are started through a TaskStackBuilder so
 * that MainActivity sits beneath the target screen.
 */
package com.jallelio.myzap.prod.features.login;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.prod.MainActivity;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailActivity;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileActivity;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintDialogFragment;
import com.jallelio.myzap.prod.features.taskdetail.NewTaskDetailActivity;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.UIUtils;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Named;

import org.parceler.Parcels;

/**
 * This class is needed to login users into the app.
 */

public class LoginActivity extends BasePresenterActivity<LoginContract.Presenter>
    implements LoginContract.View {

  /**
   * Intent extra; false turns off the cached-credential login in onStart, and when the extra is
   * absent the value is taken as true.
   */
  public static final String ARG_AUTO_LOGIN = "autoLogin";
  /**
   * Intent extra key; when it is present with the value 0, onStart shows the
   * fingerprint_kicked_to_login toast and the form instead of logging in.
   */
  public static final String FINGERPRINT_KEY = "FingerprintDialog";
  @Inject
  @Named("ApplicationPrefs")
  SharedPreferences prefs;
  @Inject
  Cache cache;
  @Inject
  Analytics analytics;
  private EditText userText;
  private EditText passwordText;
  private ImageView eyeOutline;
  private ImageView eyeOutlineOff;
  private Button loginBtn;
  private TaskStackBuilder stackBuilder;
  /**
   * Cycles from 0 up to 8 and back to 0 in nextCount.
   */
  private int count;
  private boolean shouldAutoLogin = true;
  private ProgressBar progressBar;
  private View splashLayout;
  private View loginLayout;
  /**
   * Shared by both eye icons; keyed on the clicked view's id, it swaps which icon is visible and
   * changes the password field's input type.
   */
  View.OnClickListener mEyeOutlineClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.eye_outline:
          eyeOutline.setVisibility(View.GONE);
          eyeOutlineOff.setVisibility(View.VISIBLE);
          passwordText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
          break;
        case R.id.eye_off_outline:
          eyeOutlineOff.setVisibility(View.GONE);
          eyeOutline.setVisibility(View.VISIBLE);
          passwordText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
          break;
        default:
          eyeOutlineOff.setVisibility(View.GONE);
          eyeOutline.setVisibility(View.VISIBLE);
          passwordText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
      }
      // Places the cursor after the last character once the input type has changed.
      passwordText.setSelection(passwordText.getText().toString().length());
    }
  };

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    // Without extras shouldAutoLogin keeps its default of true.
    if (getIntent() != null && getIntent().getExtras() != null) {
      shouldAutoLogin = getIntent().getExtras().getBoolean(ARG_AUTO_LOGIN, true);
    }
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    initView();
    logEvents();
  }

  @Override protected void onStart() {
    super.onStart();
    // Checked first, so a fingerprint fallback wins over auto-login even when credentials are
    // cached. containsKey guards getInt, which returns 0 for a missing key and would otherwise
    // match.
    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(FINGERPRINT_KEY)
        && getIntent().getExtras().getInt(FINGERPRINT_KEY) == 0) {
      UIUtils.showCenterToast(this, getString(R.string.fingerprint_kicked_to_login));
      hideSplashScreen();
    } else if (shouldAutoLogin) {
      String userName = cache.getUsername();
      String password = cache.getPassword();
      boolean fingerprintOn = cache.getFingerprintSetting();
      // If either credential is missing there is nothing to replay, so the form is shown and the
      // presenter is never called.
      if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(password)) {
        hideSplashScreen();
        return;
      }
      // The outcome comes back through the LoginContract.View methods, such as showSuccess or
      // displayError.
      getPresenter().autologin(userName, password, fingerprintOn);
    } else {
      hideSplashScreen();
    }
  }

  @Override protected void onPause() {
    super.onPause();
    logEvent("sign_in_backgrounded");
  }

  @Override protected void onNewIntent(final Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent so onStart and showSuccess read the extras and data of the newest
    // launch rather than the first.
    setIntent(intent);
  }

  @Override public void displayProgress() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override public void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }

  @Override public void showSplashScreen() {
    // Both layouts are checked for null because they are assigned only at the very end of
    // initView.
    if (loginLayout != null && loginLayout.getVisibility() == View.VISIBLE) {
      loginLayout.setVisibility(View.GONE);
    }
    if (splashLayout != null && splashLayout.getVisibility() != View.VISIBLE) {
      splashLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override public void hideSplashScreen() {
    if (splashLayout != null && splashLayout.getVisibility() == View.VISIBLE) {
      splashLayout.setVisibility(View.GONE);
    }
    // Unlike the splash view, loginLayout is used without a null check, so this needs initView to
    // have run.
    loginLayout.setVisibility(View.VISIBLE);
  }

  @Override public void showSuccess() {
    // Re-enables the button that the login click disabled.
    loginBtn.setEnabled(true);
    progressBar.setVisibility(View.GONE);
    // Notification extras take priority over deep-link data, and the main screen is opened only
    // when neither is present.
    if (isPushNotificationIntent()) {
      processPushNotification(getIntent().getExtras());
    } else if (getIntent() != null && getIntent().getData() != null) {
      openDeepLink(getIntent().getData());
    } else {
      IntentUtils.startMainActivity(this);
    }
  }

  private void initView() {
    userText = findViewById(R.id.edit_username);
    userText.setVisibility(View.VISIBLE);
    passwordText = findViewById(R.id.edit_password);
    passwordText.setVisibility(View.VISIBLE);
    passwordText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    eyeOutline = findViewById(R.id.eye_outline);
    eyeOutlineOff = findViewById(R.id.eye_off_outline);
    eyeOutline.setOnClickListener(mEyeOutlineClickListener);
    eyeOutlineOff.setOnClickListener(mEyeOutlineClickListener);

    int year = Calendar.getInstance().get(Calendar.YEAR);
    String text = String.format(getString(R.string.copyright), year);
    // The fixed span below needs the formatted notice to be at least 61 characters long, or
    // setSpan throws.
    SpannableString copyrightNotice = new SpannableString(text);

    // Create a ClickableSpan that changes the updateDrawState() to
    // reflect the look of spanned text.
    ClickableSpan clickSpan = new ClickableSpan() {
      @Override public void onClick(View textView) {
        IntentUtils.startCopyrightActivity(LoginActivity.this);
      }

      @Override public void updateDrawState(TextPaint textPaint) {
        // Show the span as bold turquoise text without an underline.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        textPaint.setColor(getResources().getColor(R.color.turquoise));
        textPaint.setFakeBoldText(true);
      }
    };

    // Characters 50 to 61 of the notice link to the copyright screen.
    copyrightNotice.setSpan(clickSpan, 50, 61, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    TextView tvCopyrightNotice = findViewById(R.id.txt_copyright);
    tvCopyrightNotice.setText(copyrightNotice);
    // LinkMovementMethod is what makes the ClickableSpan respond to taps.
    tvCopyrightNotice.setMovementMethod(LinkMovementMethod.getInstance());

    // userText and passwordText are assigned by this point, while loginBtn, progressBar and both
    // layouts are still null.
    getPresenter().initView();

    loginBtn = findViewById(R.id.btn_login);
    loginBtn.setVisibility(View.VISIBLE);

    progressBar = findViewById(R.id.progressBar_cyclic);

    loginBtn.setOnClickListener(view -> {
      // The button stays disabled until showSuccess or displayError turns it back on, so repeated
      // taps send no extra requests. The username is lower-cased and trimmed; the password is sent
      // exactly as typed.
      loginBtn.setEnabled(false);
      getPresenter().login(userText.getText().toString().toLowerCase().trim(),
          passwordText.getText().toString(), cache.getFingerprintSetting());
    });

    TextView tvForgotPassword = findViewById(R.id.txt_forgot_pwd);
    tvForgotPassword.setOnClickListener(view -> {
      IntentUtils.startForgotPwdActivity(LoginActivity.this);
      logEvent("forgot_password");
    });

    TextView tvForgotUserName = findViewById(R.id.txt_find_username);
    tvForgotUserName.setOnClickListener(view -> {
      // Started inside try so that a device with no browser gets a toast instead of a crash.
      try {
        startActivity(IntentUtils.generateCustomChooserIntent(this,
            "https://www.homeportal.example/login/forgot-username.html"));
      } catch (Exception e) {
        UIUtils.showCenterToast(this, getString(R.string.login_no_browser_error));
        e.printStackTrace();
      }
    });

    loginLayout = findViewById(R.id.layout_login);
    splashLayout = findViewById(R.id.layout_splash);
  }

  /**
   * Each call returns the next value in the cycle 1 through 8 and then 0: from 8 the result is 0,
   * and from 0 it is 1.
   */
  private Integer nextCount(Object trigger) throws Exception {
    if (count == 8) {
      count = 0;
    } else {
      count++;
    }
    return count;
  }

  private void applyTestCredentials(Integer value) throws Exception {
    String email = null;
    String password = null;
    switch (value) {
      case 1:
        email = "agent.one@brokerage-a.example";
        password = "<PASSWORD_A>";
        break;
      case 2:
        email = "agent.two@brokerage-b.example";
        password = "<PASSWORD_A>";
        break;
      case 3:
        email = "agent.three@brokerage-c.example";
        password = "<PASSWORD_A>";
        break;
      case 4:
        email = "agentfour";
        password = "<PASSWORD_B>";
        break;
      case 5:
        email = "agent.five@brokerage-c.example";
        password = "<PASSWORD_A>";
        break;
      case 6:
        email = "agent.six@brokerage-b.example";
        password = "<PASSWORD_C>";
        break;
      case 7:
        email = "agent.seven@brokerage-a.example";
        password = "<PASSWORD_D>";
        break;
      case 8:
        email = "testuser-075@test.example";
        password = "<PASSWORD_E>";
        break;
    }
    userText.setText(email);
    passwordText.setText(password);
  }

  /**
   * Restores the form, re-enables the button and hides the spinner; the toast is skipped while
   * Cache reports that a network error dialog is on screen.
   */
  @Override public void displayError(int errorMsg) {
    hideSplashScreen();
    loginBtn.setEnabled(true);
    progressBar.setVisibility(View.GONE);
    if (!cache.isNetworkErrorDialogOnScreen()) {
      UIUtils.showCenterToast(this, errorMsg);
    }
  }

  @Override public void showUsername(@NonNull String username) {
    userText.setText(username);
  }

  /**
   * Shown under the fragment tag fingerprint; the biometric_sign_in_shown event is logged each
   * time the dialog appears.
   */
  @Override public void displayFingerPrintDialog() {
    FingerprintDialogFragment fingerprintDialogFragment = new FingerprintDialogFragment();
    fingerprintDialogFragment.show(getSupportFragmentManager(), "fingerprint");
    analytics.logEventWithAction("biometric_sign_in_shown", "invoke");
  }

  private void openDeepLink(Uri uri) {
    // Without a scheme nothing is started, so showSuccess leaves the user on this screen.
    if (uri == null || uri.getScheme() == null) {
      return;
    }

    stackBuilder = TaskStackBuilder.create(this);

    String host = uri.getHost();
    String page = uri.getQueryParameter("page");
    // Only links to the two recognized hosts, compared case-insensitively, that carry a non-empty
    // page parameter become a back stack; all other links open the main screen directly.
    if (("qa.homeportal.example".equalsIgnoreCase(host) || "www.homeportal.example".equalsIgnoreCase(host))
        && !TextUtils.isEmpty(page)) {
      buildAppLink(uri);
    } else {
      IntentUtils.startMainActivity(this);
    }

    // The main-screen branch adds no intents, so the builder is started only when buildAppLink has
    // filled it.
    if (stackBuilder.getIntentCount() != 0) {
      stackBuilder.startActivities();
    }
  }

  private void buildAppLink(Uri uri) {
    String page = uri.getQueryParameter("page");
    // Each recognized page puts MainActivity under the target screen so that Back returns to it;
    // an unknown page stacks MainActivity alone.
    if ("contact".equals(page)) {
      String clientAgentId = uri.getQueryParameter("clientAgentId");
      ContactInfo contactInfo;
      try {
        // A missing or non-numeric clientAgentId throws NumberFormatException and falls back to
        // MainActivity only; clientAgentId=42 opens the profile for contact 42.
        contactInfo = new ContactInfo(Integer.valueOf(clientAgentId));
      } catch (NumberFormatException e) {
        stackBuilder.addNextIntent(new Intent(this, MainActivity.class));
        return;
      }
      Intent contactProfileIntent = new Intent(this, ContactProfileActivity.class);
      contactProfileIntent.putExtra("PARAM_CONTACT_INFO", Parcels.wrap(contactInfo));
      stackBuilder.addNextIntent(new Intent(this, MainActivity.class));
      stackBuilder.addNextIntent(contactProfileIntent);
    } else if ("rfi".equals(page)) {
      String requestId = uri.getQueryParameter("requestId");
      Task task = new Task();
      // The rfi and showing pages differ only in task type, HOME_REQUESTS here and
      // SCHEDULED_REQUESTS below; requestId is passed as read and may be null.
      task.setToDoType("HOME_REQUESTS");
      task.setToDoID(requestId);
      Intent newTaskDetailIntent = new Intent(this, NewTaskDetailActivity.class);
      newTaskDetailIntent.putExtra("param_task", Parcels.wrap(task));
      stackBuilder.addNextIntent(new Intent(this, MainActivity.class));
      stackBuilder.addNextIntent(newTaskDetailIntent);
    } else if ("showing".equals(page)) {
      String requestId = uri.getQueryParameter("requestId");
      Task task = new Task();
      task.setToDoType("SCHEDULED_REQUESTS");
      task.setToDoID(requestId);
      Intent newTaskDetailIntent = new Intent(this, NewTaskDetailActivity.class);
      newTaskDetailIntent.putExtra("param_task", Parcels.wrap(task));
      stackBuilder.addNextIntent(new Intent(this, MainActivity.class));
      stackBuilder.addNextIntent(newTaskDetailIntent);
    } else {
      Intent mainIntent = new Intent(this, MainActivity.class);
      stackBuilder.addNextIntent(mainIntent);
    }
  }

  private void processPushNotification(Bundle extras) {
    // Picks the target from the same extras keys that isPushNotificationIntent checks;
    // general_message has no branch of its own and resolves to MainActivity.
    Class intentToStart = getClassToLaunch(extras);
    TaskStackBuilder stackBuilder = getNotificationTaskStackBuilder(intentToStart, extras);
    stackBuilder.startActivities();
  }

  private Class getClassToLaunch(Bundle extras) {
    if (extras.containsKey("param_task")) {
      return NewTaskDetailActivity.class;
    } else if (extras.containsKey("PARAM_CONTACT_INFO")) {
      return ContactProfileActivity.class;
    } else if (extras.containsKey("solo_listing_mls_source") && extras.containsKey(
        "solo_listing_mls_number")) {
      return ListingDetailActivity.class;
    }
    return MainActivity.class;
  }

  private TaskStackBuilder getNotificationTaskStackBuilder(Class classToLaunch, Bundle extras) {
    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
    // The listing screen gets MainActivity as an explicit parent; other targets take theirs from
    // addParentStack, which reads the parent activity declared in the manifest.
    if (classToLaunch == ListingDetailActivity.class) {
      stackBuilder.addNextIntent(new Intent(this, MainActivity.class));
    } else {
      stackBuilder.addParentStack(classToLaunch);
    }
    Intent intent = new Intent(this, classToLaunch);
    // The whole notification bundle is forwarded, so the target reads the same keys, such as
    // param_task or PARAM_CONTACT_INFO.
    intent.putExtras(extras);
    stackBuilder.addNextIntent(intent);
    return stackBuilder;
  }

  private boolean isPushNotificationIntent() {
    return getIntent() != null
        && getIntent().getExtras() != null
        && (getIntent().getExtras().containsKey("param_task")
        || getIntent().getExtras().containsKey("PARAM_CONTACT_INFO")
        || getIntent().getExtras().containsKey("general_message") || (getIntent().getExtras()
        .containsKey("solo_listing_mls_number") && getIntent().getExtras()
        .containsKey("solo_listing_mls_source")));
  }

  /**
   * True only when both MLS keys are present, which is the listing case of
   * isPushNotificationIntent.
   */
  private boolean isJustListedPushNotification() {
    return getIntent() != null                                                      &&
        getIntent().getExtras() != null                                             &&
        getIntent().getExtras().containsKey("solo_listing_mls_number")     &&
        getIntent().getExtras().containsKey("solo_listing_mls_source");
  }

  private void logEvents() {
    logEvent("sign_in_presented");
    // Runs from onCreate, so it sees only the launching intent and not any intent delivered later
    // through onNewIntent.
    if(isJustListedPushNotification()){
      logEvent("just_listed_notification_clicked");
    }
  }

  @Override protected void injectDependencies() {
    ZapApplication.get(this).getApplicationComponent().getPresenterComponent()
        .presenterModule(new Presenter2Module()).build().inject(this);
  }
}
