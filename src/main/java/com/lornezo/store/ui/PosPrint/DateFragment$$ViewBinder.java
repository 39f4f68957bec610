/*
 * Wires DateFragment's three view fields and three click handlers to views found in source, and
 * undoes that wiring on unbind. bind creates an InnerUnbinder whose constructor does every lookup,
 * so the views must already exist in source when bind is called. unbind clears the fields, removes
 * the listeners and then refuses a second call.
 */
package com.lornezo.store.ui.PosPrint;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class DateFragment$$ViewBinder<T extends com.lornezo.store.ui.PosPrint.DateFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable views so unbind can later remove their listeners; a
   * null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.lornezo.store.ui.PosPrint.DateFragment> implements Unbinder {
    protected T target;

    private View calendarView;

    private View printDetailView;

    private View printAllView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails if the id is missing or the view is of another class; the
      // quoted text names the field in that failure message.
      target.cbSelect = finder.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
      target.llCb = finder.findRequiredViewAsType(source, R.id.ll_cb, "field 'llCb'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ll_calendar, "method 'showCalendar'");
      calendarView = view;
      // ButterKnife's debouncing listener forwards a tap to doClick, which calls the fragment's
      // showCalendar; the two print buttons below follow the same pattern.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.showCalendar();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_print_detail, "method 'printDetail'");
      printDetailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.printDetail();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_print_all, "method 'printAll'");
      printAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.printAll();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind sets target to null at its end, so a second call throws here rather than touching
      // the already-cleared view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cbSelect = null;
      target.tvDate = null;
      target.llCb = null;

      calendarView.setOnClickListener(null);
      calendarView = null;
      printDetailView.setOnClickListener(null);
      printDetailView = null;
      printAllView.setOnClickListener(null);
      printAllView = null;

      this.target = null;
    }
  }
}
