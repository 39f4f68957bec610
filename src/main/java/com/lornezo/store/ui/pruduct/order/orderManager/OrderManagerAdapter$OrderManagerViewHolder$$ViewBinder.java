/*
 * Connects each view field of an order row holder to the view with its layout id, and releases
 * those links again. bind creates an unbinder that does all the lookups in its constructor, and
 * that unbinder is the only handle for clearing them. unbind nulls every field and drops the
 * target, so a second call throws.
 */
package com.lornezo.store.ui.pruduct.order.orderManager;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class OrderManagerAdapter$OrderManagerViewHolder$$ViewBinder<T extends OrderManagerAdapter.OrderManagerViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new OrderManagerViewHolderUnbinder<>(target, finder, source);
  }

  protected static class OrderManagerViewHolderUnbinder<T extends OrderManagerAdapter.OrderManagerViewHolder> implements Unbinder {
    protected T target;

    protected OrderManagerViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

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
      target.expres = finder.findRequiredViewAsType(source, R.id.item_order_expre, "field 'expres'", TextView.class);
      target.payanddelect = finder.findRequiredViewAsType(source, R.id.rl_bu, "field 'payanddelect'", FrameLayout.class);
      target.orderTime = finder.findRequiredViewAsType(source, R.id.item_order_time, "field 'orderTime'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // Reading the target into a local and nulling the field at the end makes the unbinder
      // one-shot. The null check turns a repeated unbind into an explicit error instead of
      // silently doing nothing.
      T target = this.target;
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
      target.expres = null;
      target.payanddelect = null;
      target.orderTime = null;

      this.target = null;
    }
  }
}
