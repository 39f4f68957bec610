/*
 * Binds LoginSelectActivity's views for ButterKnife on top of the toolbar binding from
 * ToolBarActivity$$ViewBinder. bind returns a BoundView, which sets mRecyclerView after the
 * superclass binding, and its unbind clears mRecyclerView after super.unbind.
 */
package com.lornezo.store.ui.login;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class LoginSelectActivity$$ViewBinder<T extends LoginSelectActivity>
    extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BoundView<>(target, finder, source);
  }

  protected static class BoundView<T extends LoginSelectActivity>
      extends ToolBarUnbinder<T> {
    protected BoundView(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails, naming field mRecyclerView, when rv_record is missing from
      // source. A layout without the list therefore breaks binding instead of leaving the field
      // null.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_record, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override public void unbind() {
      // The target is copied to a local before super.unbind, so mRecyclerView can still be cleared
      // after the base unbind has run.
      T target = this.target;

      super.unbind();

      target.mRecyclerView = null;
    }
  }
}
