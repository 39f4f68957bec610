package com.lornezo.store.ui.microReverse;

import com.lornezo.store.data.entity.micro.HotelMicroOrderInfo;
import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

@ConfigPersistent
public class MicroReversePresenter2 extends BasePresenter<MicroReverseView2> {

    private final StoreRepository dataManager;
    /**
     * Null until the first load with an attached view; replaced on every later load.
     */
    private rx.j subscription;
    private RxBus schedulerProvider;

    @Inject
    public MicroReversePresenter2(StoreRepository dataManager, RxBus schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void detachView() {
        super.detachView();

        if (subscription != null) subscription.k_();
    }

    public void loadMessageList(String orderNo) {
        // With no view attached, the request is dropped without any callback.
        if(isViewAttached()){
            // The previous load is handed to RxUtils.unsubscribe before reassignment, so only the
            // newest request is tracked.
            RxUtils.unsubscribe(subscription);
            subscription = dataManager.getHotelMicroOrder(orderNo)
                    .a(rx.a.b.a.a())
                    .d(rx.e.c.e())
                    .b(new rx.i() {
                        public void showMicroOrder(HotelMicroOrderInfo microOrderInfo) {
                            microOrderInfo.code();
                            getView().showMicroOrder(microOrderInfo);
                        }
                        @Override
                        public void a_(Object o) {
                            showMicroOrder((HotelMicroOrderInfo) o);
                        }

                        @Override
                        public void q_() {

                        }

                        @Override
                        public void a(Throwable e) {
                            com.c.b.j.a(e, "There was an error loadMessageList.");
                            // The view gets only the text from getErrorMessage; the exception
                            // itself goes only to com.c.b.j.a.
                            String errorMsg = getErrorMessage(e);
                            getView().showError(errorMsg);
                        }
                    });
        }
    }

}
