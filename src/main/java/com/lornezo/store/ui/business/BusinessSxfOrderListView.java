/*
 * View contract for the order list. showOrderList receives the orders along with the filter that
 * produced them, and haveDate says whether both a start and an end date were given. showError
 * receives a message.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderListInfo;
import com.lornezo.store.ui.base.BaseView;

import java.util.List;

public interface BusinessSxfOrderListView extends BaseView {

    /**
     * 显示订单列表。
     *
     * @param orders 订单列表
     */
    void showOrderList(List<BusinessSxfOrderListInfo> orders, String startDate, String endDate, boolean haveDate, String batchNo);

    /**
     * 显示错误信息。
     *
     * @param errMsg 错误信息
     */
    void showError(String errMsg);
}
