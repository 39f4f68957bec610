/*
 * Connects ConsumeUpCodeActivity's fields to its layout views and later releases them. bind
 * creates a ConsumeUpCodeViewsBinder, whose constructor looks up each view by id and stores it in
 * the matching field of the activity. It also wires the entering button to the activity's
 * onClickEntering. unbind clears those same fields and the click listener, so the views are no
 * longer held through the activity.
 */
package com.lornezo.store.ui.consumeUp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class ConsumeUpCodeActivity$$ViewBinder<T extends ConsumeUpCodeActivity>
        extends ToolBarActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The returned Unbinder is the only handle for undoing the binding; the activity's fields
        // stay set until its unbind runs.
        return new ConsumeUpCodeViewsBinder<>(target, finder, source);
    }

    protected static class ConsumeUpCodeViewsBinder<T extends ConsumeUpCodeActivity> extends
            ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
        /**
         * Holds the entering button separately from target.mButtonEnter so unbind can still detach
         * its listener after that field has been nulled.
         */
        private View enterView;

        protected ConsumeUpCodeViewsBinder(final T target, Finder finder, Object source) {
            // The base binder runs first and binds the toolbar views shared with other toolbar
            // screens before this class binds its own views.
            super(target, finder, source);

            // The Required lookups fail with an exception when the id is absent from the layout,
            // so every one of these ids must exist in consume_up_code_activity.
            target.mPhone = finder.findRequiredViewAsType(source, R.id.tv_phone,
                    "field 'mPhone'", TextView.class);
            target.mWechat = finder.findRequiredViewAsType(source, R.id.tv_wechat_no,
                    "field 'mWechat'", TextView.class);
            target.mSubscribed = finder.findRequiredViewAsType(source, R.id.tv_subscribed,
                    "field 'mSubscribed'", TextView.class);
            target.mMoney = finder.findRequiredViewAsType(source, R.id.et_money,
                    "field 'mMoney'", EditText.class);
            // The button is looked up once and used twice: cast into the field and given the click
            // listener. The description string names both uses for the error message.
            View view = finder.findRequiredView(source, R.id.btn_entering,
                    "field 'mButtonEnter' and method 'onClickEntering'");
            target.mButtonEnter = (Button) finder.castView(view, R.id.btn_entering,
                    "field 'mButtonEnter'");
            enterView = view;
            // The debouncing listener keeps rapid repeat taps from each reaching onClickEntering,
            // which opens dialogs and fills the request map on every call.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View clicked) {
                    target.onClickEntering();
                }
            });
            target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_up_code,
                    "field 'mRecyclerView'", RecyclerView.class);
        }

        @Override public void unbind() {
            // The target is copied into a local before super.unbind() runs, so this method can
            // still clear the activity's fields afterwards.
            T target = this.target;

            super.unbind();

            target.mPhone = null;
            target.mWechat = null;
            target.mSubscribed = null;
            target.mMoney = null;
            target.mButtonEnter = null;

            target.mRecyclerView = null;

            // The listener is removed before the reference is dropped so the button no longer
            // calls back into the activity.
            enterView.setOnClickListener(null);
            enterView = null;
        }
    }
}
