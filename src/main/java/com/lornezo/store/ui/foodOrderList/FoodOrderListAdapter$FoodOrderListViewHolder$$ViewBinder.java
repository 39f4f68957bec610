/*
 * Looks up each view of a FoodOrderListViewHolder by id in the given source, stores it in the
 * holder's matching field, and clears those fields again on unbind. bind creates a
 * ViewHolderBindings, and its constructor does every lookup at once. The returned Unbinder keeps
 * the holder so that unbind can null the same sixteen fields. Each binding can be unbound only
 * once.
 */
package com.lornezo.store.ui.foodOrderList;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class FoodOrderListAdapter$FoodOrderListViewHolder$$ViewBinder<T extends FoodOrderListAdapter.FoodOrderListViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {

        // All lookups run inside the ViewHolderBindings constructor, so the holder's fields are
        // already filled when this Unbinder is returned.
        return new FoodOrderListAdapter$FoodOrderListViewHolder$$ViewBinder.ViewHolderBindings<>(target, finder, source);
    }

    protected static class ViewHolderBindings<T extends FoodOrderListAdapter.FoodOrderListViewHolder> implements Unbinder {
        /**
         * Holds the bound holder until unbind. Null afterwards marks these bindings as cleared.
         */
        protected T target;

        protected ViewHolderBindings(T target, Finder finder, Object source) {
            this.target = target;

            // Optional lookups leave the field null when the id is absent from the source, which
            // matches the @Nullable fields in the holder.
            target.tvId = finder.findOptionalViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
            target.tvStatus = finder.findOptionalViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
            target.tvAmount = finder.findOptionalViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
            target.tvMdYouhuiLable = finder.findOptionalViewAsType(source, R.id.tv_md_youhui_lable, "field 'tvMdYouhuiLable'", TextView.class);
            target.tvMdYouhui = finder.findOptionalViewAsType(source, R.id.tv_md_youhui, "field 'tvMdYouhui'", TextView.class);
            target.tvJuanYouhuiLable = finder.findOptionalViewAsType(source, R.id.tv_juan_youhui_lable, "field 'tvJuanYouhuiLable'", TextView.class);
            target.tvJuanYouhui = finder.findOptionalViewAsType(source, R.id.tv_juan_youhui, "field 'tvJuanYouhui'", TextView.class);
            target.tvJuanYouhuiStatus = finder.findOptionalViewAsType(source, R.id.tv_juan_youhui_status, "field 'tvJuanYouhuiStatus'", TextView.class);
            target.llYouhui = finder.findOptionalViewAsType(source, R.id.ll_youhui, "field 'llYouhui'", LinearLayout.class);
            target.tvProduct1 = finder.findOptionalViewAsType(source, R.id.tv_product1, "field 'tvProduct1'", TextView.class);
            target.tvProduct2 = finder.findOptionalViewAsType(source, R.id.tv_product2, "field 'tvProduct2'", TextView.class);
            target.tvProduct3 = finder.findOptionalViewAsType(source, R.id.tv_product3, "field 'tvProduct3'", TextView.class);
            target.llProduct = finder.findOptionalViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
            target.tvTime = finder.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
            target.tvPayAmount = finder.findOptionalViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
            // tv_bu3 is the only required view. If the id is missing, the lookup throws with the
            // field description in its message, so every layout bound here must contain it.
            target.tvBu3 = finder.findRequiredViewAsType(source, R.id.tv_bu3, "field 'tvBu3'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws here instead of doing nothing, because the first call nulls
            // target at its end.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvId = null;
            target.tvStatus = null;
            target.tvAmount = null;
            target.tvMdYouhuiLable = null;
            target.tvMdYouhui = null;
            target.tvJuanYouhuiLable = null;
            target.tvJuanYouhui = null;
            target.tvJuanYouhuiStatus = null;
            target.llYouhui = null;
            target.tvProduct1 = null;
            target.tvProduct2 = null;
            target.tvProduct3 = null;
            target.llProduct = null;
            target.tvTime = null;
            target.tvPayAmount = null;
            target.tvBu3 = null;

            this.target = null;
        }
    }
}
