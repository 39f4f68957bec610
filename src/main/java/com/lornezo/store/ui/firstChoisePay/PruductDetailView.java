/*
 * Callbacks for the product-detail screen: one receives the loaded detail, the other an error
 * message text.
 */
package com.lornezo.store.ui.firstChoisePay;

import com.lornezo.store.data.entity.PruductDetail;
import com.lornezo.store.ui.base.BaseView;

public interface PruductDetailView extends BaseView {

    void showDetail(PruductDetail detail);

    void showError(String message);
}
