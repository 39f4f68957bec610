/*
 * Fills a PruductImgViewHolder's three image views by id from the item view and clears them on
 * unbind. The lookups are required, so a layout missing one of the ids fails at bind time; unbind
 * throws IllegalStateException if it is called a second time.
 */
package com.lornezo.store.ui.pruduct.pruductInfor;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class PruductImgAdapter$PruductImgViewHolder$$ViewBinder<T extends PruductImgAdapter.PruductImgViewHolder> implements ViewBinder<T> {
  /** {@inheritDoc} */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new PruductImgViewHolderBinderImpl<>(target, finder, source);
  }

  protected static class PruductImgViewHolderBinderImpl<T extends PruductImgAdapter.PruductImgViewHolder> implements Unbinder {
    protected T target;

    protected PruductImgViewHolderBinderImpl(T target, Finder finder, Object source) {
      this.target = target;

      target.imgShow = finder.findRequiredViewAsType(source, R.id.item_updata_show, "field 'imgShow'", ImageView.class);
      target.imgAdd = finder.findRequiredViewAsType(source, R.id.item_updata_add, "field 'imgAdd'", ImageView.class);
      target.imgDelect = finder.findRequiredViewAsType(source, R.id.item_updata_delect, "field 'imgDelect'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // target is nulled at the end of the first call, which is what makes a repeated unbind
      // detectable here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgShow = null;
      target.imgAdd = null;
      target.imgDelect = null;

      this.target = null;
    }
  }
}
