package com.lornezo.store.ui.base;

/**
 * Presenters implement this interface to attach and detach their View.
 */
public interface Presenter<V extends MvpView> {
    /**
     * Pair each attachView with a detachView when the view is destroyed.
     */
    void attachView(V view);
    void detachView();
}
