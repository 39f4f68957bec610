package com.lornezo.store.ui.pruduct.pruductList;

import com.lornezo.store.data.entity.CreateLineOrderBean;
import com.lornezo.store.ui.base.BaseView;

/**
 * 商品列表 视图
 *
 */

public interface PruductListView extends BaseView {

    /**
     * 显示已下单
     */
    void showOrderCreated(CreateLineOrderBean bean);

    /**
     * 显示错误
     *
     * @param error error
     */
    void showError(String error);

}
