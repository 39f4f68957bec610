/*
 * Fills each row of a food order list from a FoodOrderInfo. It first tallies the order's coupons
 * by consume status and sums its successful refunds. It then picks the status text, the colours,
 * the amount line and the coupon count rows from the order pay status code. Last, it sets the
 * time, the original price and the discount block. FoodOrderListViewHolder holds the looked-up
 * views, and its constructor binds them and registers the tv_bu3 button for the adapter's
 * child-click handling. Money strings are parsed, divided by 100 and shown with two decimals.
 */
package com.lornezo.store.ui.foodOrderList;

import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.foodOrder.CouponInfo;
import com.lornezo.store.data.entity.foodOrder.FoodOrderInfo;
import com.lornezo.store.data.entity.foodOrder.FoodRefundInfo;
import com.lornezo.store.util.AppUtil;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.util.StringUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class FoodOrderListAdapter extends BaseQuickAdapter<FoodOrderInfo, FoodOrderListAdapter.FoodOrderListViewHolder> {


    @Inject
    public FoodOrderListAdapter() {
        // Takes no arguments, so the injector can build it directly. Every row inflates
        // food_order_item.
        super(R.layout.food_order_item);
    }

    @Override
    protected void convert(FoodOrderListViewHolder helper, FoodOrderInfo item) {
        // bindOrderInfo is protected, so a subclass can change row binding without overriding
        // convert.
        bindOrderInfo(helper, item);
    }


    /**
     * Needs a non-null holder and item. Every view touched here comes from the holder's bound
     * fields.
     */
    protected void bindOrderInfo(FoodOrderListViewHolder holder, FoodOrderInfo item) {


        holder.tvId.setText("订单编号：" + item.orderId());

        // Coupons are tallied once, before the switch, so every status case reads the same counts.
        int totalCoupons = 0;
        int usedSuccessCoupons = 0;//核销成功
        int usedFailedCoupons = 0;//核销失败
        int unUsedCoupons = 0;//未核销
        // "-1" means no coupon of type "1" was seen. If several type "1" coupons exist, the last
        // one in the list sets this value.
        String productVerifyStatus = "-1";
        if(StringUtils2.isNotEmpty(item.coupon())) {
            for(CouponInfo couponInfo:item.coupon()) {
                // Type "1" coupons only set productVerifyStatus and are left out of every count
                // below.
                if("1".equals(couponInfo.couponType())) {
                    productVerifyStatus = couponInfo.consumeStatus();

                } else {
                    if ("1".equals(couponInfo.consumeStatus())) {
                        usedSuccessCoupons++;
                    } else if ("2".equals(couponInfo.consumeStatus())) {
                        usedFailedCoupons++;
                    }else if("0".equals(couponInfo.consumeStatus())) {
                        unUsedCoupons++;
                    }
                    // Every non-type-1 coupon counts here, even with a consume status other than
                    // "0", "1" or "2". For example, statuses "1", "2" and "3" give totalCoupons 3
                    // but a three-counter sum of 2.
                    totalCoupons++;
                }
            }
        }
        // Only refunds with status "1" add to the total. For example, status "1" refunds of "500"
        // and "300" plus a status "0" refund of "900" sum to 800.0.
        double totalRefundMoney = 0;
        if(StringUtils2.isNotEmpty(item.refund())) {
            for (FoodRefundInfo refundInfo : item.refund()) {
                if ("1".equals(refundInfo.status())) {
                    totalRefundMoney += StringUtils.parseDouble(refundInfo.refundMoney());
                }
            }
        }

        // A null orderPayStatus would throw NullPointerException, because switching on a String
        // calls its hashCode.
        switch (item.orderPayStatus()) {

            case "1": //"待付款订单"

                holder.tvBu3.setVisibility(View.GONE);

                holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.sb_red3));
                holder.tvStatus.setText("待付款");
                holder.tvPayAmount.setVisibility(View.VISIBLE);
                holder.tvPayAmount.setTextColor(ActivityCompat.getColor(mContext, R.color.sb_red1));
                // An orderPayMoney of "1250" parses to 1250.0, divides to 12.5, and formats with
                // "0.00" as 12.50.
                holder.tvPayAmount.setText("待付金额：¥" + StringUtils.formatDouble(StringUtils.parseDouble(item.orderPayMoney())/100, "0.00"));

                // For unpaid orders, any type-1 coupon status shows the same in-verification
                // label, so the status value itself is not checked.
                if("-1".equals(productVerifyStatus)) {
                    holder.tvJuanYouhuiStatus.setVisibility(View.GONE);
                    holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                } else {
                    holder.tvJuanYouhuiStatus.setVisibility(View.VISIBLE);
                    holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvJuanYouhuiStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvJuanYouhuiStatus.setText("（核销中）");
                }

                // Unpaid orders show one combined row, built from totalCoupons and not from the
                // three per-status counters.
                if(totalCoupons > 0) {
                    holder.llProduct.setVisibility(View.VISIBLE);
                    holder.tvProduct1.setVisibility(View.GONE);


                    holder.tvProduct2.setVisibility(View.VISIBLE);
                    holder.tvProduct2.setText("核销中x" + totalCoupons);

                    holder.tvProduct3.setVisibility(View.GONE);
                } else {

                    holder.llProduct.setVisibility(View.GONE);
                    holder.tvProduct1.setVisibility(View.GONE);
                    holder.tvProduct2.setVisibility(View.GONE);
                    holder.tvProduct3.setVisibility(View.GONE);
                }

                break;

            case "2": //已付款订单

                // tv_bu3 is shown for paid orders only when AppUtil.FeatureSwitch.isEnabled()
                // returns true. Cases "1" and "3" to "6" hide it.
                if(AppUtil.FeatureSwitch.isEnabled()) {
                    holder.tvBu3.setVisibility(View.VISIBLE);
                }

                holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                holder.tvStatus.setText("已付款");
                holder.tvPayAmount.setVisibility(View.VISIBLE);
                holder.tvPayAmount.setTextColor(ActivityCompat.getColor(mContext, R.color.sb_yellow2));


                // Paid orders show orderReceiveMoney, whereas the unpaid case shows orderPayMoney.
                holder.tvPayAmount.setText("实付金额：¥" + StringUtils.formatDouble(StringUtils.parseDouble(item.orderReceiveMoney())/100, "0.00"));
                if("-1".equals(productVerifyStatus)) {
                    holder.tvJuanYouhuiStatus.setVisibility(View.GONE);
                    holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                } else {

                    // A verifying status other than "0", "1" or "2" hides tvJuanYouhuiStatus and
                    // shows the coupon discount amount in order2.
                    holder.tvJuanYouhuiStatus.setVisibility(View.GONE);
                    holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    // Statuses "0" and "1" re-show the label in order2. Only "2" turns both the
                    // label and the coupon amount sb_red1.
                    if("0".equals(productVerifyStatus)) {
                        holder.tvJuanYouhuiStatus.setVisibility(View.VISIBLE);
                        holder.tvJuanYouhuiStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                        holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                        holder.tvJuanYouhuiStatus.setText("（未核销）");

                    } else if("1".equals(productVerifyStatus)) {
                        holder.tvJuanYouhuiStatus.setVisibility(View.VISIBLE);
                        holder.tvJuanYouhuiStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));

                        holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                        holder.tvJuanYouhuiStatus.setText("（核销成功）");

                    } else if("2".equals(productVerifyStatus)) {
                        holder.tvJuanYouhuiStatus.setVisibility(View.VISIBLE);
                        holder.tvJuanYouhuiStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.sb_red1));

                        holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.sb_red1));
                        holder.tvJuanYouhuiStatus.setText("（核销失败）");

                    }
                }

                // This checks the sum of the three counters, not totalCoupons, so coupons with
                // other statuses alone leave the rows hidden. For example, a single coupon with
                // status "3" hides llProduct.
                if(usedSuccessCoupons + usedFailedCoupons + unUsedCoupons > 0) {
                    holder.llProduct.setVisibility(View.VISIBLE);

                    // Each of the three rows is shown or hidden on its own count. For example,
                    // counts of failed 0, success 2 and unused 1 show only tvProduct2 ("核销成功x2")
                    // and tvProduct3 ("未核销x1").
                    if(usedFailedCoupons > 0) {
                        holder.tvProduct1.setVisibility(View.VISIBLE);
                        holder.tvProduct1.setText("核销失败x" + usedFailedCoupons);
                    } else {
                        holder.tvProduct1.setVisibility(View.GONE);
                    }

                    if(usedSuccessCoupons > 0) {
                        holder.tvProduct2.setVisibility(View.VISIBLE);
                        holder.tvProduct2.setText("核销成功x" + usedSuccessCoupons);
                    } else {
                        holder.tvProduct2.setVisibility(View.GONE);
                    }

                    if(unUsedCoupons > 0) {
                        holder.tvProduct3.setVisibility(View.VISIBLE);
                        holder.tvProduct3.setText("未核销x" + unUsedCoupons);
                    } else {
                        holder.tvProduct3.setVisibility(View.GONE);
                    }
                } else {
                    holder.llProduct.setVisibility(View.GONE);
                    holder.tvProduct1.setVisibility(View.GONE);
                    holder.tvProduct2.setVisibility(View.GONE);
                    holder.tvProduct3.setVisibility(View.GONE);
                }

                break;

            case "3": //已取消订单
                holder.tvBu3.setVisibility(View.GONE);
                holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                holder.tvStatus.setText("已取消");
                // Cancelled orders show no amount line at all.
                holder.tvPayAmount.setVisibility(View.GONE);

                if("-1".equals(productVerifyStatus)) {
                    holder.tvJuanYouhuiStatus.setVisibility(View.GONE);
                    holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                } else {
                    holder.tvJuanYouhuiStatus.setVisibility(View.VISIBLE);
                    holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvJuanYouhuiStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    // Cancelled orders mark any type-1 coupon as usable again, whatever its
                    // consume status.
                    holder.tvJuanYouhuiStatus.setText("（可使用）");
                }

                // As in the unpaid case, one row carries totalCoupons, here with the usable label.
                if(totalCoupons > 0) {
                    holder.llProduct.setVisibility(View.VISIBLE);
                    holder.tvProduct1.setVisibility(View.GONE);


                    holder.tvProduct2.setVisibility(View.VISIBLE);
                    holder.tvProduct2.setText("可使用x" + totalCoupons);

                    holder.tvProduct3.setVisibility(View.GONE);
                } else {

                    holder.llProduct.setVisibility(View.GONE);
                    holder.tvProduct1.setVisibility(View.GONE);
                    holder.tvProduct2.setVisibility(View.GONE);
                    holder.tvProduct3.setVisibility(View.GONE);
                }

                break;

            case "4": //全额退款订单
                holder.tvBu3.setVisibility(View.GONE);
                holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order3));
                holder.tvStatus.setText("全额退款");
                holder.tvPayAmount.setVisibility(View.VISIBLE);
                holder.tvPayAmount.setTextColor(ActivityCompat.getColor(mContext, R.color.order3));


                // Uses the successful refund total from above. For example, 800.0 becomes 8.00.
                holder.tvPayAmount.setText("退款金额：¥" + StringUtils.formatDouble(totalRefundMoney/100, "0.00"));
                // The coupon status block and the product rows below repeat the paid case, apart
                // from the amount colour.
                if("-1".equals(productVerifyStatus)) {
                    holder.tvJuanYouhuiStatus.setVisibility(View.GONE);
                    holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                } else {
                    holder.tvJuanYouhuiStatus.setVisibility(View.GONE);
                    holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));

                    if("0".equals(productVerifyStatus)) {
                        holder.tvJuanYouhuiStatus.setVisibility(View.VISIBLE);
                        holder.tvJuanYouhuiStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                        holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                        holder.tvJuanYouhuiStatus.setText("（未核销）");

                    } else if("1".equals(productVerifyStatus)) {
                        holder.tvJuanYouhuiStatus.setVisibility(View.VISIBLE);
                        holder.tvJuanYouhuiStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));

                        holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                        holder.tvJuanYouhuiStatus.setText("（核销成功）");

                    } else if("2".equals(productVerifyStatus)) {
                        holder.tvJuanYouhuiStatus.setVisibility(View.VISIBLE);
                        holder.tvJuanYouhuiStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.sb_red1));

                        holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.sb_red1));
                        holder.tvJuanYouhuiStatus.setText("（核销失败）");

                    }
                }

                if(usedSuccessCoupons + usedFailedCoupons + unUsedCoupons > 0) {
                    holder.llProduct.setVisibility(View.VISIBLE);

                    if(usedFailedCoupons > 0) {
                        holder.tvProduct1.setVisibility(View.VISIBLE);
                        holder.tvProduct1.setText("核销失败x" + usedFailedCoupons);
                    } else {
                        holder.tvProduct1.setVisibility(View.GONE);
                    }

                    if(usedSuccessCoupons > 0) {
                        holder.tvProduct2.setVisibility(View.VISIBLE);
                        holder.tvProduct2.setText("核销成功x" + usedSuccessCoupons);
                    } else {
                        holder.tvProduct2.setVisibility(View.GONE);
                    }

                    if(unUsedCoupons > 0) {
                        holder.tvProduct3.setVisibility(View.VISIBLE);
                        holder.tvProduct3.setText("未核销x" + unUsedCoupons);
                    } else {
                        holder.tvProduct3.setVisibility(View.GONE);
                    }
                } else {
                    holder.llProduct.setVisibility(View.GONE);
                    holder.tvProduct1.setVisibility(View.GONE);
                    holder.tvProduct2.setVisibility(View.GONE);
                    holder.tvProduct3.setVisibility(View.GONE);
                }
                break;

            case "5": //部分退款订单
                holder.tvBu3.setVisibility(View.GONE);
                holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order3));
                holder.tvStatus.setText("部分退款");
                holder.tvPayAmount.setVisibility(View.VISIBLE);
                holder.tvPayAmount.setTextColor(ActivityCompat.getColor(mContext, R.color.order3));


                // A partial refund shows the same summed status "1" refunds as a full refund. Only
                // the status text tells the two apart.
                holder.tvPayAmount.setText("退款金额：¥" + StringUtils.formatDouble(totalRefundMoney/100, "0.00"));
                if("-1".equals(productVerifyStatus)) {
                    holder.tvJuanYouhuiStatus.setVisibility(View.GONE);
                    holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                } else {
                    holder.tvJuanYouhuiStatus.setVisibility(View.GONE);
                    holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));

                    if("0".equals(productVerifyStatus)) {
                        holder.tvJuanYouhuiStatus.setVisibility(View.VISIBLE);
                        holder.tvJuanYouhuiStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                        holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                        holder.tvJuanYouhuiStatus.setText("（未核销）");

                    } else if("1".equals(productVerifyStatus)) {
                        holder.tvJuanYouhuiStatus.setVisibility(View.VISIBLE);
                        holder.tvJuanYouhuiStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));

                        holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                        holder.tvJuanYouhuiStatus.setText("（核销成功）");

                    } else if("2".equals(productVerifyStatus)) {
                        holder.tvJuanYouhuiStatus.setVisibility(View.VISIBLE);
                        holder.tvJuanYouhuiStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.sb_red1));

                        holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.sb_red1));
                        holder.tvJuanYouhuiStatus.setText("（核销失败）");

                    }
                }

                if(usedSuccessCoupons + usedFailedCoupons + unUsedCoupons > 0) {
                    holder.llProduct.setVisibility(View.VISIBLE);

                    if(usedFailedCoupons > 0) {
                        holder.tvProduct1.setVisibility(View.VISIBLE);
                        holder.tvProduct1.setText("核销失败x" + usedFailedCoupons);
                    } else {
                        holder.tvProduct1.setVisibility(View.GONE);
                    }

                    if(usedSuccessCoupons > 0) {
                        holder.tvProduct2.setVisibility(View.VISIBLE);
                        holder.tvProduct2.setText("核销成功x" + usedSuccessCoupons);
                    } else {
                        holder.tvProduct2.setVisibility(View.GONE);
                    }

                    if(unUsedCoupons > 0) {
                        holder.tvProduct3.setVisibility(View.VISIBLE);
                        holder.tvProduct3.setText("未核销x" + unUsedCoupons);
                    } else {
                        holder.tvProduct3.setVisibility(View.GONE);
                    }
                } else {
                    holder.llProduct.setVisibility(View.GONE);
                    holder.tvProduct1.setVisibility(View.GONE);
                    holder.tvProduct2.setVisibility(View.GONE);
                    holder.tvProduct3.setVisibility(View.GONE);
                }
                break;

            case "6": //支付失败订单
                holder.tvBu3.setVisibility(View.GONE);
                holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order3));
                holder.tvStatus.setText("支付失败");
                // Failed payments hide the amount and show coupons as usable, like the cancelled
                // case but with the order3 status colour.
                holder.tvPayAmount.setVisibility(View.GONE);

                if("-1".equals(productVerifyStatus)) {
                    holder.tvJuanYouhuiStatus.setVisibility(View.GONE);
                    holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                } else {
                    holder.tvJuanYouhuiStatus.setVisibility(View.VISIBLE);
                    holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvJuanYouhuiStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));
                    holder.tvJuanYouhuiStatus.setText("（可使用）");
                }

                if(totalCoupons > 0) {
                    holder.llProduct.setVisibility(View.VISIBLE);
                    holder.tvProduct1.setVisibility(View.GONE);


                    holder.tvProduct2.setVisibility(View.VISIBLE);
                    holder.tvProduct2.setText("可使用x" + totalCoupons);

                    holder.tvProduct3.setVisibility(View.GONE);
                } else {

                    holder.llProduct.setVisibility(View.GONE);
                    holder.tvProduct1.setVisibility(View.GONE);
                    holder.tvProduct2.setVisibility(View.GONE);
                    holder.tvProduct3.setVisibility(View.GONE);
                }

                break;

            // Any other status code is shown as its raw text in order3. The amount line, the
            // coupon status label and the product container are hidden.
            default:
                holder.tvStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.order3));
                holder.tvStatus.setText(item.orderPayStatus());
                holder.tvPayAmount.setVisibility(View.GONE);

                holder.tvJuanYouhuiStatus.setVisibility(View.GONE);
                holder.tvJuanYouhui.setTextColor(ActivityCompat.getColor(mContext, R.color.order2));

                holder.llProduct.setVisibility(View.GONE);
                break;
        }

        // createdAt is shown exactly as the item supplies it.
        holder.tvTime.setText(item.createdAt());

        // The original price is always shown, for every status. For example, "3990" gives ¥39.90.
        holder.tvAmount.setText("¥" + StringUtils.formatDouble(StringUtils.parseDouble(item.orderOriginPrice())/100, "0.00"));

        // The discount block hides only when both flags are exactly "0". Any other value,
        // including null, shows it.
        if("0".equals(item.orderChooseActive()) && "0".equals(item.orderChooseMarketCoupon())) {
            holder.llYouhui.setVisibility(View.GONE);
        } else {
            holder.llYouhui.setVisibility(View.VISIBLE);

            if("0".equals(item.orderChooseActive())) {
                holder.tvMdYouhuiLable.setVisibility(View.GONE);
                holder.tvMdYouhui.setVisibility(View.GONE);
            } else {
                holder.tvMdYouhuiLable.setVisibility(View.VISIBLE);
                holder.tvMdYouhui.setVisibility(View.VISIBLE);

                // The activity discount is shown negated. For example, "200" becomes -¥2.00.
                holder.tvMdYouhui.setText("-¥" + StringUtils.formatDouble(StringUtils.parseDouble(item.orderActiveMoney())/100, "0.00"));
            }

            if("0".equals(item.orderChooseMarketCoupon())) {
                holder.tvJuanYouhuiLable.setVisibility(View.GONE);
                holder.tvJuanYouhui.setVisibility(View.GONE);
            } else {
                holder.tvJuanYouhuiLable.setVisibility(View.VISIBLE);
                holder.tvJuanYouhui.setVisibility(View.VISIBLE);

                // The switch above has already set this view's colour. Here only its visibility
                // and text are set, so the coupon discount always pairs the amount with the
                // status-based colour.
                holder.tvJuanYouhui.setText("-¥" + StringUtils.formatDouble(StringUtils.parseDouble(item.orderMarketCouponMoney())/100, "0.00"));
            }

        }
    }


    public static class FoodOrderListViewHolder extends BaseViewHolder {

        @Nullable
        @BindView(R.id.tv_id)
        TextView tvId;
        @Nullable
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @Nullable
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @Nullable
        @BindView(R.id.tv_md_youhui_lable)
        TextView tvMdYouhuiLable;
        @Nullable
        @BindView(R.id.tv_md_youhui)
        TextView tvMdYouhui;
        @Nullable
        @BindView(R.id.tv_juan_youhui_lable)
        TextView tvJuanYouhuiLable;
        @Nullable
        @BindView(R.id.tv_juan_youhui)
        TextView tvJuanYouhui;

        @Nullable
        @BindView(R.id.tv_juan_youhui_status)
        TextView tvJuanYouhuiStatus;

        @Nullable
        @BindView(R.id.ll_youhui)
        LinearLayout llYouhui;

        @Nullable
        @BindView(R.id.tv_product1)
        TextView tvProduct1;
        @Nullable
        @BindView(R.id.tv_product2)
        TextView tvProduct2;
        @Nullable
        @BindView(R.id.tv_product3)
        TextView tvProduct3;
        @Nullable
        @BindView(R.id.ll_product)
        LinearLayout llProduct;
        @Nullable
        @BindView(R.id.tv_time)
        TextView tvTime;

        @Nullable
        @BindView(R.id.tv_pay_amount)
        TextView tvPayAmount;

        @BindView(R.id.tv_bu3)
        TextView tvBu3;

        public FoodOrderListViewHolder(View itemView) {
            super(itemView);
            // Binding runs after super so that itemView is set first. It fills every field before
            // the adapter calls convert.
            ButterKnife.bind(this, itemView);

            // Taps on tv_bu3 go to the adapter's child-click listener instead of the row's item
            // click.
            addOnClickListener(R.id.tv_bu3);
        }
    }
}
