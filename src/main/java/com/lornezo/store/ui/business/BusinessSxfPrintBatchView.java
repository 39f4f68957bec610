/*
 * View contract for the print batch screen. It receives the current batch's ticket details through
 * showTicketInfo, or an error message through showError.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.entity.bussiness.BusinessSxfTicketInfo;
import com.lornezo.store.ui.base.BaseView;

public interface BusinessSxfPrintBatchView extends BaseView {

    /**
     * 显示当前批次详情。
     *
     * @param ticketInfo 当前批次详情
     */
    void showTicketInfo(BusinessSxfTicketInfo ticketInfo);

    /**
     * 显示错误信息。
     *
     * @param errMsg 错误信息
     */
    void showError(String errMsg);
}
