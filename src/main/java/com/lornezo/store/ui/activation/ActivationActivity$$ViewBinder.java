/*
 * Binds the activation screen's two password fields and its button to the activity, in addition to
 * whatever the toolbar binder binds, and sends debounced clicks on the button to startChange. The
 * binding's constructor does every lookup at once and fails if a required view is missing from the
 * layout. unbind runs the parent unbind first, then clears the three fields and the button
 * listener so the view no longer refers to the activity.
 */
package com.lornezo.store.ui.activation;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class ActivationActivity$$ViewBinder<T extends ActivationActivity> extends ToolBarActivity$$ViewBinder<T> {
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ActivationActivity$$ViewBinder.ActivationActivityBinding(target, finder, source);
    }

    protected static class ActivationActivityBinding<T extends ActivationActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
        private View buActivationView;

        protected ActivationActivityBinding(final T target, Finder finder, Object source) {
            super(target, finder, source);
            target.etPassword = finder.<EditText>findRequiredViewAsType(source, R.id.et_password, "field \'etPassword\'", EditText.class);
            target.etPasswordConfirm = finder.<EditText>findRequiredViewAsType(source, R.id.et_password_confirm, "field \'etPasswordConfirm\'", EditText.class);
            View view = finder.findRequiredView(source, R.id.bu_activation, "field \'buActivation\' and method \'startChange\'");
            target.buActivation = finder.castView(view, R.id.bu_activation, "field \'buActivation\'");
            // Kept so that unbind can remove the click listener from the same view it was set on.
            this.buActivationView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    // The debouncing base class filters out rapid repeat taps before this call is
                    // made.
                    target.startChange();
                }
            });
        }

        public void unbind() {
            ActivationActivity target = (ActivationActivity) this.target;
            super.unbind();
            target.etPassword = null;
            target.etPasswordConfirm = null;
            target.buActivation = null;
            // Removing the listener breaks the link from the view back to the target through the
            // anonymous class.
            this.buActivationView.setOnClickListener(null);
            this.buActivationView = null;
        }
    }
}
