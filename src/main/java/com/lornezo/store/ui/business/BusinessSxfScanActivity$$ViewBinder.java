/*
 * Binds the scan screen's camera preview on top of the parent's toolbar bindings. The holder's
 * constructor looks up the required SurfaceView and stores it on the activity. unbind() runs the
 * parent teardown and then clears that field.
 */
package com.lornezo.store.ui.business;

import android.view.SurfaceView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class BusinessSxfScanActivity$$ViewBinder<T extends BusinessSxfScanActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ScanBindingHolder<>(target, finder, source);
  }

  protected static class ScanBindingHolder<T extends BusinessSxfScanActivity> extends ToolBarUnbinder<T> {
    protected ScanBindingHolder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // If the layout has no R.id.surfaceView, this lookup fails during bind.
      target.surfaceView = finder.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.surfaceView = null;
    }
  }
}
