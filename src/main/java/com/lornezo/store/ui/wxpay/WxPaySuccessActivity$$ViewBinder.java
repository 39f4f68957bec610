/*
 * Binds WxPaySuccessActivity's amount, order and deal number labels, its two channel panels and
 * its back and continue buttons after the toolbar bindings; unbind clears each of them.
 */
package com.lornezo.store.ui.wxpay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class WxPaySuccessActivity$$ViewBinder<T extends WxPaySuccessActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new WxPaySuccessBinding<>(target, finder, source);
  }

  protected static class WxPaySuccessBinding<T extends WxPaySuccessActivity> extends ToolBarUnbinder<T> {
    private View btnBack;

    private View btnContinue;

    protected WxPaySuccessBinding(final T target, Finder finder, Object source) {
      // super binds the toolbar views first, and the lookups below then fill the target's fields.
      super(target, finder, source);

      // Each required lookup throws if the layout lacks the id, naming the field in the message.
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
      target.tvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
      target.tvDealNo = finder.findRequiredViewAsType(source, R.id.tv_deal_no, "field 'tvDealNo'", TextView.class);
      target.llWxSuccess = finder.findRequiredViewAsType(source, R.id.ll_wx_success, "field 'llWxSuccess'", LinearLayout.class);
      target.llAliSuccess = finder.findRequiredViewAsType(source, R.id.ll_ali_success, "field 'llAliSuccess'", LinearLayout.class);
      View view;
      view = finder.findRequiredView(source, R.id.btn_back, "method 'back'");
      btnBack = view;
      // Debouncing listeners collapse rapid repeated taps into one call to back() or
      // continueMicro().
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_continue, "method 'continueMicro'");
      btnContinue = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.continueMicro();
        }
      });
    }

    @Override public void unbind() {
      // The target is read before super.unbind(), so the clears below apply to the same activity.
      T target = this.target;
      super.unbind();

      target.tvMoney = null;
      target.tvOrderNo = null;
      target.tvDealNo = null;
      target.llWxSuccess = null;
      target.llAliSuccess = null;

      // Listeners are removed before the view references are dropped, so neither button still
      // points at the activity.
      btnBack.setOnClickListener(null);
      btnBack = null;
      btnContinue.setOnClickListener(null);
      btnContinue = null;
    }
  }
}
