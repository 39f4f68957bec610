/*
 * Callbacks the presenter uses to give the screen a page of messages, a successful item update,
 * and error or empty results.
 */
package com.lornezo.store.ui.message;

import com.lornezo.store.data.entity.MessageInfo;
import com.lornezo.store.data.entity.PageResult;
import com.lornezo.store.ui.base.BaseView;

public interface MessageView extends BaseView {

    void showMessages(PageResult<MessageInfo> pageResult, boolean refresh, boolean finished);

    void updateItemRead(Long id);

    void showError(String message);

    void showEmpty(String message);
}
