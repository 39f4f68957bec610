/*
 * Display-only list that binds each CouponSaleRightList to the shared item_coupon_sale_name layout
 * and shows its rightName. No child views are registered for clicks, and the injectable
 * constructor lets Dagger supply the adapter.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.CouponSaleRightList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * Names of the rights that come with a coupon.
 */
public class CouponSaleRightListAdapter extends BaseQuickAdapter<CouponSaleRightList, BaseViewHolder> {

    @Inject
    public CouponSaleRightListAdapter() {
        super(R.layout.item_coupon_sale_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponSaleRightList item) {
        helper.setText(R.id.tv_name, item.rightName());
    }
}
