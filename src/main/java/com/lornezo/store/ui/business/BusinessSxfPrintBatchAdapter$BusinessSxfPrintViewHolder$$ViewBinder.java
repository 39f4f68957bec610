/*
 * Binds and releases the order-id text view of each batch-print list row. bind returns an unbinder
 * whose constructor sets tvOrderId through an optional lookup, which leaves it null when the row
 * layout lacks that id. unbind clears the field and the stored row, and a second unbind throws
 * IllegalStateException.
 */
package com.lornezo.store.ui.business;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class BusinessSxfPrintBatchAdapter$BusinessSxfPrintViewHolder$$ViewBinder<T extends BusinessSxfPrintBatchAdapter.BusinessSxfPrintViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new ViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ViewHolderUnbinder<T extends BusinessSxfPrintBatchAdapter.BusinessSxfPrintViewHolder> implements Unbinder {
    protected T target;

    protected ViewHolderUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvOrderId = finder.findOptionalViewAsType(source, R.id.tv_business_sxf_print_orderid, "field 'tvOrderId'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvOrderId = null;

      this.target = null;
    }
  }
}
