/*
 * Loads verification results for a set of ticket ids through StoreRepository.verifyOrdersBatch and
 * passes either the resulting list or an error message to the attached BatchTicketDetailView. The
 * repository call runs on the io scheduler, and results are delivered on the Android main thread.
 * One Subscription is kept, so a new load cancels the previous one and detachView cancels whatever
 * is still running.
 */
package com.lornezo.store.ui.batchTicketDetail;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.batchtiket.VerifBatchBean;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import com.orhanobut.logger.Logger;
import rx.schedulers.Schedulers;

public class BatchTicketDetailPresenter extends BasePresenter<BatchTicketDetailView>{

    private final StoreRepository dataManager;
    private Subscription subscription;

    private RxBus rxBus;

    @Inject
    public BatchTicketDetailPresenter(StoreRepository dataManager, RxBus rxBus){
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(BatchTicketDetailView view){
        super.attachView(view);
    }

    @Override
    public void detachView(){
        super.detachView();
        // Null until the first loadTickets call, hence the check.
        if(subscription != null){
            subscription.unsubscribe();
        }
    }

    public void loadTickets(ArrayList<String> ticketIds){
        // Without an attached view the call does nothing, so ids passed before attachView are
        // dropped.
        if(isViewAttached()){
            // Cancelling first means only the latest request can reach the view; a slower earlier
            // response is discarded.
            RxUtils.unsubscribe(subscription);
            subscription = dataManager.verifyOrdersBatch(ticketIds)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber(){
                        @Override
                        public void onNext(Object result) {
                            // The Subscriber is raw, so the emitted value is cast to List here
                            // before it is handed on.
                            showBatchList((List) result);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadMessageList.");
                            String error = getErrorMessage(e);
                            getView().showError(error);
                        }

                        public void showBatchList(List<VerifBatchBean> batchList) {
                            getView().showBatchList(batchList);
                        }
                    });
        }
    }
}
