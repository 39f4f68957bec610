/*
 * Renders a list of PruductInforOreder items into item_order rows. The view holder binds its views
 * with ButterKnife and registers the two button ids as child-click targets. convert fills each row
 * with name, code, count, a price rounded to two places, a Glide image and the store name from the
 * injected preferences. Call setContext before rows are bound, because convert hands the context
 * straight to Glide and only the colour step checks it for null.
 */
package com.lornezo.store.ui.pruduct.pruductList;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.PruductInforOreder;
import com.lornezo.store.data.local.AppPreferences;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 *
 * 订单  适配器
 *
 */

public class PruductListAdapter extends BaseQuickAdapter<PruductInforOreder, PruductListAdapter.PruductListViewHolder> {

    /**
     * One options object is shared by every row: cache all versions on disk, crop to fill, and no
     * load animation.
     */
    private static final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    private Context context;

    public static class PruductListViewHolder extends BaseViewHolder {

        // 商品信息
        @BindView(R.id.tv_bu1)
        TextView edit;
        @BindView(R.id.tv_bu2)
        TextView delect;//删除
        @BindView(R.id.item_order_time)
        LinearLayout payanddelect;
        @BindView(R.id.tv_id)
        TextView pgbarcode;
        @BindView(R.id.tv_name)
        TextView pgcname;
        @BindView(R.id.tv_store)
        TextView storename;
        @BindView(R.id.tv_num_desc)
        TextView saleCount;
        @BindView(R.id.iv_img)
        ImageView picture1;
        @BindView(R.id.tv_amount_all)
        TextView salePrice;

        /**
         * 构造方法
         *
         * @param view view
         */
        public PruductListViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields from itemView, which exists once super(view)
            // returns; the edit and delete button ids are then registered for child clicks.
            ButterKnife.bind(this, itemView);
            addOnClickListener(R.id.tv_bu1);
            addOnClickListener(R.id.tv_bu2);
        }
    }

    /**
     * 注入本地存储
     */
    @Inject
    AppPreferences localStore;

    /**
     * 构造方法
     */
    @Inject
    public PruductListAdapter() {
        // item_order is the row layout. localStore is set by field injection after this
        // constructor, so it is still null inside it.
        super(R.layout.item_order);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void convert(PruductListViewHolder holder, PruductInforOreder bean) {
        // The pay/delete row is hidden on every bind, so a recycled row never shows it.
        holder.payanddelect.setVisibility(View.GONE);//付款删除
        // 绑定商品信息
        holder.pgcname.setText(bean.getPgcname() + "");
        String barcodeText = "商品编号：" + bean.getPgbarcode();
        holder.pgbarcode.setText(barcodeText);
        // 绑定数量
        String countText = "x" + bean.getSaleCount();
        holder.saleCount.setText(countText);
        // 绑定价格
        try {
            // If the price cannot be turned into a Double, the catch shows the raw value
            // unrounded.
            Double unitPrice = Double.valueOf(bean.getSalePrice());
            // A BigDecimal built from a double keeps its exact binary value, so 2.675, stored just
            // below that, rounds to 2.67, not 2.68.
            BigDecimal priceDecimal = new BigDecimal(unitPrice.doubleValue());
            // Rounded half up to two places, e.g. 19.999 shows as ¥20.00 and 5 as ¥5.00.
            String priceText = "售价：¥" + priceDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);//保留两位小数
            holder.salePrice.setText(priceText);
        } catch (Exception e) {
            String priceText = "售价：¥" + bean.getSalePrice();
            holder.salePrice.setText(priceText);
        }
        // 绑定图片
        Glide.with(context).load(bean.getPicture1()).apply(requestOptions).into(holder.picture1);

        // localStore must be injected before binding; every row shows the same store name.
        holder.storename.setText(localStore.getStoreName());

        // Without a context the buttons keep the layout's own colours and backgrounds.
        if (context != null) {
            holder.delect.setTextColor(context.getResources().getColor(R.color.sb_yellow2));
            holder.delect.setBackgroundResource(R.drawable.shape_yellow_back3);
            holder.edit.setTextColor(context.getResources().getColor(R.color.white));
            holder.edit.setBackgroundResource(R.drawable.shape_yellow_back4);
        }
    }

}
