/*
 * Shows one status tab of food orders in a pull-to-refresh list. The presenter loads pages by
 * status code and answers with showOrders or showMessage, and the fragment switches the frame
 * between refresh-only and refresh-plus-load-more as pages run out. Injection happens in onCreate,
 * views are bound in onCreateView, and onLazyLoad wires the list, header, footer and pull handler
 * and attaches the presenter. New-order events arrive in onStatusUpdated, which starts a reload
 * that may print a receipt; tapping a row opens its details and a child click prints it.
 */
package com.lornezo.store.ui.foodOrderList;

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
import com.lornezo.store.data.entity.foodOrder.FoodOrderInfo;
import com.lornezo.store.data.entity.foodOrder.FoodStatisticsInfo;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.BaseActivity;
import com.lornezo.store.ui.base.LazyFragment;
import com.lornezo.store.ui.foodOrderDetail.FoodOrderDetailActivity;
import com.lornezo.store.util.print.ReceiptPrinter;
import com.lornezo.store.widget.PtrDefaultFooter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import java.util.List;

import javax.inject.Inject;

public class FoodOrderListFragment extends LazyFragment implements FoodOrderListView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.pf_appointment)
    PtrFrameLayout pfAppointment;
    @Inject
    AppPreferences localStore;
    @Inject
    FoodOrderListPresenter presenter;
    Unbinder unbinder;
    @Inject
    FoodOrderListAdapter adapter;

    /**
     * Tab label set through setStatus; only the four labels matched in the pull handler start a
     * request, each mapped to its status code.
     */
    private String status;

    /**
     * Set when the poll's new-order event reaches this tab with the settings' auto-print on: the
     * reload it starts prints the newest order's receipt.
     */
    private boolean printNewOrder;

    public void setStatus(String status) {
        this.status = status;
    }

    @BindView(R.id.rv_appointment)
    RecyclerView rvAppointment;

    public static FoodOrderListFragment newInstance() {
        return new FoodOrderListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment keeps its injected presenter, adapter and status across
        // configuration changes, while its views are still recreated and rebound.
        setRetainInstance(true);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Override
    public void onLazyLoad() {
        // initView dereferences rvAppointment and pfAppointment, so it needs the views bound in
        // onCreateView.
        initView();
        // The check avoids calling attachView again on an already attached presenter.
        if (presenter != null && !presenter.isViewAttached()) {
            presenter.attachView(this);
        }
        // An empty adapter means nothing has loaded yet, so an automatic refresh is posted 100 ms
        // later; a list that already has rows is left alone.
        if (adapter != null && adapter.getItemCount() == 0) {
            // The frame is kept here: the post may run after onDestroyView has unbound the field.
            final PtrFrameLayout frame = pfAppointment;
            frame.postDelayed(new Runnable() {
                @Override
                public void run() {
                    frame.autoRefresh();
                }
            }, 100);
        }
    }

    @Override
    public void onVisible() {
        // Same rule as onLazyLoad: only an empty list starts an automatic refresh when the tab
        // becomes visible.
        if (adapter != null && adapter.getItemCount() == 0) {
            // The frame is kept here: the post may run after onDestroyView has unbound the field.
            final PtrFrameLayout frame = pfAppointment;
            frame.postDelayed(new Runnable() {
                @Override
                public void run() {
                    frame.autoRefresh();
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
        // Detaching cancels the presenter's requests and event subscription, so no callback
        // reaches this fragment after it is destroyed.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Nulls the bound view fields; showOrders and showMessage check pfAppointment for null
        // because results can still arrive after this.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.food_order_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }


    private void initView() {
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // The first five rows skip the item animation, and isFirstOnly(false) lets rows animate
        // again each time they scroll into view.
        adapter.setNotDoAnimationCount(5);
        adapter.isFirstOnly(false);
        rvAppointment.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAppointment.setHasFixedSize(true);
        rvAppointment.setAdapter(adapter);

        // The header draws the given string as line art while the list is pulled; padding and line
        // width are converted from dp to pixels.
        StoreHouseHeader header = new StoreHouseHeader(getActivity());
        header.setTextColor(getResources().getColor(R.color.common_s_yellow));
        header.setPadding(0, in.srain.cube.views.ptr.util.PtrLocalDisplay.dp2px(5.0f), 0, in.srain.cube.views.ptr.util.PtrLocalDisplay.dp2px(10.0f));
        header.setLineWidth(in.srain.cube.views.ptr.util.PtrLocalDisplay.dp2px(1.0f));
        header.initWithString("B T G");

        final PtrDefaultFooter footer = new PtrDefaultFooter(getActivity());
        footer.setLastUpdateTimeKey("BTG");

        // The header takes 1500 ms to close after refreshComplete.
        pfAppointment.setDurationToCloseHeader(1500);
        pfAppointment.setHeaderView(header);
        // Header and footer are also registered as UI handlers so they follow the pull, refresh
        // and complete states.
        pfAppointment.addPtrUIHandler(header);
        pfAppointment.setFooterView(footer);
        pfAppointment.addPtrUIHandler(footer);
        // The load-more pair appends the next page (refresh false) and the refresh pair reloads page
        // one (refresh true). Both checks return false whenever frame.isRefreshing() is true.
        pfAppointment.setPtrHandler(new in.srain.cube.views.ptr.PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return !frame.isRefreshing() && in.srain.cube.views.ptr.PtrDefaultHandler2.checkContentCanBePulledUp(frame, rvAppointment, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The request is deferred by 500 ms; the frame stays in its loading state until
                // showOrders or showMessage calls refreshComplete.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Map the tab's status label to the order status code of the query
                        switch (status) {
                            case "待付款":
                                presenter.loadOrders(false, "1");
                                break;
                            case "已付款":
                                presenter.loadOrders(false, "2");
                                break;
                            case "已取消":
                                presenter.loadOrders(false, "3");
                                break;
                            case "已退款":
                                presenter.loadOrders(false, "4");
                                break;
                        }
                    }
                }, 500);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View footer) {
                return !frame.isRefreshing() && in.srain.cube.views.ptr.PtrDefaultHandler2.checkContentCanBePulledDown(frame, rvAppointment, footer);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same label-to-code mapping as load-more, but with refresh true so the
                        // presenter asks for page one and the adapter replaces its rows.
                        switch (status) {
                            case "待付款":
                                presenter.loadOrders(true, "1");
                                break;
                            case "已付款":
                                presenter.loadOrders(true, "2");
                                break;
                            case "已取消":
                                presenter.loadOrders(true, "3");
                                break;
                            case "已退款":
                                presenter.loadOrders(true, "4");
                                break;
                        }
                    }
                }, 500);
            }
        });
        // Starts refresh-only; showOrders switches to BOTH when a page is not the last, which
        // enables pulling up for more.
        pfAppointment.setMode(PtrFrameLayout.Mode.REFRESH);
        // A mostly horizontal drag does not start a pull.
        pfAppointment.disableWhenHorizontalMove(true);
    }

    @Override
    public void showOrders(List<FoodOrderInfo> items, boolean refresh, boolean isLastPage) {
        // Prints only for a refresh that returned rows, using its first row; the flag is cleared
        // on every call, so at most one receipt is printed per flagged reload, and a load-more
        // result arriving first clears it without printing.
        if (printNewOrder && refresh && !items.isEmpty()) {
            ReceiptPrinter.printConsumeReceipt(getContext(), items.get(0), localStore.getStoreId());
        }
        printNewOrder = false;
        if (refresh) {
            // A refresh replaces the adapter's rows, a load-more appends to them.
            adapter.setNewData(items);
        } else {
            adapter.addData(items);
        }
        // The view may already be unbound when a late result arrives; the adapter is still updated
        // above.
        if (pfAppointment == null) {
            return;
        }
        // isLastPage comes from the presenter's row count; on the last page pulling up no longer
        // loads more.
        if (isLastPage) {
            pfAppointment.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            pfAppointment.setMode(PtrFrameLayout.Mode.BOTH);
        }
        pfAppointment.refreshComplete();
    }

    @Override
    public void showStatistics(FoodStatisticsInfo info, long startTime, long endTime) {
    }

    @Override
    public void showMessage(String message) {
        // refreshComplete() is called on the error path too, just as in showOrders.
        if (pfAppointment != null) {
            pfAppointment.refreshComplete();
        }

        // The toast uses getActivity(), so this relies on the fragment still being attached to its
        // activity.
        BTGApplication.get(getActivity()).showToast(message);
    }

    @Override
    public void onStatusUpdated(List<String> statuses) {
        // indexOf > -1 means the event lists this tab's status; tabs not listed ignore it.
        if (statuses.indexOf(status) > -1) {
            // The poll's event names this tab alone; a refund or cancel names two.
            printNewOrder = statuses.size() == 1 && localStore.getFoodPrint();
            if (adapter != null && adapter.getItemCount() > 0) {
                rvAppointment.scrollToPosition(0);
            }
            final PtrFrameLayout frame = pfAppointment;
            frame.postDelayed(new Runnable() {
                @Override
                public void run() {
                    frame.autoRefresh();
                }
            }, 100);
        }
    }

    @Override
    public void showLoading() {
        // Starts the same delayed auto-refresh, which runs the pull handler's refresh path and so
        // reloads page one.
        final PtrFrameLayout frame = pfAppointment;
        frame.postDelayed(new Runnable() {
            @Override
            public void run() {
                frame.autoRefresh();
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
        // Uses the fragment's adapter field, which the callback parameter shadows; the position
        // indexes the adapter's current rows and the receipt is printed with the stored store id.
        ReceiptPrinter.printConsumeReceipt(getContext(), this.adapter.getItem(position), localStore.getStoreId());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen for the tapped order.
        startActivity(FoodOrderDetailActivity.createIntent(getActivity(),
                this.adapter.getItem(position)));

    }
}
