/*
 * Binds MicroReverseSuccessActivity's views after the toolbar bindings made by the superclass. It
 * assigns the four TextViews and the pay-channel ImageView, and sends clicks on the back button to
 * back(). The back button is kept in a field so that unbind can remove its listener. unbind also
 * nulls every activity field it set.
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

public class MicroReverseSuccessActivity$$ViewBinder<T extends MicroReverseSuccessActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new MicroReverseSuccessBinding<>(target, finder, source);
  }

  protected static class MicroReverseSuccessBinding<T extends MicroReverseSuccessActivity> extends ToolBarUnbinder<T> {
    /**
     * Holds the back button so unbind can clear its click listener.
     */
    private View view2131689710;

    protected MicroReverseSuccessBinding(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType requires the view to exist in the layout with the given type, so
      // each of these ids must be in activity_micro_reverse_success.
      target.tcConsumeMoney = finder.findRequiredViewAsType(source, R.id.tc_consume_money, "field 'tcConsumeMoney'", TextView.class);
      target.tvOrderPayMoney = finder.findRequiredViewAsType(source, R.id.tv_order_pay_money, "field 'tvOrderPayMoney'", TextView.class);
      target.tvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
      target.tvDealNo = finder.findRequiredViewAsType(source, R.id.tv_deal_no, "field 'tvDealNo'", TextView.class);
      target.ivPayChannel = finder.findRequiredViewAsType(source, R.id.iv_pay_channel, "field 'ivPayChannel'", ImageView.class);
      View view;
      view = finder.findRequiredView(source, R.id.btn_back, "method 'back'");
      view2131689710 = view;
      // The debouncing listener drops a click that comes right after another, so a double tap
      // calls back() only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override public void unbind() {
      // Read into a local before super.unbind, so the fields below are cleared on this target
      // whatever the superclass does with this.target.
      T target = this.target;
      super.unbind();

      target.tcConsumeMoney = null;
      target.tvOrderPayMoney = null;
      target.tvOrderNo = null;
      target.tvDealNo = null;
      target.ivPayChannel = null;

      view2131689710.setOnClickListener(null);
      view2131689710 = null;
    }
  }
}
