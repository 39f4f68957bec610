/*
 * Binds PrivacyActivity's text view to tv_privacy and sends taps on tv_confirm and tv_cancel to
 * confirm and cancel. This comes on top of the toolbar binding its parent class makes. unbind
 * clears the field and takes both listeners off again.
 */
package com.lornezo.store.ui.welcome;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

/**
 * Generated class for ButterKnife.
 */
public class PrivacyActivity$$ViewBinder<T extends PrivacyActivity> extends ToolBarActivity$$ViewBinder<T> {
    protected static class BindingHolder<T extends PrivacyActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
        /**
         * The clicked views are kept so that unbind can remove the listeners it set on them.
         */
        private View view;
        private View view2;

        protected BindingHolder(final T target, Finder finder, Object source) {
            super(target, finder, source);

            target.tv_privacy = finder.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
            view = finder.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
            // DebouncingOnClickListener drops a tap that arrives too soon after another, so a
            // quick double tap does not run confirm twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.confirm();
                }
            });
            view2 = finder.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
            view2.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.cancel();
                }
            });
        }

        @Override public void unbind() {
            PrivacyActivity activity = (PrivacyActivity) target;
            super.unbind();

            activity.tv_privacy = null;

            // Removing the listeners stops them from keeping the activity reachable through the
            // views.
            view.setOnClickListener(null);
            view = null;
            view2.setOnClickListener(null);
            view2 = null;
        }
    }

    @Override public Unbinder bind(Finder finder, T target, Object view) {
        return new PrivacyActivity$$ViewBinder.BindingHolder<>(target, finder, view);
    }
}
