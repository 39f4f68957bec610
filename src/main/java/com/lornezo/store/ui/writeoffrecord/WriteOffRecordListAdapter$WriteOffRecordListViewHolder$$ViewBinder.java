/*
 * Binds the five view fields of a write-off record view holder to views in its item layout, and
 * later clears them. bind hands the work to a ViewHolderBinding. Its constructor looks up each
 * view by id and types it to the field's declared class, then keeps the target. unbind nulls those
 * fields and then the stored target. It may run only once per binding.
 */
package com.lornezo.store.ui.writeoffrecord;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class WriteOffRecordListAdapter$WriteOffRecordListViewHolder$$ViewBinder<T extends WriteOffRecordListAdapter.WriteOffRecordListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewHolderBinding<>(target, finder, source);
  }

  protected static class ViewHolderBinding<T extends WriteOffRecordListAdapter.WriteOffRecordListViewHolder> implements Unbinder {
    protected T target;

    protected ViewHolderBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a view of another type fails at bind time. The
      // quoted label names the field in that error.
      target.tvSubOrderNo = finder.findRequiredViewAsType(source, R.id.tv_item_writeoff_recordlist_suborder_no, "field 'tvSubOrderNo'", TextView.class);
      target.tvSubOrderName = finder.findRequiredViewAsType(source, R.id.tv_item_writeoff_recordlist_suborder_name, "field 'tvSubOrderName'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_item_writeoff_recordlist_time, "field 'tvTime'", TextView.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_item_writeoff_recordlist_count, "field 'tvCount'", TextView.class);
      target.flRoot = finder.findRequiredViewAsType(source, R.id.fl_item_writeoff_recordlist_root, "field 'flRoot'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already cleared and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvSubOrderNo = null;
      target.tvSubOrderName = null;
      target.tvTime = null;
      target.tvCount = null;
      target.flRoot = null;

      // Clearing the target last is what makes the check above catch a repeated unbind.
      this.target = null;
    }
  }
}
