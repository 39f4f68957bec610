/*
 * Binds the views of one OrderDetailViewHolder row and clears them again. bind creates an
 * OrderDetailViewHolderBinder, whose constructor looks up each required view by resource id in
 * source and stores it in the matching holder field. The returned Unbinder sets those same fields
 * back to null. The holder's constructor calls ButterKnife.bind, so all thirteen fields are set
 * before the adapter first binds data to the row.
 */
package com.lornezo.store.ui.pruduct.order.orderDetail;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class OrderDetailAdapter$OrderDetailViewHolder$$ViewBinder<T extends OrderDetailAdapter.OrderDetailViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new OrderDetailViewHolderBinder<>(target, finder, source);
  }

  protected static class OrderDetailViewHolderBinder<T extends OrderDetailAdapter.OrderDetailViewHolder> implements Unbinder {
    protected T target;

    protected OrderDetailViewHolderBinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when the id is missing from the row layout, and the quoted
      // field name appears in that message. A layout that drops any of these ids therefore fails
      // at holder creation.
      target.payType = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'payType'", TextView.class);
      target.id = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'id'", TextView.class);
      target.picture1 = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'picture1'", ImageView.class);
      target.pruductName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'pruductName'", TextView.class);
      target.shopName = finder.findRequiredViewAsType(source, R.id.tv_store, "field 'shopName'", TextView.class);
      target.price = finder.findRequiredViewAsType(source, R.id.tv_amount_all, "field 'price'", TextView.class);
      target.amount = finder.findRequiredViewAsType(source, R.id.tv_num_desc, "field 'amount'", TextView.class);
      target.detail = finder.findRequiredViewAsType(source, R.id.tv_bu1, "field 'detail'", TextView.class);
      target.pay = finder.findRequiredViewAsType(source, R.id.tv_bu2, "field 'pay'", TextView.class);
      target.ss = finder.findRequiredViewAsType(source, R.id.item_order_ss, "field 'ss'", TextView.class);
      target.mm = finder.findRequiredViewAsType(source, R.id.item_order_mm, "field 'mm'", TextView.class);
      target.hh = finder.findRequiredViewAsType(source, R.id.item_order_hh, "field 'hh'", TextView.class);
      target.payanddelect = finder.findRequiredViewAsType(source, R.id.rl_bu, "field 'payanddelect'", FrameLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // unbind works only once: a second call finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.payType = null;
      target.id = null;
      target.picture1 = null;
      target.pruductName = null;
      target.shopName = null;
      target.price = null;
      target.amount = null;
      target.detail = null;
      target.pay = null;
      target.ss = null;
      target.mm = null;
      target.hh = null;
      target.payanddelect = null;

      // The target reference is dropped last, which is what lets the check above detect a repeated
      // unbind.
      this.target = null;
    }
  }
}
