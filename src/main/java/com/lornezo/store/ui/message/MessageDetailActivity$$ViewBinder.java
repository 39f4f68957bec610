/*
 * Butter Knife binder for MessageDetailActivity. After the toolbar binder's work, it looks up the
 * required tv_content TextView into tvContent. unbind clears that field after the toolbar part is
 * unbound.
 */
package com.lornezo.store.ui.message;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new MessageDetailActivity$$ViewBinder.DetailActivityViewBinder<>(target, finder, source);
  }

  protected static class DetailActivityViewBinder<T extends MessageDetailActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    protected DetailActivityViewBinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override public void unbind() {
      // The target is read before super.unbind() so the field can still be cleared through this
      // reference afterward.
      T target = this.target;

      super.unbind();

      target.tvContent = null;

    }
  }
}
