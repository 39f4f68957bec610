/*
 * Adds nothing to BaseView; it types the print presenter's attached view.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.ui.base.BaseView;

public interface BusinessSxfPrintView extends BaseView {

}
