/*
 * Binds the pruductCode TextView of a PruductCodeViewHolder from item_pruduct_code and clears it
 * again on unbind.
 */
package com.lornezo.store.ui.firstChoisePay;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

// Generated code from Butter Knife. Do not modify!
public class PruductCodeAdapter$PruductCodeViewHolder$$ViewBinder<T extends PruductCodeAdapter.PruductCodeViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new PruductCodeViewHolderBinding<>(target, finder, source);
  }

  protected static class PruductCodeViewHolderBinding<T extends PruductCodeAdapter.PruductCodeViewHolder> implements Unbinder {
    /**
     * Nulled by unbind, which marks this binding as released.
     */
    protected T target;

    protected PruductCodeViewHolderBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Throws when the item view has no item_pruduct_code TextView.
      target.pruductCode = finder.findRequiredViewAsType(source, R.id.item_pruduct_code, "field 'pruductCode'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, so each binding can be released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pruductCode = null;

      this.target = null;
    }
  }
}
