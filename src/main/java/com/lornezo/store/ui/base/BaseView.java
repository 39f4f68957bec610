/*
 * Callbacks a view exposes for loading and error states.
 */
package com.lornezo.store.ui.base;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void showError();
}
