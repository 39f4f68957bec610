/*
 * Binds ExtendCodeActivity's views: the parent binder's toolbar bindings run first, then
 * image_qrcode is looked up as an ImageView for mImage, and unbind reverses both steps.
 */
package com.lornezo.store.ui.extend;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class ExtendCodeActivity$$ViewBinder<T extends ExtendCodeActivity> extends ToolBarActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ExtendCodeBinding<>(target, finder, source);
  }

  protected static class ExtendCodeBinding<T extends ExtendCodeActivity> extends ToolBarUnbinder<T> {
    protected ExtendCodeBinding(T target, Finder finder, Object source) {
      super(target, finder, source);
      // Throws when the layout has no image_qrcode view, naming field 'mImage' in the message.
      target.mImage = finder.findRequiredViewAsType(source, R.id.image_qrcode, "field 'mImage'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();

      target.mImage = null;
    }
  }
}
