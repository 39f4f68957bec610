/*
 * Callbacks FoodOrderListPresenter makes on its view: a page of orders with refresh and last-page
 * flags, statistics with their millisecond range, an error message, and status names from
 * new-order events.
 */
package com.lornezo.store.ui.foodOrderList;

import com.lornezo.store.data.entity.foodOrder.FoodOrderInfo;
import com.lornezo.store.data.entity.foodOrder.FoodStatisticsInfo;
import com.lornezo.store.ui.base.BaseView;

import java.util.List;

public interface FoodOrderListView extends BaseView {
   void showOrders(List<FoodOrderInfo> items, boolean refresh, boolean isLastPage);

   void showStatistics(FoodStatisticsInfo info, long start, long end);

   void showMessage(String message);

   void onStatusUpdated(List<String> names);
}
