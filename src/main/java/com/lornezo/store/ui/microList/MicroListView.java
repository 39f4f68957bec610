/*
 * Callbacks MicroListPresenter uses to hand order pages, error messages, event-driven reload
 * requests and refund results to the screen that shows them.
 */
package com.lornezo.store.ui.microList;

import com.lornezo.store.data.entity.micro.HotelMicroOrderListBean;
import com.lornezo.store.data.entity.print.RefundMoneyInfo;
import com.lornezo.store.ui.base.BaseView;

import java.util.List;

public interface MicroListView extends BaseView {
    void showOrders(List<HotelMicroOrderListBean> infoList, boolean isRefresh, boolean hasMore);
    void showMessage(String string);
    void onOrdersChanged(List<String> paytype);
    void showRefundInfo(RefundMoneyInfo refundInfo);
    void onRefundError(String string);
}
