package com.lornezo.store.ui.message;

import com.lornezo.store.data.entity.MessageInfo;
import com.lornezo.store.data.entity.PageResult;
import com.lornezo.store.ui.base.MvpView;

/**
 * Interface representing a View that will use to load data.
 */
public interface MessageMvpView extends MvpView {
    /**
     * isLoadAll is true once offset plus records received reaches the total.
     */
    void showMessage(PageResult<MessageInfo> messages, boolean isRefresh,boolean isLoadAll);

    void showMessageError(String error);

}
