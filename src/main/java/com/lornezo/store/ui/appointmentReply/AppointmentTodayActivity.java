/*
 * Lists one appointment status page by page through AppointmentListPresenter and shows each page
 * in AppointmentAdapter, reusing AppointmentFragment's static helpers for refresh, paging, row
 * buttons and status changes. Pull-to-refresh reloads page 1, loading more asks for the page after
 * pageIndex, and showAppointments advances pageIndex when AppointmentFragment.showPage returns
 * true. Row taps open AppointmentDetailActivity with that row's appointment.
 */
package com.lornezo.store.ui.appointmentReply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.PageResult;
import com.lornezo.store.data.entity.appointment.AppointmentInfo;
import com.lornezo.store.data.entity.appointment.AppointmentStatus;
import com.lornezo.store.ui.appointmentDetail.AppointmentDetailActivity;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.util.ToolbarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

/**
 * Today's appointments (those due to arrive today), page by page; a row's buttons confirm the
 * arrival or cancel it. AppointmentTodayCancelActivity shows today's cancelled ones the same way.
 */
public class AppointmentTodayActivity extends ToolBarActivity implements AppointmentListView {
    @BindView(R.id.rv_appointment)
    RecyclerView rvAppointment;
    @BindView(R.id.pf_appointment)
    PtrFrameLayout pfAppointment;
    @Inject
    AppointmentListPresenter presenter;
    @Inject
    AppointmentAdapter appointmentAdapter;
    @Inject
    AppointmentRightsAdapter rightsAdapter;
    /**
     * Number of the last page loaded; it advances only when an appended page arrives.
     */
    private int pageIndex = 1;

    public static Intent newIntent(Context context) {
        return new Intent(context, AppointmentTodayActivity.class);
    }

    /**
     * The AppointmentStatus code this screen lists.
     */
    String getStatus() {
        return AppointmentStatus.TODAY.getStatus();
    }

    /**
     * Like getStatus and injectSelf, package-private and overridable, so a subclass changes the
     * title, the listed status and the injection call without touching the rest.
     */
    String getScreenTitle() {
        return getString(R.string.appointment_today_title_label);
    }

    void injectSelf() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and listeners are set up before the first load, so the adapter is in place when
        // the page arrives.
        initViews();
        // attachView must come before reloadFirstPage, since loadAppointments returns at once
        // while no view is attached.
        presenter.attachView(this);
        reloadFirstPage();
    }

    @Override
    protected void initContentView() {
        // Injection comes first, so the adapters and presenter exist before initViews uses them.
        injectSelf();
        setContentView(R.layout.appointment_today_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getScreenTitle());
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        rvAppointment.setLayoutManager(new LinearLayoutManager(this));
        rvAppointment.setAdapter(appointmentAdapter);
        appointmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem(position) is the row's appointment, passed to the detail screen through
                // its intent.
                startActivity(AppointmentDetailActivity.newIntent(AppointmentTodayActivity.this, appointmentAdapter.getItem(position)));
            }
        });
        appointmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked view's id tells AppointmentFragment.handleChildClick which button
                // was pressed; it acts through this presenter.
                AppointmentFragment.handleChildClick(AppointmentTodayActivity.this, presenter, appointmentAdapter.getItem(position), view.getId());
            }
        });
        AppointmentFragment.setupRefresh(this, pfAppointment, rvAppointment, new Runnable() {
            @Override
            public void run() {
                reloadFirstPage();
            }
        }, new Runnable() {
            @Override
            public void run() {
                // Example: with pages 1 and 2 shown, pageIndex is 2 and this asks for page 3 with
                // refresh false; a failed request leaves pageIndex at 2, so the next try asks for
                // page 3 again.
                presenter.loadAppointments(getStatus(), pageIndex + 1, false);
            }
        });
    }

    private void reloadFirstPage() {
        // Reset before the request, so a later load-more starts from page 2 again.
        pageIndex = 1;
        presenter.loadAppointments(getStatus(), 1, true);
    }

    @Override
    public void showAppointments(PageResult<AppointmentInfo> pageResult, boolean refresh, boolean isLastPage) {
        if (AppointmentFragment.showPage(appointmentAdapter, pfAppointment, pageResult, refresh, isLastPage)) {
            pageIndex++;
        }
    }

    @Override
    public void showError(String message) {
        // Ends the refresh animation whichever request failed, so the frame does not stay in its
        // refreshing state.
        pfAppointment.refreshComplete();
        BTGApplication.get(this).showToast(message);
    }

    @Override
    public void showHandleSuccess(AppointmentInfo appointment) {
        // getStatus() tells the helper which status this list shows.
        AppointmentFragment.showHandled(appointmentAdapter, getStatus(), appointment);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
        errorDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching cancels this screen's pending load and status change in the presenter.
        presenter.detachView();
    }
}
