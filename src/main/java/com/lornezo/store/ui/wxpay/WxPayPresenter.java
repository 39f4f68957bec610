/*
 * Sends a micro-pay submission, pay status queries, order resets and role loading to the
 * repository, and reports the results to the attached WxPayView. Each request method returns at
 * once if no view is attached. It then cancels the previous subscription of its own kind, so only
 * the latest request of each kind can reach the view. The repository call runs on the io scheduler
 * and results arrive on the Android main thread. detachView cancels the stored subscriptions so
 * that no callback reaches a view that has left.
 */
package com.lornezo.store.ui.wxpay;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.RoleType;
import com.lornezo.store.data.entity.micro.HotelMicroPayInfo;
import com.lornezo.store.data.entity.print.ResetOrderInfo;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.Subscriber;

@ConfigPersistent
public class WxPayPresenter extends BasePresenter<WxPayView> {

	private final StoreRepository dataManager;

	private RxBus rxBus;
	private Subscription roleSubscription;
	private Subscription pendingSubscription;
	private Subscription hotelPaySubscription;
	private Subscription microPaySubscription;
	private Subscription resetOrderSubscription;

	@Inject
	public WxPayPresenter(StoreRepository dataManager, RxBus rxBus) {
		this.dataManager = dataManager;
		this.rxBus = rxBus;
	}

	@Override
	public void detachView() {
		super.detachView();
		// The null checks cover requests that were never started during this attachment.
		if (roleSubscription != null) roleSubscription.unsubscribe();
		if (pendingSubscription != null) pendingSubscription.unsubscribe();
		if (hotelPaySubscription != null) hotelPaySubscription.unsubscribe();
		if (microPaySubscription != null) microPaySubscription.unsubscribe();
		if (resetOrderSubscription != null) resetOrderSubscription.unsubscribe();
	}

	/**
	 * Submits a micro pay for orderNo with payNo and remark. The returned HotelMicroPayInfo goes
	 * to showPayInfo, and a failure goes to showError with the message from getErrorMessage.
	 */
	public void submitMicroPay(String orderNo, String payNo, String remark) {
		if (!isViewAttached()) return;

		// Two quick calls cancel the first request, so only the second response is shown.
		RxUtils.unsubscribe(microPaySubscription);

		microPaySubscription = dataManager.payHotelMicro(orderNo, payNo, remark)
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeOn(rx.schedulers.Schedulers.io())
				.subscribe(new Subscriber<HotelMicroPayInfo>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						com.orhanobut.logger.Logger.e(e, "There was an error loadMessageList.");

						String errorMsg = getErrorMessage(e);
						getView().showError(errorMsg);
					}

					@Override
					public void onNext(HotelMicroPayInfo hotelMicroPayInfo) {
						onPayInfo(hotelMicroPayInfo);
					}

					public void onPayInfo(HotelMicroPayInfo info) {
						getView().showPayInfo(info);
					}
				});
	}

	/**
	 * Queries the pay state of orderNo and passes it to showPayStatus. Repeated calls each replace
	 * the previous query, which suits polling.
	 */
	public void queryPayStatus(String orderNo) {
		if (!isViewAttached()) return;

		RxUtils.unsubscribe(hotelPaySubscription);

		hotelPaySubscription = dataManager.queryHotelMicroPay(orderNo)
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeOn(rx.schedulers.Schedulers.io())
				.subscribe(new Subscriber<HotelMicroPayInfo>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						com.orhanobut.logger.Logger.e(e, "There was an error loadMessageList.");

						String errorMsg = getErrorMessage(e);
						// An exception from the view is printed here instead of escaping the error
						// callback.
						try {
							getView().showError(errorMsg);
						} catch (Exception ex) {
							e.printStackTrace();
						}
					}

					@Override
					public void onNext(HotelMicroPayInfo hotelMicroPayInfo) {
						onPayStatus(hotelMicroPayInfo);
					}

					public void onPayStatus(HotelMicroPayInfo info) {
						// The catch matters because RxJava routes an exception thrown in onNext
						// into onError, which would show an error for a response that did arrive.
						try {
							getView().showPayStatus(info);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				});
	}

	/**
	 * Resets orderNo through the repository. Success goes to showResetOrder and failure to
	 * showResetError, which keeps reset errors apart from payment errors.
	 */
	public void resetOrder(String orderNo) {
		if (!isViewAttached()) return;

		RxUtils.unsubscribe(resetOrderSubscription);

		resetOrderSubscription = dataManager.resetOrder(orderNo)
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeOn(rx.schedulers.Schedulers.io())
				.subscribe(new Subscriber<ResetOrderInfo>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						com.orhanobut.logger.Logger.e(e, "There was an error resetOrder.");

						String errorMsg = getErrorMessage(e);
						try {
							getView().showResetError(errorMsg);
						} catch (Exception ex) {
							e.printStackTrace();
						}
					}

					@Override
					public void onNext(ResetOrderInfo resetOrderInfo) {
						onResetOrder(resetOrderInfo);
					}

					public void onResetOrder(ResetOrderInfo info) {
						try {
							getView().showResetOrder(info);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				});
	}

	/**
	 * Loads the role list from the repository; a failure is logged and its message is computed but
	 * not shown on the view.
	 */
	public void loadUserRole() {
		if (!isViewAttached()) return;

		RxUtils.unsubscribe(roleSubscription);

		roleSubscription = dataManager.loadRoles()
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeOn(rx.schedulers.Schedulers.io())
				.subscribe(new Subscriber<List<RoleType>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						com.orhanobut.logger.Logger.e(e, "There was an error getUserRole.");

						getErrorMessage(e);
					}

					@Override
					public void onNext(List<RoleType> roleTypes) {
						handleRoles(roleTypes);
					}

					public void handleRoles(List<RoleType> types) {

					}
				});
	}
}
