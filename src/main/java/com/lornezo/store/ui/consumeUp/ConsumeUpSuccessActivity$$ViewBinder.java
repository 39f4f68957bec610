/*
 * Binds the success screen's image view into the activity after the toolbar bindings, and routes
 * debounced taps on the back button to onClickBack. The back button has no field on the activity,
 * so the binder keeps that view itself. Unbinding runs the toolbar unbind, clears the image field
 * and removes the listener.
 */
package com.lornezo.store.ui.consumeUp;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class ConsumeUpSuccessActivity$$ViewBinder<T extends ConsumeUpSuccessActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerBinder<T>(target, finder, source);
  }

  protected static class InnerBinder<T extends ConsumeUpSuccessActivity> extends ToolBarUnbinder<T> {
    private View backView;

    protected InnerBinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.mImage = finder.findRequiredViewAsType(source, R.id.image_qrcode, "field 'mImage'", ImageView.class);
      View view;
      view = finder.findRequiredView(source, R.id.btn_back, "method 'onClickBack'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClickBack();
        }
      });
    }

    @Override public void unbind() {
      // Taken before super.unbind, so the image field can still be cleared on the activity
      // afterwards.
      T target = this.target;

      super.unbind();

      target.mImage = null;

      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
