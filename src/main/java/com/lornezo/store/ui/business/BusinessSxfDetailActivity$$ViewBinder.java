/*
 * Binds the detail list and its loading layout from the source onto the activity, and clears both
 * in unbind after the toolbar binding is released.
 */
package com.lornezo.store.ui.business;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;
import com.lornezo.store.widget.LoadingLayout;

public class BusinessSxfDetailActivity$$ViewBinder<T extends BusinessSxfDetailActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new BusinessSxfDetailActivity$$ViewBinder.Binding<>(target, finder, source);
  }

  protected static class Binding<T extends BusinessSxfDetailActivity> extends ToolBarUnbinder<T> {
    protected Binding(T target, Finder finder, Object source) {
      // The base constructor binds the toolbar views first.
      super(target, finder, source);

      target.rvDetail = finder.findRequiredViewAsType(source, R.id.rv_business_sxf_detail, "field 'rvDetail'", RecyclerView.class);
      target.loadingLayout = finder.findRequiredViewAsType(source, R.id.loading_business_sxf_detail, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
      // Keeps the target in a local before the base unbind runs; the two views are cleared on that
      // object.
      T target = this.target;

      super.unbind();

      target.rvDetail = null;
      target.loadingLayout = null;
    }
  }
}
