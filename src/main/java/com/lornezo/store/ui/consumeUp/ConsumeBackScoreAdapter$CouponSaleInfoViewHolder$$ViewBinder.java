/*
 * Looks up the time, price and checkbox views in a record row and stores them in the view holder's
 * fields. unbind clears those fields and the stored target.
 */
package com.lornezo.store.ui.consumeUp;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;
import com.lornezo.store.widget.checkBox.SmoothCheckBox;

public class ConsumeBackScoreAdapter$CouponSaleInfoViewHolder$$ViewBinder<T extends com.lornezo.store.ui.consumeUp.ConsumeBackScoreAdapter.CouponSaleInfoViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewHolderBindings<>(target, finder, source);
  }

  protected static class ViewHolderBindings<T extends com.lornezo.store.ui.consumeUp.ConsumeBackScoreAdapter.CouponSaleInfoViewHolder> implements Unbinder {
    protected T target;

    protected ViewHolderBindings(T target, Finder finder, Object source) {
      this.target = target;

      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.checkBox = finder.findRequiredViewAsType(source, R.id.scb_record, "field 'checkBox'", SmoothCheckBox.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Clearing the target below makes a second unbind on the same bindings throw instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTime = null;
      target.tvPrice = null;
      target.checkBox = null;

      this.target = null;
    }
  }
}
