/*
 * Callbacks through which MicroReversePresenter2 shows a loaded micro order or an error message.
 */
package com.lornezo.store.ui.microReverse;

import com.lornezo.store.data.entity.micro.HotelMicroOrderInfo;
import com.lornezo.store.ui.base.BaseView;

public interface MicroReverseView2 extends BaseView {


  void showMicroOrder(HotelMicroOrderInfo microOrderInfo);


  void showError(String message);
}
