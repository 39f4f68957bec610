/*
 * RecyclerView adapter, built on BaseQuickAdapter, that shows each product code string in its own
 * row. The custom view holder binds its views with Butter Knife when it is built. It registers the
 * edit and delete views as child click targets, so taps reach the activity's item child click
 * listener together with the row position.
 */
package com.lornezo.store.ui.pruduct.pruductCodeManager;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class PruductCodeManagerAdapter extends BaseQuickAdapter<String, PruductCodeManagerAdapter.PruductCodeManagerViewHolder> {
	/**
	 * Dagger can construct it with no arguments. The row layout is fixed here.
	 */
	@Inject
	public PruductCodeManagerAdapter() {
		super(R.layout.item_pruduct_code_manager);
	}

	/**
	 * Called by the base adapter for each visible row with that row's code.
	 */
	@Override protected void convert(PruductCodeManagerViewHolder helper, String item) {
		bindCode(helper, item);
	}

	protected void bindCode(PruductCodeManagerAdapter.PruductCodeManagerViewHolder holder, String code){
		holder.pruductCode.setText(code);
	}

	class PruductCodeManagerViewHolder extends BaseViewHolder{
		@BindView(R.id.item_pruduct_manager_code)
		TextView pruductCode;
		@BindView(R.id.item_pruduct_manager_updata)
		TextView updata;
		@BindView(R.id.item_pruduct_manager_delect)
		TextView delect;

		public PruductCodeManagerViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, itemView);
			// Registering these ids is what makes the base adapter send their taps to the item
			// child click listener.
			addOnClickListener(R.id.item_pruduct_manager_updata);
			addOnClickListener(R.id.item_pruduct_manager_delect);
		}
	}
}
