/*
 * Loads a single String from the repository's config request and hands it to the attached
 * ConsumeUpSuccessView. loadResult runs the request on the io scheduler and delivers the result,
 * or an error message, on the Android main thread. detachView unsubscribes whatever request is
 * still held. Calls made with no view attached do nothing.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;
import com.orhanobut.logger.Logger;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class ConsumeUpSuccessPresenter
  extends BasePresenter<ConsumeUpSuccessView>
{
  private RxBus rxBus;
  private final StoreRepository dataManager;
  /**
   * Holds the single config request; it is passed to unsubscribe() on detach and to RxUtils.unsubscribe on
   * the next loadResult.
   */
  private Subscription subscription;
  
  @Inject
  public ConsumeUpSuccessPresenter(StoreRepository dataManager, RxBus rxBus)
  {
    this.dataManager = dataManager;
    this.rxBus = rxBus;
  }
  
  @Override
  public void attachView(ConsumeUpSuccessView view)
  {
    super.attachView(view);
  }
  
  @Override
  public void detachView()
  {
    super.detachView();
    // The field stays null until the first loadResult call, so a detach before any load skips the
    // unsubscribe.
    if (this.subscription != null) {
      this.subscription.unsubscribe();
    }
  }
  
  public void loadResult()
  {
    // Without an attached view, no request is started.
    if (isViewAttached())
    {
      // The previous request goes to RxUtils.unsubscribe before the field is reassigned, so the
      // field only ever references the newest request.
      RxUtils.unsubscribe(this.subscription);
      // The repository call runs on the io scheduler, and the callbacks below run on the Android
      // main thread.
      this.subscription = this.dataManager.getConfigInfo().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber()
      {
        @Override
        public void onError(Throwable e)
        {
          Logger.e(e, "There was an error loadList.");
          String message = ConsumeUpSuccessPresenter.this.getErrorMessage(e);
          // Failures are logged, and the text from getErrorMessage is shown through showError.
          ConsumeUpSuccessPresenter.this.getView().showError(message);
        }
        
        @Override
        public void onNext(Object result)
        {
          // The emitted value is cast to String; a value of any other type throws
          // ClassCastException here.
          showResult((String) result);
        }
        
        @Override
        public void onCompleted() {}
        
        public void showResult(String result)
        {
          ConsumeUpSuccessPresenter.this.getView().showResult(result);
        }
      });
    }
  }
}
