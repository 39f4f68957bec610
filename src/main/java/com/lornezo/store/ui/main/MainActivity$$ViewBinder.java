/*
 * Binds MainActivity's pull-to-refresh frame, home RecyclerView and toolbarTitle1 TextView by id
 * after the toolbar base binder has bound its own views, and sets those three fields back to null
 * on unbind. bind() only creates an ActivityBinder, and its constructor does the lookups.
 */
package com.lornezo.store.ui.main;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MainActivity$$ViewBinder<T extends MainActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new MainActivity$$ViewBinder.ActivityBinder<>(target, finder, source);
  }

  protected static class ActivityBinder<T extends MainActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    protected ActivityBinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.ptrMain = finder.findRequiredViewAsType(source, R.id.ptr_main, "field 'ptrMain'", PtrFrameLayout.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_home, "field 'mRecyclerView'", RecyclerView.class);
      target.toolbarTitle1 = finder.findRequiredViewAsType(source, R.id.toolbar_title1, "field 'toolbarTitle1'", TextView.class);
    }

    @Override public void unbind() {
      // The target is held in a local before super.unbind() runs, and the three fields are nulled
      // on that copy afterwards.
      T target = this.target;

      super.unbind();

      target.ptrMain = null;
      target.mRecyclerView = null;
      target.toolbarTitle1 = null;
    }
  }
}
