/*
 * Fills one list row for each goods entry of an order detail. The base adapter inflates
 * item_business_sxf_orderdetail for each row and calls convert, which hands the entry to bindItem.
 * bindItem loads the picture and sets each text, and hides a part of the row when its value is
 * empty. The store name is shared by all rows and comes from setStoreName, so it must be set
 * before the list is shown or refreshed for the rows to pick it up. ButterKnife fills the holder's
 * fields when each holder is built.
 */
package com.lornezo.store.ui.business;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderDetailGoodInfo;
import com.lornezo.store.util.StringUtils2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class BusinessSxfDetailAdapter extends BaseQuickAdapter<BusinessSxfOrderDetailGoodInfo, BusinessSxfDetailAdapter.BusinessSxfDetailViewHolder> {

    /**
     * One shared option set is used for every row: both source and resized images are cached on
     * disk, the image is cropped to fill the view, and no fade is played, so recycled rows do not
     * flash an old picture.
     */
    private static final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    private String orderType;
    /**
     * The same value applies to every row. Null or empty hides the store text in all rows.
     */
    private String storeName;

    @Inject
    public BusinessSxfDetailAdapter() {
        super(R.layout.item_business_sxf_orderdetail);
    }

    @Override
    protected void convert(BusinessSxfDetailViewHolder helper, BusinessSxfOrderDetailGoodInfo item) {
        bindItem(helper, item);
    }

    /**
     * Every branch writes both the text and the visibility, because holders are recycled and a row
     * that once showed a value must be reset when the next entry lacks it. For example, after an
     * entry with an id, an entry with an empty id clears tvId and hides llId instead of keeping
     * the old id on screen.
     */
    protected void bindItem(BusinessSxfDetailViewHolder viewHolder, BusinessSxfOrderDetailGoodInfo item) {

        // Glide ties the request to the target view, so loading into a recycled row replaces any
        // earlier request still pending for that view.
        Glide.with(mContext).load(item.picture1()).apply(requestOptions).into(viewHolder.ivImg);
        //绑定商品id
        if (!StringUtils2.isEmpty(item.pggdid())) {
            viewHolder.tvId.setText(item.pggdid());
            viewHolder.llId.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvId.setText("");
            viewHolder.llId.setVisibility(View.GONE);
        }
        //绑定商品名
        if (!StringUtils2.isEmpty(item.pgcname())) {
            // The title is never hidden; when the name is empty, only its text is cleared.
            viewHolder.tvTitle.setText(item.pgcname());
        } else {
            viewHolder.tvTitle.setText("");
        }

        //绑定店铺
        if (!StringUtils2.isEmpty(storeName)) {
            viewHolder.tvStore.setText(storeName);
            viewHolder.tvStore.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvStore.setText("");
            viewHolder.tvStore.setVisibility(View.GONE);
        }

        if (!StringUtils2.isEmpty(item.skuDescribe())) {
            viewHolder.tvFormat.setText(item.skuDescribe());
            viewHolder.llFormat.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvFormat.setText("");
            viewHolder.llFormat.setVisibility(View.GONE);
        }

        if (!StringUtils2.isEmpty(item.saleCount())) {
            // The count is shown with a leading x. For example, a saleCount of "3" displays as
            // "x3".
            viewHolder.tvCount.setText("x" + item.saleCount());
            viewHolder.tvCount.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvCount.setText("");
            viewHolder.tvCount.setVisibility(View.GONE);
        }

        if (!StringUtils2.isEmpty(item.salePrice())) {
            // The price string is shown exactly as the entry gives it, with no formatting.
            viewHolder.tvAmount.setText(item.salePrice());
            viewHolder.llAmount.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvAmount.setText("");
            viewHolder.llAmount.setVisibility(View.GONE);
        }
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public static class BusinessSxfDetailViewHolder extends BaseViewHolder {
        @Nullable
        @BindView(R.id.iv_business_sxf_orderdetail_img)
        ImageView ivImg;

        @Nullable
        @BindView(R.id.tv_business_sxf_orderdetail_id)
        TextView tvId;

        @Nullable
        @BindView(R.id.tv_business_sxf_orderdetail_title)
        TextView tvTitle;

        @Nullable
        @BindView(R.id.tv_business_sxf_orderdetail_count)
        TextView tvCount;

        @Nullable
        @BindView(R.id.tv_business_sxf_orderdetail_store)
        TextView tvStore;

        @Nullable
        @BindView(R.id.tv_business_sxf_orderdetail_format)
        TextView tvFormat;

        @Nullable
        @BindView(R.id.tv_business_sxf_orderdetail_amount)
        TextView tvAmount;

        @Nullable
        @BindView(R.id.ll_business_sxf_orderdetail_id)
        LinearLayout llId;

        @Nullable
        @BindView(R.id.ll_business_sxf_orderdetail_format)
        LinearLayout llFormat;

        @Nullable
        @BindView(R.id.ll_business_sxf_orderdetail_amount)
        LinearLayout llAmount;


        public BusinessSxfDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
