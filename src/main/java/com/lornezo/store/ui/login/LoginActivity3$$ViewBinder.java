/*
 * Binds the view pager field of LoginActivity3 on top of the bindings from its ToolBarActivity
 * binder, and clears the field again on unbind. bind returns an unbinder whose constructor runs
 * the parent binding first and then looks up the pager.
 */
package com.lornezo.store.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;
import com.lornezo.store.widget.TabViewPager;

public class LoginActivity3$$ViewBinder<T extends LoginActivity3> extends ToolBarActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new LoginActivity3Unbinder<T>(target, finder, source);
    }

    protected static class LoginActivity3Unbinder<T extends LoginActivity3> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
        protected LoginActivity3Unbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            target.mLoginViewPager = finder.findRequiredViewAsType(source, R.id.vp_login, "field 'mLoginViewPager'", TabViewPager.class);
        }

        @Override
        public void unbind() {
            // A local reference is kept so that the pager field can still be nulled after
            // super.unbind() has run.
            LoginActivity3 target = (LoginActivity3) this.target;
            super.unbind();
            target.mLoginViewPager = null;
        }
    }
}
