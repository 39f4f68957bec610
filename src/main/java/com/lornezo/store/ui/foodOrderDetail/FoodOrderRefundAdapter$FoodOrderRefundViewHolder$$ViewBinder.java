/*
 * Binds and releases the six text views of a FoodOrderRefundViewHolder through ButterKnife. bind()
 * creates an unbinder whose constructor finds each view by id in the source and stores it on the
 * holder. unbind() sets those fields and the unbinder's holder reference to null, so the row's
 * views are no longer held.
 */
package com.lornezo.store.ui.foodOrderDetail;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class FoodOrderRefundAdapter$FoodOrderRefundViewHolder$$ViewBinder<T extends FoodOrderRefundAdapter.FoodOrderRefundViewHolder> implements ViewBinder<T> {
  public FoodOrderRefundAdapter$FoodOrderRefundViewHolder$$ViewBinder() {  
  }

  @Override 
  public Unbinder bind(final Finder finder, final T target, Object source) {  
    return new FoodOrderRefundViewHolderUnbinder<>(target, finder, source);
  }

  protected static class FoodOrderRefundViewHolderUnbinder<T extends FoodOrderRefundAdapter.FoodOrderRefundViewHolder> implements Unbinder {
    /**
     * Holder being bound; it becomes null after unbind(), which is how a repeated unbind is
     * detected.
     */
    protected T holder;

    protected FoodOrderRefundViewHolderUnbinder(T holder, Finder finder, Object source) {
      this.holder = holder;
      
      // All six lookups are optional, so a layout without one of the ids leaves that field null
      // instead of throwing.
      holder.tvNumber1 = finder.findOptionalViewAsType(source, R.id.tv_number1, "field 'tvNumber1'", TextView.class);
      holder.tvPayTime1 = finder.findOptionalViewAsType(source, R.id.tv_pay_time1, "field 'tvPayTime1'", TextView.class);
      holder.tvPayStatus = finder.findOptionalViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
      holder.tvPayAmount1 = finder.findOptionalViewAsType(source, R.id.tv_pay_amount1, "field 'tvPayAmount1'", TextView.class);
      holder.tvPayType = finder.findOptionalViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
      holder.tvBu3 = finder.findOptionalViewAsType(source, R.id.tv_bu3, "field 'tvBu3'", TextView.class);
    }

    @Override 
    public void unbind() {  
      // Unbinding twice throws, because the first call cleared the holder reference.
      if(holder==null){ 
        throw new IllegalStateException("Bindings already cleared."); 
      }  
      holder.tvNumber1 = null;
      holder.tvPayTime1 = null;
      holder.tvPayStatus = null;
      holder.tvPayAmount1 = null;
      holder.tvPayType = null;
      holder.tvBu3 = null;
      
      this.holder = null;
    }
  }
}
