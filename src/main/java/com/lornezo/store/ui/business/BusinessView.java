/*
 * Marker view for the business screen that adds no methods to BaseView.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.ui.base.BaseView;

public interface BusinessView extends BaseView {

}
