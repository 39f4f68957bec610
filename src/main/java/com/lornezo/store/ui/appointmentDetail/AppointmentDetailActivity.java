/*
 * Shows one appointment that was passed in as JSON in the Intent extras. newIntent serializes it
 * with the entity-aware Gson, and onCreate parses it back and fills the rows once. Views and the
 * presenter are wired in initContentView; the presenter is attached in onCreate and detached in
 * onDestroy. The AppointmentDetailView callbacks only drive the error dialog; loading is not
 * shown.
 */
package com.lornezo.store.ui.appointmentDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.data.gson.factory.EntityTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.appointment.AppointmentInfo;
import com.lornezo.store.data.entity.appointment.AppointmentRight;
import com.lornezo.store.data.entity.appointment.AppointmentStatus;
import com.lornezo.store.ui.appointmentReply.AppointmentRightsAdapter;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.util.DateUtil;
import com.lornezo.store.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One appointment: its number, status, guest, time, product and remark, and the rights of its
 * product and store.
 */
public class AppointmentDetailActivity extends ToolBarActivity implements AppointmentDetailView {
    /**
     * The appointment travels as JSON; the entity factory knows its adapters.
     */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new EntityTypeAdapterFactory()).create();

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.rv_rights)
    RecyclerView rvRights;
    @Inject
    AppointmentDetailPresenter presenter;

    /**
     * The extra key "appointment" must match the one read in onCreate, and both sides use the same
     * GSON so the entity adapters are used in both directions.
     */
    public static Intent newIntent(Context context, AppointmentInfo appointment) {
        Intent intent = new Intent(context, AppointmentDetailActivity.class);
        intent.putExtra("appointment", GSON.toJson(appointment, AppointmentInfo.class));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initContentView injects the presenter and binds the views; both are used on the next two
        // lines, so they must already exist after super.onCreate returns.
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        // Expects an Intent built by newIntent; no data is fetched here, and the screen shows only
        // what the caller serialized.
        showAppointment(GSON.fromJson(getIntent().getStringExtra("appointment"), AppointmentInfo.class));
    }

    @Override
    protected void initContentView() {
        // Injection comes before setContentView and binding, so the presenter is set even if
        // binding throws on a missing view.
        getActivityComponent().inject(this);
        setContentView(R.layout.appointment_detail_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getString(R.string.appointment_detail_title_label));
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showAppointment(AppointmentInfo appointment) {
        tvNumber.setText(appointment.id());
        // Cleared first, so a status that matches no AppointmentStatus value leaves the row blank
        // instead of showing a raw code.
        tvStatus.setText("");
        // Every value is checked with no early exit; if two values shared a code, the later one in
        // declaration order would win.
        for (AppointmentStatus status : AppointmentStatus.values()) {
            if (status.getStatus().equals(appointment.status())) {
                tvStatus.setText(status.getStatusName());
            }
        }
        tvName.setText(appointment.userName());
        tvPhone.setText(appointment.userPhone());
        tvTime.setText(DateUtil.convertDate(DateUtil.minuteFormat, DateUtil.fullDateTimeFormat, appointment.comeTime()));
        // The count is concatenated with the suffix, so 3 shows as "3人".
        tvNum.setText(appointment.appointmentPeople() + "人");
        tvProductName.setText(appointment.orderProductName());
        tvMark.setText(appointment.appointRemark());
        tvCreateTime.setText(appointment.createTime());
        // Product rights come first and store rights follow; either list may be null and is
        // skipped, so with both null the list ends up empty.
        List<AppointmentRight> rights = new ArrayList<>();
        if (appointment.rights() != null) rights.addAll(appointment.rights());
        if (appointment.storeRights() != null) rights.addAll(appointment.storeRights());
        // A fresh adapter and layout manager are set on every call; that is only once per
        // activity, from onCreate.
        AppointmentRightsAdapter rightsAdapter = new AppointmentRightsAdapter();
        rvRights.setLayoutManager(new LinearLayoutManager(this));
        rvRights.setAdapter(rightsAdapter);
        rightsAdapter.setNewData(rights);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy stops the presenter from calling back into a destroyed
        // view.
        presenter.detachView();
    }

    /**
     * No loading indicator is shown here; the content comes from the Intent.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
        // errorDialog comes from the base activity; this screen only shows it and never dismisses
        // it itself.
        errorDialog.show();
    }
}
