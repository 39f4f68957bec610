package com.lornezo.store.ui.microReverse;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.micro.HotelMicroReverseInfo;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

@ConfigPersistent
public class MicroEcReversePresenter extends BasePresenter<MicroReverseView> {

    private final StoreRepository dataManager;
    private rx.j subscription;
    private RxBus helper;

    @Inject
    public MicroEcReversePresenter(StoreRepository dataManager, RxBus helper) {
        this.dataManager = dataManager;
        this.helper = helper;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.k_();
    }


    /**
     * Nothing is sent while no view is attached; the call returns quietly.
     */
    public void queryReverse(String authCode,String payChannel,String authDeadline) {
        if (isViewAttached()) {
            // Any earlier request is unsubscribed first, so only the latest call's result reaches
            // the view.
            RxUtils.unsubscribe(subscription);
            subscription =
                    dataManager.reverseHotelMicroPay(authCode,payChannel,authDeadline)
                            .a(rx.a.b.a.a())
                            .d(rx.e.c.e())
                            .b(new rx.i<HotelMicroReverseInfo>() {
                                @Override
                                public void q_() {
                                }

                                @Override
                                public void a_(HotelMicroReverseInfo data) {
                                    onSuccess(data);
                                }

                                @Override
                                public void a(Throwable e) {
                                    com.c.b.j.a(e,"There was an error loadMessageList.");
                                    // The error is logged, then getErrorMessage turns it into the
                                    // text passed to showError.
                                    String message = getErrorMessage(e);
                                    MicroEcReversePresenter.this.getView().showError(message);
                                }

                                public void onSuccess(HotelMicroReverseInfo data) {
                                        MicroEcReversePresenter.this.getView().onReverseSuccess(data);
                                }
                            });
        }
    }
}
