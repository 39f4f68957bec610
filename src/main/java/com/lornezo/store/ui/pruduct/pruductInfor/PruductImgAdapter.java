/*
 * Shows ImageItem entries in rows from item_updata_img: an item with hasImage true shows its
 * picture, loaded from its path by Glide, plus a delete button, and one without shows only the add
 * button. Each holder binds its views with ButterKnife and registers the add and delete ids as
 * child clicks, which reach the OnItemChildClickListener the activity installs. The adapter is
 * built through injection, and the list it shows is supplied and edited by the caller.
 */
package com.lornezo.store.ui.pruduct.pruductInfor;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class PruductImgAdapter extends BaseQuickAdapter<PruductImgAdapter.ImageItem, PruductImgAdapter.PruductImgViewHolder> {
    /**
     * Shared by every load: DiskCacheStrategy.ALL caches both original and transformed data on
     * disk, centerCrop fills the view, and dontAnimate skips the fade when a row is rebound.
     */
    private static final RequestOptions imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    @Inject
    public PruductImgAdapter() {
        //设置自定义的布局文件
        super(R.layout.item_updata_img);
    }

    /**
     * All three views are set in both branches because holders are reused, and a row that last
     * showed a picture would otherwise keep its old visibility.
     */
    protected void bindImageItem(PruductImgViewHolder holder, PruductImgAdapter.ImageItem item) {
        if (item.isHasImage()) {
            holder.imgShow.setVisibility(View.VISIBLE);
            holder.imgDelect.setVisibility(View.VISIBLE);
            holder.imgAdd.setVisibility(View.GONE);
            Glide.with(mContext).load(item.getPath()).apply(imageOptions).into(holder.imgShow);
        } else {
            holder.imgDelect.setVisibility(View.GONE);
            holder.imgShow.setVisibility(View.GONE);
            holder.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void convert(PruductImgViewHolder helper, PruductImgAdapter.ImageItem item) {
        bindImageItem(helper, item);
    }

    public static class ImageItem {
        private String path;
        private boolean hasImage;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setHasImage(boolean hasImage) {
            this.hasImage = hasImage;
        }

        public boolean isHasImage() {
            return hasImage;
        }
    }

    public static class PruductImgViewHolder extends BaseViewHolder {
        @BindView(R.id.item_updata_show)
        ImageView imgShow;
        @BindView(R.id.item_updata_add)
        ImageView imgAdd;
        @BindView(R.id.item_updata_delect)
        ImageView imgDelect;

        public PruductImgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only these two ids are registered, so only they trigger the child-click listener.
            addOnClickListener(R.id.item_updata_add);
            addOnClickListener(R.id.item_updata_delect);
        }
    }
}
