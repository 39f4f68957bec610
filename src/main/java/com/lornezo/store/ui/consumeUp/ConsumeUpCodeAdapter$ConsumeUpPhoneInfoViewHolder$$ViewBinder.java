/*
 * Connects the three image views of a ConsumeUpCodeAdapter row holder to their views in the row
 * layout, and clears them again. bind creates an unbinder whose constructor does the lookups, and
 * its unbind method sets the same three fields back to null.
 */
package com.lornezo.store.ui.consumeUp;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class ConsumeUpCodeAdapter$ConsumeUpPhoneInfoViewHolder$$ViewBinder<T extends ConsumeUpCodeAdapter.ConsumeUpPhoneInfoViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ConsumeUpCodeViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ConsumeUpCodeViewHolderUnbinder<T extends ConsumeUpCodeAdapter.ConsumeUpPhoneInfoViewHolder> implements Unbinder {
    protected T target;

    protected ConsumeUpCodeViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a view of another type throws at bind time;
      // the quoted field name goes into that error message.
      target.ivImage = finder.findRequiredViewAsType(source, R.id.image_upload, "field 'ivImage'", ImageView.class);
      target.ivUpload = finder.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
      target.ivDelete = finder.findRequiredViewAsType(source, R.id.child_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one ends by clearing the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.ivImage = null;
      target.ivUpload = null;
      target.ivDelete = null;

      this.target = null;
    }
  }
}
