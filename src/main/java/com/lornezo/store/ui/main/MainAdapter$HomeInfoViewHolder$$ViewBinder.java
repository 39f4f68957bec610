/*
 * Butter Knife binding for MainAdapter.HomeInfoViewHolder: bind returns an unbinder whose
 * constructor looks up four required views by id in the source and writes them into the holder's
 * fields. unbind later nulls those fields and forgets the holder, so each binding can be cleared
 * only once.
 */
package com.lornezo.store.ui.main;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class MainAdapter$HomeInfoViewHolder$$ViewBinder<T extends MainAdapter.HomeInfoViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new HomeInfoViewHolderUnbinder<>(target, finder, source);
  }

  protected static class HomeInfoViewHolderUnbinder<T extends MainAdapter.HomeInfoViewHolder> implements Unbinder {
    protected T target;

    protected HomeInfoViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is missing or the view is of another type; the
      // quoted field name is used in that error message.
      target.cvRole = finder.findRequiredViewAsType(source, R.id.cv_role, "field 'cvRole'", CardView.class);
      target.ivRoleImage = finder.findRequiredViewAsType(source, R.id.iv_role_image, "field 'ivRoleImage'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call ends up here and throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cvRole = null;
      target.ivRoleImage = null;
      target.tvName = null;
      target.tvNum = null;

      this.target = null;
    }
  }
}
