/*
 * Declares no methods of its own beyond those of BaseView.
 */
package com.lornezo.store.ui.pruduct.order;

import com.lornezo.store.ui.base.BaseView;

public interface OrderListView extends BaseView {
}
