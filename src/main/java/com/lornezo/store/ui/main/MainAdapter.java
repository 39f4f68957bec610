/*
 * Shows one card per RoleInfo in a BaseQuickAdapter list, choosing the icon, label and optional
 * count badge from the role's string key. convert forwards every row to bindRoleInfo. The three
 * update methods find the first row with a given appointment role, store a new count string on
 * that RoleInfo and write it back at the same index with setData. That rebinds the row, so
 * bindRoleInfo decides again whether the badge shows.
 */
package com.lornezo.store.ui.main;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.user.RoleInfo;
import com.lornezo.store.util.StringUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * Adapter for the main screen's role entries
 */
public class MainAdapter extends BaseQuickAdapter<RoleInfo, MainAdapter.HomeInfoViewHolder> {
    @Inject
    public MainAdapter() {
        super(R.layout.item_main);
    }

    @Override
    protected void convert(HomeInfoViewHolder viewHolder, RoleInfo item) {
        bindRoleInfo(viewHolder, item);
    }

    /**
     * Scans from index 0 and stops at the first item whose role matches; when no item has that
     * role, nothing changes and no row is redrawn.
     */
    public void updateAppointCount(String value) {
        for (int i = 0; i < getData().size(); i++) {
            RoleInfo role = getItem(i);
            if ("store.appointment.list".equals(role.role())) {
                role.setAppointCount(value);
                // Writing the same object back at index i makes the adapter redraw that row, which
                // runs convert and so bindRoleInfo with the new count.
                setData(i, role);
                break;
            }
        }
    }

    /**
     * Same scan as updateAppointCount, keyed on the today-arrivals role and storing the value
     * through setTodayCount.
     */
    public void updateTodayCount(String value) {
        for (int i = 0; i < getData().size(); i++) {
            RoleInfo role = getItem(i);
            if ("store.appointment.today.list".equals(role.role())) {
                role.setTodayCount(value);
                setData(i, role);
                break;
            }
        }
    }

    /**
     * Same scan again, keyed on the cancelled-appointments role and storing the value through
     * setTodayCancelCount.
     */
    public void updateTodayCancelCount(String value) {
        for (int i = 0; i < getData().size(); i++) {
            RoleInfo role = getItem(i);
            if ("store.appointment.cancel.list".equals(role.role())) {
                role.setTodayCancelCount(value);
                setData(i, role);
                break;
            }
        }
    }

    /**
     * Switching on a String throws NullPointerException when role() is null. A role with no case
     * sets nothing, so a recycled holder keeps whatever icon, label and badge its previous row
     * gave it.
     */
    protected void bindRoleInfo(HomeInfoViewHolder viewHolder, RoleInfo roleType) {
        switch (roleType.role()) {
            case "store.order.list":
                viewHolder.ivRoleImage.setImageResource(R.mipmap.qr_ordermanager);
                viewHolder.tvName.setText("订单管理");
                // Roles without a counter always hide the badge, so a recycled holder never shows
                // a count left over from an appointment row.
                viewHolder.tvNum.setVisibility(View.GONE);
                break;

            case "store.line.pay.order":
                viewHolder.ivRoleImage.setImageResource(R.mipmap.qr_linepay);
                viewHolder.tvName.setText("首选付");
                viewHolder.tvNum.setVisibility(View.GONE);
                break;

            case "store.return.extend.list":
                viewHolder.ivRoleImage.setImageResource(R.mipmap.qr_code);
                viewHolder.tvName.setText("邀新有礼");
                viewHolder.tvNum.setVisibility(View.GONE);
                break;

            case "store.return.integral.list":
                viewHolder.ivRoleImage.setImageResource(R.mipmap.retreat);
                viewHolder.tvName.setText("退货退积分");
                viewHolder.tvNum.setVisibility(View.GONE);
                break;

            case "store.integral.customer":
                viewHolder.ivRoleImage.setImageResource(R.mipmap.integral);
                viewHolder.tvName.setText("帮顾客积分");
                viewHolder.tvNum.setVisibility(View.GONE);
                break;

            case "store.check.batch.ticket.list":
                viewHolder.ivRoleImage.setImageResource(R.mipmap.qr_batch_ticket);
                viewHolder.tvName.setText("批量验券");
                viewHolder.tvNum.setVisibility(View.GONE);
                break;

            case "store.check.ticket.list":
                viewHolder.ivRoleImage.setImageResource(R.mipmap.ticket);
                viewHolder.tvName.setText("验券");
                viewHolder.tvNum.setVisibility(View.GONE);
                break;

            case "store.appointment.list":
                viewHolder.tvName.setText("待响应预约");
                viewHolder.ivRoleImage.setImageResource(R.mipmap.pending);
                // The badge shows only when the count string is non-empty and parses to more than
                // zero. For example, "3" shows the badge reading 3, while "0" or an empty string
                // hides it. Integer.valueOf throws NumberFormatException on non-numeric text.
                if (StringUtils2.isNotEmpty(roleType.getAppointCount())) {
                    if (Integer.valueOf(roleType.getAppointCount()) > 0) {
                        viewHolder.tvNum.setVisibility(View.VISIBLE);
                        viewHolder.tvNum.setText(roleType.getAppointCount());
                        roleType.setTodayCount("0");
                        roleType.setTodayCancelCount("0");
                    } else {
                        viewHolder.tvNum.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.tvNum.setVisibility(View.GONE);
                }
                break;

            case "store.appointment.today.list":
                viewHolder.tvName.setText("今日到店");
                viewHolder.ivRoleImage.setImageResource(R.mipmap.time);
                // Same rule for the today count: non-empty and greater than zero shows the badge
                // with the raw string, anything else hides it.
                if (StringUtils2.isNotEmpty(roleType.getTodayCount())) {
                    if (Integer.valueOf(roleType.getTodayCount()) > 0) {
                        viewHolder.tvNum.setVisibility(View.VISIBLE);
                        viewHolder.tvNum.setText(roleType.getTodayCount());
                    } else {
                        viewHolder.tvNum.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.tvNum.setVisibility(View.GONE);
                }
                break;

            case "store.appointment.cancel.list":
                viewHolder.ivRoleImage.setImageResource(R.mipmap.appointment_cancel);
                viewHolder.tvName.setText("今日取消预约");
                // Same rule for the cancel count. Here the icon is set before the label, which
                // changes nothing on screen.
                if (StringUtils2.isNotEmpty(roleType.getTodayCancelCount())) {
                    if (Integer.valueOf(roleType.getTodayCancelCount()) > 0) {
                        viewHolder.tvNum.setVisibility(View.VISIBLE);
                        viewHolder.tvNum.setText(roleType.getTodayCancelCount());
                    } else {
                        viewHolder.tvNum.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.tvNum.setVisibility(View.GONE);
                }
                break;

            case "store.shouxuanfu.order.list":
                viewHolder.ivRoleImage.setImageResource(R.mipmap.qr_food_order);
                viewHolder.tvName.setText("首选付(综合版)");
                viewHolder.tvNum.setVisibility(View.GONE);
                break;

            case "wxpay.data.view":
                viewHolder.ivRoleImage.setImageResource(R.mipmap.pos_pay);
                viewHolder.tvName.setText("POS支付");
                viewHolder.tvNum.setVisibility(View.GONE);
                break;

            case "store.business.sxf.list":
                viewHolder.ivRoleImage.setImageResource(R.mipmap.business);
                viewHolder.tvName.setText("商业首选付");
                viewHolder.tvNum.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * ButterKnife.bind runs in the constructor, so all four view fields are set before convert
     * ever uses this holder.
     */
    public static class HomeInfoViewHolder extends BaseViewHolder {
        @BindView(R.id.cv_role)
        CardView cvRole;
        @BindView(R.id.iv_role_image)
        ImageView ivRoleImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public HomeInfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
