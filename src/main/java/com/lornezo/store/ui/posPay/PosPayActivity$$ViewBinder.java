/*
 * Binds PosPayActivity's views and click handlers for ButterKnife, on top of the toolbar binding
 * the superclass provides. The constructor finds each view in source, writes it into the
 * activity's fields and attaches click listeners that call the matching activity method. Views
 * that carry a listener are also kept in this binder's own fields so that unbind can detach them
 * later. Views that only some layouts contain are looked up optionally and stay null when absent,
 * while the toolbar menu title, cv_micro_list and cv_print must exist. unbind clears the
 * activity's fields and removes every listener set here.
 */
package com.lornezo.store.ui.posPay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class PosPayActivity$$ViewBinder<T extends PosPayActivity> extends ToolBarActivity$$ViewBinder<T> {
  /**
   * The returned Unbinder owns the listener references, so the caller keeps it and calls unbind
   * when the activity's views are released.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new PosPayBinding<>(target, finder, source);
  }

  protected static class PosPayBinding<T extends PosPayActivity> extends ToolBarUnbinder<T> {
    private View toolbarMenuView;
    private View microPayView;
    private View microReverseView;
    private View microCancelView;
    private View wxPayView;
    private View microListView;
    private View printView;

    /**
     * The super call binds the toolbar's views first, then this constructor adds the views of the
     * pay menu.
     */
    protected PosPayBinding(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // findRequiredView fails when the id is missing and names the quoted field and method in its
      // error. The same view is cast into toolbaMenu and also kept as toolbarMenuView for unbind.
      view = finder.findRequiredView(source, R.id.toolbar_menu_title, "field 'toolbaMenu' and method 'sign'");
      target.toolbaMenu = finder.castView(view, R.id.toolbar_menu_title, "field 'toolbaMenu'");
      toolbarMenuView = view;
      // DebouncingOnClickListener drops rapid repeated taps, so a quick double tap on the toolbar
      // button reaches sign() once instead of opening the dialog twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sign();
        }
      });
      // findOptionalViewAsType returns null when the chosen layout lacks the id, so each of these
      // activity fields may stay null depending on the layout.
      target.ivMicroPay = finder.findOptionalViewAsType(source, R.id.iv_micro_pay, "field 'ivMicroPay'", ImageView.class);
      target.ic_ToMicro = finder.findOptionalViewAsType(source, R.id.ic_to_micro, "field 'ic_ToMicro'", ImageView.class);
      target.ivMicroReverse = finder.findOptionalViewAsType(source, R.id.iv_micro_reverse, "field 'ivMicroReverse'", ImageView.class);
      target.ivWxPay = finder.findOptionalViewAsType(source, R.id.iv_wx_pay, "field 'ivWxPay'", ImageView.class);
      target.iv_micro_cancel = finder.findOptionalViewAsType(source, R.id.iv_micro_cancel, "field 'iv_micro_cancel'", ImageView.class);
      target.ivMicroList = finder.findOptionalViewAsType(source, R.id.iv_micro_list, "field 'ivMicroList'", ImageView.class);
      target.rlMicroBg = finder.findOptionalViewAsType(source, R.id.rl_micro_bg, "field 'rlMicroBg'", RelativeLayout.class);
      // The click targets from here down to cv_wx_pay are optional. A listener and a stored
      // reference exist only when the view was found, which is why unbind null-checks these four
      // fields.
      view = finder.findOptionalView(source, R.id.cv_micro_pay);
      if (view != null) {
        microPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickEntering();
          }
        });
      }
      view = finder.findOptionalView(source, R.id.cv_micro_reverse);
      if (view != null) {
        microReverseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickMicroReverse();
          }
        });
      }
      view = finder.findOptionalView(source, R.id.cv_micro_cancel);
      if (view != null) {
        microCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickmicroCancel();
          }
        });
      }
      view = finder.findOptionalView(source, R.id.cv_wx_pay);
      if (view != null) {
        wxPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickWxPay();
          }
        });
      }
      // cv_micro_list and cv_print are required, so every layout chosen in initContentView must
      // contain them.
      view = finder.findRequiredView(source, R.id.cv_micro_list, "method 'onClickMicroList'");
      microListView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickMicroList();
        }
      });
      view = finder.findRequiredView(source, R.id.cv_print, "method 'onClickPrint'");
      printView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickPrint();
        }
      });
    }

    @Override
    public void unbind() {
      // target is read into a local before super.unbind(), so the field clears below still reach
      // the activity even if the superclass drops its own reference to it.
      T target = this.target;

      super.unbind();

      target.toolbaMenu = null;
      target.ivMicroPay = null;
      target.ic_ToMicro = null;
      target.ivMicroReverse = null;
      target.ivWxPay = null;
      target.iv_micro_cancel = null;
      target.ivMicroList = null;
      target.rlMicroBg = null;

      // toolbarMenuView, microListView and printView are always assigned in the constructor,
      // because their lookups are required, so they are cleared here without a null check.
      toolbarMenuView.setOnClickListener(null);
      toolbarMenuView = null;
      if (microPayView != null) {
        microPayView.setOnClickListener(null);
        microPayView = null;
      }
      if (microReverseView != null) {
        microReverseView.setOnClickListener(null);
        microReverseView = null;
      }
      if (microCancelView != null) {
        microCancelView.setOnClickListener(null);
        microCancelView = null;
      }
      if (wxPayView != null) {
        wxPayView.setOnClickListener(null);
        wxPayView = null;
      }
      microListView.setOnClickListener(null);
      microListView = null;
      printView.setOnClickListener(null);
      printView = null;
    }
  }
}
