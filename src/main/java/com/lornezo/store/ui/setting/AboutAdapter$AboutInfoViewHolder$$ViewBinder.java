/*
 * Binds the text, value and arrow views of an about-row holder and releases them again. bind
 * returns an unbinder whose constructor looks the three views up in source and stores them on the
 * holder. unbind clears those fields and its own target reference.
 */
package com.lornezo.store.ui.setting;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class AboutAdapter$AboutInfoViewHolder$$ViewBinder<T extends AboutAdapter.AboutInfoViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AboutInfoViewHolderUnbinder<>(target, finder, source);
  }

  protected static class AboutInfoViewHolderUnbinder<T extends AboutAdapter.AboutInfoViewHolder> implements Unbinder {
    protected T target;

    protected AboutInfoViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws when its id is missing from source.
      target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
      target.tvValue = finder.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
      target.ivArrow = finder.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvText = null;
      target.tvValue = null;
      target.ivArrow = null;

      this.target = null;
    }
  }
}
