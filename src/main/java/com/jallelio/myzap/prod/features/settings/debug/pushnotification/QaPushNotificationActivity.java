/*
 * Lets a tester post a local notification whose tap opens LoginActivity with an MLS source, an MLS
 * number and a share event key as extras. The two typed values are trimmed, saved to the injected
 * QA preferences and restored into the fields on the next start, with empty text when none was
 * saved. On Android O and later a high-importance channel is created before posting, since
 * notifications there need a channel.
 */
package com.jallelio.myzap.prod.features.settings.debug.pushnotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.widget.EditText;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BaseActivity;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.login.LoginActivity;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * QA tester for the just-listed push: posts the notification the push service posts for a new
 * listing, for the typed MLS source and number, so tapping it runs the real push route.
 */
public class QaPushNotificationActivity extends BaseActivity {

    private static final String PREF_MLS_SOURCE = "qa_mls_source";
    private static final String PREF_MLS_NUMBER = "qa_mls_number";
    private static final String CHANNEL_ID = "default";

    @Inject
    @Named("QaSettingsPrefs")
    SharedPreferences prefs;

    private EditText mMlsSource;
    private EditText mMlsNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_push_notification);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mMlsSource = findViewById(R.id.qa_mls_source);
        mMlsNumber = findViewById(R.id.qa_mls_number);
        mMlsSource.setText(prefs.getString(PREF_MLS_SOURCE, ""));
        mMlsNumber.setText(prefs.getString(PREF_MLS_NUMBER, ""));
        findViewById(R.id.qa_push_send).setOnClickListener(view -> sendNotification());
    }

    private void sendNotification() {
        String mlsSource = mMlsSource.getText().toString().trim();
        String mlsNumber = mMlsNumber.getText().toString().trim();
        // Both values are written in one edit, so they are always saved together.
        prefs.edit().putString(PREF_MLS_SOURCE, mlsSource).putString(PREF_MLS_NUMBER, mlsNumber).apply();

        Intent notifyIntent = new Intent(this, LoginActivity.class);
        // These extra keys and the share event value are what LoginActivity receives on tap.
        // Changing them here changes what the tester exercises.
        notifyIntent.putExtra("solo_listing_mls_source", mlsSource);
        notifyIntent.putExtra("solo_listing_mls_number", mlsNumber);
        notifyIntent.putExtra("share_event_key", "notification_share_invoke_facebook");
        // With CLEAR_TOP and SINGLE_TOP, an existing LoginActivity in the task has the activities
        // above it removed. If it is then on top, it receives the intent in onNewIntent instead of
        // being recreated.
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification from here share one
        // PendingIntent, whose extras are replaced on each send. Tapping any of them therefore
        // carries the most recently typed values.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating the channel again on each send is harmless: an existing channel with this id
        // keeps the importance it was first given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.qa_push_channel), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.zap_logo)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setContentTitle(getString(R.string.qa_push_title))
                .setContentText(getString(R.string.qa_push_body, mlsSource, mlsNumber))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // The current time in milliseconds, cast to int, gives each send its own id, so sends a
        // moment apart post separate notifications instead of replacing one another. For example,
        // sends 1000 ms apart get ids 1000 apart. The cast keeps only the low 32 bits, so an id
        // may be negative.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
}
