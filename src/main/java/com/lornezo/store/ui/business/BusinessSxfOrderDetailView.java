/*
 * View contract for an order detail screen. The presenter calls showOrderDetail with the loaded
 * order, or showError with a message.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderDetailInfo;
import com.lornezo.store.ui.base.BaseView;

public interface BusinessSxfOrderDetailView extends BaseView {

    void showOrderDetail(BusinessSxfOrderDetailInfo orderDetail);

    void showError(String errMsg);
}
