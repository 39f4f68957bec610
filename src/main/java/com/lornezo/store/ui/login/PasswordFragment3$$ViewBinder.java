/*
 * Binder for PasswordFragment3. bind returns an unbinder whose constructor looks up the views in
 * source, stores them in the fragment's package-visible fields and wires bu_login to startLogin.
 * unbind undoes all of it and may run only once for each bind.
 */
package com.lornezo.store.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

/**
 * Binds the phone and password fields and the progress login button of PasswordFragment3.
 */
public class PasswordFragment3$$ViewBinder<T extends PasswordFragment3> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new PasswordFragment3Unbinder<>(target, finder, source);
  }

  protected static class PasswordFragment3Unbinder<T extends PasswordFragment3> implements Unbinder {
    protected T target;
    private View loginView;

    protected PasswordFragment3Unbinder(final T target, Finder finder, Object source) {
      this.target = target;
      target.mPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
      target.mPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
      // One lookup serves both the field and the click listener. The description string names both
      // in the error raised when the view is missing from the layout.
      loginView = finder.findRequiredView(source, R.id.bu_login, "field 'mLoginButton' and method 'startLogin'");
      target.mLoginButton = finder.castView(loginView, R.id.bu_login, "field 'mLoginButton'");
      // The debouncing listener ignores a second tap that arrives before the first has been
      // handled, so a double tap calls startLogin once.
      loginView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startLogin();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails loudly here, because target is nulled on the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mPhone = null;
      target.mPassword = null;
      target.mLoginButton = null;
      // The listener refers to the fragment, so it is removed so that a view which outlives the
      // binding does not keep the fragment reachable.
      loginView.setOnClickListener(null);
      loginView = null;
      this.target = null;
    }
  }
}
