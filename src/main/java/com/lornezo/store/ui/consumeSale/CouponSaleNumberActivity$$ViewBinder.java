/*
 * Butter Knife binder for the coupon-code entry screen. It fills the activity's code field and
 * sale button from the layout and routes debounced button clicks to onClickSale. Toolbar bindings
 * come from the parent binder. unbind clears the two fields and the click listener.
 */
package com.lornezo.store.ui.consumeSale;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class CouponSaleNumberActivity$$ViewBinder<T extends CouponSaleNumberActivity>
        extends ToolBarActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each call creates a fresh binding object, and that binding owns the looked-up button
        // until unbind.
        return new CouponSaleNumberBinding<>(target, finder, source);
    }

    protected static class CouponSaleNumberBinding<T extends CouponSaleNumberActivity> extends ToolBarUnbinder<T> {

        /**
         * Holds the raw button view so unbind can detach its listener even after the activity's
         * field is cleared.
         */
        private View buttonView;


        protected CouponSaleNumberBinding(T target, Finder finder, Object source) {
            super(target, finder, source);

            target.mConsumeCode = finder.findRequiredViewAsType(source, R.id.et_coupon_code, "field 'mConsumeCode'", EditText.class);
            // A single lookup serves both the field and the click handler, so a layout without
            // btn_sale fails binding here.
            View view = finder.findRequiredView(source, R.id.btn_sale, "field 'mButtonSale' and method 'onClickSale'");
            target.mButtonSale = (Button) finder.castView(view, R.id.btn_sale, "field 'mButtonSale'");
            buttonView = view;
            // The debouncing listener ignores rapid repeat taps, which helps avoid sending the
            // same code for verification twice.
            buttonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClickSale();
                }
            });
        }


        @Override
        public void unbind() {
            // The target is taken into a local before the parent unbind runs, so the two view
            // fields can still be cleared afterwards.
            T target = this.target;
            super.unbind();

            target.mConsumeCode = null;
            target.mButtonSale = null;
            buttonView.setOnClickListener(null);
            buttonView = null;
        }
    }
}
