/*
 * ButterKnife binder for ScannerCodeActivity. Binding runs the toolbar activity's binding first
 * and then stores the toolbar_title TextView in toolbarTitle. Unbinding lets the superclass unbind
 * and then clears that field.
 */
package com.lornezo.store.ui.consumeUp;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class ScannerCodeActivity$$ViewBinder<T extends ScannerCodeActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends ScannerCodeActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    protected Binding(final T target, Finder finder, Object source) {
      super(target, finder, source);
      // findRequiredViewAsType fails if the layout has no toolbar_title or it is not a TextView.
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      // Clearing the field drops the view reference once the activity is unbound.
      target.toolbarTitle = null;
    }
  }
}
