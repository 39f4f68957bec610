/*
 * Renders the coupon rows of a food order into the food_order_card_item layout. BaseQuickAdapter
 * calls convert for each CouponInfo, and convert hands it to bindCoupon. bindCoupon fills the
 * type, product name, code and quantity, then picks the status text and colour from the
 * adapter-wide statusMode and the coupon's own consume status. Because statusMode is shared by
 * every row, call setStatusMode before the list is drawn, or refresh the rows afterwards, for a
 * change to show.
 */
package com.lornezo.store.ui.foodOrderDetail;

import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.foodOrder.CouponInfo;
import com.lornezo.store.util.StringUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class FoodOrderCardAdapter extends BaseQuickAdapter<CouponInfo, FoodOrderCardAdapter.FoodOrderCardViewHolder> {

    @Override
    protected void convert(FoodOrderCardViewHolder holder, CouponInfo couponInfo) {
        bindCoupon(holder, couponInfo);
    }

    /**
     * Can be injected with no arguments; the row layout id is fixed here.
     */
    @Inject
    public FoodOrderCardAdapter() {
        super(R.layout.food_order_card_item);

    }

    /**
     * Selects the status rule for every row. It starts at "0", which falls to the default branch
     * in bindCoupon.
     */
    private String statusMode = "0";

    /**
     * Only stores the mode and does not notify the adapter, so rows already bound keep their old
     * status until they are bound again.
     */
    public void setStatusMode(String statusMode) {
        this.statusMode = statusMode;
    }

    protected void bindCoupon(FoodOrderCardViewHolder holder, CouponInfo order) {
        // Coupon type "1" shows the marketing-coupon label and "2" the product-coupon label. Any
        // other non-empty value is shown as it is. An empty type clears the text, so a recycled
        // row keeps no stale label.
        if (StringUtils2.isEmpty(order.couponType())) {
            holder.tvType.setText("");
        } else {
            if ("1".equals(order.couponType())) {
                holder.tvType.setText("营销券");
            } else if ("2".equals(order.couponType())) {
                holder.tvType.setText("产品券");
            } else {
                holder.tvType.setText(order.couponType());
            }
        }
        // An empty name or code is written as "" rather than left unchanged, so a reused row does
        // not show a previous coupon's values.
        holder.tvName.setText(StringUtils2.isEmpty(order.productName()) ? "" : order.productName());
        holder.tvCode.setText(StringUtils2.isEmpty(order.couponCode()) ? "" : order.couponCode());
        // Each row stands for one coupon, so the count shown is always 1.
        holder.tvNum.setText("1");
        // Every branch sets both colour and text; otherwise a recycled row could keep the red
        // colour of an earlier failed row. For example, mode "2" with consume status "2" shows the
        // failure label in sb_red1, while mode "2" with status "7" shows "7" in order2.
        switch (statusMode) {
            // Mode "1" ignores the coupon's status and shows the in-progress redemption label on
            // every row.
            case "1":
                holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                holder.tvStatus.setText("核销中");
                break;
            // Modes "2", "4" and "5" share one per-coupon rule. An empty status clears the text,
            // "0" means not redeemed, "1" redeemed, "2" failed (in red), and any other value is
            // shown verbatim.
            case "2":
                if (StringUtils2.isEmpty(order.consumeStatus())) {
                    holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvStatus.setText("");
                } else if ("0".equals(order.consumeStatus())) {
                    holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvStatus.setText("未核销");
                } else if ("1".equals(order.consumeStatus())) {
                    holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvStatus.setText("核销成功");
                } else if ("2".equals(order.consumeStatus())) {
                    holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.sb_red1));
                    holder.tvStatus.setText("核销失败");
                } else {
                    holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvStatus.setText(order.consumeStatus());
                }
                break;
            // Modes "3" and "6" mark every coupon as usable, whatever its consume status.
            case "3":
                holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                holder.tvStatus.setText("可使用");
                break;
            case "6":
                holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                holder.tvStatus.setText("可使用");
                break;
            case "4":
                if (StringUtils2.isEmpty(order.consumeStatus())) {
                    holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvStatus.setText("");
                } else if ("0".equals(order.consumeStatus())) {
                    holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvStatus.setText("未核销");
                } else if ("1".equals(order.consumeStatus())) {
                    holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvStatus.setText("核销成功");
                } else if ("2".equals(order.consumeStatus())) {
                    holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.sb_red1));
                    holder.tvStatus.setText("核销失败");
                } else {
                    holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvStatus.setText(order.consumeStatus());
                }
                break;
            case "5":
                if (StringUtils2.isEmpty(order.consumeStatus())) {
                    holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvStatus.setText("");
                } else if ("0".equals(order.consumeStatus())) {
                    holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvStatus.setText("未核销");
                } else if ("1".equals(order.consumeStatus())) {
                    holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvStatus.setText("核销成功");
                } else if ("2".equals(order.consumeStatus())) {
                    holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.sb_red1));
                    holder.tvStatus.setText("核销失败");
                } else {
                    holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvStatus.setText(order.consumeStatus());
                }
                break;
            // Any other mode, including the initial "0", shows the raw consume status without
            // translating it.
            default:
                holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                holder.tvStatus.setText(order.consumeStatus());
                break;
        }
    }

    public static class FoodOrderCardViewHolder extends BaseViewHolder {

        @Nullable
        @BindView(R.id.tv_type)
        TextView tvType;
        @Nullable
        @BindView(R.id.tv_name)
        TextView tvName;
        @Nullable
        @BindView(R.id.tv_num)
        TextView tvNum;
        @Nullable
        @BindView(R.id.tv_code)
        TextView tvCode;
        @Nullable
        @BindView(R.id.tv_status)
        TextView tvStatus;


        public FoodOrderCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
