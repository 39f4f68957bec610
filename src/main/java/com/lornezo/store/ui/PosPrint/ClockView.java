/*
 * Callbacks ClockPresenter uses to show the latest sign records, an out ticket or an error message
 * on its view.
 */
package com.lornezo.store.ui.PosPrint;

import com.lornezo.store.data.entity.print.OutTicketInfo;
import com.lornezo.store.data.entity.print.SignLastFewInfo;
import com.lornezo.store.ui.base.BaseView;

/**
 * MVP View
 */

public interface ClockView extends BaseView {

    void showSignLastFew(SignLastFewInfo signInfo);

    void showOutTicket(OutTicketInfo ticketInfo);

    void showError(String message);
}
