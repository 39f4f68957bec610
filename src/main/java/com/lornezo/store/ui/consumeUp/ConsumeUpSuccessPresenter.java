package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

@ConfigPersistent
public class ConsumeUpSuccessPresenter
  extends BasePresenter<ConsumeUpSuccessView>
{
  private RxBus appSettings;
  private final StoreRepository dataManager;
  /**
   * Holds the single config request; it is passed to k_() on detach and to RxUtils.unsubscribe on
   * the next loadResult.
   */
  private rx.j subscription;
  
  @Inject
  public ConsumeUpSuccessPresenter(StoreRepository dataManager, RxBus appSettings)
  {
    this.dataManager = dataManager;
    this.appSettings = appSettings;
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
    if (this.subscription != null) {
      this.subscription.k_();
    }
  }
  
  public void loadResult()
  {
    // With no view attached the call does nothing.
    if (isViewAttached())
    {
      RxUtils.unsubscribe(this.subscription);
      this.subscription = this.dataManager.getConfigInfo().a(rx.a.b.a.a()).d(rx.e.c.e()).b(new rx.i()
      {
        @Override
        public void a(Throwable e)
        {
          com.c.b.j.a(e, "There was an error loadList.");
          // Failures are logged and their message shown through showError.
          String message = ConsumeUpSuccessPresenter.this.getErrorMessage(e);
          ConsumeUpSuccessPresenter.this.getView().showError(message);
        }
        
        @Override
        public void a_(Object result)
        {
          // The emitted value is cast to String; any other type throws ClassCastException.
          showResult((String) result);
        }
        
        @Override
        public void q_() {}
        
        public void showResult(String result)
        {
          ConsumeUpSuccessPresenter.this.getView().showResult(result);
        }
      });
    }
  }
}
