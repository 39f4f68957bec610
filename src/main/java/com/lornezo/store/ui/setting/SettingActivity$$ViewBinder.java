/*
 * Wires the settings screen's views and click handlers onto a SettingActivity and tears them down
 * again. bind creates an unbinder whose constructor first runs the toolbar parent's binding. It
 * then looks up each settings view, stores the ones the activity keeps as fields, and attaches a
 * debouncing click listener that calls the matching activity method. Each clicked view is also
 * held in a private field of the unbinder so that unbind can detach its listener. unbind calls the
 * parent first, then clears the activity's fields and each listener.
 */
package com.lornezo.store.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class SettingActivity$$ViewBinder<T extends SettingActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new SettingActivityUnbinder<>(target, finder, source);
  }

  protected static class SettingActivityUnbinder<T extends SettingActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    /**
     * There is one field per view that got a click listener. Each is kept only so unbind can
     * remove the listener and drop the reference.
     */
    private View checkView;
    private View contactView;
    private View foodPrintView;
    private View microPrintView;
    private View messageView;
    private View aboutView;
    private View logoutView;
    private View notificationView;

    protected SettingActivityUnbinder(final T target, Finder finder, Object source) {
      // The parent constructor runs before any settings lookup.
      super(target, finder, source);

      target.ivNotification = finder.findRequiredViewAsType(source, R.id.iv_notification, "field 'ivNotification'", ImageView.class);
      target.ivFoodPrint = finder.findRequiredViewAsType(source, R.id.iv_food_print, "field 'ivFoodPrint'", ImageView.class);
      target.textNumber = finder.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
      View view;
      // findRequiredView throws when the id is missing. castView then casts that same view to the
      // field's type, so one lookup serves both the field and the listener.
      view = finder.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'clickCheck'");
      target.llCheck = finder.castView(view, R.id.ll_check, "field 'llCheck'");
      this.checkView = view;
      // ButterKnife's debouncing listener ignores further clicks, on this or any other debouncing
      // listener, until the main thread has processed the current one. A quick double tap
      // therefore runs clickCheck once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.clickCheck();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'clickContact'");
      target.llContact = finder.castView(view, R.id.ll_contact, "field 'llContact'");
      this.contactView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.clickContact();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_food_print, "field 'llFoodPrint' and method 'clickFoodPrint'");
      target.llFoodPrint = finder.castView(view, R.id.ll_food_print, "field 'llFoodPrint'");
      this.foodPrintView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.clickFoodPrint();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_micro_print, "field 'llMicroPrint' and method 'clickMicroPrint'");
      target.llMicroPrint = finder.castView(view, R.id.ll_micro_print, "field 'llMicroPrint'");
      this.microPrintView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.clickMicroPrint();
        }
      });
      // This view and the next three are only click targets. The activity has no field for them,
      // so only the listener and the unbinder's reference are set.
      view = finder.findRequiredView(source, R.id.ll_message, "method 'startMessage'");
      this.messageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.startMessage();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_about, "method 'startAbout'");
      this.aboutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.startAbout();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_logout, "method 'startLogout'");
      this.logoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.startLogout();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_notification, "method 'clickNotification'");
      this.notificationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.clickNotification();
        }
      });
    }

    @Override
    public void unbind() {
      // Target is read into a local before super.unbind(), so the field clearing below does not
      // depend on the parent's reference afterwards.
      T target = this.target;

      super.unbind();
      target.ivNotification = null;
      target.ivFoodPrint = null;
      target.textNumber = null;
      target.llCheck = null;
      target.llContact = null;
      target.llFoodPrint = null;
      target.llMicroPrint = null;

      // Detaching each listener drops the anonymous listener that captures target, and then the
      // unbinder releases the view itself.
      checkView.setOnClickListener(null);
      checkView = null;
      contactView.setOnClickListener(null);
      contactView = null;
      foodPrintView.setOnClickListener(null);
      foodPrintView = null;
      microPrintView.setOnClickListener(null);
      microPrintView = null;
      messageView.setOnClickListener(null);
      messageView = null;
      aboutView.setOnClickListener(null);
      aboutView = null;
      logoutView.setOnClickListener(null);
      logoutView = null;
      notificationView.setOnClickListener(null);
      notificationView = null;
    }
  }
}
