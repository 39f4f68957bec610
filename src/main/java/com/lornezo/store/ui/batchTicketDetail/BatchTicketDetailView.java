/*
 * Callbacks BatchTicketDetailPresenter uses to hand the loaded batch list or an error message to
 * the screen.
 */
package com.lornezo.store.ui.batchTicketDetail;

import com.lornezo.store.data.entity.batchtiket.VerifBatchBean;
import com.lornezo.store.ui.base.BaseView;

import java.util.List;

public interface BatchTicketDetailView extends BaseView {

    void showError(String error);

    void showBatchList(List<VerifBatchBean> batchList);

}
