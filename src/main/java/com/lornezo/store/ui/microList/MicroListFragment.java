/*
 * Shows a paged, pull-to-refresh list of orders and lets the user print a receipt or start a
 * refund for a row. Injection of the presenter, adapter and preferences happens in onCreate, views
 * are bound in onCreateView, and onLazyLoad wires the list, header, footer and pull handler and
 * attaches the fragment to the presenter. Pull gestures and bus events call presenter.loadOrders
 * after a delay, with a type code chosen from orderType; the presenter answers through the
 * MicroListView callbacks, which fill the adapter and end the pull animation. The fragment is
 * retained, so its injected fields survive configuration changes while its views are rebound.
 */
package com.lornezo.store.ui.microList;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.micro.HotelMicroOrderListBean;
import com.lornezo.store.data.entity.print.RefundMoneyInfo;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.BaseActivity;
import com.lornezo.store.ui.base.LazyFragment;
import com.lornezo.store.ui.microRefund.MicroRefundActivity;
import com.lornezo.store.util.print.ReceiptPrinter;
import com.lornezo.store.widget.PtrDefaultFooter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import java.util.List;

import javax.inject.Inject;

public class MicroListFragment extends LazyFragment implements MicroListView, BaseQuickAdapter.OnItemChildClickListener
        , BaseQuickAdapter.OnItemClickListener {

    @Inject
    MicroListPresenter presenter;
    @Inject
    MicroListAdapter adapter;
    @Inject
    AppPreferences localStore;

    Unbinder unbinder;
    @BindView(R.id.rv_appointment)
    RecyclerView rvAppointment;
    @BindView(R.id.pf_appointment)
    PtrFrameLayout pfAppointment;

    /**
     * Label that selects the type code sent to loadOrders and is matched against event lists in
     * onOrdersChanged; it must be set through setOrderType before any pull runs, because a switch
     * on a null String throws NullPointerException.
     */
    private String orderType;

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public static MicroListFragment newInstance() {
        return new MicroListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection needs the host activity to be a BaseActivity; any other host makes this cast
        // throw ClassCastException.
        setRetainInstance(true);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Override
    public void onLazyLoad() {
        initViews();
        // The attach check prevents a second attachView, which would otherwise replace the
        // presenter's bus subscription again.
        if (presenter != null && !presenter.isViewAttached()) {
            presenter.attachView(this);
        }
        // Only an empty list triggers an automatic refresh; autoRefresh is posted 100 ms later on
        // the frame's queue and leads to onRefreshBegin, which loads page 1.
        if (adapter != null && adapter.getItemCount() == 0) {
            pfAppointment.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pfAppointment.autoRefresh();
                }
            }, 100);
        }
    }

    @Override
    public void onVisible() {
        // Becoming visible again reloads only when nothing is loaded yet, so an existing list is
        // kept.
        if (adapter != null && adapter.getItemCount() == 0) {
            pfAppointment.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pfAppointment.autoRefresh();
                }
            }, 100);
        }
    }

    @Override
    public void onFirstHidden() {

    }

    @Override
    public void onHidden() {
    }

    @Override
    public void onDestroy() {
        // Detaching also cancels the presenter's order, refund and bus subscriptions, as
        // MicroListPresenter.detachView shows.
        if (presenter != null && presenter.isViewAttached()) presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // After this rvAppointment and pfAppointment are null until onCreateView binds them again.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.micro_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void initViews() {
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // The first five items skip the load animation, and isFirstOnly(false) lets items animate
        // each time they appear rather than only once.
        adapter.setNotDoAnimationCount(5);
        adapter.isFirstOnly(false);
        rvAppointment.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAppointment.setHasFixedSize(true);
        rvAppointment.setAdapter(adapter);

        final StoreHouseHeader header = new StoreHouseHeader(getActivity());
        header.setTextColor(getResources().getColor(R.color.common_s_yellow));
        // Padding of 5 dp above and 10 dp below is converted to pixels before use.
        header.setPadding(0, in.srain.cube.views.ptr.util.PtrLocalDisplay.dp2px(5.0F), 0, in.srain.cube.views.ptr.util.PtrLocalDisplay.dp2px(10.0F));
        header.setLineWidth(in.srain.cube.views.ptr.util.PtrLocalDisplay.dp2px(1.0F));
        header.initWithString("B T G");

        PtrDefaultFooter footer = new PtrDefaultFooter(getActivity());
        footer.setLastUpdateTimeKey("BTG");

        // The header stays 1500 ms after refresh ends; header and footer are also registered as UI
        // handlers so they follow the pull state.
        pfAppointment.setDurationToCloseHeader(1500);
        pfAppointment.setHeaderView(header);
        pfAppointment.addPtrUIHandler(header);
        pfAppointment.setFooterView(footer);
        pfAppointment.addPtrUIHandler(footer);
        pfAppointment.setPtrHandler(new in.srain.cube.views.ptr.PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
                // Load-more is refused during a refresh; the scroll check uses rvAppointment
                // rather than the content argument, so the list's own position decides whether a
                // pull-up may start.
                return !frame.isRefreshing() && in.srain.cube.views.ptr.PtrDefaultHandler2.checkContentCanBePulledUp(frame, rvAppointment, header);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View footer) {
                return !frame.isRefreshing() && in.srain.cube.views.ptr.PtrDefaultHandler2.checkContentCanBePulledDown(frame, rvAppointment, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After 500 ms the switch maps the three orderType labels to the codes "", "1" and
                // "2"; any other label sends no request.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (orderType) {
                            case "全部":
                                presenter.loadOrders(false, "");
                                break;
                            case "预授权订单":
                                presenter.loadOrders(false, "1");
                                break;
                            case "消费订单":
                                presenter.loadOrders(false, "2");
                                break;
                        }
                    }
                }, 500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same label-to-code mapping as load-more, but isRefresh true makes the
                        // presenter restart at page 1.
                        switch (orderType) {
                            case "全部":
                                presenter.loadOrders(true, "");
                                break;
                            case "预授权订单":
                                presenter.loadOrders(true, "1");
                                break;
                            case "消费订单":
                                presenter.loadOrders(true, "2");
                                break;
                        }
                    }
                }, 500);
            }
        });
        // Starts in REFRESH mode so only pull-down works until showOrders changes the mode;
        // horizontal drags do not start a pull.
        pfAppointment.setMode(PtrFrameLayout.Mode.REFRESH);
        pfAppointment.disableWhenHorizontalMove(true);
    }

    @Override
    public void showOrders(List<HotelMicroOrderListBean> orders, boolean isRefresh, boolean hasMore) {
        // A refresh replaces the adapter's rows, a load-more appends to them.
        if (isRefresh) {
            adapter.setNewData(orders);
        } else {
            adapter.addData(orders);
        }
        // hasMore true keeps REFRESH mode and false switches to BOTH; the presenter passes true
        // when (page - 1) * 10 plus the rows received reaches the total, e.g. page 1 with 10 rows
        // out of 10.
        if (hasMore) {
            pfAppointment.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            pfAppointment.setMode(PtrFrameLayout.Mode.BOTH);
        }
        // Ends whichever of the header or footer animations is running.
        pfAppointment.refreshComplete();
    }

    @Override
    public void showMessage(String content) {
        // Errors also end the pull animation, so the user can pull again.
        pfAppointment.refreshComplete();
        BTGApplication.get(getActivity()).showToast(content);
    }

    @Override
    public void onOrdersChanged(List<String> paytype) {
        // indexOf compares with equals, so only an exact label match reacts; the list then scrolls
        // to the top if it has rows and posts autoRefresh after 100 ms, reloading page 1.
        if (paytype.indexOf(orderType) > -1) {
            if (adapter != null && adapter.getItemCount() > 0) {
                rvAppointment.scrollToPosition(0);
            }
            pfAppointment.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pfAppointment.autoRefresh();
                }
            }, 100);
        }
    }

    @Override
    public void showLoading() {
        // Loading is shown by triggering a pull-down refresh, which also issues the page-1
        // request.
        pfAppointment.postDelayed(new Runnable() {
            @Override
            public void run() {
                pfAppointment.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field, so rows are read through this.adapter; rows
        // whose dataType is "refund" print a refund receipt, all others an order receipt, named
        // with the store alias when set, else the store name.
        switch (view.getId()) {
            case R.id.tv_print:
                if (TextUtils.equals(this.adapter.getItem(position).dataType(), "refund")) {
                    String name = localStore.getAliasStoreName();
                    String storeName = TextUtils.isEmpty(name) ? localStore.getStoreName() : name;
                    ReceiptPrinter.printMicroRefundReceipt(getContext(), this.adapter.getItem(position), storeName);
                } else {
                    String name = localStore.getAliasStoreName();
                    String storeName = TextUtils.isEmpty(name) ? localStore.getStoreName() : name;
                    ReceiptPrinter.printMicroOrderReceipt(getContext(), this.adapter.getItem(position), storeName);
                    break;
                }
                break;
            case R.id.tv_pos_refund:
                // The refund flow starts by fetching refund info for the row's orderPayNo; the
                // answer arrives in showRefundInfo.
                presenter.loadRefundInfo(this.adapter.getItem(position).orderPayNo());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefundError(String string) {

    }

    @Override
    public void showRefundInfo(RefundMoneyInfo refundInfo) {
        // Code "0" opens MicroRefundActivity with the refund amount and order number as extras;
        // any other code shows the response message as a toast.
        if (TextUtils.equals(refundInfo.code(), "0")) {
            Intent intent = new Intent(getContext(), MicroRefundActivity.class);
            intent.putExtra("refundMoney", refundInfo.data().refundMoney());
            intent.putExtra("orderNo", refundInfo.data().orderNo());
            startActivity(intent);
        } else {
            BTGApplication.get(getContext()).showToast(refundInfo.message());
        }
    }
}
