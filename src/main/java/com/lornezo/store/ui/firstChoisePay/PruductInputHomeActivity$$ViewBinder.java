/*
 * Binds PruductInputHomeActivity's views after the parent binder's toolbar bindings. It fills
 * eight fields from the layout and routes clicks on the next, common and scanner views to the
 * activity's onViewClicked. The binding keeps those three views so that unbind can remove their
 * listeners after clearing the fields.
 */
package com.lornezo.store.ui.firstChoisePay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class PruductInputHomeActivity$$ViewBinder<T extends PruductInputHomeActivity> extends ToolBarActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new PruductInputHomeBinding<>(target, finder, source);
  }

  protected static class PruductInputHomeBinding<T extends PruductInputHomeActivity> extends ToolBarUnbinder<T> {
    /**
     * Kept only so unbind can detach the click listeners; scannerView has no activity field of its
     * own.
     */
    private View nextView;
    private View commonView;
    private View scannerView;

    protected PruductInputHomeBinding(final T target, Finder finder, Object source) {
      super(target, finder, source);
      View view;
      target.pruductHomeEdit = finder.findRequiredViewAsType(source, R.id.pruduct_home_edit, "field 'pruductHomeEdit'", EditText.class);
      target.pruductHomeList = finder.findRequiredViewAsType(source, R.id.pruduct_home_list, "field 'pruductHomeList'", RecyclerView.class);
      target.pruductHomePcode = finder.findRequiredViewAsType(source, R.id.pruduct_home_pcode, "field 'pruductHomePcode'", RadioButton.class);
      target.pruductHomeNcode = finder.findRequiredViewAsType(source, R.id.pruduct_home_ncode, "field 'pruductHomeNcode'", RadioButton.class);
      target.pruductHomeTabgroup = finder.findRequiredViewAsType(source, R.id.pruduct_home_tabgroup, "field 'pruductHomeTabgroup'", RadioGroup.class);
      target.pruductHomePinfor = finder.findRequiredViewAsType(source, R.id.pruduct_home_pinfor, "field 'pruductHomePinfor'", LinearLayout.class);
      // The untyped lookup is used because the view also gets a listener. castView converts it to
      // the field's type, and the description names both uses in the error raised when the view is
      // missing.
      view = finder.findRequiredView(source, R.id.pruduct_home_next, "field 'pruductHomeNext' and method 'onViewClicked'");
      target.pruductHomeNext = finder.castView(view, R.id.pruduct_home_next, "field 'pruductHomeNext'");
      nextView = view;
      // The debouncing listener lets one click through and ignores further clicks until the main
      // thread runs its reset, so a fast double tap calls onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.pruduct_home_common, "field 'pruductHomeCommon' and method 'onViewClicked'");
      target.pruductHomeCommon = finder.castView(view, R.id.pruduct_home_common, "field 'pruductHomeCommon'");
      commonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The scanner view is only a click source, so it is found without a cast and assigned to no
      // field.
      view = finder.findRequiredView(source, R.id.pruduct_home_sanner, "method 'onViewClicked'");
      scannerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copied to a local before super.unbind so the fields below are cleared through this copy.
      T target = this.target;

      super.unbind();

      target.pruductHomeEdit = null;
      target.pruductHomeList = null;
      target.pruductHomePcode = null;
      target.pruductHomeNcode = null;
      target.pruductHomeTabgroup = null;
      target.pruductHomePinfor = null;
      target.pruductHomeNext = null;
      target.pruductHomeCommon = null;

      // Removing the listeners drops the views' references to the activity held by the anonymous
      // listeners; nulling the fields stops the binding from holding the views.
      nextView.setOnClickListener(null);
      nextView = null;
      commonView.setOnClickListener(null);
      commonView = null;
      scannerView.setOnClickListener(null);
      scannerView = null;
    }
  }
}
