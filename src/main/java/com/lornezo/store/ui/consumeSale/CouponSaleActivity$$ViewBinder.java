/*
 * Binds the views of CouponSaleActivity's layout onto the activity's fields through ButterKnife
 * and later releases them. bind hands the work to ViewUnbinder. Its constructor first lets the
 * ToolBarActivity binder handle the toolbar views. It then looks up each view by id, checks its
 * type, stores it in the matching target field and hooks the tv_sale view to validateCoupon.
 * unbind reverses this: the parent runs first, then every field set here goes back to null and the
 * sale view loses its listener.
 */
package com.lornezo.store.ui.consumeSale;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

@SuppressWarnings("ALL")
public class CouponSaleActivity$$ViewBinder<T extends CouponSaleActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The returned object is what the caller keeps to undo the binding; all lookups run inside its
    // constructor, so binding happens as soon as bind is called.
    return new ViewUnbinder<>(target, finder, source);
  }

  /**
   * Extends the toolbar unbinder, so the inherited toolbar fields are bound and cleared by the
   * parent and only the sale screen's own views are handled here.
   */
  protected static class ViewUnbinder<T extends CouponSaleActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    /**
     * Held here because the click listener is attached to this view rather than to a target field,
     * and unbind needs it to remove that listener.
     */
    private View saleButtonView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      // The parent constructor binds the inherited toolbar views before any of the lookups below.
      super(target, finder, source);

      View view;
      // Each lookup finds the view by id in source and casts it to the given class. If the id is
      // absent, the finder fails with an error naming the quoted field, so a layout missing any of
      // these views stops the screen at bind time.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_product, "field 'mRecyclerView'", RecyclerView.class);
      target.mRecyclerViewStoreRightsName = finder.findRequiredViewAsType(source, R.id.rv_store_right_name, "field 'mRecyclerViewStoreRightsName'", RecyclerView.class);
      target.mRecyclerViewService = finder.findRequiredViewAsType(source, R.id.rv_service_product, "field 'mRecyclerViewService'", RecyclerView.class);
      target.mRlStoreRight = finder.findRequiredViewAsType(source, R.id.rl_store_right, "field 'mRlStoreRight'", RelativeLayout.class);
      target.mRlSingleProduct = finder.findRequiredViewAsType(source, R.id.rl_single_product, "field 'mRlSingleProduct'", RelativeLayout.class);
      target.mServiceLabel = finder.findRequiredViewAsType(source, R.id.tv_service_label, "field 'mServiceLabel'", TextView.class);
      target.mMemLevelName = finder.findRequiredViewAsType(source, R.id.tv_memLevelName, "field 'mMemLevelName'", TextView.class);
      target.mProductName = finder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductName'", TextView.class);
      target.mContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", WebView.class);
      target.llLiveName = finder.findRequiredViewAsType(source, R.id.ll_live_name, "field 'llLiveName'", LinearLayout.class);
      target.llSex = finder.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
      target.llIdentity = finder.findRequiredViewAsType(source, R.id.ll_identity, "field 'llIdentity'", LinearLayout.class);
      target.llLivePhone = finder.findRequiredViewAsType(source, R.id.ll_live_phone, "field 'llLivePhone'", LinearLayout.class);
      target.llLiveTime = finder.findRequiredViewAsType(source, R.id.ll_live_time, "field 'llLiveTime'", LinearLayout.class);
      target.llLiveDate = finder.findRequiredViewAsType(source, R.id.ll_live_date, "field 'llLiveDate'", LinearLayout.class);
      target.tvLiveName = finder.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
      target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
      target.tvIdentity = finder.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
      target.tvLivePhone = finder.findRequiredViewAsType(source, R.id.tv_live_phone, "field 'tvLivePhone'", TextView.class);
      target.tvLiveTime = finder.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
      target.tvLiveDate = finder.findRequiredViewAsType(source, R.id.tv_live_date, "field 'tvLiveDate'", TextView.class);
      target.tvLiveNameStr = finder.findRequiredViewAsType(source, R.id.label_live_name, "field 'tvLiveNameStr'", TextView.class);
      target.tvLivePhoneStr = finder.findRequiredViewAsType(source, R.id.label_live_phone, "field 'tvLivePhoneStr'", TextView.class);
      target.tvLiveDateStr = finder.findRequiredViewAsType(source, R.id.label_live_date, "field 'tvLiveDateStr'", TextView.class);
      target.tvProductSpecInfo = finder.findRequiredViewAsType(source, R.id.tv_product_specInfo, "field 'tvProductSpecInfo'", TextView.class);
      target.tvCost = finder.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
      target.tvSalePrice = finder.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
      target.tvPayAmount = finder.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
      // tv_sale gets no field on the target; it is looked up only to attach the click handler, and
      // the quoted text names the method in the error if it is missing.
      view = finder.findRequiredView(source, R.id.tv_sale, "method 'validateCoupon'");
      saleButtonView = view;
      // The debouncing listener drops clicks that arrive before the current one has been handled,
      // so a quick double tap issues one validateCoupon call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.validateCoupon();
        }
      });
    }

    @Override public void unbind() {
      // Read into a local before super.unbind(), so the clearing below works on the target held
      // when unbind began, whatever the parent does with the field.
      T target = this.target;

      super.unbind();
      target.mRecyclerView = null;
      target.mRecyclerViewStoreRightsName = null;
      target.mRecyclerViewService = null;
      target.mRlStoreRight = null;
      target.mRlSingleProduct = null;
      target.mServiceLabel = null;
      target.mMemLevelName = null;
      target.mProductName = null;
      target.mContent = null;
      target.llLiveName = null;
      target.llSex = null;
      target.llIdentity = null;
      target.llLivePhone = null;
      target.llLiveTime = null;
      target.llLiveDate = null;
      target.tvLiveName = null;
      target.tvSex = null;
      target.tvIdentity = null;
      target.tvLivePhone = null;
      target.tvLiveTime = null;
      target.tvLiveDate = null;
      target.tvLiveNameStr = null;
      target.tvLivePhoneStr = null;
      target.tvLiveDateStr = null;
      target.tvProductSpecInfo = null;
      target.tvCost = null;
      target.tvSalePrice = null;
      target.tvPayAmount = null;

      // Removing the listener drops the anonymous listener's hold on target; because the saved
      // view is nulled right after, unbind can run only once per binding.
      saleButtonView.setOnClickListener(null);
      saleButtonView = null;
    }
  }
}
