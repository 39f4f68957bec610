/*
 * ButterKnife binder for the product list screen. bind creates a Holder that first runs the
 * toolbar binder's work, then finds the recycler, price and create-order views on the target and
 * routes clicks on the last two to target.onViewClicked. unbind reverses all of this: it clears
 * the three target fields and detaches both click listeners.
 */
package com.lornezo.store.ui.pruduct.pruductList;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class PruductListActivity$$ViewBinder<T extends PruductListActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Holder<>(target, finder, source);
  }

  protected static class Holder<T extends PruductListActivity> extends ToolBarUnbinder<T> {
    private View priceView;
    private View createOrderView;

    protected Holder(T target, Finder finder, Object source) {
      super(target, finder, source);
      target.pruductListRecycler = finder.findRequiredViewAsType(source, R.id.pruduct_list_recycler, "field 'pruductListRecycler'", RecyclerView.class);
      // Required lookups throw if the id is missing from the layout; the description string names
      // the field and method in that error.
      View view = finder.findRequiredView(source, R.id.pruduct_list_price, "field 'pruductListPrice' and method 'onViewClicked'");
      target.pruductListPrice = finder.castView(view, R.id.pruduct_list_price, "field 'pruductListPrice'");
      // Keeps the raw view so unbind can still remove its listener after the target field has been
      // nulled.
      priceView = view;
      // The debouncing listener ignores repeat clicks that arrive before the previous one is
      // handled, so a quick double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.pruduct_list_creatoerder, "field 'pruductListCreatoerder' and method 'onViewClicked'");
      target.pruductListCreatoerder = finder.castView(view, R.id.pruduct_list_creatoerder, "field 'pruductListCreatoerder'");
      createOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    @Override
    public void unbind() {
      // Captured before super.unbind, so the fields below are cleared on the same activity even if
      // the parent resets its stored target.
      final T target = this.target;
      super.unbind();
      target.pruductListRecycler = null;
      target.pruductListPrice = null;
      target.pruductListCreatoerder = null;
      priceView.setOnClickListener(null);
      priceView = null;
      createOrderView.setOnClickListener(null);
      createOrderView = null;
    }
  }
}
