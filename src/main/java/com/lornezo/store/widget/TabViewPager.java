/*
 * A ViewPager that can be told never to intercept touches, and otherwise takes over a gesture once
 * the finger moves more than 4 px sideways from the last recorded x.
 */
package com.lornezo.store.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class TabViewPager  extends ViewPager {

  private boolean noFocus = false;

  public TabViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TabViewPager(Context context) {
    this(context, null);
  }

  private float lastX;

  @Override
  public boolean onInterceptTouchEvent(MotionEvent arg) {
    if (noFocus) {
      return false;
    }else {
      boolean antherFlag = super.onInterceptTouchEvent(arg);
      if (arg.getAction() == MotionEvent.ACTION_DOWN) {
        lastX = arg.getX();
      }else if (Math.abs(arg.getX() - lastX) > 4) {
        return true;
      }else {
        lastX = arg.getX();
      }
      return antherFlag;
    }
  }

  public void setNoFocus(boolean noFocus) {
    this.noFocus = noFocus;
  }
}
