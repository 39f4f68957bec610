/*
 * Contract the presenter calls back into: showDetail receives a loaded product, and showError
 * receives a message text.
 */
package com.lornezo.store.ui.pruduct.pruductCodeManager;

import com.lornezo.store.data.entity.PruductDetail;
import com.lornezo.store.ui.base.BaseView;

/**
 * View interface for product
 */
public interface PruductCodeView extends BaseView {
    void showDetail(PruductDetail data);
    void showError(String error);
}
