/*
 * View callbacks reporting activation success or failure with a message.
 */
package com.lornezo.store.ui.activation;

import com.lornezo.store.ui.base.MvpView;

public interface ActivationMvpView extends MvpView{
    void showActivationSuccess(String msg);

    void showActivationError(String msg);

}
