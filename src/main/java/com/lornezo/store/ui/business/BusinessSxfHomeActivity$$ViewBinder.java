/*
 * Adds the two tile views of the business home screen, and their click handlers, to the toolbar
 * activity's bindings. The unbinder's constructor runs the parent binding first. It then finds
 * each required view, stores it on the activity and in its own field, and attaches a debounced
 * listener. unbind reverses these steps.
 */
package com.lornezo.store.ui.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class BusinessSxfHomeActivity$$ViewBinder<T extends BusinessSxfHomeActivity> extends ToolBarActivity$$ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new BusinessSxfHomeActivity$$ViewBinder.HomeActivityUnbinder(target, finder, source);
  }

  protected static class HomeActivityUnbinder<T extends BusinessSxfHomeActivity> extends ToolBarUnbinder<T> {
    private View viewScan;

    private View viewBatch;

    protected HomeActivityUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // This is a required lookup: a layout without this id fails here instead of leaving a null
      // field.
      view = finder.findRequiredView(source, R.id.layout_business_sxf_home_scan, "field 'layoutScan' and method 'scanPrint'");
      target.layoutScan = view;
      viewScan = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.scanPrint();
        }
      });
      view = finder.findRequiredView(source, R.id.layout_business_sxf_home_batch, "field 'layoutBatch' and method 'batchPrint'");
      target.layoutBatch = view;
      viewBatch = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.batchPrint();
        }
      });
    }

    @Override public void unbind() {
      // Kept in a local variable so the fields below can still be cleared after super.unbind() has
      // run.
      T target = this.target;

      super.unbind();
      target.layoutScan = null;
      target.layoutBatch = null;

      // Listeners are removed through the unbinder's own view references, so the tiles stop
      // calling into the activity.
      viewScan.setOnClickListener(null);
      viewScan = null;
      viewBatch.setOnClickListener(null);
      viewBatch = null;
    }
  }
}
