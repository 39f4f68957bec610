/*
 * Callbacks that report a password activation result, each with a message to show.
 */
package com.lornezo.store.ui.activation;

import com.lornezo.store.ui.base.BaseView;

public interface ActivationView extends BaseView {


    void onSuccess(String msg);

    void onError(String errorMsg);

}
