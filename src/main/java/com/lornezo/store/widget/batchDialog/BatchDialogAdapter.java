/*
 * Binds each ticket-number string to one RecyclerView row built from the item_batch_dioalog
 * layout. convert delegates to bindItem so a subclass can change how a row is filled.
 */
package com.lornezo.store.widget.batchDialog;

import android.view.View;
import android.widget.TextView;

import com.lornezo.store.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class BatchDialogAdapter extends BaseQuickAdapter<String, BatchDialogAdapter.BatchDialogViewHolder> {

    @Inject
    public BatchDialogAdapter() {
        super(R.layout.item_batch_dioalog);
    }

    @Override
    protected void convert(final BatchDialogViewHolder helper, final String item) {
        bindItem(helper, item);
    }

    protected void bindItem(BatchDialogViewHolder helper, String item) {
        helper.ticketNumber.setText(item);
    }


    public static class BatchDialogViewHolder extends BaseViewHolder {

        public TextView ticketNumber;

        public BatchDialogViewHolder(View view) {
            super(view);
            // The text view is looked up once per holder, so binding a row does no further view
            // search.
            ticketNumber = view.findViewById(R.id.item_batch_dialog_tv_tiketnumber);
        }
    }
}
