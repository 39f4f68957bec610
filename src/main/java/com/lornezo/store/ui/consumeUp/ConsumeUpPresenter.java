/*
 * Drives the consume-up screen. Each of the three load methods starts one repository request on
 * the io scheduler and delivers its result or error to the attached ConsumeUpView on the Android
 * main thread. Each kind of request keeps its own Subscription field, so a new request replaces
 * only the earlier one of the same kind, and the other two may still be running. detachView
 * releases all three. Load calls do nothing while no view is attached.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.ConsumeUpInfo;
import com.lornezo.store.data.entity.VipInfo;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import com.orhanobut.logger.Logger;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class ConsumeUpPresenter
  extends BasePresenter<ConsumeUpView>
{
  private RxBus rxBus;
  /**
   * Each subscription field is null until its first load; after that it holds the most recent
   * request of its kind.
   */
  private Subscription consumeUpSubscription;
  private Subscription couponSubscription;
  private final StoreRepository dataManager;
  private Subscription vipSubscription;
  
  @Inject
  public ConsumeUpPresenter(StoreRepository dataManager, RxBus rxBus)
  {
    this.dataManager = dataManager;
    this.rxBus = rxBus;
  }
  
  @Override
  public void attachView(ConsumeUpView view)
  {
    super.attachView(view);
  }
  
  @Override
  public void detachView()
  {
    // Each non-null subscription is unsubscribed so that a pending result is not delivered after
    // the view has gone.
    super.detachView();
    if (this.consumeUpSubscription != null) {
      this.consumeUpSubscription.unsubscribe();
    }
    if (this.couponSubscription != null) {
      this.couponSubscription.unsubscribe();
    }
    if (this.vipSubscription != null) {
      this.vipSubscription.unsubscribe();
    }
  }
  
  public void loadConsumeUpInfo(Map<String, Object> params)
  {
    // With no attached view, no request is made and the call returns silently.
    if (isViewAttached())
    {
      // The earlier consume-up request is handed to RxUtils.unsubscribe before the field is
      // reassigned, so its handle is not dropped while still subscribed.
      RxUtils.unsubscribe(this.consumeUpSubscription);
      // subscribeOn(Schedulers.io()) runs the repository work off the main thread, and
      // observeOn(AndroidSchedulers.mainThread()) makes the callbacks below run on the main
      // thread, where the view can be touched.
      this.consumeUpSubscription = this.dataManager.queryConsumeUp(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber()
      {
        @Override
        public void onError(Throwable e)
        {
          Logger.e(e, "There was an error loadList.");
          // Failures are logged, turned into text by getErrorMessage and shown through
          // showMessage.
          String message = ConsumeUpPresenter.this.getErrorMessage(e);
          ConsumeUpPresenter.this.getView().showMessage(message);
        }
        
        @Override
        public void onNext(Object result)
        {
          // The raw Subscriber delivers Object; this cast expects a ConsumeUpInfo and throws
          // ClassCastException for any other type.
          showConsumeUpInfo((ConsumeUpInfo) result);
        }
        
        @Override
        public void onCompleted() {}
        
        public void showConsumeUpInfo(ConsumeUpInfo info)
        {
          ConsumeUpPresenter.this.getView().showConsumeUpInfo(info);
        }
      });
    }
  }
  
  public void loadCouponNames(String query)
  {
    if (isViewAttached())
    {
      // Only the previous names request is handed to RxUtils.unsubscribe; pending consume-up and
      // vip requests keep running.
      RxUtils.unsubscribe(this.couponSubscription);
      this.couponSubscription = this.dataManager.uploadImage(query).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber()
      {
        @Override
        public void onError(Throwable e)
        {
          Logger.e(e, "There was an error loadList.");
          String message = ConsumeUpPresenter.this.getErrorMessage(e);
          ConsumeUpPresenter.this.getView().showMessage(message);
        }
        
        @Override
        public void onNext(Object result)
        {
          // The emitted value is cast to a raw List and passed to the view as a list of names.
          showNames((List) result);
        }
        
        @Override
        public void onCompleted() {}
        
        public void showNames(List<String> names)
        {
          ConsumeUpPresenter.this.getView().showNames(names);
        }
      });
    }
  }
  
  public void loadVipInfo(String query)
  {
    if (isViewAttached())
    {
      // Only the previous vip request is replaced; the other two request kinds are left alone.
      RxUtils.unsubscribe(this.vipSubscription);
      this.vipSubscription = this.dataManager.getVipDetail(query).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber()
      {
        @Override
        public void onError(Throwable e)
        {
          Logger.e(e, "There was an error loadList.");
          String message = ConsumeUpPresenter.this.getErrorMessage(e);
          // Unlike the other two loads, a failed vip lookup is reported through showError.
          ConsumeUpPresenter.this.getView().showError(message);
        }
        
        @Override
        public void onNext(Object result)
        {
          showVipInfo((VipInfo) result);
        }
        
        @Override
        public void onCompleted() {}
        
        public void showVipInfo(VipInfo vipInfo)
        {
          ConsumeUpPresenter.this.getView().showVipInfo(vipInfo);
        }
      });
    }
  }
}
