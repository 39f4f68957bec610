/*
 * Callbacks the order presenter uses to deliver results: first loads go to showOrders or
 * showError, later loads to the "more" pair, each with a last-page flag.
 */
package com.lornezo.store.ui.pruduct.order.orderManager;

import com.lornezo.store.data.entity.OrderListBean;
import com.lornezo.store.ui.base.BaseView;

/**
 * Mvp 模式  订单管理VIEW
 */

public interface OrderManagerView extends BaseView {
    void showOrders(OrderListBean data,boolean refresh, boolean isLastPage);
    void showError(String msg);
    //显示更多
    void showMoreOrders(OrderListBean data, boolean refresh, boolean isLastPage);
    //查询更多失败
    void showMoreError(String msg);

}
