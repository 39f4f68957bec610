/*
 * Callbacks that ConsumeUpPresenter calls on the main thread: one for each successful load
 * (consume-up info, a list of names, vip info), plus showMessage for failures of the first two
 * loads and showError for failures of the vip load.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.entity.ConsumeUpInfo;
import com.lornezo.store.data.entity.VipInfo;
import com.lornezo.store.ui.base.BaseView;

import java.util.List;

public abstract interface ConsumeUpView
  extends BaseView
{
  public abstract void showConsumeUpInfo(ConsumeUpInfo info);
  
  public abstract void showError(String message);
  
  public abstract void showMessage(String message);
  
  public abstract void showNames(List<String> names);
  
  public abstract void showVipInfo(VipInfo vipInfo);
}
