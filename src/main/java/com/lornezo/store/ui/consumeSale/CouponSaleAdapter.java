/*
 * Coupon product rows built by BaseQuickAdapter. convert shows each product name and registers
 * tv_sale, so a tap on it reaches the host's child-click listener with the row position.
 * updateProduct swaps a refreshed product into the row with the same consume code.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.CouponSaleProduct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * Products of a coupon, each with its own sale button (tv_sale, reported as a child click).
 */
public class CouponSaleAdapter extends BaseQuickAdapter<CouponSaleProduct, BaseViewHolder> {

    @Inject
    public CouponSaleAdapter() {
        super(R.layout.item_coupon_sale);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponSaleProduct item) {
        helper.setText(R.id.tv_product_name, item.productName());
        // This only registers the view; the host decides what a sale tap does.
        helper.addOnClickListener(R.id.tv_sale);
    }

    /**
     * Puts the given product in place of the row with the same consume code.
     */
    public void updateProduct(CouponSaleProduct product) {
        // Linear scan that replaces only the first row whose consumeCode equals the product's,
        // then returns. A product with a null consumeCode, or one that matches no row, leaves the
        // list unchanged.
        for (int i = 0; i < getData().size(); i++) {
            if (product.consumeCode() != null && product.consumeCode().equals(getItem(i).consumeCode())) {
                setData(i, product);
                return;
            }
        }
    }
}
