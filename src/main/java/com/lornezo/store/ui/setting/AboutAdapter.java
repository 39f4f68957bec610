/*
 * Lists about entries, one row per AboutInfo, using the arrow row layout. The list library calls
 * convert for each row it shows, and convert forwards to bindItem. The holder fills its views
 * through ButterKnife when it is constructed.
 */
package com.lornezo.store.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.AboutInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * The adapter for about list.
 */
public class AboutAdapter extends BaseQuickAdapter<AboutInfo, AboutAdapter.AboutInfoViewHolder> {

    @Inject
    public AboutAdapter() {
        super(R.layout.item_about_arrow);
    }

    @Override
    protected void convert(AboutInfoViewHolder helper, AboutInfo item) {
        bindItem(helper, item);
    }

    /**
     * Only the label text is set per row. The value and arrow views keep whatever the layout gives
     * them.
     */
    protected void bindItem(AboutInfoViewHolder holder, AboutInfo item) {
        holder.tvText.setText(item.text());
    }

    public static class AboutInfoViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        public AboutInfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
