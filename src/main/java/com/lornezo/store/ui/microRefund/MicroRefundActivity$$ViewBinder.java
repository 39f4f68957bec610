/*
 * Binds the refund screen's amount input, paid-amount label and commit button to the activity, and
 * later releases them. bind returns a RefundViewBinding. Its constructor first lets the toolbar
 * binding run, then looks up each required view by id and routes commit-button clicks to the
 * activity's commit method. unbind clears the same fields and listener, so the activity's views
 * are no longer referenced from here.
 */
package com.lornezo.store.ui.microRefund;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornezo.store.R;

public class MicroRefundActivity$$ViewBinder<T extends com.lornezo.store.ui.microRefund.MicroRefundActivity> extends com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    return new com.lornezo.store.ui.microRefund.MicroRefundActivity$$ViewBinder.RefundViewBinding<>(target, finder, source);
  }

  protected static class RefundViewBinding<T extends com.lornezo.store.ui.microRefund.MicroRefundActivity> extends com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View commitButton;

    protected RefundViewBinding(final T target, butterknife.internal.Finder finder, Object source) {
      super(target, finder, source);

      target.etRefundAmount = finder.findRequiredViewAsType(source, R.id.et_refund_amount, "field 'etRefundAmount'", EditText.class);
      target.tvPayMoney = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
      commitButton = finder.findRequiredView(source, R.id.btn_commit, "method 'commit'");
      // A debouncing listener drops a click that arrives before the previous one is handled, so a
      // quick double tap calls commit once.
      commitButton.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.commit();
        }
      });
    }

    @Override
    public void unbind() {
      // Taken into a local before super.unbind runs, so the nulling below does not depend on
      // this.target after the parent's teardown.
      final T target = this.target;
      super.unbind();

      target.etRefundAmount = null;
      target.tvPayMoney = null;

      commitButton.setOnClickListener(null);
      commitButton = null;
    }
  }
}
