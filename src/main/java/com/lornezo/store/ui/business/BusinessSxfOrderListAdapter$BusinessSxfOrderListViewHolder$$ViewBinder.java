/*
 * Binds, and later clears, the seven view fields of an order-list row holder for ButterKnife. The
 * unbinder's constructor assigns each view found by id in the source to the holder. unbind nulls
 * those fields and its own reference, so a holder's binding can be undone once.
 */
package com.lornezo.store.ui.business;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class BusinessSxfOrderListAdapter$BusinessSxfOrderListViewHolder$$ViewBinder<T extends BusinessSxfOrderListAdapter.BusinessSxfOrderListViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new BusinessSxfOrderListAdapter$BusinessSxfOrderListViewHolder$$ViewBinder.OrderListViewHolderUnbinder(target, finder, source);
  }

  protected static class OrderListViewHolderUnbinder<T extends BusinessSxfOrderListAdapter.BusinessSxfOrderListViewHolder> implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call sees null and throws.
     */
    protected T target;

    protected OrderListViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // These are optional lookups: a field is left null when the row layout lacks that id. The
      // quoted text only names the field in lookup error messages.
      target.checkBox = finder.findOptionalViewAsType(source, R.id.cb_business_sxf_orderlist, "field 'checkBox'", CheckBox.class);
      target.flCheckBoxParent = finder.findOptionalViewAsType(source, R.id.fl_business_sxf_orderlist, "field 'flCheckBoxParent'", FrameLayout.class);
      target.tvOrderId = finder.findOptionalViewAsType(source, R.id.tv_business_sxf_orderlist_id, "field 'tvOrderId'", TextView.class);
      target.ivImg = finder.findOptionalViewAsType(source, R.id.iv_business_sxf_orderlist_img, "field 'ivImg'", ImageView.class);
      target.tvTitle = finder.findOptionalViewAsType(source, R.id.tv_business_sxf_orderlist_title, "field 'tvTitle'", TextView.class);
      target.tvAmount = finder.findOptionalViewAsType(source, R.id.tv_business_sxf_orderlist_amount, "field 'tvAmount'", TextView.class);
      target.tvPrint = finder.findOptionalViewAsType(source, R.id.tv_business_sxf_orderlist_print, "field 'tvPrint'", TextView.class);
    }

    @Override public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.checkBox = null;
      target.flCheckBoxParent = null;
      target.tvOrderId = null;
      target.ivImg = null;
      target.tvTitle = null;
      target.tvAmount = null;
      target.tvPrint = null;

      // Dropping the reference lets the holder be collected even if this unbinder is kept.
      this.target = null;
    }
  }
}
