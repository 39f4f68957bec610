/*
 * Callbacks the reverse presenters send to the screen: a successful reverse result, or an error
 * message.
 */
package com.lornezo.store.ui.microReverse;

import com.lornezo.store.data.entity.micro.HotelMicroReverseInfo;
import com.lornezo.store.ui.base.BaseView;

public interface MicroReverseView extends BaseView {

    void onReverseSuccess(HotelMicroReverseInfo hotelMicroReverseInfo);

    void showError(String msg);
}
