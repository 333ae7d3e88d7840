/*
 * Builds the score row at run time, one radio button per score from MIN_SCORE to MAX_SCORE, and on
 * submit sends the picked score and the trimmed note to the presenter. The presenter validates the
 * input and answers through the View methods. It shows a progress bar while sending, a toast and
 * finish on success, and a toast on error.
 */
package com.jallelio.myzap.prod.features.nps;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.CompoundButtonCompat;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.utils.UIUtils;

/**
 * The in-app NPS survey: a score from 0 to 10, an optional comment and a submit button.
 */
public class NpsSurveyActivity extends BasePresenterActivity<NpsSurveyContract.Presenter>
        implements NpsSurveyContract.View {

    private RadioGroup mScores;
    private EditText mNote;
    private ProgressBar mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nps_survey);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mScores = findViewById(R.id.nps_scores);
        mNote = findViewById(R.id.nps_note);
        mProgress = findViewById(R.id.nps_progress);
        // One button per score; each keeps its score as tag.
        for (int score = NpsSurveyPresenter.MIN_SCORE; score <= NpsSurveyPresenter.MAX_SCORE; score++) {
            RadioButton button = new RadioButton(this);
            // RadioGroup tracks the checked button by id, so each generated button needs a unique
            // id for single choice and getCheckedRadioButtonId to work.
            button.setId(View.generateViewId());
            button.setText(String.valueOf(score));
            // The tag holds the boxed score that getScore reads back, so the sent score never
            // depends on the button text or its position.
            button.setTag(score);
            // Eleven equal columns, the circle above its score, so that 0-10 fit a phone's width.
            Drawable circle = CompoundButtonCompat.getButtonDrawable(button);
            // Clearing the button drawable keeps the circle from being drawn twice, once beside
            // and once above the text.
            button.setButtonDrawable(null);
            button.setCompoundDrawablesWithIntrinsicBounds(null, circle, null, null);
            button.setGravity(Gravity.CENTER_HORIZONTAL);
            // Width 0 with weight 1 makes the group share its width equally among the buttons,
            // eleven for 0 to 10.
            mScores.addView(button, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        findViewById(R.id.nps_submit).setOnClickListener(view ->
                getPresenter().submitScore(getScore(), mNote.getText().toString().trim()));
    }

    /**
     * -1 while no score is picked.
     */
    private int getScore() {
        // With nothing checked the id is View.NO_ID, findViewById finds no view, and -1 is
        // returned, which the presenter rejects as out of range.
        View checked = mScores.findViewById(mScores.getCheckedRadioButtonId());
        return checked == null ? -1 : (int) checked.getTag();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The action-bar up arrow behaves like the back key.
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

    @Override
    public void displayProgress() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void displaySubmitSuccess() {
        UIUtils.showCenterToast(this, R.string.nps_submit_success);
        // Finishing after success closes the survey, so the same answer cannot be submitted again
        // from this screen.
        finish();
    }

    @Override
    public void displayError(int id) {
        UIUtils.showCenterToast(this, id);
    }
}
