/*
 * Binds each MyBatchTiketBean into an item_batch_tiket row: product name, ticket code, image
 * loaded with Glide, an optional spec line, three price lines and a check box. convert hands every
 * row to bindTicket, which reads the views cached in BatchViewHolder. Check box changes are
 * written back into the bean. Changes reported through the clicked listener also go to the single
 * CheckedChangeListener set with setCheckListener.
 */
package com.lornezo.store.ui.batchTicketDetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.batchtiket.MyBatchTiketBean;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.widget.checkBox.SmoothCheckBox;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class BatchTicketDetailAdapter extends BaseQuickAdapter<MyBatchTiketBean, BatchTicketDetailAdapter.BatchViewHolder>{

    /**
     * Shared by every row: caches both source and transformed images on disk, crops to fill the
     * ImageView and skips the fade-in animation.
     */
    private static final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    private CheckedChangeListener checkListener;

    @Override
    protected void convert(BatchViewHolder helper, MyBatchTiketBean item) {
        bindTicket(helper, item);
    }

    @Inject
    public BatchTicketDetailAdapter(){
        // The layout id passed to BaseQuickAdapter is the row layout inflated for each item.
        super(R.layout.item_batch_tiket);
    }

    protected void bindTicket(final BatchViewHolder holder, final MyBatchTiketBean batchTicket) {
        holder.product.setText(batchTicket.getPruduct());
        holder.ticketNumber.setText("商品券码：" + batchTicket.getTiketNumber());
        Glide.with(mContext).load(batchTicket.getPruImg()).apply(requestOptions).into(holder.image);
        boolean isCheck = batchTicket.isChecked();
        holder.checkBox.setChecked(isCheck,true);
        // Listeners are set again on every bind because holders are reused across items; each one
        // closes over this row's bean, so the selection is stored in the data rather than in the
        // view.
        holder.checkBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                batchTicket.setChecked(isChecked);
            }
        });
        holder.checkBox.setonClickedCheckedChangeListener(new SmoothCheckBox.OnClickedCheckedChangeListener() {
            @Override
            public void onClickedCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // With no listener set, the bean is still updated by the listener above, but
                // nothing else is told about the change.
                if(checkListener != null){
                    checkListener.onCheckedChanged(isChecked);
                }
            }
        });
        // A null or empty spec hides the view with GONE, so the row collapses instead of leaving a
        // blank line.
        if(!TextUtils.isEmpty(batchTicket.getSpeceInfor())){
            holder.spec.setVisibility(View.VISIBLE);
            holder.spec.setText(batchTicket.getSpeceInfor());
        }else{
            holder.spec.setVisibility(View.GONE);
        }

        // A missing, empty or zero cost prints ¥0.00; anything else is shown with two decimals,
        // e.g. "12.5" becomes 采购价：¥12.50.
        if(StringUtils2.isNotEmpty(batchTicket.getCostPrice())){
            double costPrice = StringUtils.parseDouble(batchTicket.getCostPrice());
            if(costPrice==0){
                holder.costPrice.setText("采购价：¥0.00");
            }else{
                holder.costPrice.setText("采购价：¥"+StringUtils.formatDouble(costPrice, "0.00"));
            }
        }else{
            holder.costPrice.setText("采购价：¥0.00");
        }

        // Sale text joins cash and points. salePrice "10" with salePoints "200" gives
        // 售价：¥10.00+200积分. Points "1.5" alone give 售价：1.5积分, because "0.##" drops trailing zeros.
        // If both are absent or zero, the text falls back to ¥0.00.
        StringBuffer sb = new StringBuffer();
        if(StringUtils2.isNotEmpty(batchTicket.getSalePrice())&&StringUtils.parseDouble(batchTicket.getSalePrice())!=0){
            sb.append("售价：¥"+ StringUtils.formatDouble(StringUtils.parseDouble(batchTicket.getSalePrice()),"0.00"));
        }
        if(StringUtils2.isNotEmpty(batchTicket.getSalePoints())&&StringUtils.parseDouble(batchTicket.getSalePoints())!=0){
            if(sb.length()==0){
                sb.append("售价："+ StringUtils.formatDouble(StringUtils.parseDouble(batchTicket.getSalePoints()),"0.##")+"积分");
            }else{
                sb.append("+"+ StringUtils.formatDouble(StringUtils.parseDouble(batchTicket.getSalePoints()),"0.##")+"积分");
            }

        }
        if(sb.length()==0){
            holder.salePrice.setText("售价：¥0.00");
        }else{
            holder.salePrice.setText(sb.toString());
        }

        // Same rule as cost price: absent or zero shows ¥0.00, and anything else is formatted with
        // two decimals.
        if(StringUtils2.isNotEmpty(batchTicket.getPayAmount())){
            double payAmount = StringUtils.parseDouble(batchTicket.getPayAmount());
            if(payAmount==0){
                holder.payAmount.setText("实际支付：¥0.00");
            }else{
                holder.payAmount.setText("实际支付：¥"+StringUtils.formatDouble(payAmount, "0.00"));
            }


        }else{
            holder.payAmount.setText("实际支付：¥0.00");
        }
    }

    /**
     * Looks up each row view once, when the holder is created, so bindTicket only sets values.
     */
    public static class BatchViewHolder extends BaseViewHolder {
        public ImageView image;
        public SmoothCheckBox checkBox;
        public TextView product;
        public TextView ticketNumber;
        public TextView spec;
        public TextView costPrice;
        public TextView salePrice;
        public TextView payAmount;

        public BatchViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.item_batch_img);
            checkBox = (SmoothCheckBox) itemView.findViewById(R.id.item_batch_scb_men);
            product = (TextView) itemView.findViewById(R.id.item_batch_tv_pruduct);
            ticketNumber = (TextView) itemView.findViewById(R.id.item_batch_tv_ticket_number);
            spec = (TextView) itemView.findViewById(R.id.item_batch_tv_spec);
            costPrice = (TextView) itemView.findViewById(R.id.tv_cost);
            salePrice = (TextView) itemView.findViewById(R.id.tv_sale_price);
            payAmount = (TextView) itemView.findViewById(R.id.tv_pay_amount);
        }
    }

    /**
     * Only one listener is kept; a later call replaces it, and null stops forwarding.
     */
    public void setCheckListener(CheckedChangeListener listener){
        checkListener = listener;
    }

    public interface CheckedChangeListener {
        public void onCheckedChanged(boolean selected);
    }
}
