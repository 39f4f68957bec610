/*
 * Binds WxPayActivity's amount field and scan button on top of the toolbar bindings from the
 * parent binder, and unbind undoes the same links.
 */
package com.lornezo.store.ui.wxpay;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class WxPayActivity$$ViewBinder<T extends WxPayActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new WxPayActivityBinding<>(target, finder, source);
  }

  protected static class WxPayActivityBinding<T extends WxPayActivity> extends ToolBarUnbinder<T> {
    private View btnScan;

    protected WxPayActivityBinding(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.etMicroAmount = finder.findRequiredViewAsType(source, R.id.et_micro_amount, "field 'etMicroAmount'", EditText.class);
      View view;
      // findRequiredView throws if btn_scan is missing, so the layout must contain it; clicks
      // reach scan() through a debouncing listener that drops rapid repeats.
      view = finder.findRequiredView(source, R.id.btn_scan, "method 'scan'");
      btnScan = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.scan();
        }
      });
    }

    @Override public void unbind() {
      // The target is kept in a local before super.unbind(), so the fields below are cleared on
      // the same activity.
      T target = this.target;
      super.unbind();

      target.etMicroAmount = null;

      // Removing the listener means the button no longer holds a reference to the activity.
      btnScan.setOnClickListener(null);
      btnScan = null;
    }
  }
}
