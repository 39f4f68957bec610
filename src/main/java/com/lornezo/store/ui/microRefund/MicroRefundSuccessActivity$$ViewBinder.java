/*
 * Binds the success screen's refund-amount, order-number and deal-number labels and its back
 * button to the activity, and later releases them. bind returns a RefundSuccessViewBinding. Its
 * constructor lets the toolbar binding run first, then looks up each required view by id and
 * routes back-button clicks to the activity's back method. unbind clears the fields and the
 * listener.
 */
package com.lornezo.store.ui.microRefund;

import android.view.View;
import android.widget.TextView;

import com.lornezo.store.R;

public class MicroRefundSuccessActivity$$ViewBinder<T extends com.lornezo.store.ui.microRefund.MicroRefundSuccessActivity> extends com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    return new com.lornezo.store.ui.microRefund.MicroRefundSuccessActivity$$ViewBinder.RefundSuccessViewBinding<>(target, finder, source);
  }

  protected static class RefundSuccessViewBinding<T extends com.lornezo.store.ui.microRefund.MicroRefundSuccessActivity> extends com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    /**
     * Kept so unbind can detach the click listener set below.
     */
    private View backButton;

    protected RefundSuccessViewBinding(final T target, butterknife.internal.Finder finder, Object source) {
      super(target, finder, source);

      target.tcRefundMoney = finder.findRequiredViewAsType(source, R.id.tc_refund_money, "field 'tcRefundMoney'", TextView.class);
      target.tvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
      target.tvDealNo = finder.findRequiredViewAsType(source, R.id.tv_deal_no, "field 'tvDealNo'", TextView.class);
      backButton = finder.findRequiredView(source, R.id.btn_back, "method 'back'");
      // The debouncing listener drops a click that arrives before the previous one is handled, so
      // a double tap calls back once.
      backButton.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      // Read before super.unbind, so the field clearing below does not rely on this.target after
      // the parent's teardown.
      final T target = this.target;
      super.unbind();

      target.tcRefundMoney = null;
      target.tvOrderNo = null;
      target.tvDealNo = null;

      backButton.setOnClickListener(null);
      backButton = null;
    }
  }
}
