package com.lornezo.store.ui.business;

import com.lornezo.store.data.entity.bussiness.BusinessSxfTicketInfo;
import com.lornezo.store.ui.base.BaseView;

/**
 * Receives what the scan presenter delivers: each loaded ticket, or an error message.
 */
public interface BusinessSxfScanView extends BaseView {
    /**
     * 显示小票信息。
     *
     * @param ticketInfo 小票信息
     */
    void showTicketInfo(BusinessSxfTicketInfo ticketInfo);

    /**
     * 显示错误信息。
     * @param message 错误信息
     */
    void showError(String message);
}
