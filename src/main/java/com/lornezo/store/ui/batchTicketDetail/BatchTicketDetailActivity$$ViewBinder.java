/*
 * Butter Knife binder for the batch ticket detail screen. bind creates an ActivityBinder, whose
 * constructor runs the toolbar base binder and then looks up each required view by id and stores
 * it in the activity's fields. unbind later sets those fields back to null. The check button is
 * the only view that also gets a click handler, which calls the activity's checkTiket. Its view is
 * kept in a field so unbind can remove that handler.
 */
package com.lornezo.store.ui.batchTicketDetail;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;
import com.lornezo.store.widget.checkBox.SmoothCheckBox;

public class BatchTicketDetailActivity$$ViewBinder<T extends BatchTicketDetailActivity> extends ToolBarActivity$$ViewBinder<T> {
  /**
   * The ActivityBinder returned here is the object whose unbind clears every field and the check
   * button listener set in its constructor.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ActivityBinder<T>(target, finder, source);
  }

  /**
   * Calls super(...) and super.unbind(), so the base unbinder's own work runs before the fields
   * below are bound, and before they are cleared.
   */
  protected static class ActivityBinder<T extends BatchTicketDetailActivity> extends ToolBarUnbinder<T> {
    /**
     * Held only so unbind can detach the click listener; it is null after unbind.
     */
    private View ticketBtCheckView;

    /**
     * findRequiredViewAsType throws when an id is missing from the layout or its view has another
     * type. A layout that drops any of these ids therefore fails here, when the screen is bound.
     */
    protected ActivityBinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.toolbarNavigationTitle = finder.findRequiredViewAsType(source, R.id.toolbar_navigation_title, "field 'toolbarNavigationTitle'", TextView.class);
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.toolbarMenuTitle = finder.findRequiredViewAsType(source, R.id.toolbar_menu_title, "field 'toolbarMenuTitle'", TextView.class);
      target.ticketTvMemberlevel = finder.findRequiredViewAsType(source, R.id.ticket_tv_memberlevel, "field 'ticketTvMemberlevel'", TextView.class);
      target.ticketChebMoren = finder.findRequiredViewAsType(source, R.id.ticket_cheb_moren, "field 'ticketChebMoren'", SmoothCheckBox.class);
      target.ticketImgMoren = finder.findRequiredViewAsType(source, R.id.ticket_img_moren, "field 'ticketImgMoren'", ImageView.class);
      target.ticketTvProductMoren = finder.findRequiredViewAsType(source, R.id.ticket_tv_product_moren, "field 'ticketTvProductMoren'", TextView.class);
      target.ticketTvTicketnumberMoren = finder.findRequiredViewAsType(source, R.id.ticket_tv_ticketnumber_moren, "field 'ticketTvTicketnumberMoren'", TextView.class);
      target.ticketVLine = finder.findRequiredViewAsType(source, R.id.ticket_v_line, "field 'ticketVLine'", ImageView.class);
      target.ticketRecyList = finder.findRequiredViewAsType(source, R.id.ticket_recy_list, "field 'ticketRecyList'", RecyclerView.class);
      target.ticketCheckboxAll = finder.findRequiredViewAsType(source, R.id.ticket_checkbox_all, "field 'ticketCheckboxAll'", SmoothCheckBox.class);
      target.ticketCheckboxGroup = finder.findRequiredViewAsType(source, R.id.ticket_checkbox_group, "field 'ticketCheckboxGroup'", LinearLayout.class);
      target.ticketTvChecknumber = finder.findRequiredViewAsType(source, R.id.ticket_tv_checknumber, "field 'ticketTvChecknumber'", TextView.class);
      // Looked up untyped first so the same View can be cast into the field and also given the
      // listener. The description names both uses for the error message.
      View view = finder.findRequiredView(source, R.id.ticket_bt_check, "field 'ticketBtCheck' and method 'checkTiket'");
      target.ticketBtCheck = (TextView) finder.castView(view, R.id.ticket_bt_check, "field 'ticketBtCheck'");
      ticketBtCheckView = view;
      // The debouncing listener filters out rapid repeated taps, so checkTiket is not run several
      // times in a row.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.checkTiket();
        }
      });
      target.ticketNest = finder.findRequiredViewAsType(source, R.id.ticket_nest, "field 'ticketNest'", NestedScrollView.class);
      target.ticketTvMore = finder.findRequiredViewAsType(source, R.id.ticket_tv_more, "field 'ticketTvMore'", TextView.class);
      target.ticketTvSpec = finder.findRequiredViewAsType(source, R.id.ticket_tv_spec, "field 'ticketTvSpec'", TextView.class);
      target.tvCost = finder.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
      target.tvSalePrice = finder.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
      target.tvPayAmount = finder.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    }

    @Override
    public void unbind() {
      // Copied to a local before super.unbind, so the clears below keep a reference whatever the
      // base class does to this.target.
      T target = this.target;
      super.unbind();

      target.toolbarNavigationTitle = null;
      target.toolbarTitle = null;
      target.toolbarMenuTitle = null;
      target.ticketTvMemberlevel = null;
      target.ticketChebMoren = null;
      target.ticketImgMoren = null;
      target.ticketTvProductMoren = null;
      target.ticketTvTicketnumberMoren = null;
      target.ticketVLine = null;
      target.ticketRecyList = null;
      target.ticketCheckboxAll = null;
      target.ticketCheckboxGroup = null;
      target.ticketTvChecknumber = null;
      target.ticketBtCheck = null;
      target.ticketNest = null;
      target.ticketTvMore = null;
      target.ticketTvSpec = null;
      target.tvCost = null;
      target.tvSalePrice = null;
      target.tvPayAmount = null;

      // The listener is removed through the saved view, because target.ticketBtCheck was set to
      // null just above.
      ticketBtCheckView.setOnClickListener(null);
      ticketBtCheckView = null;
    }
  }
}
