/*
 * Connects OrderDetailActivity's view fields and click handling to its inflated layout. bind
 * creates a ViewBinderHolder, and the holder's constructor does the work: it looks up each
 * required view by id, casts it into the matching activity field, and gives five of them a
 * debounced click listener that forwards to the activity's onViewClicked. The holder keeps those
 * five clickable views so that unbind, after the inherited unbind, can clear every field it set
 * and detach the listeners.
 */
package com.lornezo.store.ui.pruduct.order.orderDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All binding happens inside the holder constructor. The returned holder is the Unbinder that
    // releases these views later.
    return new ViewBinderHolder<>(target, finder, source);
  }

  /**
   * The fields below hold only the views that received click listeners, because unbind needs them
   * to remove those listeners after the activity fields are nulled.
   */
  protected static class ViewBinderHolder<T extends OrderDetailActivity> extends ToolBarUnbinder<T> {
    private View viewTopay;

    private View viewRelist;

    private View viewResusedRefund;

    private View viewAgreeRefund;

    private View viewPickGoods;

    /**
     * The super constructor runs first, before any field here is assigned. Each findRequiredView
     * or findRequiredViewAsType call fails with an error carrying the quoted description if the id
     * is missing from the source or has the wrong type, so every id listed must exist in the
     * activity's layout.
     */
    protected ViewBinderHolder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      view = finder.findRequiredView(source, R.id.pruduct_infor_topay, "field 'pruductInforTopay' and method 'onViewClicked'");
      target.pruductInforTopay = finder.castView(view, R.id.pruduct_infor_topay, "field 'pruductInforTopay'");
      viewTopay = view;
      // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
      // on the action button reaches onViewClicked once. The clicked view is passed through, so
      // the activity can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      // The list view is also registered as a click target, so its id reaches onViewClicked, whose
      // switch has no case for it.
      view = finder.findRequiredView(source, R.id.pruduct_infor_relist, "field 'pruductInforRelist' and method 'onViewClicked'");
      target.pruductInforRelist = finder.castView(view, R.id.pruduct_infor_relist, "field 'pruductInforRelist'");
      viewRelist = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      // Display-only views get no listener and no holder field; unbind just nulls them on the
      // target.
      target.orderDetailId = finder.findRequiredViewAsType(source, R.id.order_detail_id, "field 'orderDetailId'", TextView.class);
      target.orderDetailCreateTime = finder.findRequiredViewAsType(source, R.id.order_detail_createTime, "field 'orderDetailCreateTime'", TextView.class);
      target.orderDetailOrderAmount = finder.findRequiredViewAsType(source, R.id.order_detail_orderAmount, "field 'orderDetailOrderAmount'", TextView.class);
      target.orderDetailExpireTime = finder.findRequiredViewAsType(source, R.id.order_detail_expireTime, "field 'orderDetailExpireTime'", TextView.class);
      view = finder.findRequiredView(source, R.id.order_detail_resused_refund, "field 'orderDetailResusedRefund' and method 'onViewClicked'");
      target.orderDetailResusedRefund = finder.castView(view, R.id.order_detail_resused_refund, "field 'orderDetailResusedRefund'");
      viewResusedRefund = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.order_detail_agree_refund, "field 'orderDetailAgreeRefund' and method 'onViewClicked'");
      target.orderDetailAgreeRefund = finder.castView(view, R.id.order_detail_agree_refund, "field 'orderDetailAgreeRefund'");
      viewAgreeRefund = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.order_detail_pick_goods, "field 'orderDetailPickGoods' and method 'onViewClicked'");
      target.orderDetailPickGoods = finder.castView(view, R.id.order_detail_pick_goods, "field 'orderDetailPickGoods'");
      viewPickGoods = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.orderDetailNopaybt = finder.findRequiredViewAsType(source, R.id.order_detail_nopaybt, "field 'orderDetailNopaybt'", RelativeLayout.class);
      target.orderDetailAmout = finder.findRequiredViewAsType(source, R.id.order_detail_amout, "field 'orderDetailAmout'", TextView.class);
      target.orderDetailPayprice = finder.findRequiredViewAsType(source, R.id.order_detail_payprice, "field 'orderDetailPayprice'", TextView.class);
      target.orderDetailPaycode = finder.findRequiredViewAsType(source, R.id.order_detail_paycode, "field 'orderDetailPaycode'", TextView.class);
      target.orderDetailStorename = finder.findRequiredViewAsType(source, R.id.order_detail_storename, "field 'orderDetailStorename'", TextView.class);
      target.orderDetailStatus = finder.findRequiredViewAsType(source, R.id.order_detail_status, "field 'orderDetailStatus'", TextView.class);
      target.orderDetailApplyTime = finder.findRequiredViewAsType(source, R.id.order_detail_apply_time, "field 'orderDetailApplyTime'", TextView.class);
      target.orderDetailRefundAmount = finder.findRequiredViewAsType(source, R.id.order_detail_refund_amount, "field 'orderDetailRefundAmount'", TextView.class);
      target.pruductInforDeal = finder.findRequiredViewAsType(source, R.id.pruduct_infor_deal, "field 'pruductInforDeal'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      // The target is copied into a local before super.unbind, so the clears below do not read the
      // inherited field after the superclass has run.
      T target = this.target;

      super.unbind();
      target.pruductInforTopay = null;
      target.pruductInforRelist = null;
      target.orderDetailId = null;
      target.orderDetailCreateTime = null;
      target.orderDetailOrderAmount = null;
      target.orderDetailExpireTime = null;
      target.orderDetailResusedRefund = null;
      target.orderDetailAgreeRefund = null;
      target.orderDetailPickGoods = null;
      target.orderDetailNopaybt = null;
      target.orderDetailAmout = null;
      target.orderDetailPayprice = null;
      target.orderDetailPaycode = null;
      target.orderDetailStorename = null;
      target.orderDetailStatus = null;
      target.orderDetailApplyTime = null;
      target.orderDetailRefundAmount = null;
      target.pruductInforDeal = null;

      // Each listener captures the target, so detaching them means code that still holds one of
      // these views no longer reaches the activity through it.
      viewTopay.setOnClickListener(null);
      viewTopay = null;
      viewRelist.setOnClickListener(null);
      viewRelist = null;
      viewResusedRefund.setOnClickListener(null);
      viewResusedRefund = null;
      viewAgreeRefund.setOnClickListener(null);
      viewAgreeRefund = null;
      viewPickGoods.setOnClickListener(null);
      viewPickGoods = null;
    }
  }
}
