/*
 * Lists purchase records, showing each one's time, price and a checkbox, and keeps at most one
 * record checked through setItemChecked. A checkbox change in any row calls setItemChecked, which
 * rewrites the checked flag of every item in the current data and replaces each item in place so
 * the rows redraw. getCheckedRecord then reads back the first checked item. The activity uses both
 * methods to decide which record a refund refers to.
 */
package com.lornezo.store.ui.consumeUp;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.ConsumeBackScoreRecord;
import com.lornezo.store.widget.checkBox.SmoothCheckBox;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class ConsumeBackScoreAdapter extends BaseQuickAdapter<ConsumeBackScoreRecord,ConsumeBackScoreAdapter.CouponSaleInfoViewHolder> {

    @Inject
    public ConsumeBackScoreAdapter() {
        super(R.layout.item_consume_back_score);
    }

    /**
     * Example: with 4 items, setItemChecked(2, true) leaves only item 2 checked. setItemChecked(2,
     * false) leaves no item checked.
     */
    public void setItemChecked(int position, boolean isChecked) {
        for (int i = 0; i < getData().size(); i++) {
            ConsumeBackScoreRecord that = getItem(i);
            if (position == i) {
                that.setChecked(isChecked);
            } else {
                that.setChecked(false);
            }
            // Each item is put back through setData so the adapter refreshes that row's checkbox.
            setData(i, that);
        }
    }

    /**
     * Returns null when the list is empty or no item is checked.
     */
    public ConsumeBackScoreRecord getCheckedRecord() {
        ConsumeBackScoreRecord checked;
        for (ConsumeBackScoreRecord that : getData()) {
            if (that.isChecked()) {
                checked = that;
                return checked;
            }
        }
        return null;
    }

    @Override
    protected void convert(CouponSaleInfoViewHolder holder, ConsumeBackScoreRecord record) {
        bindItem(holder, record);
    }

    protected void bindItem(final CouponSaleInfoViewHolder holder, final ConsumeBackScoreRecord item) {
        holder.tvTime.setText(item.createTime());
        // A null amount gives an empty price. Otherwise the amount string is shown after a yen
        // sign.
        if (item.amount() != null) {
            holder.tvPrice.setText("¥" + item.amount());
        } else {
            holder.tvPrice.setText("");
        }
        holder.checkBox.setChecked(item.isChecked(), false, false);
        // A fresh listener is set on every bind. It reads the adapter position when the change
        // happens, not when the row was bound.
        holder.checkBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                setItemChecked(holder.getAdapterPosition(), isChecked);
            }
        });
    }


    public static class CouponSaleInfoViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_time) TextView tvTime;
        @BindView(R.id.tv_price) TextView tvPrice;
        @BindView(R.id.scb_record) SmoothCheckBox checkBox;

        public CouponSaleInfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Registers the checkbox as a child-click view with the base adapter.
            addOnClickListener(R.id.scb_record);
        }
    }

}
