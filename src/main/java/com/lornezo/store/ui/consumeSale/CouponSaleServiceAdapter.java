/*
 * Display-only list of service products that reuses the item_coupon_sale_name layout, showing each
 * product's productName. It registers no clicks, unlike CouponSaleAdapter, which binds the same
 * item type to sale rows.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.CouponSaleProduct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * Names of the service products of a coupon.
 */
public class CouponSaleServiceAdapter extends BaseQuickAdapter<CouponSaleProduct, BaseViewHolder> {

    @Inject
    public CouponSaleServiceAdapter() {
        super(R.layout.item_coupon_sale_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponSaleProduct item) {
        helper.setText(R.id.tv_name, item.productName());
    }
}
