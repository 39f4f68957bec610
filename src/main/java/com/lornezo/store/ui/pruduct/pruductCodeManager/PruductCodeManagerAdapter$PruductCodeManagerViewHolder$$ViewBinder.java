/*
 * Binds one code row's three text views into the view holder's fields and clears them on unbind.
 * Unlike the activity binders, it implements ViewBinder directly with no superclass binding.
 * unbind() works once: it nulls its target, so a second call throws IllegalStateException.
 */
package com.lornezo.store.ui.pruduct.pruductCodeManager;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class PruductCodeManagerAdapter$PruductCodeManagerViewHolder$$ViewBinder<T extends com.lornezo.store.ui.pruduct.pruductCodeManager.PruductCodeManagerAdapter.PruductCodeManagerViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewHolderBindingHolder<>(target, finder, source);
  }

  protected static class ViewHolderBindingHolder<T extends com.lornezo.store.ui.pruduct.pruductCodeManager.PruductCodeManagerAdapter.PruductCodeManagerViewHolder> implements Unbinder {
    protected T target;

    protected ViewHolderBindingHolder(T target, Finder finder, Object source) {
      this.target = target;

      target.pruductCode = finder.findRequiredViewAsType(source, R.id.item_pruduct_manager_code, "field 'pruductCode'", TextView.class);
      target.updata = finder.findRequiredViewAsType(source, R.id.item_pruduct_manager_updata, "field 'updata'", TextView.class);
      target.delect = finder.findRequiredViewAsType(source, R.id.item_pruduct_manager_delect, "field 'delect'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The null target means unbind() already ran. That case is reported instead of silently
      // ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pruductCode = null;
      target.updata = null;
      target.delect = null;

      // Dropping the target makes any repeat unbind() fail through the check above.
      this.target = null;
    }
  }
}
