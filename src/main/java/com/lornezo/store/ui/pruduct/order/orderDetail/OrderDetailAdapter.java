/*
 * Shows each GoodsBean of an order as one row of item_order. The base adapter calls convert for
 * each position it binds, and convert passes the holder and the item to bindGoods. bindGoods loads
 * the picture with Glide and fills in the product code, name, total price, store name and
 * quantity, and it hides the rl_bu container. The holder binds its views once at creation and
 * registers the two button ids for child clicks.
 */
package com.lornezo.store.ui.pruduct.order.orderDetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.user.GoodsBean;
import com.lornezo.store.data.local.AppPreferences;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Binds GoodsBean items into item_order rows. The store name comes from the field-injected
 * localStore, so injection must finish before the first bind.
 */
public class OrderDetailAdapter extends BaseQuickAdapter<GoodsBean, OrderDetailAdapter.OrderDetailViewHolder> {

    /**
     * These options are shared by all rows: they cache to disk under DiskCacheStrategy.ALL,
     * center-crop to fill the ImageView and skip the transition animation.
     */
    private static final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    @Inject
    AppPreferences localStore;

    public static class OrderDetailViewHolder extends BaseViewHolder {


        @BindView(R.id.tv_status)
        TextView payType;
        @BindView(R.id.tv_id)
        TextView id;
        @BindView(R.id.iv_img)
        ImageView picture1;
        @BindView(R.id.tv_name)
        TextView pruductName;
        @BindView(R.id.tv_store)
        TextView shopName;
        @BindView(R.id.tv_amount_all)
        TextView price;
        @BindView(R.id.tv_num_desc)
        TextView amount;
        @BindView(R.id.tv_bu1)
        TextView detail;
        @BindView(R.id.tv_bu2)
        TextView pay;

        @BindView(R.id.item_order_ss)
        TextView ss;
        @BindView(R.id.item_order_mm)
        TextView mm;
        @BindView(R.id.item_order_hh)
        TextView hh;
        @BindView(R.id.rl_bu)
        FrameLayout payanddelect;

        public OrderDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // These ids are registered with the base adapter's child-click handling, so taps on
            // them go to its item child click listener and not to the row click.
            this.addOnClickListener(R.id.tv_bu1);
            this.addOnClickListener(R.id.tv_bu2);
        }
    }

    @Override
    protected void convert(OrderDetailViewHolder helper, GoodsBean item) {
        bindGoods(helper, item);

    }


    @Inject
    public OrderDetailAdapter() {
        super(R.layout.item_order);
    }

    protected void bindGoods(OrderDetailViewHolder holder, GoodsBean pruductBean) {
        // The container is hidden on every bind, so a recycled holder never keeps visibility set
        // for another row.
        holder.payanddelect.setVisibility(View.GONE);
        Glide.with(mContext)
                .load(pruductBean.picture1())
                .apply(requestOptions)
                .into(holder.picture1);
        String id = "商品编号：" + pruductBean.pgbarcode();
        holder.id.setText(id);
        holder.pruductName.setText(pruductBean.pgcname());

        // Total price is count times unit price, rounded half up to two decimals.
        try {
            String countText = pruductBean.saleCount();
            String priceText = pruductBean.salePrice();

            // For example, saleCount "2" and salePrice "9.99" give 19.98 as a double, and
            // BigDecimal shows that as 19.98. A null or non-numeric string makes Double.valueOf
            // throw, and the catch then shows the raw salePrice.
            Double count = Double.valueOf(countText);
            Double unitPrice = Double.valueOf(priceText);
            Double price = unitPrice * count;
            BigDecimal bd = new BigDecimal(price.doubleValue());
            holder.price.setText("售价：¥" + (bd.setScale(2, BigDecimal.ROUND_HALF_UP)));
        } catch (Exception e) {
            String money = "售价：¥" + pruductBean.salePrice();
            holder.price.setText(money);
        }

        holder.shopName.setText(localStore.getStoreName() );
        // The quantity is shown as given, so a null saleCount prints as "xnull".
        holder.amount.setText("x" + pruductBean.saleCount());


    }

}
