/*
 * Shows an order's QR code image and its validity period, with buttons to open the order details,
 * start a new order, or go back. initContentView injects dependencies, sets the layout and binds
 * views. onCreate then reads the intent extras, attaches the presenter and fills the views, so the
 * extras are in place before initViews uses them. Every exit path calls finish(). Back and a tap
 * on the parent layout may also open the welcome screen first.
 */
package com.lornezo.store.ui.pruduct.orderQR;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.firstChoisePay.PruductInputHomeActivity;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.ToolbarHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import javax.inject.Inject;

public class OrderQRActivity extends ToolBarActivity implements OrderQRView {
	/**
	 * Shared by every load: caches all image variants on disk, center-crops into the view and
	 * skips the fade-in.
	 */
	private static final RequestOptions      requestOptions = new RequestOptions()
			.diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
			.dontAnimate();
	@BindView(R.id.order_detail_scan_pic) ImageView    orderDetailScanPic;
	@BindView(R.id.order_detail_time) TextView         orderDetailTime;
	@BindView(R.id.order_detail_bt_detail_lsit) TextView orderDetailBtDetailLsit;
	@BindView(R.id.order_detail_bt_continue_order) TextView orderDetailBtContinueOrder;
	@BindView(R.id.toolbar) Toolbar                    toolbar;
	@BindView(R.id.order_detail_parent) LinearLayout   orderDetailParent;
	@Inject OrderQRPresenter presenter;
	private String orderQrcode = "";
	private String expireTime  = "";
	private String createTime  = "";
	private String orderId     = "";
	private boolean fromDetail = false;
	/**
	 * These defaults hold only when the intent carries no extras bundle. When a bundle exists,
	 * each missing key becomes "" (false for fromDetail), so status ends up "" rather than "2".
	 */
	private String  status     = "2";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readIntentExtras();
		presenter.attachView(this);
		initViews();
	}

	private void initViews() {
		// INVISIBLE keeps the toolbar's space in the layout while hiding it.
		toolbar.setVisibility(View.INVISIBLE);
		Glide.with(this)
				.load(orderQrcode)
				.apply(requestOptions)
				.into(orderDetailScanPic);
		// Appends to whatever text the layout gives the label, e.g. label "Valid: ", createTime
		// "10:00", expireTime "10:30" gives "Valid: 10:00-10:30". The expireTime field now holds
		// this whole label, and that full string is what the detail button forwards.
		expireTime = orderDetailTime.getText().toString() + createTime + "-" + expireTime;
		orderDetailTime.setText(expireTime);
		// When opened from the detail screen, both navigation buttons are hidden, which leaves
		// only back and the parent tap as exits.
		if (fromDetail) {
			orderDetailBtDetailLsit.setVisibility(View.GONE);
			orderDetailBtContinueOrder.setVisibility(View.GONE);
		}
	}

	/**
	 * 获得传递过来的值
	 */
	private void readIntentExtras() {
		// Null extras leave every field at its declared default.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			fromDetail = extras.getBoolean("fromDetail");
			orderQrcode = extras.getString("orderQrcode", "");
			expireTime = extras.getString("expireTime", "");
			createTime = extras.getString("createTime", "");
			orderId = extras.getString("orderId", "");
			status = extras.getString("status", "");
		}
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showError() {

	}

	@Override
	protected void initContentView() {
		getActivityComponent().inject(this);
		setContentView(R.layout.activity_order_qr);
		ButterKnife.bind(this);
	}

	@Override
	protected void onToolbarReady(ToolbarHelper toolbarHelper) {
		toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				backToWelcome();
			}
		});
		toolbarHelper.setTitle(getString(R.string.pay_for_scaner));
	}

	/**
	 * Opens the welcome screen when this activity is the only one left in its task, then closes.
	 */
	private void backToWelcome() {
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// Looks only at the most recent task. It opens the welcome screen when no task is reported
		// or when the task's base and top activity classes match. It finishes this screen in every
		// case.
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
		if (runningTaskInfos.size() <= 0 || runningTaskInfos.get(0).baseActivity.getClassName()
				.equals(runningTaskInfos.get(0).topActivity.getClassName())) {
			startActivity(new Intent(this, WelcomeActivity.class));
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}

	/**
	 * All three bound ids arrive here via the binder's debouncing listeners and are told apart by
	 * view id.
	 */
	@OnClick({R.id.order_detail_parent, R.id.order_detail_bt_detail_lsit, R.id.order_detail_bt_continue_order})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.order_detail_parent:
				backToWelcome();
				break;
			case R.id.order_detail_bt_detail_lsit:
				Intent detailList = new Intent(this, OrderDetailActivity.class);
				Bundle bundle = new Bundle();
				// fromQR marks the origin for the detail screen. expireTime here is the combined
				// label built in initViews, not the raw extra.
				bundle.putBoolean("fromQR", true);
				bundle.putString("orderId", orderId);
				bundle.putString("orderQrcode", orderQrcode);
				bundle.putString("expireTime", expireTime);
				bundle.putString("createTime", createTime);
				detailList.putExtras(bundle);
				startActivity(detailList);
				// Finishing after the start removes this screen from the back stack.
				finish();
				break;
			case R.id.order_detail_bt_continue_order:
				startActivity(new Intent(this, PruductInputHomeActivity.class));
				finish();
				break;
		}
	}
}
