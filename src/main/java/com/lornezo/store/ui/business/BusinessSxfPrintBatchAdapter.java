/*
 * Lists printed orders by id on the batch-print result screen, inflating one
 * item_business_sxf_print row per order. The constructor is injectable, so the screen receives the
 * adapter through injection. BaseQuickAdapter calls convert for each row, and convert delegates to
 * bindItem to set that row's order id. Each row holder binds its text view with ButterKnife when
 * it is created.
 */
package com.lornezo.store.ui.business;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderPrintInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class BusinessSxfPrintBatchAdapter extends BaseQuickAdapter<BusinessSxfOrderPrintInfo, BusinessSxfPrintBatchAdapter.BusinessSxfPrintViewHolder> {

    @Inject
    public BusinessSxfPrintBatchAdapter() {
        super(R.layout.item_business_sxf_print);
    }

    @Override
    protected void convert(BusinessSxfPrintViewHolder helper, BusinessSxfOrderPrintInfo item) {
        bindItem(helper, item);
    }

    protected void bindItem(BusinessSxfPrintViewHolder viewHolder, BusinessSxfOrderPrintInfo item) {
        viewHolder.tvOrderId.setText(item.id());
    }

    public static class BusinessSxfPrintViewHolder extends BaseViewHolder {

        @Nullable
        @BindView(R.id.tv_business_sxf_print_orderid)
        TextView tvOrderId;

        public BusinessSxfPrintViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills tvOrderId before convert runs for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
