/*
 * Wires ChangePasswordFragment's three text fields and its change button to their views in the
 * given source, and routes button clicks to startChange. The unbinder keeps the button view so
 * that unbind can remove the listener and clear every bound field; each unbinder can unbind only
 * once.
 */
package com.lornezo.store.ui.changePassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class ChangePasswordFragment$$ViewBinder<T extends ChangePasswordFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ChangePasswordUnbinder<>(target, finder, source);
  }

  /**
   * {@link Unbinder} implementation that unbinds Views for {@link ChangePasswordFragment}.
   */
  protected static class ChangePasswordUnbinder<T extends ChangePasswordFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
     */
    protected T target;

    private View changeButtonView;

    protected ChangePasswordUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.etOldPhone = finder.findRequiredViewAsType(source, R.id.et_old_phone, "field 'etOldPhone'", EditText.class);
      target.etNewPassword = finder.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
      target.etNewPasswordConfirm = finder.findRequiredViewAsType(source, R.id.et_new_password_confirm, "field 'etNewPasswordConfirm'", EditText.class);
      view = finder.findRequiredView(source, R.id.bu_change, "field 'buChange' and method 'startChange'");
      target.buChange = finder.castView(view, R.id.bu_change, "field 'buChange'");
      changeButtonView = view;
      // The debouncing listener ignores clicks that follow the first in quick succession, so a
      // fast double tap calls startChange once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startChange();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etOldPhone = null;
      target.etNewPassword = null;
      target.etNewPasswordConfirm = null;
      target.buChange = null;

      // The listener holds the final target captured in the constructor, so it is removed before
      // the references are dropped.
      changeButtonView.setOnClickListener(null);
      changeButtonView = null;

      this.target = null;
    }
  }
}
