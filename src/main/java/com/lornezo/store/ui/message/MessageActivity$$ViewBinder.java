/*
 * Butter Knife binder for MessageActivity. The toolbar binder binds its views first, then the
 * message list and its pull-to-refresh frame are looked up by id. unbind clears both fields after
 * the toolbar part is unbound.
 */
package com.lornezo.store.ui.message;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MessageActivity$$ViewBinder<T extends MessageActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new MessageActivity$$ViewBinder.ActivityViewBinder<>(target, finder, source);
  }

  protected static class ActivityViewBinder<T extends MessageActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    protected ActivityViewBinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Both lookups are required, so a layout without rv_message or pf_message makes binding fail
      // here instead of leaving a null field.
      target.rvMessage = finder.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
      target.pfMessage = finder.findRequiredViewAsType(source, R.id.pf_message, "field 'pfMessage'", PtrFrameLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.rvMessage = null;
      target.pfMessage = null;

    }
  }
}
