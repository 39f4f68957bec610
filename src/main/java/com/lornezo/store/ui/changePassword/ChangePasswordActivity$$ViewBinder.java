/*
 * Looks up the TabLayout and ViewPager of ChangePasswordActivity from its layout, on top of the
 * parent binder's toolbar bindings, and clears them on unbind.
 */
package com.lornezo.store.ui.changePassword;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ChangePasswordUnbinder<>(target, finder, source);
  }

  protected static class ChangePasswordUnbinder<T extends ChangePasswordActivity> extends ToolBarUnbinder<T> {
    protected ChangePasswordUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      // findRequiredViewAsType throws when the id is missing or the view has another type; the
      // quoted field name is used in that message.
      target.tlChangePassword = finder.findRequiredViewAsType(source, R.id.tl_change_password, "field 'tlChangePassword'", TabLayout.class);
      target.vpChangePassword = finder.findRequiredViewAsType(source, R.id.vp_change_password, "field 'vpChangePassword'", ViewPager.class);
    }

    @Override
    public void unbind() {
      // The target is held in a local before super.unbind, then used to null both fields so the
      // activity no longer refers to the views.
      ChangePasswordActivity target = this.target;
      super.unbind();

      target.tlChangePassword = null;
      target.vpChangePassword = null;
    }
  }
}
