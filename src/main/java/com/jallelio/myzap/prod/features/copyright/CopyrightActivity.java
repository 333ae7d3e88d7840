package com.jallelio.myzap.prod.features.copyright;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;

import java.util.Calendar;

/**
 * Shows the copyright notice linked from the login screen.
 */
public class CopyrightActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copyright);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        int year = Calendar.getInstance().get(Calendar.YEAR);
        TextView notice = findViewById(R.id.txt_copyright_notice);
        notice.setText(getString(R.string.copyright_notice, year));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only finishes this activity; every other item gets the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
