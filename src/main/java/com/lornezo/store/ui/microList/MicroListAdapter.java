/*
 * Renders each HotelMicroOrderListBean as an order row: order number, status text, a
 * payment-channel icon, an amount block chosen by record type and pay status, operator and time.
 * Whether a row offers POS refund comes from canPosRefund, which combines stored refund
 * authorization, a per-kind permission and a time window from AppPreferences. Rows are
 * MicroOrderListViewHolder instances, and their print and refund buttons are registered as child
 * clicks for BaseQuickAdapter's listeners.
 */
package com.lornezo.store.ui.microList;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.micro.HotelMicroOrderListBean;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.util.DateUtil;
import com.lornezo.store.util.MoneyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class MicroListAdapter extends BaseQuickAdapter<HotelMicroOrderListBean,MicroListAdapter.MicroOrderListViewHolder>{

    @Inject
    AppPreferences localStore;

    /**
     * localStore is field-injected after this constructor returns, so canPosRefund must not run
     * before injection completes.
     */
    @Inject
    public MicroListAdapter() {
        super(R.layout.micro_order_item);
    }

    @Override
    protected void convert(MicroOrderListViewHolder helper, HotelMicroOrderListBean item) {
        bindItem(helper,item);
    }

    protected void bindItem(MicroOrderListViewHolder holder,HotelMicroOrderListBean hotelMicroOrderListBean) {
        holder.tvId.setText("订单号："+hotelMicroOrderListBean.orderPayNo());
        holder.tvStatus.setText(hotelMicroOrderListBean.orderPayText());
        // payChannel "2" selects ic_ali; any other value, including null, selects ic_wx.
        if (TextUtils.equals(hotelMicroOrderListBean.payChannel(),"2")) {
            holder.ivPayIc.setImageResource(R.mipmap.ic_ali);
        }else {
            holder.ivPayIc.setImageResource(R.mipmap.ic_wx);
        }

        // A refund record takes precedence over pay status. It shows print, hides refund and the
        // receive block, and lists orderReceiveMoney as the refund amount.
        if (TextUtils.equals(hotelMicroOrderListBean.dataType(),"refund")) {
            holder.tvPrint.setVisibility(View.VISIBLE);
            holder.tvPosRefund.setVisibility(View.GONE);
            holder.tvStatus2.setText("退款金额：¥");
            holder.tvAmount.setText(MoneyUtils.fenToYuan(hotelMicroOrderListBean.orderReceiveMoney()));
            holder.llReceive.setVisibility(View.GONE);
        }else if (TextUtils.equals(hotelMicroOrderListBean.orderPayStatus(),"1")) {
            holder.tvPrint.setVisibility(View.GONE);
            holder.tvPosRefund.setVisibility(View.GONE);
            holder.tvStatus2.setText("待支付金额：¥");
            holder.tvAmount.setText(MoneyUtils.fenToYuan(hotelMicroOrderListBean.orderReceiveMoney()));
            holder.llReceive.setVisibility(View.GONE);
        }else if (TextUtils.equals(hotelMicroOrderListBean.orderPayStatus(),"2")) {
            holder.tvPrint.setVisibility(View.VISIBLE);
            // Within status "2", type "2" may offer refund under the t=2 rules of canPosRefund.
            // Any other type is labelled 预授权金额 and never offers refund.
            if (TextUtils.equals(hotelMicroOrderListBean.type(),"2")) {
                holder.tvStatus2.setText("支付金额：¥");
                if (canPosRefund(hotelMicroOrderListBean.operatorTime(),2)) {
                    holder.tvPosRefund.setVisibility(View.VISIBLE);
                }else {
                    holder.tvPosRefund.setVisibility(View.GONE);
                }
            }else {
                holder.tvStatus2.setText("预授权金额：¥");
                holder.tvPosRefund.setVisibility(View.GONE);
            }
            holder.tvAmount.setText(MoneyUtils.fenToYuan(hotelMicroOrderListBean.orderReceiveMoney()));
            holder.llReceive.setVisibility(View.GONE);
        }else if (TextUtils.equals(hotelMicroOrderListBean.orderPayStatus(),"3")) {
            if (canPosRefund(hotelMicroOrderListBean.operatorTime(),1)) {
                holder.tvPosRefund.setVisibility(View.VISIBLE);
            }else {
                holder.tvPosRefund.setVisibility(View.GONE);
            }
            holder.tvPrint.setVisibility(View.VISIBLE);
            holder.llReceive.setVisibility(View.VISIBLE);
            holder.tvStatus2.setText("实际扣款金额：¥");
            holder.tvAmount.setText(MoneyUtils.fenToYuan(hotelMicroOrderListBean.orderConsumeMoney()));
            holder.tvStatus3.setText("预授权金额：¥");
            holder.tvReceiveAmount.setText(MoneyUtils.fenToYuan(hotelMicroOrderListBean.orderReceiveMoney()));
        }
        // For any other pay status the branches above set nothing, so a recycled row keeps the
        // visibility and amounts it had for its previous order.
        holder.tvOperatorName.setText(hotelMicroOrderListBean.operatorName());
        holder.tvTime.setText(hotelMicroOrderListBean.operatorTime());
    }

    /**
     * Returns true only when refund authorization is on and the permission for the kind equals "w"
     * (t 1 uses the micro permission, any other t the wx one). The value DateUtil.millisSince
     * gives for the time text s must also be non-null and below lastTime. For example, with
     * lastTime 7200000, a result of 3600000 shows the button, 9000000 hides it, and null hides it.
     */
    public boolean canPosRefund(String s,int t) {
        Boolean refundAuth = localStore.getRefundAuth();
        Long lastTime = localStore.getLastTime();
        boolean show = false;
        if (refundAuth) {
            if (t==1) {
                if (TextUtils.equals(localStore.getMicroRefundPermission(),"w")) {
                    Long aLong = DateUtil.millisSince(s);
                    show = aLong != null && lastTime>aLong;
                }
            }else {
                if (TextUtils.equals(localStore.getWxRefundPermission(),"w")) {
                    Long aLong = DateUtil.millisSince(s);
                    show = aLong != null && lastTime>aLong;
                }
            }
        }
        return show;
    }

    /**
     * Binds its views on construction and registers tv_print and tv_pos_refund, so taps on them
     * reach the adapter's child-click listener.
     */
    public static class MicroOrderListViewHolder extends BaseViewHolder {

        @Nullable
        @BindView(R.id.iv_pay_ic)
        ImageView ivPayIc;
        @Nullable
        @BindView(R.id.tv_id)
        TextView tvId;
        @Nullable
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @Nullable
        @BindView(R.id.tv_status2)
        TextView tvStatus2;
        @Nullable
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @Nullable
        @BindView(R.id.tv_status3)
        TextView tvStatus3;
        @Nullable
        @BindView(R.id.tv_receive_amount)
        TextView tvReceiveAmount;
        @Nullable
        @BindView(R.id.tv_operator_name)
        TextView tvOperatorName;
        @Nullable
        @BindView(R.id.tv_time)
        TextView tvTime;
        @Nullable
        @BindView(R.id.ll_receive)
        LinearLayout llReceive;
        @Nullable
        @BindView(R.id.tv_print)
        TextView tvPrint;
        @BindView(R.id.tv_pos_refund)
        TextView tvPosRefund;

        public MicroOrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            addOnClickListener(R.id.tv_print);
            addOnClickListener(R.id.tv_pos_refund);
        }
    }
}
