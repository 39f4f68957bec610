/*
 * Loads the sign status and the sign-in and sign-out results for the pay screen. Each load method
 * runs only while a view is attached, and it first drops the previous request of its own kind. It
 * then subscribes to a StoreRepository Observable on the I/O scheduler and hands the result or the
 * error to the PosPayView on the Android main thread. The three requests use separate subscription
 * fields, so a sign-in never cancels a running sign-status load, and detachView ends all three.
 */
package com.lornezo.store.ui.posPay;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.print.SignStatusInfo;
import com.lornezo.store.data.entity.print.hotelSignInfo;
import com.lornezo.store.data.entity.print.hotelUnSignInfo;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

@ConfigPersistent
public class PosPayPresenter extends BasePresenter<PosPayView> {

  /**
   * Source of the three Observables this presenter subscribes to.
   */
  private final StoreRepository dataManager;
  private RxBus rxBus;
  /**
   * There is one handle per request kind, so replacing one never cancels another.
   */
  private Subscription signStatusSubscription;
    private Subscription hotelSignSubscription;
    private Subscription hotelUnSignSubscription;

  @Inject
  public PosPayPresenter(StoreRepository dataManager, RxBus rxBus) {
    this.dataManager = dataManager;
    this.rxBus = rxBus;
  }

  @Override
  public void detachView() {
    super.detachView();
    // Each handle stays null until its load has run once, hence the null checks before unsubscribe().
    if (signStatusSubscription != null) signStatusSubscription.unsubscribe();
      if (hotelUnSignSubscription != null) hotelUnSignSubscription.unsubscribe();
      if (hotelSignSubscription != null) hotelSignSubscription.unsubscribe();
  }

    public void loadSignStatus() {
        // Without an attached view, getView() in the callbacks would have no target, so the
        // request is not started at all.
        if (!isViewAttached()) {
            return;
        }
        // The earlier handle goes to RxUtils.unsubscribe before the field is overwritten, so two
        // quick calls leave only the newest request tracked.
        RxUtils.unsubscribe(signStatusSubscription);

        // subscribeOn puts the repository work on the I/O scheduler wherever it sits in the chain.
        // observeOn makes onNext and onError run on the main thread, where the view may be
        // touched.
        signStatusSubscription = dataManager.getSignStatus()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Subscriber<SignStatusInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.e(e, "There was an error getLocalUser.");

                        // getErrorMessage from BasePresenter turns the Throwable into display
                        // text. The exception itself is only logged.
                        String errorMsg = getErrorMessage(e);
                        getView().showError(errorMsg);
                    }

                    @Override
                    public void onNext(SignStatusInfo signStatusInfo) {
                        getView().showSignStatus(signStatusInfo);
                    }
                });
    }

    public void loadHotelSignInfo() {
        if (!isViewAttached()) {
            return;
        }
        // Uses the same guard-and-replace steps as loadSignStatus, but touches only the sign-in
        // handle.
        RxUtils.unsubscribe(hotelSignSubscription);

        hotelSignSubscription = dataManager.signIn()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Subscriber<hotelSignInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.e(e, "There was an error getLocalUser.");

                        String errorMsg = getErrorMessage(e);
                        getView().showError(errorMsg);
                    }

                    @Override
                    public void onNext(hotelSignInfo hotelSignInfo) {
                        getView().showHotelSignInfo(hotelSignInfo);
                    }
                });
    }

    public void loadHotelUnSignInfo() {
        if (!isViewAttached()) {
            return;
        }
        RxUtils.unsubscribe(hotelUnSignSubscription);

        hotelUnSignSubscription = dataManager.signOut()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Subscriber<hotelUnSignInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.e(e, "There was an error getLocalUser.");

                        String errorMsg = getErrorMessage(e);
                        // Unlike the other two loads, a sign-out failure reaches the view through
                        // showMessage and not showError.
                        getView().showMessage(errorMsg);
                    }

                    @Override
                    public void onNext(hotelUnSignInfo hotelUnSignInfo) {
                        getView().showHotelUnSignInfo(hotelUnSignInfo);
                    }
                });
    }
}
