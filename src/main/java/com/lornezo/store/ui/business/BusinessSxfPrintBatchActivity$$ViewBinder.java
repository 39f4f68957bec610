/*
 * Wires the batch-print screen's views and click handlers onto the activity, after the parent
 * binder has done the toolbar, and undoes that wiring on unbind. bind creates an ActivityUnbinder.
 * Its constructor looks up each required view by id and stores it in the activity's fields. It
 * also attaches debounced click listeners to the back, next and collapse-more views, which forward
 * to the activity's click methods. The unbinder keeps those three clickable views so unbind can
 * remove their listeners after it has cleared the activity fields.
 */
package com.lornezo.store.ui.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;
import com.lornezo.store.widget.LoadingLayout;

public class BusinessSxfPrintBatchActivity$$ViewBinder<T extends BusinessSxfPrintBatchActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new ActivityUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the three clicked views apart from the activity fields, because unbind nulls those
   * fields before it detaches the listeners.
   */
  protected static class ActivityUnbinder<T extends BusinessSxfPrintBatchActivity> extends ToolBarUnbinder<T> {
    private View backView;

    private View nextView;

    private View moreView;

    protected ActivityUnbinder(final T target, Finder finder, Object source) {
      // The parent constructor handles the toolbar bindings first. findRequiredView throws when an
      // id is absent, so a layout missing any of these views fails here rather than later.
      super(target, finder, source);

      target.rvPrint = finder.findRequiredViewAsType(source, R.id.rv_business_sxf_print_batch, "field 'rvPrint'", RecyclerView.class);
      // One view serves as both a field and a click source, so it is looked up once with a
      // description naming both, then cast to TextView for the field.
      View view = finder.findRequiredView(source, R.id.tv_business_sxf_print_back_batch, "field 'tvBack' and method 'clickBack'");
      target.tvBack = (TextView) finder.castView(view, R.id.tv_business_sxf_print_back_batch, "field 'tvBack'");
      backView = view;
      // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches clickBack
      // only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.clickBack();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_business_sxf_print_next_batch, "field 'tvNext' and method 'clickNext'");
      target.tvNext = (TextView) finder.castView(view, R.id.tv_business_sxf_print_next_batch, "field 'tvNext'");
      nextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.clickNext();
        }
      });
      target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_business_sxf_print_tips_batch, "field 'tvTips'", TextView.class);
      target.tvPrintCount = finder.findRequiredViewAsType(source, R.id.tv_business_sxf_printcount_batch, "field 'tvPrintCount'", TextView.class);
      target.loadingLayout = finder.findRequiredViewAsType(source, R.id.loading_business_sxf_print_batch, "field 'loadingLayout'", LoadingLayout.class);
      target.rlMore = finder.findRequiredViewAsType(source, R.id.rl_business_sxf_print_batch_more, "field 'rlMore'", RelativeLayout.class);
      // This id binds llMore and clickGoneMore, while rlMore uses a different id, so the tappable
      // area and the container that the click hides are separate views.
      view = finder.findRequiredView(source, R.id.ll_business_sxf_print_batch_more, "field 'llMore' and method 'clickGoneMore'");
      target.llMore = (LinearLayout) finder.castView(view, R.id.ll_business_sxf_print_batch_more, "field 'llMore'");
      moreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.clickGoneMore();
        }
      });
    }

    @Override
    public void unbind() {
      // The target is captured first so its fields can still be cleared after the parent unbind
      // runs.
      T target = this.target;
      super.unbind();

      target.rvPrint = null;
      target.tvBack = null;
      target.tvNext = null;
      target.tvTips = null;
      target.tvPrintCount = null;
      target.loadingLayout = null;
      target.rlMore = null;
      target.llMore = null;

      // The anonymous listeners hold the activity through target, so they are detached and the
      // view references dropped.
      backView.setOnClickListener(null);
      backView = null;
      nextView.setOnClickListener(null);
      nextView = null;
      moreView.setOnClickListener(null);
      moreView = null;
    }
  }
}
