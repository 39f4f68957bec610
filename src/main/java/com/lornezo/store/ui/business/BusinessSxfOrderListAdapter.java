/*
 * Fills one row for each order in a selectable order list. The base adapter inflates
 * item_business_sxf_orderlist and calls convert, which delegates to bindItem. The shared
 * orderType, set through setOrderType, decides the print button label for every row. Clicks on the
 * print text and on the checkbox area are reported through the base adapter's child-click
 * mechanism, which the holder registers.
 */
package com.lornezo.store.ui.business;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderListInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class BusinessSxfOrderListAdapter extends BaseQuickAdapter<BusinessSxfOrderListInfo, BusinessSxfOrderListAdapter.BusinessSxfOrderListViewHolder> {

    private static final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    /**
     * Compared against "2" in bindItem. Null or any other value gives the return-receipt label.
     */
    private String orderType;


    @Inject
    public BusinessSxfOrderListAdapter() {
        super(R.layout.item_business_sxf_orderlist);
    }

    @Override
    protected void convert(BusinessSxfOrderListViewHolder helper, BusinessSxfOrderListInfo item) {
        bindItem(helper, item);
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    protected void bindItem(BusinessSxfOrderListViewHolder viewHolder, BusinessSxfOrderListInfo item) {
        Glide.with(mContext).load(item.picture()).apply(requestOptions).into(viewHolder.ivImg);
        viewHolder.tvOrderId.setText(item.id());
        viewHolder.tvTitle.setText(item.resourceName());
        viewHolder.tvAmount.setText(item.orderAmount());
        // The checkbox mirrors the entry's isChecked flag on every bind, so a recycled row never
        // keeps the previous order's tick. A checked state survives scrolling only if it is stored
        // in the entry.
        viewHolder.checkBox.setChecked(item.isChecked());
        // Example: an orderType of "2" shows "打印小票"; "1" or null shows "打印退货小票".
        if ("2".equals(orderType)) {
            viewHolder.tvPrint.setText("打印小票");
        } else {
            viewHolder.tvPrint.setText("打印退货小票");
        }
    }

    public static class BusinessSxfOrderListViewHolder extends BaseViewHolder {
        @Nullable
        @BindView(R.id.cb_business_sxf_orderlist)
        CheckBox checkBox;

        @Nullable
        @BindView(R.id.fl_business_sxf_orderlist)
        FrameLayout flCheckBoxParent;

        @Nullable
        @BindView(R.id.tv_business_sxf_orderlist_id)
        TextView tvOrderId;

        @Nullable
        @BindView(R.id.iv_business_sxf_orderlist_img)
        ImageView ivImg;

        @Nullable
        @BindView(R.id.tv_business_sxf_orderlist_title)
        TextView tvTitle;

        @Nullable
        @BindView(R.id.tv_business_sxf_orderlist_amount)
        TextView tvAmount;

        @Nullable
        @BindView(R.id.tv_business_sxf_orderlist_print)
        TextView tvPrint;

        public BusinessSxfOrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            addOnClickListener(R.id.tv_business_sxf_orderlist_print);
            // The click target is the checkbox's parent frame, not the checkbox itself.
            addOnClickListener(R.id.fl_business_sxf_orderlist);
        }
    }
}
