/*
 * Shows one tab's list of orders with pull-to-refresh and load-more, and routes row button taps to
 * the order detail screen or to a QR or scanner screen. The tab given to newInstance chooses three
 * things: which presenter method loads pages, the adapter's order type, and what the second button
 * opens. reloadFirstPage sets these up for page 1, and onLoadMoreBegin asks for pageIndex + 1. The
 * view callbacks showOrders and showMoreOrders replace or append records, advance pageIndex only
 * when they append, and switch the pull frame between refresh-only and refresh plus load-more.
 * Injection in onCreate must come before onCreateView, which binds the views, attaches the
 * presenter and loads the first page.
 */
package com.lornezo.store.ui.pruduct.order.orderManager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.OrderListBean;
import com.lornezo.store.data.entity.OrderRecordBean;
import com.lornezo.store.data.entity.appointment.OrderManagerTabs;
import com.lornezo.store.ui.base.BaseActivity;
import com.lornezo.store.ui.base.LazyFragment;
import com.lornezo.store.ui.consumeSale.PosScannerActivity;
import com.lornezo.store.ui.consumeSale.ScannerActivity;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailActivity;
import com.lornezo.store.ui.pruduct.orderQR.OrderQRActivity;
import com.lornezo.store.util.AppUtil.FeatureSwitch;
import com.lornezo.store.widget.PtrDefaultFooter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.header.StoreHouseHeader;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.List;

import javax.inject.Inject;

public class OderManagerFragment extends LazyFragment implements OrderManagerView {
    @BindView(R.id.rv_appointment)
    RecyclerView rvAppointment;
    @BindView(R.id.pf_appointment)
    PtrFrameLayout pfAppointment;
    /**
     * Inflated once and reused. Because the instance is retained, later onCreateView calls return
     * this same view after detaching it from its old parent.
     */
    private View rootView;
    Unbinder unbinder;
    private OrderManagerTabs tabs;
    private boolean loaded = true;
    private String orderStatus = "1";    //1表示未付款、2暂停单、3补款
    /**
     * Last page merged into the list. reloadFirstPage and a return from the detail screen reset it
     * to 1, and it is incremented only when a page is appended.
     */
    private int pageIndex = 1;
    /**
     * True only for the NOTPAY tab, as set in reloadFirstPage. It picks OrderQRActivity over a
     * scanner in openQrOrScanner and is passed to the detail screen as isNotPay.
     */
    private boolean showQrCode = true;

    @Inject
    OrderManagerAdapter orderAdapter;
    @Inject
    OrderManagerPresenter presenter;

    /**
     * The tab is stored in a field, not in the arguments. The switches in reloadFirstPage and
     * onLoadMoreBegin read it, and switching on a null enum throws NullPointerException.
     */
    public static OderManagerFragment newInstance(OrderManagerTabs tabs) {
        OderManagerFragment oderManagerFragment = new OderManagerFragment();
        oderManagerFragment.tabs = tabs;
        return oderManagerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps tabs, rootView and the injected adapter and presenter
        // across activity recreation. Injection uses the host's activity component, so the host
        // must be a BaseActivity.
        setRetainInstance(true);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached and the adapter's cancelTimers is called before the fragment
        // itself is destroyed.
        presenter.detachView();
        orderAdapter.cancelTimers();
        super.onDestroy();
    }

    @Override
    public void onVisible() {
        // Skips the delayed refresh while the adapter has not been injected yet.
        if (null != orderAdapter) {
            // Runs pfAppointment.autoRefresh() 100 ms later, and only while the list is empty.
            if (orderAdapter.getItemCount() == 0) {
                pfAppointment.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pfAppointment.autoRefresh();
                    }
                }, 100);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, binding, initViews and presenter attach happen only on the first call, so
        // listeners and the pull header are not set up twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.appointment_fragment, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initViews();
            // The isViewAttached check keeps a retained fragment from attaching itself to the
            // presenter a second time.
            if (presenter != null && !presenter.isViewAttached()) {
                presenter.attachView(this);
            }
        }

        // A reused rootView may still sit in the previous container. Removing it avoids the
        // IllegalStateException Android raises when a view that already has a parent is added
        // again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Runs on every onCreateView, so page 1 is requested again even when the cached view is
        // reused.
        reloadFirstPage();
        return rootView;
    }

    private void initViews() {
        rvAppointment.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both callbacks are empty, so expiry and countdown events from the adapter change nothing
        // on this screen.
        orderAdapter.setListener(new OrderManagerAdapter.OrderListener() {
            @Override
            public void onOrderExpired(String orderId) {
            }

            @Override
            public void onOrderCountdown(String orderId, String secondsLeft) {
            }
        });
        rvAppointment.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_bu1 opens the order details and tv_bu2 the QR or scanner screen; taps on any
                // other child id are ignored.
                OrderRecordBean bean = orderAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_bu1:
                        openOrderDetail(bean);
                        break;
                    case R.id.tv_bu2:
                        openQrOrScanner(bean);
                        break;
                }
            }
        });
        // The header draws the given string as a line animation in the yellow color. Header and
        // footer are both registered as UI handlers so they follow the frame's pull and refresh
        // state.
        StoreHouseHeader header = new StoreHouseHeader(getActivity());
        header.setTextColor(getResources().getColor(R.color.common_s_yellow));
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, PtrLocalDisplay.dp2px(10));
        header.setLineWidth(PtrLocalDisplay.dp2px(1));
        header.initWithString("B T G");
        PtrDefaultFooter footer = new PtrDefaultFooter(getActivity());
        footer.setLastUpdateTimeKey("BTG");
        pfAppointment.setDurationToCloseHeader(1500);
        pfAppointment.setHeaderView(header);
        pfAppointment.addPtrUIHandler(header);
        pfAppointment.setFooterView(footer);
        pfAppointment.addPtrUIHandler(footer);
        pfAppointment.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View header, View content) {
                // Load-more is offered only when no refresh is running and the RecyclerView is
                // scrolled to its end.
                return !frame.isRefreshing() && PtrDefaultHandler2.checkContentCanBePulledUp(frame, rvAppointment, content);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After 500 ms each tab asks its own presenter method for page pageIndex + 1,
                // passing false where reloadFirstPage passes true. For example, once page 2 has
                // been appended pageIndex is 2, so the next pull asks for page 3.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (tabs) {
                            case NOTPAY:
                                orderStatus = "1";
                                presenter.loadOrders(pageIndex + 1, false);
                                break;
                            case PAUED:
                                orderStatus = "2";
                                presenter.refreshOrders(pageIndex + 1, false);
                                break;
                            case APPLYFUND:
                                orderStatus = "3";
                                presenter.loadMoreOrders(pageIndex + 1, false);
                                break;
                        }
                    }
                }, 500);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View header, View content) {
                // A pull-down refresh starts only when the list is at its top and no refresh is
                // already running.
                return !frame.isRefreshing() && PtrDefaultHandler2.checkContentCanBePulledDown(frame, rvAppointment, content);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After a 500 ms delay the refresh reloads page 1 for the current tab, which also
                // resets pageIndex.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reloadFirstPage();
                    }
                }, 500);
            }
        });

        // Starts in refresh-only mode. showOrders and showMoreOrders turn on load-more with
        // Mode.BOTH when a page is not the last.
        pfAppointment.setMode(PtrFrameLayout.Mode.REFRESH);
        pfAppointment.disableWhenHorizontalMove(true);
    }

    /**
     * On the NOTPAY tab this opens OrderQRActivity with the order's QR data. Otherwise it opens
     * PosScannerActivity or ScannerActivity, depending on FeatureSwitch.isPosEnabled, with request
     * code 302, which onActivityResult ignores.
     */
    private void openQrOrScanner(OrderRecordBean bean) {
        if (showQrCode) {
            Intent intent = new Intent(getActivity(), OrderQRActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("orderQrcode",bean.orderQrcode());
            bundle.putString("expireTime",bean.expireTime());
            bundle.putString("createTime",bean.createTime());
            bundle.putString("orderId",bean.id());
            bundle.putString("status",bean.status());
            bundle.putBoolean("fromDetail",true);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent;
            if (FeatureSwitch.isPosEnabled()) {
                intent = new Intent(getActivity(), PosScannerActivity.class);
            } else {
                intent = new Intent(getActivity(), ScannerActivity.class);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("pagerType", 3);
            bundle.putString("orderId", bean.id());
            bundle.putBoolean("notFormOrderDetail", true);
            intent.putExtras(bundle);
            startActivityForResult(intent, 302);
        }
    }

    /**
     * Opens the detail screen with request code 501, the one code onActivityResult reacts to.
     */
    private void openOrderDetail(OrderRecordBean bean) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromQR", false);
        bundle.putBoolean("isNotPay",showQrCode);
        bundle.putString("orderId",bean.id());
        bundle.putString("expireTime", bean.expireTime());
        bundle.putString("status", bean.status());
        bundle.putString("orderQrcode", bean.orderQrcode());
        intent.putExtras(bundle);
        startActivityForResult(intent, 501);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent or no extras skips the reload.
        if (data != null && data.getExtras() != null) {
            switch (requestCode) {
                case 501:
                  //返回后刷新数据
                    pageIndex=1;
                    // autoRefresh goes through onRefreshBegin, which calls reloadFirstPage.
                    pfAppointment.autoRefresh();
                    break;
            }

        }
    }

    private void reloadFirstPage() {
        // Each tab sets the adapter's order type to 1, 2 or 3, the same codes as orderStatus, and
        // requests page 1 with true. It also resets pageIndex and sets showQrCode.
        switch (tabs) {
            case NOTPAY:
                orderAdapter.setOrderType(1);
                presenter.loadOrders(1, true);
                pageIndex = 1;
                showQrCode=true;
                break;
            case PAUED:
                orderAdapter.setOrderType(2);
                presenter.refreshOrders(1, true);
                pageIndex = 1;
                showQrCode=false;

                break;
            case APPLYFUND:
                orderAdapter.setOrderType(3);
                presenter.loadMoreOrders(1, true);
                pageIndex = 1;
                showQrCode=false;
                break;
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
    public void showOrders(OrderListBean bean, boolean isCleared, boolean isLast) {
        // A cleared load replaces the list and keeps pageIndex. An append adds records and
        // increments it. For example, a first page that is not the last gives Mode.BOTH with
        // pageIndex 1, and appending page 2 makes it 2. refreshComplete closes whichever header or
        // footer is active.
        List<OrderRecordBean> records = bean.records();
        if (isCleared) {
            orderAdapter.setNewData(records);
        } else {
            orderAdapter.addData(records);
            pageIndex++;
        }
        //是否是最后一页
        if (isLast) {
            pfAppointment.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            pfAppointment.setMode(PtrFrameLayout.Mode.BOTH);
        }
        pfAppointment.refreshComplete();
    }

    @Override
    public void showError(String error) {
        // The pull animation is ended before the toast appears, so the frame does not stay in its
        // refreshing state after a failed load.
        pfAppointment.refreshComplete();
        BTGApplication.get(getActivity()).showToast(error);
    }

    @Override
    public void showMoreOrders(OrderListBean bean, boolean isCleared, boolean isLast) {
        // Same replace-or-append, page counting and mode switching as showOrders.
        List<OrderRecordBean> records = bean.records();
        if (isCleared) {
            orderAdapter.setNewData(records);
        } else {
            orderAdapter.addData(records);
            pageIndex++;
        }
        //是否是最后一页
        if (isLast) {
            pfAppointment.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            pfAppointment.setMode(PtrFrameLayout.Mode.BOTH);
        }
        pfAppointment.refreshComplete();
    }

    @Override
    public void showMoreError(String error) {
        // A failed load-more also ends the animation and shows the message as a toast, leaving the
        // list and pageIndex unchanged.
        pfAppointment.refreshComplete();
        BTGApplication.get(getActivity()).showToast(error);
    }
}
