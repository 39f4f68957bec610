/*
 * Connects LoginActivity's tab bar and its view pager to their views in the layout, and clears
 * both on unbind.
 */
package com.lornezo.store.ui.login;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new LoginActivityUnbinder<>(target, finder, source);
  }

  protected static class LoginActivityUnbinder<T extends LoginActivity> implements Unbinder {
    protected T target;

    protected LoginActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup: a missing id or a wrong view type throws at bind time.
      target.tlChangePassword = finder.findRequiredViewAsType(source, R.id.tl_change_password, "field 'tlChangePassword'", TabLayout.class);
      target.vpChangePassword = finder.findRequiredViewAsType(source, R.id.vp_change_password, "field 'vpChangePassword'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, because the target was cleared by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tlChangePassword = null;
      target.vpChangePassword = null;

      this.target = null;
    }
  }
}
