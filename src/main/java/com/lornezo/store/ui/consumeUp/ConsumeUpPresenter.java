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

@ConfigPersistent
public class ConsumeUpPresenter
  extends BasePresenter<ConsumeUpView>
{
  private RxBus appSettings;
  /**
   * Each load method keeps its own subscription field, so the three requests can be in flight at
   * the same time.
   */
  private rx.j consumeUpSubscription;
  private rx.j couponSubscription;
  private final StoreRepository dataManager;
  private rx.j vipSubscription;
  
  @Inject
  public ConsumeUpPresenter(StoreRepository dataManager, RxBus appSettings)
  {
    this.dataManager = dataManager;
    this.appSettings = appSettings;
  }
  
  @Override
  public void attachView(ConsumeUpView view)
  {
    super.attachView(view);
  }
  
  @Override
  public void detachView()
  {
    super.detachView();
    // These fields stay null until their load method has run with a view attached, hence the
    // checks.
    if (this.consumeUpSubscription != null) {
      this.consumeUpSubscription.k_();
    }
    if (this.couponSubscription != null) {
      this.couponSubscription.k_();
    }
    if (this.vipSubscription != null) {
      this.vipSubscription.k_();
    }
  }
  
  public void loadConsumeUpInfo(Map<String, Object> params)
  {
    // Without an attached view nothing is requested and the stored subscription is left as it was.
    if (isViewAttached())
    {
      // The previous request is passed to RxUtils.unsubscribe before the field is overwritten and
      // its reference lost.
      RxUtils.unsubscribe(this.consumeUpSubscription);
      this.consumeUpSubscription = this.dataManager.queryConsumeUp(params).a(rx.a.b.a.a()).d(rx.e.c.e()).b(new rx.i()
      {
        @Override
        public void a(Throwable e)
        {
          // Failures are logged, turned into text by getErrorMessage and shown through
          // showMessage.
          com.c.b.j.a(e, "There was an error loadList.");
          String message = ConsumeUpPresenter.this.getErrorMessage(e);
          ConsumeUpPresenter.this.getView().showMessage(message);
        }
        
        @Override
        public void a_(Object result)
        {
          // A result that is not a ConsumeUpInfo throws ClassCastException here.
          showConsumeUpInfo((ConsumeUpInfo) result);
        }
        
        @Override
        public void q_() {}
        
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
      RxUtils.unsubscribe(this.couponSubscription);
      this.couponSubscription = this.dataManager.uploadImage(query).a(rx.a.b.a.a()).d(rx.e.c.e()).b(new rx.i()
      {
        @Override
        public void a(Throwable e)
        {
          com.c.b.j.a(e, "There was an error loadList.");
          String message = ConsumeUpPresenter.this.getErrorMessage(e);
          ConsumeUpPresenter.this.getView().showMessage(message);
        }
        
        @Override
        public void a_(Object result)
        {
          showNames((List) result);
        }
        
        @Override
        public void q_() {}
        
        public void showNames(List<String> names)
        {
          ((ConsumeUpView)ConsumeUpPresenter.this.getView()).showNames(names);
        }
      });
    }
  }
  
  public void loadVipInfo(String query)
  {
    if (isViewAttached())
    {
      RxUtils.unsubscribe(this.vipSubscription);
      this.vipSubscription = this.dataManager.getVipDetail(query).a(rx.a.b.a.a()).d(rx.e.c.e()).b(new rx.i()
      {
        @Override
        public void a(Throwable e)
        {
          com.c.b.j.a(e, "There was an error loadList.");
          String message = ConsumeUpPresenter.this.getErrorMessage(e);
          // Unlike the other two loads, VIP failures go to showError.
          ConsumeUpPresenter.this.getView().showError(message);
        }
        
        @Override
        public void a_(Object result)
        {
          showVipInfo((VipInfo) result);
        }
        
        @Override
        public void q_() {}
        
        public void showVipInfo(VipInfo vipInfo)
        {
          ConsumeUpPresenter.this.getView().showVipInfo(vipInfo);
        }
      });
    }
  }
}
