/*
 * RecyclerView adapter that lists product code strings. Each row inflates item_pruduct_code, and
 * convert writes the row's string into its text view through bindCode. A tap on that text view is
 * reported as a child click to the adapter's OnItemChildClickListener.
 */
package com.lornezo.store.ui.firstChoisePay;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class PruductCodeAdapter extends BaseQuickAdapter<String, PruductCodeAdapter.PruductCodeViewHolder> {
    @Inject
    public PruductCodeAdapter() {
        super(R.layout.item_pruduct_code);
    }

    @Override
    protected void convert(PruductCodeViewHolder holder, String s) {
        bindCode(holder, s);
    }

    protected void bindCode(PruductCodeViewHolder holder, String s) {
        holder.pruductCode.setText(s);
    }

    public static class PruductCodeViewHolder extends BaseViewHolder {
        @BindView(R.id.item_pruduct_code)
        TextView pruductCode;

        public PruductCodeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Registering the child click here is what lets the adapter's item child click
            // listener fire for this text view.
            this.addOnClickListener(R.id.item_pruduct_code);
        }
    }
}
