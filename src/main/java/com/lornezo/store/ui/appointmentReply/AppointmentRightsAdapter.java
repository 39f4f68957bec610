/*
 * List adapter for the rights of an appointment: BaseQuickAdapter inflates the given row layout
 * for each item, and convert fills the row's tv_name with the right's name.
 */
package com.lornezo.store.ui.appointmentReply;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.appointment.AppointmentRight;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * One row per right of an appointment's product, showing the right's name (the row layout of the
 * coupon screens' right lists).
 */
public class AppointmentRightsAdapter extends BaseQuickAdapter<AppointmentRight, BaseViewHolder> {

    @Inject
    public AppointmentRightsAdapter() {
        super(R.layout.item_coupon_sale_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentRight item) {
        helper.setText(R.id.tv_name, item.rightName());
    }
}
