/*
 * Binds and releases the five text views of a FoodOrderCardViewHolder for ButterKnife. bind()
 * hands the work to an unbinder whose constructor looks up each view by id in the source and
 * writes it into the holder. unbind() sets those fields and the unbinder's holder reference to
 * null, so the holder no longer keeps the views.
 */
package com.lornezo.store.ui.foodOrderDetail;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class FoodOrderCardAdapter$FoodOrderCardViewHolder$$ViewBinder<T extends FoodOrderCardAdapter.FoodOrderCardViewHolder> implements ViewBinder<T> {
  public FoodOrderCardAdapter$FoodOrderCardViewHolder$$ViewBinder() {  
  }

  @Override 
  public Unbinder bind(final Finder finder, final T target, Object source) {  
    return new FoodOrderCardViewHolderUnbinder<>(target, finder, source);
  }

  protected static class FoodOrderCardViewHolderUnbinder<T extends FoodOrderCardAdapter.FoodOrderCardViewHolder> implements Unbinder {
    /**
     * Holder being bound; it becomes null after unbind(), which marks the bindings as cleared.
     */
    protected T holder;

    protected FoodOrderCardViewHolderUnbinder(T holder, Finder finder, Object source) {
      this.holder = holder;
      
      // Optional lookups: an id missing from the layout leaves the field null instead of throwing,
      // matching the @Nullable fields on the holder.
      holder.tvType = finder.findOptionalViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
      holder.tvName = finder.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      holder.tvNum = finder.findOptionalViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
      holder.tvCode = finder.findOptionalViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
      holder.tvStatus = finder.findOptionalViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override 
    public void unbind() {  
      // A second unbind() is rejected, because the first call already cleared the holder
      // reference.
      if(holder==null){ 
        throw new IllegalStateException("Bindings already cleared."); 
      }  
      holder.tvType = null;
      holder.tvName = null;
      holder.tvNum = null;
      holder.tvCode = null;
      holder.tvStatus = null;
      
      this.holder = null;
    }
  }
}
