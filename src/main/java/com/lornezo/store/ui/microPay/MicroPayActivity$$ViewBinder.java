/*
 * Binds MicroPayActivity's amount field and scan button for ButterKnife on top of the toolbar
 * bindings of the base binder. The constructor looks the views up in the source and wires a
 * debounced click to target.scan(). unbind releases the field and the listener after the base
 * unbind has run.
 */
package com.lornezo.store.ui.microPay;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class MicroPayActivity$$ViewBinder<T extends MicroPayActivity> extends ToolBarActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new MicroPayActivity$$ViewBinder.Binder<>(target, finder, source);
    }

    protected static class Binder<T extends MicroPayActivity> extends ToolBarUnbinder<T> {
        private View scanButton;

        protected Binder(final T target, Finder finder, Object source) {
            super(target, finder, source);

            // findRequiredViewAsType fails with the quoted description if the layout lacks
            // et_micro_amount or it is not an EditText.
            target.etMicroAmount = finder.findRequiredViewAsType(source, R.id.et_micro_amount, "field 'etMicroAmount'", EditText.class);
            scanButton = finder.findRequiredView(source, R.id.btn_scan, "method 'scan'");
            scanButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.scan();
                }
            });
        }

        @Override
        public void unbind() {
            // target is read before super.unbind() so the fields below can still be cleared
            // through it.
            T target = this.target;

            super.unbind();

            target.etMicroAmount = null;

            scanButton.setOnClickListener(null);
            scanButton = null;
        }
    }
}
