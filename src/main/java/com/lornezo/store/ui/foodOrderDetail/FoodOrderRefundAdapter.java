/*
 * Shows the refund records of a food order in the food_order_refund_item layout. For each
 * FoodRefundInfo, convert hands the record to bindRefund, which writes the refund number and
 * creation time. bindRefund then maps the status code to a label, shows or hides tv_bu3, divides
 * the refund amount by 100 and formats it with the "0.00" pattern, and shows the refund channel.
 * Clicks on tv_bu3 are registered in the holder.
 */
package com.lornezo.store.ui.foodOrderDetail;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.foodOrder.FoodRefundInfo;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.util.AppUtil.FeatureSwitch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class FoodOrderRefundAdapter extends BaseQuickAdapter<FoodRefundInfo, FoodOrderRefundAdapter.FoodOrderRefundViewHolder> {

    @Override
    protected void convert(FoodOrderRefundViewHolder holder, FoodRefundInfo foodRefundInfo) {
        bindRefund(holder, foodRefundInfo);
    }

    @Inject
    public FoodOrderRefundAdapter() {
        super(R.layout.food_order_refund_item);

    }


    protected void bindRefund(FoodOrderRefundViewHolder holder, FoodRefundInfo order) {

        holder.tvNumber1.setText(order.orderSxfRefundNo());
        holder.tvPayTime1.setText(order.createdAt());
        // Status "1" shows refund succeeded and reveals tv_bu3 only when FeatureSwitch is enabled.
        // "2" shows refunding and "3" shows refund failed. Any other code is shown as it is. Every
        // branch except "1" hides tv_bu3.
        switch (order.status()) {
            case "1":
                holder.tvPayStatus.setText("退款成功");
                if (FeatureSwitch.isEnabled()) {
                    holder.tvBu3.setVisibility(View.VISIBLE);
                }
                break;
            case "2":
                holder.tvPayStatus.setText("退款中");
                holder.tvBu3.setVisibility(View.GONE);
                break;
            case "3":
                holder.tvPayStatus.setText("退款失败");
                holder.tvBu3.setVisibility(View.GONE);
                break;

            default:
                holder.tvBu3.setVisibility(View.GONE);
                holder.tvPayStatus.setText(order.status());
                break;
        }

        // refund amount is given in cents
        holder.tvPayAmount1.setText("¥" + StringUtils.formatDouble(StringUtils.parseDouble(order.refundMoney()) / 100, "0.00"));

        holder.tvPayType.setText(order.refundChannel());

    }

    public static class FoodOrderRefundViewHolder extends BaseViewHolder {
        @Nullable
        @BindView(R.id.tv_number1)
        TextView tvNumber1;
        @Nullable
        @BindView(R.id.tv_pay_time1)
        TextView tvPayTime1;
        @Nullable
        @BindView(R.id.tv_pay_status)
        TextView tvPayStatus;
        @Nullable
        @BindView(R.id.tv_pay_amount1)
        TextView tvPayAmount1;
        @Nullable
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @Nullable
        @BindView(R.id.tv_bu3)
        TextView tvBu3;


        public FoodOrderRefundViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Registers tv_bu3 as a clickable child view, so taps on it are reported through the
            // adapter's child-click listener.
            addOnClickListener(R.id.tv_bu3);
        }
    }
}
