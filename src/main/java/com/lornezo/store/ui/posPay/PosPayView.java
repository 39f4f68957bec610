/*
 * Callbacks that PosPayPresenter uses to hand results to the screen. There is one callback per
 * loaded entity, plus showError and showMessage for the text of a failed request.
 */
package com.lornezo.store.ui.posPay;

import com.lornezo.store.data.entity.print.SignStatusInfo;
import com.lornezo.store.data.entity.print.hotelSignInfo;
import com.lornezo.store.data.entity.print.hotelUnSignInfo;
import com.lornezo.store.ui.base.BaseView;

public interface PosPayView extends BaseView {
  public void showSignStatus(SignStatusInfo info);
  public void showHotelSignInfo(hotelSignInfo info);
  public void showHotelUnSignInfo(hotelUnSignInfo info);
  public void showError(String msg);
  public void showMessage(String msg);
}
