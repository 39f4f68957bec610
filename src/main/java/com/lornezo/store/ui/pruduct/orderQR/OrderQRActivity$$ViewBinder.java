/*
 * Binds the order QR screen's views into the activity's annotated fields and sends clicks on three
 * of them to the activity's onViewClicked method, then undoes this on unbind. bind() returns a
 * holder. The holder's constructor lets the superclass bind first, then looks up each required
 * view by id and casts it into its target field. For the clickable views it also keeps its own
 * reference and installs a debouncing listener. unbind() clears every target field and uses the
 * kept references to detach the three listeners.
 */
package com.lornezo.store.ui.pruduct.orderQR;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

/**
 * Extends the toolbar-level binder, so the views that the superclass holder binds are set up
 * before this screen's views.
 */
public class OrderQRActivity$$ViewBinder<T extends com.lornezo.store.ui.pruduct.orderQR.OrderQRActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new OrderQRBindingHolder<>(target, finder, source);
  }

  /**
   * Keeps the three clickable views in private fields because unbind() must reach them to remove
   * their listeners after the target's own fields are nulled.
   */
  protected static class OrderQRBindingHolder<T extends com.lornezo.store.ui.pruduct.orderQR.OrderQRActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    private View detailListView;

    private View continueOrderView;

    private View parentView;

    protected OrderQRBindingHolder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.orderDetailScanPic = finder.findRequiredViewAsType(source, R.id.order_detail_scan_pic, "field 'orderDetailScanPic'", ImageView.class);
      target.orderDetailTime = finder.findRequiredViewAsType(source, R.id.order_detail_time, "field 'orderDetailTime'", TextView.class);
      View view;
      // findRequiredView fails at bind time when the id is absent from the layout, so each of
      // these views must exist in the activity's layout.
      view = finder.findRequiredView(source, R.id.order_detail_bt_detail_lsit, "field 'orderDetailBtDetailLsit' and method 'onViewClicked'");
      target.orderDetailBtDetailLsit = finder.castView(view, R.id.order_detail_bt_detail_lsit, "field 'orderDetailBtDetailLsit'");
      detailListView = view;
      // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap starts the
      // next screen only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.order_detail_bt_continue_order, "field 'orderDetailBtContinueOrder' and method 'onViewClicked'");
      target.orderDetailBtContinueOrder = finder.castView(view, R.id.order_detail_bt_continue_order, "field 'orderDetailBtContinueOrder'");
      continueOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      view = finder.findRequiredView(source, R.id.order_detail_parent, "field 'orderDetailParent' and method 'onViewClicked'");
      target.orderDetailParent = finder.castView(view, R.id.order_detail_parent, "field 'orderDetailParent'");
      parentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override public void unbind() {
      // Target is read into a local before super.unbind() so the clearing below does not depend on
      // this.target after the superclass has run.
      T target = this.target;
      super.unbind();

      target.orderDetailScanPic = null;
      target.orderDetailTime = null;
      target.orderDetailBtDetailLsit = null;
      target.orderDetailBtContinueOrder = null;
      target.toolbar = null;
      target.orderDetailParent = null;

      // Removing the listeners drops the anonymous classes that capture the activity, so the views
      // stop pointing back at it.
      detailListView.setOnClickListener(null);
      detailListView = null;
      continueOrderView.setOnClickListener(null);
      continueOrderView = null;
      parentView.setOnClickListener(null);
      parentView = null;
    }
  }
}
