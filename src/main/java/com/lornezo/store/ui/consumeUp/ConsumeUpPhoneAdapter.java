/*
 * Shows a list of ConsumeUpPhoneInfo entries as image-upload rows in the item_consume_up_phone
 * layout. For each row, convert calls bindImage, which chooses between a Glide-loaded image with a
 * delete button and a bare add button. The holder sends taps on add and delete to the host's
 * child-click listener. removeItem deletes the first entry with the same id as its argument.
 */
package com.lornezo.store.ui.consumeUp;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.ConsumeUpPhoneInfo;
import com.lornezo.store.util.StringUtils2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

public class ConsumeUpPhoneAdapter extends BaseQuickAdapter<ConsumeUpPhoneInfo, ConsumeUpPhoneAdapter.ConsumeUpPhoneInfoViewHolder> {



    public static class ConsumeUpPhoneInfoViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_upload) ImageView ivUpload;
        @BindView(R.id.image_upload) ImageView ivImage;
        @BindView(R.id.child_delete) ImageView ivDelete;

        public ConsumeUpPhoneInfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // These ids send their taps to the adapter's item-child click listener, not to the
            // row's own click.
            addOnClickListener(R.id.iv_upload);
            addOnClickListener(R.id.child_delete);
        }
    }

    /**
     * One option set for every row: disk caching, center crop and no animation, so a reused row
     * shows its new image without a fade.
     */
    private static final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop().dontAnimate();


    @Inject
    public ConsumeUpPhoneAdapter() {
        super(R.layout.item_consume_up_phone);
    }

    @Override
    protected void convert(ConsumeUpPhoneInfoViewHolder helper, ConsumeUpPhoneInfo phoneInfo) {
        bindImage(helper, phoneInfo);
    }

    protected void bindImage(ConsumeUpPhoneInfoViewHolder helper, ConsumeUpPhoneInfo phoneInfo) {
        // Requires both a non-null image() and an id() of exactly "0". For example, an entry with
        // an image and id "5" still shows the add button. A set image() needs a non-null id().
        if (phoneInfo.image() != null && phoneInfo.id().equals("0")) {//显示图片，隐藏默认添加图片
            Glide.with(mContext).load(phoneInfo.image()).apply(requestOptions).into( helper.ivImage);
            helper.ivUpload.setVisibility(View.GONE);
            helper.ivImage.setVisibility(View.VISIBLE);
            helper.ivDelete.setVisibility(View.VISIBLE);
        } else {//显示默认添加图片
            helper.ivUpload.setVisibility(View.VISIBLE);
            helper.ivImage.setVisibility(View.GONE);
            helper.ivDelete.setVisibility(View.GONE);
        }
    }
    public void removeItem(ConsumeUpPhoneInfo phoneInfo){
        List<ConsumeUpPhoneInfo> consumeUpPhoneInfos = getData();
        if (StringUtils2.isNotEmpty(consumeUpPhoneInfos)) {
            for (int i=0; i < consumeUpPhoneInfos.size(); i++) {
                ConsumeUpPhoneInfo consumeUpPhoneInfo = consumeUpPhoneInfos.get(i);
                // Compares ids with equals, so a different object with the same id still matches.
                // The return after remove(i) keeps the loop off indices that have shifted and
                // removes only the first match.
                if (phoneInfo.id().equals(consumeUpPhoneInfo.id())) {
                    remove(i);
                    return;
                }
            }
        }
    }

}
