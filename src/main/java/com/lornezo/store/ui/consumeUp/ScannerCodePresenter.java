/*
 * Looks up either coupon details or a member's vip information from a code and shows the result on
 * the attached ScannerCodeView. Both load methods share one subscription field, so starting either
 * lookup hands any pending lookup, of either kind, to RxUtils.unsubscribe, and only the newest is
 * kept. detachView releases it. Requests run on the io scheduler, and callbacks arrive on the
 * Android main thread.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.QueryCouponInfor;
import com.lornezo.store.data.entity.VipInfo;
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
public class ScannerCodePresenter
  extends BasePresenter<ScannerCodeView>
{
  private RxBus rxBus;
  private final StoreRepository dataManager;
  /**
   * Shared by loadCouponInfo and loadVipInfo; it is null until the first lookup.
   */
  private Subscription subscription;
  
  @Inject
  public ScannerCodePresenter(StoreRepository dataManager, RxBus rxBus)
  {
    this.dataManager = dataManager;
    this.rxBus = rxBus;
  }
  
  @Override
  public void attachView(ScannerCodeView view)
  {
    super.attachView(view);
  }
  
  @Override
  public void detachView()
  {
    super.detachView();
    if (this.subscription != null) {
      this.subscription.unsubscribe();
    }
  }
  
  public void loadCouponInfo(String code)
  {
    // With no attached view, the code is ignored and no request starts.
    if (isViewAttached())
    {
      // Because both methods use this field, this also hands a pending vip lookup to
      // RxUtils.unsubscribe.
      RxUtils.unsubscribe(this.subscription);
      this.subscription = this.dataManager.queryCouponInfo(code).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber()
      {
        @Override
        public void onError(Throwable e)
        {
          Logger.e(e, "There was an error loadList.");
          String message = ScannerCodePresenter.this.getErrorMessage(e);
          // Coupon lookup failures go to showError, while vip lookup failures below go to
          // showMessage.
          ScannerCodePresenter.this.getView().showError(message);
        }
        
        @Override
        public void onNext(Object result)
        {
          // The emitted Object is cast to QueryCouponInfor; any other type throws
          // ClassCastException.
          showCouponInfo((QueryCouponInfor) result);
        }
        
        @Override
        public void onCompleted() {}
        
        public void showCouponInfo(QueryCouponInfor couponInfo)
        {
          ScannerCodePresenter.this.getView().showCouponInfo(couponInfo);
        }
      });
    }
  }
  
  public void loadVipInfo(String code)
  {
    if (isViewAttached())
    {
      // A coupon lookup that is still pending is handed to RxUtils.unsubscribe here as well.
      RxUtils.unsubscribe(this.subscription);
      this.subscription = this.dataManager.getVipInfo(code).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber()
      {
        @Override
        public void onError(Throwable e)
        {
          Logger.e(e, "There was an error loadList.");
          String message = ScannerCodePresenter.this.getErrorMessage(e);
          ScannerCodePresenter.this.getView().showMessage(message);
        }
        
        @Override
        public void onNext(Object result)
        {
          // The emitted Object is cast to VipInfo before it is passed to the view.
          showVipInfo((VipInfo) result);
        }
        
        @Override
        public void onCompleted() {}
        
        public void showVipInfo(VipInfo vipInfo)
        {
          ScannerCodePresenter.this.getView().showVipInfo(vipInfo);
        }
      });
    }
  }
}
