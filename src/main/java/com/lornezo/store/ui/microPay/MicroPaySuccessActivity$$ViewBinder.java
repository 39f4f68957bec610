/*
 * Wires MicroPaySuccessActivity's result views and its two buttons for ButterKnife, building on
 * the base toolbar binder. The constructor assigns five view fields and gives the back and
 * continue buttons debounced clicks that call back() and continueMicro(). unbind clears the same
 * fields and listeners after the base unbind.
 */
package com.lornezo.store.ui.microPay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class MicroPaySuccessActivity$$ViewBinder<T extends MicroPaySuccessActivity> extends ToolBarActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new MicroPaySuccessActivity$$ViewBinder.Binder<>(target, finder, source);
    }

    protected static class Binder<T extends MicroPaySuccessActivity> extends ToolBarUnbinder<T> {
        private View backButton;
        private View continueButton;

        protected Binder(final T target, Finder finder, Object source) {
            super(target, finder, source);

            // Each lookup fails with the quoted description if the layout lacks that id or the
            // view has another type, so the layout must supply all five.
            target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
            target.tvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
            target.llWxSuccess = finder.findRequiredViewAsType(source, R.id.ll_wx_success, "field 'llWxSuccess'", LinearLayout.class);
            target.llAliSuccess = finder.findRequiredViewAsType(source, R.id.ll_ali_success, "field 'llAliSuccess'", LinearLayout.class);
            target.tvZhiMa = finder.findRequiredViewAsType(source, R.id.tv_zhima, "field 'tvZhiMa'", TextView.class);
            backButton = finder.findRequiredView(source, R.id.btn_back, "method 'back'");
            // DebouncingOnClickListener drops a repeat click that arrives before the first one is
            // handled, so a double tap does not run back() or continueMicro() twice.
            backButton.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                target.back();
              }
            });
            continueButton = finder.findRequiredView(source, R.id.btn_continue, "method 'continueMicro'");
            continueButton.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                target.continueMicro();
              }
            });
        }

        @Override
        public void unbind() {
            // Read before super.unbind() so the fields below can still be cleared through it.
            T target = this.target;

            super.unbind();

            target.tvMoney = null;
            target.tvOrderNo = null;
            target.llWxSuccess = null;
            target.llAliSuccess = null;
            target.tvZhiMa = null;

            // Listeners are removed before the references are dropped so the buttons no longer
            // call into the target.
            backButton.setOnClickListener(null);
            backButton = null;
            continueButton.setOnClickListener(null);
            continueButton = null;
        }
    }
}
