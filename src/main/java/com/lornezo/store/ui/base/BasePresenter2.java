/*
 * Contract for presenters that attach to and detach from a BaseView.
 */
package com.lornezo.store.ui.base;

public interface BasePresenter2<V extends BaseView> {
    void detachView();

    void attachView(V view);
}
