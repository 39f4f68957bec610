/*
 * Wires ChangeSMSFragment's four text fields and two buttons to their views in the given source,
 * sending code-button clicks to startSMSCode and change-button clicks to startChange. Both button
 * views are kept so that unbind can remove their listeners and null all six fields; after that the
 * unbinder cannot be used again.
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

public class ChangeSMSFragment$$ViewBinder<T extends ChangeSMSFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ChangeSMSUnbinder<>(target, finder, source);
  }

  /**
   * {@link Unbinder} implementation that unbinds Views for {@link ChangeSMSFragment}.
   */
  protected static class ChangeSMSUnbinder<T extends ChangeSMSFragment> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.buCode, which unbind clears first, so the listener can still be
     * removed after that field is nulled.
     */
    private View smsButtonView;

    private View changeButtonView;

    protected ChangeSMSUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
      // findRequiredView fails if the view is missing; castView then types it as the field's
      // Button, and the same view gets the click listener.
      view = finder.findRequiredView(source, R.id.bu_code, "field 'buCode' and method 'startSMSCode'");
      target.buCode = finder.castView(view, R.id.bu_code, "field 'buCode'");
      smsButtonView = view;
      // The debouncing listener ignores quick repeat clicks after the first, so one tap sends one
      // code request.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startSMSCode();
        }
      });
      target.etNewPassword = finder.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
      target.etNewPasswordConfirm = finder.findRequiredViewAsType(source, R.id.et_new_password_confirm, "field 'etNewPasswordConfirm'", EditText.class);
      view = finder.findRequiredView(source, R.id.bu_change, "field 'buChange' and method 'startChange'");
      target.buChange = finder.castView(view, R.id.bu_change, "field 'buChange'");
      changeButtonView = view;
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
      // A null target means unbind already ran, and a second call throws instead of touching
      // fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etPhone = null;
      target.etCode = null;
      target.buCode = null;
      target.etNewPassword = null;
      target.etNewPasswordConfirm = null;
      target.buChange = null;

      smsButtonView.setOnClickListener(null);
      smsButtonView = null;
      changeButtonView.setOnClickListener(null);
      changeButtonView = null;

      this.target = null;
    }
  }
}
