/*
 * Binds the clock-screen views of a ClockFragment to its fields and wires its two print buttons to
 * the fragment's click handlers. bind hands all the work to ClockFragmentUnbinder, whose
 * constructor looks up each view from the given source and stores it on the target. It also keeps
 * the two clickable views so that unbind can detach their listeners. Afterwards it nulls every
 * bound field.
 */
package com.lornezo.store.ui.PosPrint;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class ClockFragment$$ViewBinder<T extends ClockFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Every lookup and listener hookup happens in the unbinder's constructor, so the returned
    // object is both the binding and the way to release it.
    return new ClockFragmentUnbinder<>(target, finder, source);
  }

  protected static class ClockFragmentUnbinder<T extends ClockFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can clear the click listener set on it; the target's own button field is
     * nulled separately.
     */
    private View printDetailView;

    private View printAllView;

    protected ClockFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups throw if the id is missing from the source, so a layout without any of
      // these views fails here rather than later with a null field.
      target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
      target.llSign = finder.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
      // The view is found once, cast into the field and given a debouncing listener that forwards
      // clicks to printDetail, so the field and the handler share the same instance.
      view = finder.findRequiredView(source, R.id.btn_print_detail, "field 'btnPrintDetail' and method 'printDetail'");
      target.btnPrintDetail = (Button) finder.castView(view, R.id.btn_print_detail, "field 'btnPrintDetail'");
      printDetailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.printDetail();
        }
      });
      target.cvLastBlock = finder.findRequiredViewAsType(source, R.id.cv_last_block, "field 'cvLastBlock'", CardView.class);
      view = finder.findRequiredView(source, R.id.btn_print_all, "field 'btnPrintAll' and method 'printAll'");
      target.btnPrintAll = (Button) finder.castView(view, R.id.btn_print_all, "field 'btnPrintAll'");
      printAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.printAll();
        }
      });
      target.tvCutIn = finder.findRequiredViewAsType(source, R.id.tv_cut_in, "field 'tvCutIn'", TextView.class);
      target.tvCutOut = finder.findRequiredViewAsType(source, R.id.tv_cut_out, "field 'tvCutOut'", TextView.class);
      target.tvLastIn = finder.findRequiredViewAsType(source, R.id.tv_last_in, "field 'tvLastIn'", TextView.class);
      target.tvLastOut = finder.findRequiredViewAsType(source, R.id.tv_last_out, "field 'tvLastOut'", TextView.class);
      target.cbCurrent = finder.findRequiredViewAsType(source, R.id.cb_current, "field 'cbCurrent'", CheckBox.class);
      target.cbLast = finder.findRequiredViewAsType(source, R.id.cb_last, "field 'cbLast'", CheckBox.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time throws, because target is nulled at the end of the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvNoData = null;
      target.llSign = null;
      target.btnPrintDetail = null;
      target.cvLastBlock = null;
      target.btnPrintAll = null;
      target.tvCutIn = null;
      target.tvCutOut = null;
      target.tvLastIn = null;
      target.tvLastOut = null;
      target.cbCurrent = null;
      target.cbLast = null;

      // Removing the listener drops the anonymous class's reference to the target, so the fragment
      // is not held by its old views.
      printDetailView.setOnClickListener(null);
      printDetailView = null;

      printAllView.setOnClickListener(null);
      printAllView = null;

      this.target = null;
    }
  }
}
