/*
 * Defines the callbacks ConsumeBackPresenter drives on the main thread: score lookup results,
 * refund submission results and error text each arrive through their own method.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.entity.ConsumeBackScoreInfo;
import com.lornezo.store.data.entity.HandleString;
import com.lornezo.store.ui.base.BaseView;

public interface ConsumeBackView extends BaseView {
  void showConsumeBackScore(ConsumeBackScoreInfo consumeBackScoreInfo);

  void showHandleResult(HandleString handleString);

  void showError(String msg);
}
