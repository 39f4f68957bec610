package com.lornezo.store.ui.appointmentReply;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.PageResult;
import com.lornezo.store.data.entity.appointment.AppointmentInfo;
import com.lornezo.store.data.entity.appointment.AppointmentStatus;
import com.lornezo.store.data.entity.appointment.AppointmentTabs;
import com.lornezo.store.ui.appointmentDetail.AppointmentDetailActivity;
import com.lornezo.store.ui.base.BaseActivity;
import com.lornezo.store.ui.base.LazyFragment;
import com.lornezo.store.widget.PtrDefaultFooter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.header.StoreHouseHeader;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * One tab of AppointmentReplyActivity: the appointments of one status, pulled down to reload and
 * pulled up for the next page. The buttons of a row hand its new status to the presenter.
 */
public class AppointmentFragment extends LazyFragment implements AppointmentListView {
    @BindView(R.id.rv_appointment)
    RecyclerView rvAppointment;
    @BindView(R.id.pf_appointment)
    PtrFrameLayout pfAppointment;
    private View rootView;
    Unbinder unbinder;
    private AppointmentTabs tabs;
    /**
     * Number of the last page loaded; it advances only when an appended page arrives.
     */
    private int pageIndex = 1;

    @Inject
    AppointmentListPresenter presenter;
    @Inject
    AppointmentAdapter appointmentAdapter;
    @Inject
    AppointmentRightsAdapter rightsAdapter;

    public static AppointmentFragment newInstance(AppointmentTabs tabs) {
        AppointmentFragment fragment = new AppointmentFragment();
        // Kept in a field; setRetainInstance keeps this instance across configuration changes.
        fragment.tabs = tabs;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Override
    public void onVisible() {
        // An empty tab loads when it is shown again.
        if (appointmentAdapter != null && appointmentAdapter.getItemCount() == 0) {
            pfAppointment.autoRefresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated and bound once; later calls hand back the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.appointment_fragment, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initViews();
            presenter.attachView(this);
            reloadFirstPage();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initViews() {
        rvAppointment.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAppointment.setAdapter(appointmentAdapter);
        appointmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(AppointmentDetailActivity.newIntent(getActivity(), appointmentAdapter.getItem(position)));
            }
        });
        appointmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                handleChildClick(getActivity(), presenter, appointmentAdapter.getItem(position), view.getId());
            }
        });
        setupRefresh(getActivity(), pfAppointment, rvAppointment, new Runnable() {
            @Override
            public void run() {
                reloadFirstPage();
            }
        }, new Runnable() {
            @Override
            public void run() {
                presenter.loadAppointments(getStatus(), pageIndex + 1, false);
            }
        });
    }

    /**
     * The status code asked for by this tab. The cancelled tab shows both the cancelled ones and
     * those whose cancel was confirmed.
     */
    private String getStatus() {
        switch (tabs) {
            case PENDING:
                return AppointmentStatus.PENDING.getStatus();
            case ACCEPT:
                return AppointmentStatus.ACCEPT.getStatus();
            case REFUSE:
                return AppointmentStatus.REFUSE.getStatus();
            case ARRIVED:
                return AppointmentStatus.ARRIVED.getStatus();
            case CANCEL:
                return AppointmentStatus.CANCEL_HANDLE_CANCEL.getStatus();
            default:
                return AppointmentStatus.ALL.getStatus();
        }
    }

    private void reloadFirstPage() {
        pageIndex = 1;
        presenter.loadAppointments(getStatus(), 1, true);
    }

    /**
     * Header and footer of the pull-to-refresh frame, shared with the two today screens. It starts
     * with refresh only; showPage switches on loading more while pages remain.
     */
    static void setupRefresh(Context context, PtrFrameLayout frameLayout, final RecyclerView list, final Runnable refresh, final Runnable loadMore) {
        StoreHouseHeader header = new StoreHouseHeader(context);
        header.setTextColor(context.getResources().getColor(R.color.common_s_yellow));
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, PtrLocalDisplay.dp2px(10));
        header.setLineWidth(PtrLocalDisplay.dp2px(1));
        header.initWithString("B T G");
        PtrDefaultFooter footer = new PtrDefaultFooter(context);
        footer.setLastUpdateTimeKey("BTG");
        frameLayout.setDurationToCloseHeader(1500);
        frameLayout.setHeaderView(header);
        frameLayout.addPtrUIHandler(header);
        frameLayout.setFooterView(footer);
        frameLayout.addPtrUIHandler(footer);
        frameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return !frame.isRefreshing() && PtrDefaultHandler2.checkContentCanBePulledUp(frame, list, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                frame.postDelayed(loadMore, 500);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return !frame.isRefreshing() && PtrDefaultHandler2.checkContentCanBePulledDown(frame, list, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(refresh, 500);
            }
        });
        frameLayout.setMode(PtrFrameLayout.Mode.REFRESH);
        frameLayout.disableWhenHorizontalMove(true);
    }

    /**
     * The row buttons: accept, refuse (with a reason), confirm the arrival, cancel, confirm a
     * cancellation; the product line opens the detail.
     */
    static void handleChildClick(final Context context, final AppointmentListPresenter presenter, final AppointmentInfo item, int viewId) {
        switch (viewId) {
            case R.id.tv_accept:
                presenter.handleAppointment(item, AppointmentStatus.ACCEPT.getStatus(), null);
                break;
            case R.id.tv_confirm:
                presenter.handleAppointment(item, AppointmentStatus.ARRIVED.getStatus(), null);
                break;
            case R.id.tv_cancel:
                presenter.handleAppointment(item, AppointmentStatus.CANCEL.getStatus(), null);
                break;
            case R.id.tv_ok:
                presenter.handleAppointment(item, AppointmentStatus.HANDLE_CANCEL.getStatus(), null);
                break;
            case R.id.tv_refuse:
                final EditText reasonView = new EditText(context);
                new AlertDialog.Builder(context).setTitle("拒绝原因").setView(reasonView)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.handleAppointment(item, AppointmentStatus.REFUSE.getStatus(), reasonView.getText().toString());
                            }
                        }).show();
                break;
            case R.id.tv_product_detail:
                context.startActivity(AppointmentDetailActivity.newIntent(context, item));
                break;
        }
    }

    /**
     * Shows a handled appointment in a list of the given status codes: it stays, with its new
     * status, where the list holds that status (or all of them), and leaves the list otherwise.
     */
    static void showHandled(AppointmentAdapter adapter, String listStatus, AppointmentInfo appointment) {
        if (AppointmentStatus.ALL.getStatus().equals(listStatus)
                || Arrays.asList(listStatus.split(",")).contains(appointment.status())) {
            List<AppointmentInfo> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (appointment.id().equals(data.get(i).id())) {
                    adapter.setData(i, appointment);
                    return;
                }
            }
        } else {
            adapter.removeAppointment(appointment);
        }
    }

    /**
     * Shared with the two today screens: a refresh replaces the rows, otherwise they are appended.
     * Returns whether an appended page arrived.
     */
    static boolean showPage(AppointmentAdapter adapter, PtrFrameLayout frameLayout, PageResult<AppointmentInfo> pageResult, boolean refresh, boolean isLastPage) {
        if (refresh) {
            adapter.setNewData(pageResult.getRecords());
        } else {
            adapter.addData(pageResult.getRecords());
        }
        frameLayout.setMode(isLastPage ? PtrFrameLayout.Mode.REFRESH : PtrFrameLayout.Mode.BOTH);
        frameLayout.refreshComplete();
        return !refresh;
    }

    @Override
    public void showAppointments(PageResult<AppointmentInfo> pageResult, boolean refresh, boolean isLastPage) {
        if (showPage(appointmentAdapter, pfAppointment, pageResult, refresh, isLastPage)) {
            pageIndex++;
        }
    }

    @Override
    public void showError(String message) {
        pfAppointment.refreshComplete();
        BTGApplication.get(getActivity()).showToast(message);
    }

    @Override
    public void showHandleSuccess(AppointmentInfo appointment) {
        showHandled(appointmentAdapter, getStatus(), appointment);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
        // The session has expired: the host's dialog leads to the login.
        ((BaseActivity) getActivity()).errorDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // The view is bound only once the tab has been shown.
        if (unbinder != null) unbinder.unbind();
    }
}
