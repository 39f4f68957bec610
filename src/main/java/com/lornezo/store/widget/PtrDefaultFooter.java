/*
 * Renders the load-more footer of a pull-to-refresh frame, reacting to the frame's callbacks in
 * the order reset, prepare, position changes, begin and complete. A circular FitChart progress and
 * a title text reflect the drag and load stage, while a label shows how long ago the last load
 * finished. That time is kept in private SharedPreferences under a caller-set key, cached in
 * lastUpdateMillis, and refreshed once a second by an inner Runnable posted on this view while the
 * user pulls. Without a key the time label stays hidden and the timer never starts.
 */
package com.lornezo.store.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lornezo.store.R;
import com.lornezo.store.widget.progressView.FitChart;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PtrDefaultFooter extends FrameLayout implements PtrUIHandler {
  
  private final static String LAST_UPDATE_PREFS = "cube_ptr_classic_last_update";

  private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  private int rotateAniTime = 150;
  
  protected RotateAnimation rotateUpAnimation;
  protected RotateAnimation rotateDownAnimation;
  
  protected TextView titleView;
  
  private boolean showLastUpdateTime;
  private String lastUpdateTimeKey;
  private TextView lastUpdateView;
  
  private FitChart progressView;
  
  private long lastUpdateMillis = -1;
  private TextView fcText;
  
  private LastUpdateTask updateTimer = new LastUpdateTask();

  public PtrDefaultFooter(Context context) {
    super(context);
    initView(null);
  }


  public PtrDefaultFooter(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(attrs);
  }

  public PtrDefaultFooter(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(attrs);
  }

  protected void initView(AttributeSet attrs) {
    // Reads index 0 of the library's PtrClassicHeader styleable as the rotation time, keeping 150
    // ms when it is absent.
    TypedArray arr = getContext().obtainStyledAttributes(attrs, in.srain.cube.views.ptr.R.styleable.PtrClassicHeader, 0, 0);
    if (arr != null) {
      rotateAniTime = arr.getInt(0, rotateAniTime);
    }
    initAnimations();

    View view = LayoutInflater.from(getContext()).inflate(R.layout.ptr_default_footer, this);
    fcText = (TextView) view.findViewById(R.id.tv_fc);
    titleView = (TextView) view.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
    lastUpdateView = (TextView) view.findViewById(R.id.ptr_classic_header_rotate_view_header_last_update);
    progressView = (FitChart) view.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);

    // The chart spans 0 to 360 and is filled to its maximum; the callbacks below then drive it
    // only through setAnimationSeek, startProgress and stopProgress.
    progressView.setBegin(false);
    progressView.setMinValue(0);
    progressView.setMaxValue(360);
    progressView.setValue(360);

    // The indicator stays hidden until onUIRefreshPrepare or onUIRefreshBegin makes it visible.
    hideIndicator();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the once-a-second repost so no callback stays queued on a detached view.
    if (updateTimer != null) {
      updateTimer.stop();
    }
  }

  public void setRotateAniTime(int time) {
    // Zero and an unchanged value are ignored; any other value rebuilds both animations because
    // their duration is fixed when they are created.
    if (time == rotateAniTime || time == 0) {
      return;
    }
    rotateAniTime = time;
    initAnimations();
  }

  // Save the key under which the last update time is stored.
  public void setLastUpdateTimeKey(String key) {
    if (TextUtils.isEmpty(key)) {
      return;
    }
    lastUpdateTimeKey = key;
  }

  // Builds the key from the object's class name.
  public void setLastUpdateTimeRelateObject(Object object) {
    // An object of class a.B gives the key a.Bdialog_coupon_footer, so all objects of one class
    // share a timestamp. A null object throws NullPointerException.
    setLastUpdateTimeKey(object.getClass().getName() + "dialog_coupon_footer");
  }
  
  protected void initAnimations() {
    // Two 180-degree turns about the view's centre, up and back down; fillAfter keeps the end
    // angle after an animation ends.
    rotateUpAnimation = new RotateAnimation(0, -180,
      RotateAnimation.RELATIVE_TO_SELF, 0.5f,
      RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    rotateUpAnimation.setInterpolator(new LinearInterpolator());
    rotateUpAnimation.setDuration(rotateAniTime);
    rotateUpAnimation.setFillAfter(true);
    
    rotateDownAnimation = new RotateAnimation(-180, 0,
      RotateAnimation.RELATIVE_TO_SELF, 0.5f,
      RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    rotateDownAnimation.setInterpolator(new LinearInterpolator());
    rotateDownAnimation.setDuration(rotateAniTime);
    rotateDownAnimation.setFillAfter(true);
  }
  
  private void hideIndicator() {
    progressView.setVisibility(INVISIBLE);
    fcText.setVisibility(INVISIBLE);
  }

  @Override
  public void onUIReset(PtrFrameLayout frame) {
    // Back to idle: the indicator is hidden and the time label shown again if a time is known.
    hideIndicator();
    showLastUpdateTime = true;
    updateLastUpdateView();
  }

  @Override
  public void onUIRefreshPrepare(PtrFrameLayout frame) {
    
    showLastUpdateTime = true;
    updateLastUpdateView();
    // Starts the one-second refresh of the time label while the user pulls.
    updateTimer.start();
    
    // Seek 0 and stopped, so the drag can then drive the seek upward from 0 in onUIPositionChange.
    progressView.setAnimationSeek(0);
    progressView.stopProgress();
    progressView.setVisibility(VISIBLE);
    fcText.setVisibility(VISIBLE);
    
    titleView.setVisibility(VISIBLE);
    if (frame.isPullToRefresh()) {
      titleView.setText(getResources().getString(R.string.cube_ptr_pull_up_to_load));
    } else {
      titleView.setText(getResources().getString(R.string.cube_ptr_pull_up));
    }
  }

  @Override
  public void onUIRefreshBegin(PtrFrameLayout frame) {
    showLastUpdateTime = false;
    
    // Starts the running progress from seek 0.75; the timer is stopped below because the label is
    // hidden while loading.
    progressView.setAnimationSeek(0.75f);
    progressView.startProgress();
    progressView.setVisibility(VISIBLE);
    fcText.setVisibility(VISIBLE);
    
    titleView.setVisibility(VISIBLE);
    titleView.setText(R.string.cube_ptr_loading);
    
    updateLastUpdateView();
    updateTimer.stop();
    
  }
  
  
  @Override
  public void onUIRefreshComplete(PtrFrameLayout frame, boolean isHeader) {
    // Only the footer's own load (not the header's refresh) ends here.
    if (!isHeader) {
      
      progressView.setAnimationSeek(0);
      progressView.stopProgress();
      progressView.setVisibility(INVISIBLE);
      fcText.setVisibility(INVISIBLE);

      titleView.setVisibility(VISIBLE);
      titleView.setText(getResources().getString(R.string.cube_ptr_load_complete));
      SharedPreferences sharedPreferences = getContext().getSharedPreferences(
        LAST_UPDATE_PREFS, Context.MODE_PRIVATE);
      // Without a key nothing is saved; commit writes synchronously on the calling thread.
      if (!TextUtils.isEmpty(lastUpdateTimeKey)) {
        lastUpdateMillis = new Date().getTime();
        sharedPreferences.edit().putLong(lastUpdateTimeKey, lastUpdateMillis).commit();
      }
    }
  }

  private void updateLastUpdateView() {
    // Shown only with a key and while showLastUpdateTime is on. onUIRefreshBegin turns the flag
    // off, so the time disappears during loading.
    if (!TextUtils.isEmpty(lastUpdateTimeKey) && showLastUpdateTime) {
      String time = getLastUpdateTime();
      if (TextUtils.isEmpty(time)) {
        lastUpdateView.setVisibility(GONE);
      } else {
        lastUpdateView.setVisibility(VISIBLE);
        lastUpdateView.setText(time);
      }
    } else {
      lastUpdateView.setVisibility(View.GONE);
    }
  }

  //获得上次更新的时间
  private String getLastUpdateTime() {
    // Preferences are read only while the cache is -1, so normally once. Later values come from
    // the save in onUIRefreshComplete.
    if (lastUpdateMillis == -1 && !TextUtils.isEmpty(lastUpdateTimeKey)) {
      SharedPreferences sharedPreferences = getContext().getSharedPreferences(
        LAST_UPDATE_PREFS, Context.MODE_PRIVATE);
      lastUpdateMillis = sharedPreferences.getLong(lastUpdateTimeKey, -1);
    }
    if (lastUpdateMillis == -1) return null;
    
    // Example: a difference of 90,000 ms is 90 s, so minutes = 1 and the minutes text is used;
    // 7,200,000 ms gives 120 minutes, above 60, so hours = 2. Exactly 60 minutes still reads as
    // minutes, exactly 24 hours as hours, and above 24 hours the full date is printed.
    long diffTime = new Date().getTime() - lastUpdateMillis;
    int seconds = (int) (diffTime / 1000);
    // A future timestamp or one under a second old yields null, which hides the label.
    if (diffTime < 0 || seconds <= 0) return null;
    StringBuilder sb = new StringBuilder();
    sb.append(getContext().getString(R.string.cube_ptr_last_update));
    if (seconds < 60) {
      sb.append(seconds + getContext().getString(R.string.cube_ptr_seconds_ago));
    } else {
      int minutes = seconds / 60;
      if (minutes > 60) {
        int hours = minutes / 60;
        if (hours > 24) {
          Date date = new Date(lastUpdateMillis);
          sb.append(DATE_FORMAT.format(date));
        } else {
          sb.append(hours + getContext().getString(R.string.cube_ptr_hours_ago));
        }
      } else {
        sb.append(minutes + getContext().getString(R.string.cube_ptr_minutes_ago));
      }
    }
    return sb.toString();
  }
  
  private void showReleaseToLoad(PtrFrameLayout frame) {
    // In pull-to-refresh mode the title is left unchanged here.
    if (!frame.isPullToRefresh()) {
      titleView.setVisibility(VISIBLE);
      titleView.setText(R.string.cube_ptr_release_to_load);
    }
  }

  private void showPullUpHint(PtrFrameLayout frame) {
    titleView.setVisibility(VISIBLE);
    if (frame.isPullToRefresh()) {
      titleView.setText(getResources().getString(R.string.cube_ptr_pull_up_to_load));
    } else {
      titleView.setText(getResources().getString(R.string.cube_ptr_pull_up));
    }
  }

  @Override
  public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status,
                PtrIndicator indicator) {
    // scale is the pull distance as a fraction of the refresh offset, capped at 1; with an offset
    // of 200 and a position of 50 it is 0.25.
    final int mOffsetToRefresh = frame.getOffsetToRefresh();
    final int currentPos = indicator.getCurrentPosY();
    final int lastPos = indicator.getLastPosY();
    final float total = currentPos / (float) mOffsetToRefresh;
    final float scale = total > 1.0f ? 1.0f : total;
    // status 2: prepare state
    if (status == 2) {
      progressView.setAnimationSeek(scale);
    }
    

    // Reacts only when the position crosses the refresh offset between two events: dropping below
    // it shows the pull hint, rising above it shows release-to-load, and both need the finger down
    // and status 2.
    if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
      if (isUnderTouch && status == 2) {
        
        showPullUpHint(frame);
      }
    } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
      if (isUnderTouch && status == 2) {
        
        showReleaseToLoad(frame);
      }
    }
  }
  

  private  class LastUpdateTask implements Runnable {
    /**
     * True between start and stop; run reposts itself only while it is set.
     */
    private boolean running = false;
    
    private void start() {
      if (!TextUtils.isEmpty(lastUpdateTimeKey)) {
        running = true;
        // Runs once right away, then run keeps posting itself every 1000 ms on this view's message
        // queue.
        run();
      }
    }
    
    private void stop() {
      running = false;
      // Also drops a repost already queued, so the label stops updating at once.
      removeCallbacks(this);
    }

    @Override
    public void run() {
      updateLastUpdateView();
      if (running) {
        postDelayed(this, 1000);
      }
    }
  }
  
}
