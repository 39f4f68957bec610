/*
 * Butter Knife binder for the coupon-sale success screen. It binds no fields and wires only the
 * btn_consume_up button to onClickConsumeUp through a debounced listener. unbind detaches that
 * listener after the parent binder's toolbar unbinding.
 */
package com.lornezo.store.ui.consumeSale;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class CouponSaleSuccessActivity$$ViewBinder<T extends CouponSaleSuccessActivity>
        extends ToolBarActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new CouponSaleSuccessBinding<>(target, finder, source);
    }

    protected static class CouponSaleSuccessBinding<T extends CouponSaleSuccessActivity> extends ToolBarUnbinder<T> {

        /**
         * Kept only so unbind can remove the click listener from the same view it was set on.
         */
        private View consumeUpView;


        protected CouponSaleSuccessBinding(T target, Finder finder, Object source) {
            super(target, finder, source);

            // Binding fails if the layout lacks btn_consume_up, because the view is required.
            consumeUpView = finder.findRequiredView(source, R.id.btn_consume_up, "method 'onClickConsumeUp'");
            consumeUpView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClickConsumeUp();
                }
            });
        }

        @Override
        public void unbind() {
            super.unbind();

            consumeUpView.setOnClickListener(null);
            consumeUpView = null;
        }
    }
}
