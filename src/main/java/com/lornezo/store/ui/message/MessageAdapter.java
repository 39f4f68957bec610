/*
 * Shows a list of messages, one row per MessageInfo. The list library calls convert for each row
 * it shows, and convert hands off to bindItem. The holder's views are filled by ButterKnife when
 * the holder is built. updateMessageById swaps one entry for its updated copy in place.
 */
package com.lornezo.store.ui.message;

import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.MessageInfo;
import com.lornezo.store.util.StringUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * The adapter for message list.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageInfo, MessageAdapter.MessageViewHolder> {

    @Inject
    public MessageAdapter() {
        super(R.layout.message_item);
    }

    @Override
    protected void convert(MessageViewHolder helper, MessageInfo item) {
        bindItem(helper, item);
    }

    protected void bindItem(MessageViewHolder holder, MessageInfo item) {
        holder.tvContent.setText(item.content());
        holder.tvTime.setText(item.newsTime());
        // Putting the constant first keeps a null status from throwing. Only "0" gets the red time
        // colour; null or any other value gets gray.
        if ("0".equals(item.status())) {
            holder.tvTime.setTextColor(ActivityCompat.getColor(mContext, R.color.common_red_deep));
        } else {
            holder.tvTime.setTextColor(ActivityCompat.getColor(mContext, R.color.my_info_text_gray));
        }
    }

    public void updateMessageById(Long newsMessageId) {
        List<MessageInfo> infoList = getData();
        // Returns early when StringUtils2.isNotEmpty rejects the list. Past this point
        // newsMessageId must be non-null, since equals is called on it.
        if (!StringUtils2.isNotEmpty(infoList))return;
        for (int i = 0; i < infoList.size(); i++) {
            MessageInfo info = infoList.get(i);
            if (newsMessageId.equals(info.id())) {
                // Only the first entry with a matching id is replaced, and then the scan stops.
                // With no match the list is left unchanged.
                MessageInfo messageInfo = MessageInfo.update(info);
                setData(i, messageInfo);
                return;
            }
        }

    }

    public static class MessageViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public MessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
