/*
 * A full-panel filter for choosing a date range: tapping the begin or end row opens a date picker
 * dialog, the picked millis and text are stored, and the query button validates the pair before
 * passing it to an OnSelectTimeListener. The back icon hides the panel and clears both choices.
 * beginTime and endTime use 0 for not chosen.
 */
package com.lornezo.store.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.util.ClickThrottle;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.widget.CustomDatePicker.DateFormatUtils;
import com.lornezo.store.widget.CustomDatePicker.DateTimePickerDialog;

import java.util.Date;

public class TimeFilterView extends FrameLayout implements View.OnClickListener {

  private Context context;
  private DateTimePickerDialog datePicker;
  
  private View contentView;
  private ImageView backImage;
  private TextView titleView;
  private TextView queryView;
  private TextView beginTimeView;
  private TextView endTimeView;
  private LinearLayout beginTimeLayout;
  private LinearLayout endTimeLayout;
  private RelativeLayout rootLayout;
  
  private long beginTime = 0;
  private long endTime = 0;
  
  private OnSelectTimeListener listener;

  public TimeFilterView(@NonNull Context context) {
    this(context,null);
  }

  public TimeFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs,0);
  }

  public TimeFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    initView();
  }

  private void initView() {
    contentView = LayoutInflater.from(context).inflate(R.layout.layout_timefilter, this, true);
    backImage = (ImageView) contentView.findViewById(R.id.iv_timefilter_back);
    titleView = (TextView) contentView.findViewById(R.id.tv_timefilter_title);
    queryView = (TextView) contentView.findViewById(R.id.tv_timefilter_query);
    beginTimeView = (TextView) contentView.findViewById(R.id.tv_timefilter_select_begintime);
    endTimeView = (TextView) contentView.findViewById(R.id.tv_timefilter_select_endtime);
    rootLayout = (RelativeLayout) contentView.findViewById(R.id.rl_timefilter_root);
    beginTimeLayout = (LinearLayout) contentView.findViewById(R.id.ll_timefilter_select_begintime);
    endTimeLayout = (LinearLayout) contentView.findViewById(R.id.ll_timefilter_select_endtime);

    backImage.setOnClickListener(this);
    queryView.setOnClickListener(this);
    beginTimeLayout.setOnClickListener(this);
    endTimeLayout.setOnClickListener(this);
    // The root has a listener but no case in onClick, so taps on the panel background are consumed
    // and do not reach views beneath.
    rootLayout.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_timefilter_back:
        // Hides first, then clears; the listener is not told about the reset.
        setVisibility(GONE);
        reset();
        break;
      case R.id.tv_timefilter_query:
        submitQuery();
        break;
      case R.id.ll_timefilter_select_begintime:
        if (!ClickThrottle.isFastClick(v)) {
          pickBeginTime();
        }
        break;
      case R.id.ll_timefilter_select_endtime:
        if (!ClickThrottle.isFastClick(v)) {
          pickEndTime();
        }
        break;
    }
  }
  
  public void setTitle(String title) {
    if (!StringUtils2.isEmpty(title)) {
      titleView.setText(title);
    }
  }

  private void submitQuery() {
    // Checks run in order and stop at the first failure: begin missing, end missing, end before
    // begin, then a span over 30 days. Equal times and a span of exactly 30 days pass; 30 * 24 *
    // 60 * 60 * 1000L is 2,592,000,000 ms, computed in long because the L factor promotes the
    // product before it leaves the int range.
    if (beginTime <= 0) {
      BTGApplication.get(context).showToast("请选择开始时间");
    }else if (endTime <= 0) {
      BTGApplication.get(context).showToast("请选择结束时间");
    }else if (endTime < beginTime) {
      BTGApplication.get(context).showToast("时间选择错误请重新选择");
    }else if (endTime - beginTime > 30 * 24 * 60 * 60 * 1000L) {
      BTGApplication.get(context).showToast("时间选择错误请重新选择");
    }else {
      // Without a listener a valid range is dropped with no message.
      if (listener != null) {
        listener.onSelectTime(beginTime,endTime);
      }
    }
  }

  private void pickBeginTime() {
    showDatePicker(true);
  }

  private void pickEndTime() {
    showDatePicker(false);
  }

  /**
   * Clears text and values but leaves visibility alone.
   */
  public void reset() {
    beginTimeView.setText("");
    endTimeView.setText("");
    beginTime = 0;
    endTime = 0;
  }

  private void showDatePicker(final boolean isBegin) {
    String now;
    now = DateFormatUtils.formatDate(new Date(), true);

    // A new dialog is built on every open, replacing the previous reference.
    datePicker = new DateTimePickerDialog(context, new DateTimePickerDialog.TimeSelectListener() {
      @Override
      public void onTimeSelected(long timeMillis) {
        String time = "";
        try {
          // If formatting throws or gives an empty string, neither the label nor the stored millis
          // change, so an earlier choice stays.
          time = DateFormatUtils.formatDateMillis(timeMillis, true);

        } catch (Exception e) {
          
        }

        if (!StringUtils2.isEmpty(time)) {
          if (isBegin) {
            beginTimeView.setText(time);
            beginTime = timeMillis;
          }else {
            endTimeView.setText(time);
            endTime = timeMillis;
          }
        }

      }
    },"2018.12.31 00:00",now,isBegin ? "请选择开始时间": "请选择结束时间",
      "确定");
    
    datePicker.setCancelable(false);
    datePicker.setScrollLoop(true);
    datePicker.setShowAnim(true);
    // Shows dates only, with the time columns hidden, and opens at the current moment; the upper
    // bound passed above is also now.
    datePicker.setTimeVisible(false);
    datePicker.show(DateFormatUtils.formatDateMillis(System.currentTimeMillis(), true));
    
  }
  
  public void setOnSelectTimeListener(OnSelectTimeListener listener) {
    this.listener = listener;
  }

  public interface OnSelectTimeListener {
    void onSelectTime(long startTimeMillis, long endTimeMillis);
  }
}
