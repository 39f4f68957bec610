/*
 * Binds PasswordFragment's phone and password fields and wires the submit button to startChange.
 * unbind undoes all three.
 */
package com.lornezo.store.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class PasswordFragment$$ViewBinder<T extends PasswordFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new PasswordFragmentUnbinder<>(target, finder, source);
  }

  protected static class PasswordFragmentUnbinder<T extends PasswordFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the listener from this same view.
     */
    private View clickView;

    protected PasswordFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
      target.mPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
      clickView = finder.findRequiredView(source, R.id.bu_change, "method 'startChange'");
      // DebouncingOnClickListener ignores more taps until the first one has been handled, so a
      // quick double tap does not call startChange twice.
      clickView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startChange();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding a second time throws, since the first call cleared the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mPhone = null;
      target.mPassword = null;

      // Removing the listener drops its reference to the target fragment.
      clickView.setOnClickListener(null);
      clickView = null;
      this.target = null;
    }
  }
}
