/*
 * Callbacks DefinedPresenter uses to display a date-range out ticket or an error message.
 */
package com.lornezo.store.ui.PosPrint;

import com.lornezo.store.data.entity.print.OutTicketInfo;
import com.lornezo.store.ui.base.BaseView;

/**
 * MVP View
 */

public interface DefinedView extends BaseView {

    void showOutTicket(OutTicketInfo ticketInfo);

    void showError(String message);
}
