/*
 * Loads messages page by page for a MessageView and updates single items. Each request comes from
 * StoreRepository, is subscribed on the io scheduler and is observed on the Android main thread,
 * and its result goes to the attached view. pageIndex is shared state that loadMessages advances,
 * resets or rolls back. At most one load and one update subscription are kept at a time, and
 * detachView cancels both.
 */
package com.lornezo.store.ui.message;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.MessageInfo;
import com.lornezo.store.data.entity.PageResult;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.orhanobut.logger.Logger;

@ConfigPersistent
public class MessagePresenter extends BasePresenter<MessageView> {

    private final StoreRepository repository;
    private Subscription loadSubscription;
    private Subscription updateSubscription;
    private RxBus rxBus;
    /**
     * Page numbers start at 1, and pageSize is the number of records asked for per page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Inject public MessagePresenter(StoreRepository repository, RxBus rxBus) {
        this.repository = repository;
        this.rxBus = rxBus;
    }

    @Override public void attachView(MessageView mvpView) {
        super.attachView(mvpView);
    }

    @Override public void detachView() {
        super.detachView();
        if (loadSubscription != null) loadSubscription.unsubscribe();
        if (updateSubscription != null) updateSubscription.unsubscribe();
    }

    public void loadMessages(final boolean refresh) {
        if (isViewAttached()) {
            // Cancels any load still running before pageIndex changes, so an older request's
            // callbacks can no longer read the new page number.
            RxUtils.unsubscribe(loadSubscription);

            if(refresh) {
                pageIndex = 1;
            } else {
                pageIndex += 1;
            }

            // Requests the current page; nothing is requested when no view is attached.
            loadSubscription = repository.getMessages(pageIndex,pageSize)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(Object o) {
                            handleResult((PageResult<MessageInfo>)o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadMessageList.");
                            // A failed load-more undoes its increment, so the next pull asks for
                            // the same page again. A failed refresh leaves pageIndex at 1.
                            if (!refresh) pageIndex -= 1;
                            String message = getErrorMessage(e);
                            getView().showError(message);
                        }

                        public void handleResult(PageResult<MessageInfo> pageResult) {
                            List<MessageInfo> messages = pageResult.getRecords();
                            int total = pageResult.getTotal();
                            // offset counts the records on earlier pages. Example: page 3 with
                            // pageSize 10 gives offset 20, and 7 records against a total of 27
                            // give 27 >= 27, so finished is true and load-more turns off.
                            int offset = (pageIndex - 1) * pageSize;
                            if(messages.size() + offset >= total) {//已经到达最后一页
                                getView().showMessages(pageResult,refresh,true);
                            } else {
                                getView().showMessages(pageResult,refresh,false);
                            }
                        }
                    });
        }
    }

    public void updateItemRead(final Long id) {
        if (isViewAttached()) {
            RxUtils.unsubscribe(updateSubscription);

            // Fetches the message by id. On success only the captured id goes to the view, and the
            // returned MessageInfo is not used. A failure is reported through showEmpty.
            updateSubscription = repository.getMessage(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override public void onCompleted() {

                        }

                        @Override public void onNext(Object o) {
                            handleItemRead((MessageInfo)o);
                        }

                        @Override public void onError(Throwable e) {
                            Logger.e(e, "There was an error updateMessage.");
                            String message = getErrorMessage(e);
                            getView().showEmpty(message);
                        }

                        public void handleItemRead(MessageInfo info) {
                            getView().updateItemRead(id);
                        }
                    });
        }
    }
}
