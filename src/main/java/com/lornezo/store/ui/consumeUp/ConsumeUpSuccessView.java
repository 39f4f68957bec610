/*
 * Callbacks that ConsumeUpSuccessPresenter uses to show either the loaded result text or an error
 * message.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.ui.base.BaseView;

public abstract interface ConsumeUpSuccessView
  extends BaseView
{
  public abstract void showError(String message);
  
  public abstract void showResult(String result);
}
