/*
 * A single labeled row made of a title text, a data text and a bottom divider. The constructor
 * reads two styled attributes, a label resource and a divider flag, before inflating the layout,
 * and init() applies them to the new views. After that, callers change the texts, visibility, the
 * divider and the data click listener through small setters; a clickable data text is drawn in the
 * link color.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;

public class ScheduleAppointmentInfoRow extends ConstraintLayout {

  private TextView titleTv;
  private TextView dataTv;
  private View bottomDivider;

  private int mLabelId;
  private boolean mShowDivider;

  public ScheduleAppointmentInfoRow(Context context,
      @Nullable AttributeSet attrs) {
    // Delegates with defStyleAttr 0.
    this(context, attrs, 0);
  }

  public ScheduleAppointmentInfoRow(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    // defStyleAttr is passed only to obtainStyledAttributes, not to the parent constructor.
    super(context, attrs);
    // Must run before init(), which reads mLabelId and mShowDivider.
    initAttributes(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.row_schedule_appointment_info, this, true);
    titleTv = findViewById(R.id.title_schedule_appointment);
    dataTv = findViewById(R.id.data_schedule_appointment);
    bottomDivider = findViewById(R.id.divider_bottom_schedule_appointment);
    // -1 means no label attribute was given, so the layout's own title text stays.
    if (mLabelId != -1) titleTv.setText(mLabelId);
    // INVISIBLE keeps the divider's space, while hideBottomDivider() uses GONE and drops that
    // space.
    bottomDivider.setVisibility(mShowDivider ? View.VISIBLE : View.INVISIBLE);
  }

  private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ScheduleAppointmentInfoRow, defStyleAttr, defStyleAttr);
    try {
      // Indexes 0 and 1 read the first two entries of the styleable; the divider defaults to
      // shown.
      mLabelId = array.getResourceId(0, -1);
      mShowDivider = array.getBoolean(1, true);

    } finally {
      // The finally block recycles the array even if a read throws.
      array.recycle();
    }
  }

  public void setTitle(String title) {
    titleTv.setText(title);
  }
  public String getTitle(){return titleTv.getText().toString();}
  public void showTitle() {titleTv.setVisibility(View.VISIBLE);}
  public void hideTitle() {titleTv.setVisibility(View.GONE);}
  public void setData(String data) {
    dataTv.setText(data);
  }
  public String getData(){return dataTv.getText().toString();}
  public void showData(){dataTv.setVisibility(View.VISIBLE);}
  public void hideData(){dataTv.setVisibility(View.GONE);}


  public void setDataClickListener(OnClickListener dataClickListener) {
    // The link color marks the data as tappable; disableDataClickListener() restores the platform
    // tab indicator text color and removes the listener.
    dataTv.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_link));
    dataTv.setOnClickListener(dataClickListener);
  }

  public void disableDataClickListener() {
    dataTv.setTextColor(ContextCompat.getColor(getContext(), android.R.color.tab_indicator_text));
    dataTv.setOnClickListener(null);
  }

  public void showBottomDivider() {bottomDivider.setVisibility(View.VISIBLE);}
  public void hideBottomDivider() {bottomDivider.setVisibility(View.GONE);}
}
