/*
 * Butter Knife binding for MicroCancelActivity. On bind it assigns the pay-money, order-number and
 * pay-channel views from the source to the activity's fields. It also wires the commit button to
 * the activity's commit() through a debouncing click listener. The parent ToolBarActivity binder
 * runs first in both bind and unbind. Unbind clears the three fields and removes the button
 * listener.
 */
package com.lornezo.store.ui.microReverse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class MicroCancelActivity$$ViewBinder<T extends MicroCancelActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binder<>(target, finder, source);
  }

  /**
   * view_self keeps the commit button so unbind can take its listener off again.
   */
  protected static class Binder<T extends MicroCancelActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    private View view_self;

    protected Binder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.tvPayMoney = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
      target.tvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
      target.ivPayChannel = finder.findRequiredViewAsType(source, R.id.iv_pay_channel, "field 'ivPayChannel'", ImageView.class);

      // findRequiredView fails when btn_commit is absent from the layout, and the description
      // string names the bound method in that error.
      view_self = finder.findRequiredView(source, R.id.btn_commit, "method 'commit'");
      view_self.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.commit();
        }
      });
    }

    @Override
    public void unbind() {
      // Copied to a local before super.unbind() so the fields below are cleared on this same
      // activity, whatever the parent does to this.target.
      T target = this.target;
      super.unbind();
      target.tvPayMoney = null;
      target.tvOrderNo = null;
      target.ivPayChannel = null;


      view_self.setOnClickListener(null);
      view_self = null;
    }
  }
}
