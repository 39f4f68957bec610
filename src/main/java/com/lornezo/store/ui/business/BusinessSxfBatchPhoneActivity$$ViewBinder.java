/*
 * Binds the phone screen's query label and phone input from the given source, sends clicks on the
 * label through a debouncing listener to phoneQuery, and clears these links again in unbind.
 */
package com.lornezo.store.ui.business;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class BusinessSxfBatchPhoneActivity$$ViewBinder<T extends BusinessSxfBatchPhoneActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new BusinessSxfBatchPhoneActivity$$ViewBinder.Binding<>(target, finder, source);
  }

  /**
   * Extends the toolbar binding, so the toolbar views are bound and released together with this
   * screen's own views.
   */
  protected static class Binding<T extends BusinessSxfBatchPhoneActivity> extends ToolBarUnbinder<T> {
    /**
     * Keeps the clickable label so unbind can remove its listener after the target's fields are
     * cleared.
     */
    private View phoneQueryView;

    protected Binding(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      view = finder.findRequiredView(source, R.id.tv_business_sxf_batch_phone_query, "field 'tvPhoneQuery' and method 'phoneQuery'");
      target.tvPhoneQuery = finder.castView(view, R.id.tv_business_sxf_batch_phone_query, "field 'tvPhoneQuery'");
      phoneQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.phoneQuery();
        }
      });
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_business_sxf_batch_phone, "field 'etPhone'", EditText.class);
    }

    @Override
    public void unbind() {
      // Keeps the target in a local before the base unbind runs; the field clearing below uses
      // that local.
      T target = this.target;

      super.unbind();

      target.tvPhoneQuery = null;
      target.etPhone = null;

      // Drops the listener so it no longer holds the target.
      phoneQueryView.setOnClickListener(null);
      phoneQueryView = null;
    }
  }
}
