/*
 * Binds the print screen's views and click handlers on top of the parent binder's toolbar
 * bindings. bind() returns a holder whose constructor looks up each required view, stores it on
 * the activity and wires the back and next buttons. The holder's unbind() reverses this by
 * clearing the activity's fields and detaching both listeners.
 */
package com.lornezo.store.ui.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;
import com.lornezo.store.widget.LoadingLayout;

public class BusinessSxfPrintScanActivity$$ViewBinder<T extends BusinessSxfPrintScanActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new PrintScanBindingHolder<>(target, finder, source);
  }

  protected static class PrintScanBindingHolder<T extends BusinessSxfPrintScanActivity> extends ToolBarUnbinder<T> {
    /**
     * The back and next views are kept here only so unbind() can remove their click listeners.
     */
    private View backView;
    private View nextView;

    protected PrintScanBindingHolder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // findRequiredView fails when the id is absent, and the quoted text names the field and
      // method in that error; the same view is both the field and the click target.
      view = finder.findRequiredView(source, R.id.tv_business_sxf_print_back_scan, "field 'tvBack' and method 'clickBack'");
      target.tvBack = finder.castView(view, R.id.tv_business_sxf_print_back_scan, "field 'tvBack'");
      backView = view;
      // DebouncingOnClickListener drops a second tap that arrives before the first is handled, so
      // a quick double tap calls clickBack once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickBack();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_business_sxf_print_next_scan, "field 'tvNext' and method 'clickNext'");
      target.tvNext = finder.castView(view, R.id.tv_business_sxf_print_next_scan, "field 'tvNext'");
      nextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickNext();
        }
      });
      // Views without click handlers are looked up and cast to their type in one call.
      target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_business_sxf_print_tips_scan, "field 'tvTips'", TextView.class);
      target.tvOrderid = finder.findRequiredViewAsType(source, R.id.tv_business_sxf_print_orderid_scan, "field 'tvOrderid'", TextView.class);
      target.loadingLayout = finder.findRequiredViewAsType(source, R.id.loading_business_sxf_print_scan, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override public void unbind() {
      // The target is held in a local before super.unbind() so the same activity is cleared after
      // the toolbar teardown.
      T target = this.target;

      super.unbind();

      target.tvBack = null;
      target.tvNext = null;
      target.tvTips = null;
      target.tvOrderid = null;
      target.loadingLayout = null;

      // The anonymous click handlers capture the activity, so removing them stops the views from
      // holding it.
      backView.setOnClickListener(null);
      backView = null;
      nextView.setOnClickListener(null);
      nextView = null;
    }
  }
}
