/*
 * Binds the nine view fields of a PruductListViewHolder to the views with matching ids in the row,
 * and clears them again on request. bind hands the target, finder and source to a
 * PruductListViewHolderUnbinder. That unbinder's constructor does all the lookups and keeps the
 * target, so unbind can null every field exactly once.
 */
package com.lornezo.store.ui.pruduct.pruductList;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class PruductListAdapter$PruductListViewHolder$$ViewBinder<T extends PruductListAdapter.PruductListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new PruductListAdapter$PruductListViewHolder$$ViewBinder.PruductListViewHolderUnbinder<>(target, finder, source);
  }

  protected static class PruductListViewHolderUnbinder<T extends PruductListAdapter.PruductListViewHolder> implements Unbinder {
    protected T target;

    protected PruductListViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. The quoted field description goes into the error when the id is
      // missing or the view cannot be cast to the named type.
      target.pgbarcode = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'pgbarcode'", TextView.class);
      target.pgcname = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'pgcname'", TextView.class);
      target.storename = finder.findRequiredViewAsType(source, R.id.tv_store, "field 'storename'", TextView.class);
      target.saleCount = finder.findRequiredViewAsType(source, R.id.tv_num_desc, "field 'saleCount'", TextView.class);
      target.picture1 = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'picture1'", ImageView.class);
      target.salePrice = finder.findRequiredViewAsType(source, R.id.tv_amount_all, "field 'salePrice'", TextView.class);
      target.edit = finder.findRequiredViewAsType(source, R.id.tv_bu1, "field 'edit'", TextView.class);
      target.delect = finder.findRequiredViewAsType(source, R.id.tv_bu2, "field 'delect'", TextView.class);
      // This field is bound as a LinearLayout, not a TextView, so the layout's item_order_time
      // view must be that type.
      target.payanddelect = finder.findRequiredViewAsType(source, R.id.item_order_time, "field 'payanddelect'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already null and throws, so each unbinder can be cleared
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pgbarcode = null;
      target.pgcname = null;
      target.storename = null;
      target.saleCount = null;
      target.picture1 = null;
      target.salePrice = null;
      target.edit = null;
      target.delect = null;
      target.payanddelect = null;

      // Dropping the target last is what marks this unbinder as used.
      this.target = null;
    }
  }
}
