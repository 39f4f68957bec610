/*
 * Wires the phone-reporting screen's views into the activity after the toolbar bindings. The phone
 * and amount fields, the entry button and the image list are looked up as required views, and a
 * debounced click listener on the entry button calls onClickEntering. Unbinding runs the toolbar
 * unbind, then clears the same four fields and detaches the listener.
 */
package com.lornezo.store.ui.consumeUp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class ConsumeUpPhoneActivity$$ViewBinder<T extends ConsumeUpPhoneActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerBinder<T>(target, finder, source);
  }

  protected static class InnerBinder<T extends ConsumeUpPhoneActivity> extends ToolBarUnbinder<T> {
    private View enteringView;

    protected InnerBinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.mPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
      target.mMoney = finder.findRequiredViewAsType(source, R.id.et_money, "field 'mMoney'", EditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.btn_entering, "field 'mButtonEnter' and method 'onClickEntering'");
      target.mButtonEnter = finder.castView(view, R.id.btn_entering, "field 'mButtonEnter'");
      // The button is kept here as well as on the target, so unbind can still remove its listener
      // after the target's field has been cleared.
      enteringView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClickEntering();
        }
      });
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_up_phone, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override public void unbind() {
      // Read into a local before super.unbind, so the clearing below reaches the activity whatever
      // the parent does with its own reference.
      T target = this.target;

      super.unbind();

      target.mPhone = null;
      target.mMoney = null;
      target.mButtonEnter = null;
      target.mRecyclerView = null;

      enteringView.setOnClickListener(null);
      enteringView = null;
    }
  }
}
