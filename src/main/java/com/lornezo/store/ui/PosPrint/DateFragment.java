/*
 * Lets the user pick a day and print either a detail or a summary ticket for it. initView runs on
 * lazy load: it reads the store dimension into printMode, sets the checkbox default and builds one
 * confirm dialog. The two print buttons store printDate and a printType from 1 to 6 and then open
 * that dialog. Confirm locks the dialog, starts the progress chart and asks the presenter for
 * ticket data. The presenter answers through showOutTicket or showError, which both unlock the
 * dialog. The dialog, chart and buttons are shared fields, so initView must run before any print
 * button or presenter callback.
 */
package com.lornezo.store.ui.PosPrint;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.print.OutTicketCountCenter;
import com.lornezo.store.data.entity.print.OutTicketCountFooter;
import com.lornezo.store.data.entity.print.OutTicketInfo;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.BaseActivity;
import com.lornezo.store.ui.base.LazyFragment;
import com.lornezo.store.util.DateUtil;
import com.lornezo.store.util.UiUtils;
import com.lornezo.store.util.print.ReceiptPrinter;
import com.lornezo.store.widget.CustomDatePicker.ChineseDateUtils;
import com.lornezo.store.widget.CustomDatePicker.DateFormatUtils;
import com.lornezo.store.widget.CustomDatePicker.DateTimePickerDialog;
import com.lornezo.store.widget.progressView.FitChart;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.Date;

import javax.inject.Inject;

public class DateFragment extends LazyFragment implements DateView {
    @Inject
    DatePresenter presenter;
    @BindView(R.id.cb_select) CheckBox cbSelect;
    @BindView(R.id.tv_date) TextView tvDate;
    @BindView(R.id.ll_cb) LinearLayout llCb;
    @Inject AppPreferences localPrefs;
    @Inject
    StoreRepository dataManager;
    Unbinder unbinder;
    private String printMode;
    private String printDate;
    private int printType;
    private DialogPlus dialog;
    private TextView cancelButton;
    private TextView confirmButton;
    private FrameLayout chartLayout;
    private FitChart chart;
    private ImageView closeImage;

    @OnClick(R.id.ll_calendar)
    void showCalendar() {
        showDatePicker();
    }

    @OnClick(R.id.btn_print_detail)
    void printDetail() {
        // The date in tvDate, set by initView or the picker, is converted to ISO form and stored;
        // the dialog's confirm handler reads printDate later.
        printDate = ChineseDateUtils.toIsoDate(tvDate.getText().toString().trim());
        // Only "0", "1" and "2" open the dialog; any other value leaves printType unchanged and
        // shows nothing. printMode is set by initView.
        switch (printMode) {
            case "0":
                // 单个商户
                printType = 1;
                // Each opening shows the confirm button and hides the progress chart.
                confirmButton.setVisibility(View.VISIBLE);
                chartLayout.setVisibility(View.INVISIBLE);
                dialog.show();
                break;
            case "1":
            case "2":
                // 连锁
                if (cbSelect.isChecked()) {
                    // 分记录的详情
                    printType = 2;
                    confirmButton.setVisibility(View.VISIBLE);
                    chartLayout.setVisibility(View.INVISIBLE);
                    dialog.show();
                } else {
                    // 不分记录的详情
                    printType = 3;
                    confirmButton.setVisibility(View.VISIBLE);
                    chartLayout.setVisibility(View.INVISIBLE);
                    dialog.show();
                }
                break;
        }
    }

    @OnClick(R.id.btn_print_all)
    void printAll() {
        // Same flow as printDetail, but with types 4 to 6, which the confirm handler maps to the
        // summary request.
        printDate = ChineseDateUtils.toIsoDate(tvDate.getText().toString().trim());
        switch (printMode) {
            case "0":
                // 单个商户
                printType = 4;
                confirmButton.setVisibility(View.VISIBLE);
                chartLayout.setVisibility(View.INVISIBLE);
                dialog.show();
                break;
            case "1":
            case "2":
                // 连锁
                if (cbSelect.isChecked()) {
                    // 分记录的汇总
                    printType = 5;
                    confirmButton.setVisibility(View.VISIBLE);
                    chartLayout.setVisibility(View.INVISIBLE);
                    dialog.show();
                } else {
                    // 不分记录的汇总
                    printType = 6;
                    confirmButton.setVisibility(View.VISIBLE);
                    chartLayout.setVisibility(View.INVISIBLE);
                    dialog.show();
                }
                break;
        }
    }

    public static DateFragment newInstance() {
        return new DateFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained, so its fields, including the injected ones, are kept when the
        // activity is recreated.
        setRetainInstance(true);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Override
    public void onLazyLoad() {
        // Attaches only when not already attached, so repeated lazy loads don't attach the view
        // twice.
        if (presenter != null && !presenter.isViewAttached()) {
            presenter.attachView(this);
        }
        // Each onLazyLoad call resets the date to today and rebuilds the dialog.
        initView();
    }

    private void initView() {
        tvDate.setText(DateUtil.todayChineseDate());
        // "0" hides the checkbox row. "1" and "2" show it, unchecked or checked, as the default
        // for the print buttons.
        printMode = dataManager.getStoreDimension();
        switch (printMode) {
            case "0":
                //单个商户
                llCb.setVisibility(View.GONE);
                break;
            case "1":
                //多商户连锁 不分单商户记录
                cbSelect.setChecked(false);
                break;
            case "2":
                //多商户连锁 分单商户记录
                cbSelect.setChecked(true);
                break;
        }

        // Not cancelable, so only the close image and the cancel button dismiss it. Both are
        // disabled while a request runs, which keeps the dialog open until the presenter answers.
        dialog = DialogPlus.newDialog(getContext())
                .setContentHolder(new ViewHolder(R.layout.dialog_print))
                .setContentBackgroundResource(R.color.default_back_color)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.image2:
                                dialog.dismiss();
                                break;
                            case R.id.bu_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.bu_confirm:
                                // Locks every way out and shows the progress chart; showOutTicket
                                // and showError undo these steps.
                                cancelButton.setEnabled(false);
                                confirmButton.setEnabled(false);
                                confirmButton.setVisibility(View.INVISIBLE);
                                chartLayout.setVisibility(View.VISIBLE);
                                chart.startProgress();
                                closeImage.setEnabled(false);
                                // Types 1 to 3 pass "2" as the second argument and types 4 to 6
                                // pass "1". The last argument is "2" only for types 2 and 5
                                // (chain, box checked), else "0". Example: in chain mode with the
                                // box unchecked, pressing the summary button gives type 6, which
                                // sends ("2", "1", printDate, "0").
                                switch (printType) {
                                    case 1:
                                        presenter.getOutTicket("2", "2", printDate, "0");
                                        break;
                                    case 2:
                                        presenter.getOutTicket("2", "2", printDate, "2");
                                        break;
                                    case 3:
                                        presenter.getOutTicket("2", "2", printDate, "0");
                                        break;
                                    case 4:
                                        presenter.getOutTicket("2", "1", printDate, "0");
                                        break;
                                    case 5:
                                        presenter.getOutTicket("2", "1", printDate, "2");
                                        break;
                                    case 6:
                                        presenter.getOutTicket("2", "1", printDate, "0");
                                        break;
                                }
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .setMargin(UiUtils.dpToPx(30), 0, UiUtils.dpToPx(30), 0)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();
        // These views are looked up once, after create(), and kept in fields for the click handler
        // and the presenter callbacks.
        cancelButton = (TextView) dialog.findViewById(R.id.bu_cancel);
        confirmButton = (TextView) dialog.findViewById(R.id.bu_confirm);
        chartLayout = (FrameLayout) dialog.findViewById(R.id.fl_fc);
        chart = (FitChart) dialog.findViewById(R.id.fc_fc);
        // Configured once here; confirm starts its progress, and the two presenter callbacks stop
        // it.
        chart.setBegin(false);
        chart.setMinValue(0f);
        chart.setMaxValue(360f);
        chart.setValue(360f);
        chart.setAnimationSeek(0.75f);
        closeImage = (ImageView) dialog.findViewById(R.id.image2);
    }

    @Override
    public void showOutTicket(OutTicketInfo outTicketInfo) {
        // Restores the idle state before dismissing, so the next print button finds the dialog
        // unlocked.
        cancelButton.setEnabled(true);
        confirmButton.setEnabled(true);
        chart.stopProgress();
        chartLayout.setVisibility(View.INVISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
        closeImage.setEnabled(true);
        dialog.dismiss();
        //流水信息
        if (TextUtils.equals(outTicketInfo.code(), "0")) {
            if (outTicketInfo.data().message().count() == null) {
                //是null代表当前没有交易数据
                BTGApplication.get(getContext()).showToast("未查询到交易数据");
            } else {
                OutTicketCountCenter center = outTicketInfo.data().message().count().center();
                OutTicketCountFooter footer = outTicketInfo.data().message().count().footer();
                // Printing is skipped only when all twelve counters equal the string "0". A null
                // counter or any other text fails this check, and the ticket prints.
                if (TextUtils.equals(center.depositNum(), "0")
                        && TextUtils.equals(center.subdepositNum(), "0")
                        && TextUtils.equals(center.undepositNum(), "0")
                        && TextUtils.equals(center.aliPayDepositMum(), "0")
                        && TextUtils.equals(center.aliPayDepositSubdepositNum(), "0")
                        && TextUtils.equals(center.aliPayDepositUndepositNum(), "0")
                        && TextUtils.equals(footer.payNum(), "0")
                        && TextUtils.equals(footer.payRefundNum(), "0")
                        && TextUtils.equals(footer.payCountNum(), "0")
                        && TextUtils.equals(footer.aliPayNum(), "0")
                        && TextUtils.equals(footer.aliPayRefundNum(), "0")
                        && TextUtils.equals(footer.aliPayCountNum(), "0")) {
                    //当前没有交易数据，该小票可不打印
                    BTGApplication.get(getContext()).showToast("暂无数据，不打印小票");
                } else {
                    String aliasName = localPrefs.getAliasStoreName();
                    // The alias wins when present; a null or empty alias falls back to the store
                    // name.
                    String shopName = TextUtils.isEmpty(aliasName) ? localPrefs.getStoreName() : aliasName;
                    ReceiptPrinter.printOutTicketSummary(getContext(), outTicketInfo, shopName);
                }
            }
        } else {
            BTGApplication.get(getContext()).showToast(outTicketInfo.message());
        }
    }

    @Override
    public void showError(String message) {
        // Unlocks the dialog but leaves it open, so the user can confirm again or cancel.
        BTGApplication.get(getContext()).showToast(message);
        cancelButton.setEnabled(true);
        confirmButton.setEnabled(true);
        chart.stopProgress();
        chartLayout.setVisibility(View.INVISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
        closeImage.setEnabled(true);
    }

    @Override
    public void onHidden() {

    }

    @Override
    public void onDestroy() {
        // The presenter is detached only when the fragment itself is destroyed; onDestroyView
        // leaves it attached.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Clears the bound views and their click listeners. The unbinder throws if called again
        // before a new onCreateView binds afresh.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date, container, false);
        // Sets cbSelect, tvDate and llCb and the three click handlers, which initView and the
        // print methods rely on.
        unbinder = ButterKnife.bind(this, view);
        return view;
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

    private void showDatePicker() {
        // now becomes the picker's upper bound; the lower bound is a fixed literal.
        String now = DateFormatUtils.formatDate(new Date(), false);
        DateTimePickerDialog mDateTimePicker = new DateTimePickerDialog(getContext(), new DateTimePickerDialog.TimeSelectListener() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Shows the chosen day in the Chinese format that the print buttons convert back
                // with toIsoDate.
                tvDate.setText(ChineseDateUtils.formatChineseMillis(timestamp, false));
            }
        }, "2018.12.31", now, "请选择打印时间", "确定");
        mDateTimePicker.setCancelable(false);
        mDateTimePicker.setTimeVisible(false);
        mDateTimePicker.setScrollLoop(true);
        mDateTimePicker.setShowAnim(false);
        // Opens on the current time, with the time columns hidden so only a date is chosen.
        mDateTimePicker.show(DateFormatUtils.formatDateMillis(System.currentTimeMillis(), true));
    }
}
