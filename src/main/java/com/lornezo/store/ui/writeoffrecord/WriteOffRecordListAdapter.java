/*
 * Adapter that fills each row of the write-off record list from a WriteOffRecordInfo.
 * BaseQuickAdapter inflates item_writeoff_recordlist for each row and calls convert, which passes
 * the work to bindItem. bindItem sets the row padding by position, fills the order number, name
 * and time, and shows a usage count only for one consume type. The view holder's fields are filled
 * by ButterKnife in its constructor, through the binder class above.
 */
package com.lornezo.store.ui.writeoffrecord;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.writeoffrecord.WriteOffRecordInfo;
import com.lornezo.store.util.DensityUtils;
import com.lornezo.store.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * 核销记录列表适配器
 */

public class WriteOffRecordListAdapter extends BaseQuickAdapter<WriteOffRecordInfo, WriteOffRecordListAdapter.WriteOffRecordListViewHolder> {

    @Inject
    public WriteOffRecordListAdapter() {
        super(R.layout.item_writeoff_recordlist);
    }

    @Override
    protected void convert(WriteOffRecordListViewHolder viewHolder, WriteOffRecordInfo item) {
        bindItem(viewHolder, item);
    }

    protected void bindItem(final WriteOffRecordListViewHolder viewHolder, final WriteOffRecordInfo info) {
        // Counts position among data rows only, so headers are skipped. With one header, adapter
        // position 1 gives pos 0, and that first record still gets the extra top gap.
        int pos = viewHolder.getAdapterPosition() - getHeaderLayoutCount();
        if (pos == 0) {
            // The first record gets 10dp above and 5dp below; every later row gets only the 5dp
            // below.
            viewHolder.flRoot.setPadding(0, DensityUtils.dp2px(mContext, 10f), 0, DensityUtils.dp2px(mContext, 5f));
        } else {
            viewHolder.flRoot.setPadding(0, 0, 0, DensityUtils.dp2px(mContext, 5f));
        }
        if (StringUtils.isNotEmpty(info.orderId())) {
            viewHolder.tvSubOrderNo.setText(info.orderId());
        } else {
            // An empty order id shows a dash instead of a blank.
            viewHolder.tvSubOrderNo.setText("-");
        }
        viewHolder.tvSubOrderName.setText(info.productName());
        viewHolder.tvTime.setText(info.verificationTime());

        // Holders are recycled, so the count is cleared and hidden first. Otherwise a reused row
        // could keep a count from an earlier consumeType "2" item.
        viewHolder.tvCount.setText("");
        viewHolder.tvCount.setVisibility(View.GONE);
        if (StringUtils.isNotEmpty(info.consumeType()) && info.consumeType().equals("2")) {
            // For example, nowUseTimes 2 and useTimes 5 give "第2次核销/共5次".
            viewHolder.tvCount.setText("第" + info.nowUseTimes() + "次核销/共" + info.useTimes() + "次");
            viewHolder.tvCount.setVisibility(View.VISIBLE);
        }
    }

    public static class WriteOffRecordListViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_item_writeoff_recordlist_suborder_no)
        TextView tvSubOrderNo;
        @BindView(R.id.tv_item_writeoff_recordlist_suborder_name)
        TextView tvSubOrderName;
        @BindView(R.id.tv_item_writeoff_recordlist_time)
        TextView tvTime;
        @BindView(R.id.fl_item_writeoff_recordlist_root)
        FrameLayout flRoot;
        @BindView(R.id.tv_item_writeoff_recordlist_count)
        TextView tvCount;

        public WriteOffRecordListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
