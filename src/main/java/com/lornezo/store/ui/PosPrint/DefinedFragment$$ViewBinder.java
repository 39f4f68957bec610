/*
 * Binds the fragment's layout views into its fields and makes four clickable views call its
 * handler methods, then undoes both on unbind. bind returns a FragmentBinder whose constructor
 * does every lookup through the Finder against the source view. The binder keeps the four
 * clickable views in its own fields so unbind can detach their listeners later. Each bind must be
 * paired with one unbind: a second unbind finds target null and throws.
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

public class DefinedFragment$$ViewBinder<T extends com.lornezo.store.ui.PosPrint.DefinedFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle that can clear these bindings, so the caller has to
    // keep it until the view is torn down.
    return new FragmentBinder<>(target, finder, source);
  }

  protected static class FragmentBinder<T extends com.lornezo.store.ui.PosPrint.DefinedFragment> implements Unbinder {
    protected T target;

    private View startCalendarView;

    private View endCalendarView;

    private View printDetailView;

    private View printAllView;

    /**
     * Each findRequired lookup throws if the id is absent from source, so a missing view stops
     * construction before the later fields are set; the quoted string only names the member in
     * that error.
     */
    protected FragmentBinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.cbSelect = finder.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
      target.tvStartTime = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
      target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
      target.llCb = finder.findRequiredViewAsType(source, R.id.ll_cb, "field 'llCb'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ll_start_calendar, "method 'showStartCalendar'");
      startCalendarView = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
      // tap does not run the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.showStartCalendar();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_end_calendar, "method 'showEndCalendar'");
      endCalendarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.showEndCalendar();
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
      // The field is copied to a local so the null check and all the clears below use one
      // reference.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cbSelect = null;
      target.tvStartTime = null;
      target.tvEndTime = null;
      target.llCb = null;

      // Listeners are detached before the view references are dropped; the anonymous listeners
      // capture target, so this stops the views from keeping the fragment reachable.
      startCalendarView.setOnClickListener(null);
      startCalendarView = null;
      endCalendarView.setOnClickListener(null);
      endCalendarView = null;
      printDetailView.setOnClickListener(null);
      printDetailView = null;
      printAllView.setOnClickListener(null);
      printAllView = null;

      // Clearing target last is what makes a repeated unbind hit the check above.
      this.target = null;
    }
  }
}
