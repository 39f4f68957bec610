package com.lornezo.store.util.view;

/**
 * Click callbacks for dialogs
 */
public class DialogListener {

    public void onConfirm() { }
    public void onCancel() { }
}
