/*
 * Binds the views and click handlers of LoginActivity4 and undoes both on unbind. bind returns an
 * unbinder whose constructor looks up each required view in source and assigns it to the target's
 * field. Views bound to a method also get a DebouncingOnClickListener that calls the matching
 * activity method. The unbinder keeps its own reference to each clicked view so that unbind can
 * detach the listeners. unbind then clears the fields, the listeners and the target, and a second
 * call throws.
 */
package com.lornezo.store.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;
import com.lornezo.store.widget.checkBox.SmoothCheckBox;

public class LoginActivity4$$ViewBinder<T extends LoginActivity4> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new LoginActivity4Unbinder<>(target, finder, source);
    }

    protected static class LoginActivity4Unbinder<T extends LoginActivity4> implements Unbinder {
        /**
         * Set by the constructor and cleared at the end of unbind. A null value marks the bindings
         * as cleared.
         */
        protected T target;

        /**
         * These are kept only so that unbind can remove the click listeners. The privacy and role
         * views are held here without any matching field on the target.
         */
        private View tvCode1View;
        private View imgCode1View;
        private View buCodeView;
        private View tvDescView;
        private View ibLoginView;
        private View tvPrivacyView;
        private View tvRoleView;

        protected LoginActivity4Unbinder(final T target, Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType finds the view by id in source and casts it. The quoted
            // description goes into the error if the view is missing or has another type.
            target.mPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
            target.mCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mCode'", EditText.class);
            target.etCode1 = finder.findRequiredViewAsType(source, R.id.et_code1, "field 'etCode1'", EditText.class);
            // A view that is both a field and a click target is found once, cast to the field
            // type, and remembered. It then gets a listener that calls the activity method.
            View view = finder.findRequiredView(source, R.id.tv_code1, "field 'tvCode1' and method 'refreshCode1'");
            target.tvCode1 = (TextView) finder.castView(view, R.id.tv_code1, "field 'tvCode1'");
            this.tvCode1View = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Clicks go through the final target captured by the constructor, which is the
                    // activity bound at construction.
                    target.refreshCode1();
                }
            });
            View view1 = finder.findRequiredView(source, R.id.img_code1, "field 'imgCode1' and method 'refreshCode2'");
            target.imgCode1 = (ImageView) finder.castView(view1, R.id.img_code1, "field 'imgCode1'");
            this.imgCode1View = view1;
            view1.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.refreshCode2();
                }
            });
            View view2 = finder.findRequiredView(source, R.id.bu_code, "field 'buCode' and method 'startSMSCode'");
            target.buCode = (Button) finder.castView(view2, R.id.bu_code, "field 'buCode'");
            this.buCodeView = view2;
            view2.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.startSMSCode();
                }
            });
            View view3 = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'checkAgreement'");
            target.tvDesc = (TextView) finder.castView(view3, R.id.tv_desc, "field 'tvDesc'");
            this.tvDescView = view3;
            view3.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.checkAgreement();
                }
            });
            target.scb = finder.findRequiredViewAsType(source, R.id.scb, "field 'scb'", SmoothCheckBox.class);
            View view4 = finder.findRequiredView(source, R.id.ib_login, "field 'ibLogin' and method 'startLogin'");
            target.ibLogin = (TextView) finder.castView(view4, R.id.ib_login, "field 'ibLogin'");
            this.ibLoginView = view4;
            view4.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.startLogin();
                }
            });
            target.llScb = finder.findRequiredViewAsType(source, R.id.ll_scb, "field 'llScb'", LinearLayout.class);
            // tv_privacy and tv_role have no field. They are looked up only to attach their click
            // handlers.
            View view5 = finder.findRequiredView(source, R.id.tv_privacy, "method 'openPrivacyPolicy'");
            this.tvPrivacyView = view5;
            view5.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.openPrivacyPolicy();
                }
            });
            View view6 = finder.findRequiredView(source, R.id.tv_role, "method 'openMemberAgreement'");
            this.tvRoleView = view6;
            view6.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.openMemberAgreement();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is cleared at the end of this method, so a second unbind call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mPhone = null;
            target.mCode = null;
            target.etCode1 = null;
            target.tvCode1 = null;
            target.imgCode1 = null;
            target.buCode = null;
            target.tvDesc = null;
            target.scb = null;
            target.ibLogin = null;
            target.llScb = null;

            // The listeners are removed so the views no longer call into the activity, and then
            // the view references are dropped.
            this.tvCode1View.setOnClickListener(null);
            this.tvCode1View = null;
            this.imgCode1View.setOnClickListener(null);
            this.imgCode1View = null;
            this.buCodeView.setOnClickListener(null);
            this.buCodeView = null;
            this.tvDescView.setOnClickListener(null);
            this.tvDescView = null;
            this.ibLoginView.setOnClickListener(null);
            this.ibLoginView = null;
            this.tvPrivacyView.setOnClickListener(null);
            this.tvPrivacyView = null;
            this.tvRoleView.setOnClickListener(null);
            this.tvRoleView = null;

            this.target = null;
        }
    }
}
