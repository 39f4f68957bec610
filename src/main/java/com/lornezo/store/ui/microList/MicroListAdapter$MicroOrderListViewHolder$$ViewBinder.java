/*
 * Binds the twelve views of one order-list row onto a MicroOrderListViewHolder and clears them in
 * unbind. Eleven lookups are optional and leave the field null when the id is absent. Only
 * tv_pos_refund is required, so a row layout without it fails binding.
 */
package com.lornezo.store.ui.microList;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class MicroListAdapter$MicroOrderListViewHolder$$ViewBinder<T extends MicroListAdapter.MicroOrderListViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new ViewHolderUnbinder<>(target, finder, source);
    }

    protected static class ViewHolderUnbinder<T extends MicroListAdapter.MicroOrderListViewHolder> implements Unbinder {
        protected T target;

        protected ViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // An optional lookup sets the field to null instead of failing when the row layout
            // lacks this id.
            target.ivPayIc = finder.findOptionalViewAsType(source, R.id.iv_pay_ic, "field 'ivPayIc'", ImageView.class);
            target.tvId = finder.findOptionalViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
            target.tvStatus = finder.findOptionalViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
            target.tvStatus2 = finder.findOptionalViewAsType(source, R.id.tv_status2, "field 'tvStatus2'", TextView.class);
            target.tvAmount = finder.findOptionalViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
            target.tvStatus3 = finder.findOptionalViewAsType(source, R.id.tv_status3, "field 'tvStatus3'", TextView.class);
            target.tvReceiveAmount = finder.findOptionalViewAsType(source, R.id.tv_receive_amount, "field 'tvReceiveAmount'", TextView.class);
            target.tvOperatorName = finder.findOptionalViewAsType(source, R.id.tv_operator_name, "field 'tvOperatorName'", TextView.class);
            target.tvTime = finder.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
            target.llReceive = finder.findOptionalViewAsType(source, R.id.ll_receive, "field 'llReceive'", LinearLayout.class);
            target.tvPrint = finder.findOptionalViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
            // This is the only required lookup: binding throws if tv_pos_refund is missing or is
            // not a TextView.
            target.tvPosRefund = finder.findRequiredViewAsType(source, R.id.tv_pos_refund, "field 'tvPosRefund'", TextView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // unbind may run only once per binding, because the first call clears target and a
            // second call then throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivPayIc = null;
            target.tvId = null;
            target.tvStatus = null;
            target.tvStatus2 = null;
            target.tvAmount = null;
            target.tvStatus3 = null;
            target.tvReceiveAmount = null;
            target.tvOperatorName = null;
            target.tvTime = null;
            target.llReceive = null;
            target.tvPrint = null;
            target.tvPosRefund = null;

            // Dropping the holder reference marks this binding as used and lets the holder be
            // collected.
            this.target = null;
        }
    }
}
