/*
 * Binds the order-detail screen's views into the activity's fields and routes taps on the toolbar
 * menu title to showDialog. bind creates a BoundViews, whose constructor first runs the toolbar
 * parent binder and then looks up each required view by id in the source and stores it in the
 * matching target field. ButterKnife's required lookups throw when a view is missing, so the
 * layout must contain every id listed here. unbind runs the parent's unbind, then nulls every
 * field and detaches the menu click listener, so the activity keeps no view references after
 * teardown.
 */
package com.lornezo.store.ui.foodOrderDetail;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class FoodOrderDetailActivity$$ViewBinder<T extends FoodOrderDetailActivity> extends ToolBarActivity$$ViewBinder<T> {
  /**
   * The returned Unbinder is the only handle to the bound state; the caller keeps it and calls
   * unbind when the views go away.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new BoundViews<>(target, finder, source);
  }

  /**
   * Extends the toolbar binder's unbinder, so the constructor and unbind below both run the
   * parent's work before their own.
   */
  protected static class BoundViews<T extends FoodOrderDetailActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    /**
     * Held only so unbind can remove the click listener; the target's toolbaMenu field is nulled
     * and cannot be used for that.
     */
    private View menuView;

    protected BoundViews(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.rvCard = finder.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
      target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
      target.tvPayTime = finder.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
      target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
      target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
      target.tvPayAmount = finder.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
      target.tvYhAmount = finder.findRequiredViewAsType(source, R.id.tv_yh_amount, "field 'tvYhAmount'", TextView.class);
      target.llYouhui = finder.findRequiredViewAsType(source, R.id.ll_youhui, "field 'llYouhui'", LinearLayout.class);
      target.tvHd = finder.findRequiredViewAsType(source, R.id.tv_hd, "field 'tvHd'", TextView.class);
      target.llMaidan = finder.findRequiredViewAsType(source, R.id.ll_maidan, "field 'llMaidan'", LinearLayout.class);
      target.tvStore = finder.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
      target.cvOrder = finder.findRequiredViewAsType(source, R.id.cv_order, "field 'cvOrder'", CardView.class);
      target.cvCard = finder.findRequiredViewAsType(source, R.id.cv_card, "field 'cvCard'", CardView.class);
      target.tvNumber1 = finder.findRequiredViewAsType(source, R.id.tv_number1, "field 'tvNumber1'", TextView.class);
      target.tvPayTime1 = finder.findRequiredViewAsType(source, R.id.tv_pay_time1, "field 'tvPayTime1'", TextView.class);
      target.tvPayStatus = finder.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
      target.tvPayAmount1 = finder.findRequiredViewAsType(source, R.id.tv_pay_amount1, "field 'tvPayAmount1'", TextView.class);
      target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
      target.cvPay = finder.findRequiredViewAsType(source, R.id.cv_pay, "field 'cvPay'", CardView.class);
      target.llOrder = finder.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
      target.llCard = finder.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
      target.llPay = finder.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
      target.tvPayLable = finder.findRequiredViewAsType(source, R.id.tv_pay_lable, "field 'tvPayLable'", TextView.class);
      target.llRefund = finder.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
      target.rvRefund = finder.findRequiredViewAsType(source, R.id.rv_refund, "field 'rvRefund'", RecyclerView.class);
      target.cvRefund = finder.findRequiredViewAsType(source, R.id.cv_refund, "field 'cvRefund'", CardView.class);
      // One lookup serves both the toolbaMenu field and the click binding, and the description
      // names both so a missing-view error covers either use.
      View view = finder.findRequiredView(source, R.id.toolbar_menu_title, "field 'toolbaMenu' and method 'showDialog'");
      target.toolbaMenu = finder.castView(view, R.id.toolbar_menu_title, "field 'toolbaMenu'");
      menuView = view;
      // ButterKnife's debouncing listener drops taps that follow one another too quickly, so a
      // double tap does not open showDialog twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.showDialog();
        }
      });
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind runs, and every field below is cleared
      // through that local.
      T target = (T) this.target;

      super.unbind();

      target.rvCard = null;
      target.tvNumber = null;
      target.tvPayTime = null;
      target.tvStatus = null;
      target.tvMobile = null;
      target.tvAmount = null;
      target.tvPayAmount = null;
      target.tvYhAmount = null;
      target.llYouhui = null;
      target.tvHd = null;
      target.llMaidan = null;
      target.tvStore = null;
      target.cvOrder = null;
      target.cvCard = null;
      target.tvNumber1 = null;
      target.tvPayTime1 = null;
      target.tvPayStatus = null;
      target.tvPayAmount1 = null;
      target.tvPayType = null;
      target.cvPay = null;
      target.llOrder = null;
      target.llCard = null;
      target.llPay = null;
      target.tvPayLable = null;
      target.llRefund = null;
      target.rvRefund = null;
      target.cvRefund = null;
      target.toolbaMenu = null;

      // The listener is cleared before the reference is dropped, because the anonymous listener
      // holds the target and would otherwise stay attached to the view.
      menuView.setOnClickListener(null);
      menuView = null;
    }
  }
}
