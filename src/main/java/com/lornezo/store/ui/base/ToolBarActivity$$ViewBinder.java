/*
 * Binds ToolBarActivity's toolbar field to the R.id.toolbar view when bind is called, and clears
 * it on unbind.
 */
package com.lornezo.store.ui.base;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class ToolBarActivity$$ViewBinder<T extends ToolBarActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ToolBarUnbinder<>(target, finder, source);
  }

  /**
   * {@link Unbinder} implementation that unbinds Views for {@link ToolBarActivity}.
   */
  public static class ToolBarUnbinder<T extends ToolBarActivity> implements Unbinder {
    protected T target;

    protected ToolBarUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails instead of returning null when the view is missing or has
      // another type, so toolbar is set once the constructor returns.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // target is nulled at the end, so a second unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;

      this.target = null;
    }
  }
}
