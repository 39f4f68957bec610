package com.lornezo.store.ui.webView;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

import rx.i;
import rx.j;

@ConfigPersistent
public class WebDataPresenter extends BasePresenter<WebDataView> {

    private final StoreRepository dataManager;
    private RxBus schedulerProvider;

    private j subscription;

    @Inject
    public WebDataPresenter(StoreRepository dataManager, RxBus schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void attachView(WebDataView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Does nothing unless a view is attached.
     */
    public void loadUserData() {

        if (isViewAttached()) {
            // Any earlier request is dropped first, so repeated calls keep only one subscription.
            RxUtils.unsubscribe(subscription);
            subscription = dataManager.getMemProtocol().a(rx.a.b.a.a()).d(rx.e.c.e()).b(new i() {
                @Override
                public void a_(Object data) {
                    // The value is cast to String, so any other type throws ClassCastException
                    // here.
                    showUserData((String)data);
                }

                @Override
                public void q_() {


                }

                @Override
                public void a(Throwable e) {
                    // A failure is logged and then shown to the user through showMessage.
                    com.c.b.j.a(e, "There was an error getUserData.");
                    getView().showMessage(getErrorMessage(e));
                }

                public void showUserData(String data) {
                    getView().loadHtml(data);
                }
            });
        }
    }
}
