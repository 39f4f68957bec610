/*
 * Callbacks that ScannerCodePresenter uses. Coupon and vip results each have their own method.
 * Coupon lookup failures arrive through showError and vip lookup failures through showMessage.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.entity.QueryCouponInfor;
import com.lornezo.store.data.entity.VipInfo;
import com.lornezo.store.ui.base.BaseView;

public abstract interface ScannerCodeView
  extends BaseView
{
  public abstract void showCouponInfo(QueryCouponInfor couponInfo);
  
  public abstract void showError(String message);
  
  public abstract void showMessage(String message);
  
  public abstract void showVipInfo(VipInfo vipInfo);
}
