/*
 * Callbacks the product-info presenter uses to show a list of image strings or an error message.
 */
package com.lornezo.store.ui.pruduct.pruductInfor;

import com.lornezo.store.ui.base.BaseView;

import java.util.List;

public interface ProductInforView extends BaseView {
    void showItems(List<String> data);

    void showError(String errorMsg);
}
