/*
 * Presenter for the WebView screen, built by injection with a data manager and an event bus;
 * attaching and detaching the view only defer to the base presenter.
 */
package com.lornezo.store.ui.webView;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxEventBus;

import javax.inject.Inject;

@ConfigPersistent
public class WebViewPresenter extends BasePresenter<WebViewMvpView> {

    private final DataManager mDataManager;
    private RxEventBus mEvenBus;

    @Inject
    public WebViewPresenter(DataManager dataManager, RxEventBus eventBus) {
        mDataManager = dataManager;
        mEvenBus = eventBus;
    }

    /**
     * Both overrides add nothing beyond the base class calls.
     */
    @Override
    public void attachView(WebViewMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

}
