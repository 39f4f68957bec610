/*
 * Binds the two text views of a message row holder and later releases them. bind creates an
 * unbinder whose constructor fills tvTime and tvContent from source, and unbind clears them so the
 * holder no longer refers to those views.
 */
package com.lornezo.store.ui.message;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class MessageAdapter$MessageViewHolder$$ViewBinder<T extends MessageAdapter.MessageViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new MessageViewHolderUnbinder<>(target, finder, source);
  }

  protected static class MessageViewHolderUnbinder<T extends MessageAdapter.MessageViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is absent from source. The quoted label only names the field in
     * that error.
     */
    protected MessageViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTime = null;
      target.tvContent = null;

      this.target = null;
    }
  }
}
