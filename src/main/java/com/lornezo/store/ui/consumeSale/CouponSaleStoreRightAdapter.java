/*
 * Display-only list that binds each CouponSaleStoreRights entry to the shared
 * item_coupon_sale_name layout and shows its rightName. It registers no click targets, and its
 * injectable constructor lets Dagger provide it where needed.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.CouponSaleStoreRights;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * Names of the store rights of the member's level.
 */
public class CouponSaleStoreRightAdapter extends BaseQuickAdapter<CouponSaleStoreRights, BaseViewHolder> {

    @Inject
    public CouponSaleStoreRightAdapter() {
        super(R.layout.item_coupon_sale_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponSaleStoreRights item) {
        helper.setText(R.id.tv_name, item.rightName());
    }
}
