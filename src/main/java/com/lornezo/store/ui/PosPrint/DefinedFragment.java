/*
 * Lets the user pick a start and end time and print a summary ticket, either in detail or in
 * total, through a confirm dialog. On lazy load it attaches the presenter and builds the dialog,
 * reading the store setting printMode, which hides the checkbox row or presets the checkbox. Each
 * print button checks both times, converts them, stores a printType from 1 to 6 and shows the
 * dialog. Confirm then reads printType, calls presenter.printOutTicket and locks the dialog behind
 * a progress chart. The presenter answers through showOutTicket or showError, which unlock the
 * controls; a successful, non-empty result goes to ReceiptPrinter.
 */
package com.lornezo.store.ui.PosPrint;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.print.OutTicketCountCenter;
import com.lornezo.store.data.entity.print.OutTicketCountFooter;
import com.lornezo.store.data.entity.print.OutTicketInfo;
import com.lornezo.store.ui.base.BaseActivity;
import com.lornezo.store.ui.base.LazyFragment;
import com.lornezo.store.util.UiUtils;
import com.lornezo.store.util.print.ReceiptPrinter;
import com.lornezo.store.widget.progressView.FitChart;

import java.util.Date;

import javax.inject.Inject;

public class DefinedFragment extends LazyFragment implements DefinedView{
    @Inject
    DefinedPresenter presenter;
    @Inject
    com.lornezo.store.data.local.AppPreferences settingsStore;
    @Inject
    com.lornezo.store.data.StoreRepository dataManager;
    /**
     * The all-dates pair is written only by printAll and read by confirm for printType 4 to 6; the
     * detail pair is written by printDetail and read for 1 to 3, so one button's dates never
     * overwrite the other's.
     */
    private String allStartDate;
    private String allEndDate;
    private String detailStartDate;
    private String detailEndDate;
    /**
     * Holds dataManager.getStoreDimension(), read in initPrintDialog. The switches below handle only
     * "0", "1" and "2". Any other value leaves printType unchanged and opens nothing.
     */
    private String printMode;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.ll_cb)
    LinearLayout llCb;
    /**
     * The dialog and the five views below are assigned in initPrintDialog, so the print buttons
     * and presenter callbacks depend on onLazyLoad having run first.
     */
    private DialogPlus dialog;

    private TextView cancelButton;
    private TextView confirmButton;
    private FrameLayout loadingLayout;
    private FitChart progressChart;
    private ImageView closeImage;
    Unbinder unbinder;
    /**
     * Records which button and checkbox state opened the dialog: 1 to 3 come from printDetail and
     * 4 to 6 from printAll; 1 and 4 are for mode "0", 2 and 5 for a checked box, 3 and 6 for an
     * unchecked one. It is set before dialog.show() and read only when confirm is tapped.
     */
    private int printType;
    @OnClick(R.id.ll_start_calendar)
    void showStartCalendar(){
        openStartPicker();
    }
    @OnClick(R.id.ll_end_calendar)
    void showEndCalendar(){
        openEndPicker();
    }

    @OnClick(R.id.btn_print_detail)
    void printDetail(){

        // The text views are filled only by the pickers, so empty text means no time was chosen; a
        // toast is shown and nothing is stored or opened.
        String startText = tvStartTime.getText().toString().trim();
        String endText = tvEndTime.getText().toString().trim();

        if(TextUtils.isEmpty(startText)){
            BTGApplication.get(getContext()).showToast("请选择开始时间");
            return;
        }
        if(TextUtils.isEmpty(endText)){
            BTGApplication.get(getContext()).showToast("请选择结束时间");
            return;
        }
        // The converted values, not the displayed text, are what the confirm handler sends to the
        // presenter.
        detailStartDate = com.lornezo.store.widget.CustomDatePicker.ChineseDateUtils.toIsoDateTime(startText);
        detailEndDate = com.lornezo.store.widget.CustomDatePicker.ChineseDateUtils.toIsoDateTime(endText);
        // A switch on a String needs printMode non-null, so this relies on initPrintDialog having
        // set it.
        switch (printMode){
            case "0":
                printType = 1;
                // Every branch shows confirm and hides the loading frame before dialog.show(), so the
                // dialog always starts in its idle state.
                confirmButton.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.INVISIBLE);
                dialog.show();

                break;
            case "1":
            case "2":
                // The checkbox is read at tap time; initPrintDialog only presets it for modes "1"
                // and "2".
                if (cbSelect.isChecked()){
                    printType = 2;
                    confirmButton.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.INVISIBLE);
                    dialog.show();

                }else {
                    printType = 3;
                    confirmButton.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.INVISIBLE);
                    dialog.show();
                }

                break;
        }
    }
    @OnClick(R.id.btn_print_all)
    void printAll(){
        String startText = tvStartTime.getText().toString().trim();
        String endText = tvEndTime.getText().toString().trim();

        if(TextUtils.isEmpty(startText)){
            BTGApplication.get(getContext()).showToast("请选择开始时间");
            return;
        }
        if(TextUtils.isEmpty(endText)){
            BTGApplication.get(getContext()).showToast("请选择结束时间");
            return;
        }
        // Same checks as printDetail, but the dates go to the all-dates pair and the types are 4
        // to 6.
        allStartDate = com.lornezo.store.widget.CustomDatePicker.ChineseDateUtils.toIsoDateTime(startText);
        allEndDate = com.lornezo.store.widget.CustomDatePicker.ChineseDateUtils.toIsoDateTime(endText);
        switch (printMode){
            case "0":

                printType = 4;
                confirmButton.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.INVISIBLE);
                dialog.show();

                break;
            case "1":
            case "2":
                if (cbSelect.isChecked()){
                    printType = 5;
                    confirmButton.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.INVISIBLE);
                    dialog.show();

                }else {
                    printType = 6;
                    confirmButton.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.INVISIBLE);
                    dialog.show();
                }

                break;
        }
    }

    public static DefinedFragment newInstance() { return new DefinedFragment(); }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps the presenter, printMode, the dates and printType across a
        // configuration change while the view is rebuilt.
        setRetainInstance(true);

        ((BaseActivity)getActivity()).getActivityComponent().inject(this);
    }

    @Override
    public void onLazyLoad() {
        // The attached check keeps repeated lazy loads from attaching the presenter twice;
        // initPrintDialog still runs each time and replaces dialog and its child references.
        if(null!=presenter){
            if (!presenter.isViewAttached()) {
                presenter.attachView(this);
            }
        }
        initPrintDialog();

    }

    private void initPrintDialog(){
        // Mode "0" hides the checkbox row, so printDetail and printAll never read it; "1" unchecks
        // it and "2" checks it.
        printMode = dataManager.getStoreDimension();
        switch (printMode){
            case "0":
                llCb.setVisibility(View.GONE);
                break;
            case "1":
                cbSelect.setChecked(false);

                break;
            case "2":
                cbSelect.setChecked(true);
                break;
        }


         // setCancelable(false) keeps back presses and outside taps from closing the dialog; it is
         // closed through the cancel button, the close image, or dismiss() in showOutTicket.
         dialog = DialogPlus.newDialog(getContext())
                .setContentHolder(new ViewHolder(R.layout.dialog_print))
                .setContentBackgroundResource(R.color.default_back_color)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final DialogPlus builder, final View view) {
                        switch (view.getId()) {
                            case R.id.bu_cancel:
                                //取消
                                builder.dismiss();
                                break;
                            case R.id.bu_confirm:
                                // Cancel, confirm and the close image are disabled while the
                                // request runs, so a second request cannot be sent and the dialog
                                // cannot be closed mid-print; showOutTicket and showError enable
                                // them again.
                                cancelButton.setEnabled(false);
                                confirmButton.setEnabled(false);
                                confirmButton.setVisibility(View.INVISIBLE);
                                loadingLayout.setVisibility(View.VISIBLE);
                                progressChart.startProgress();
                                closeImage.setEnabled(false);

                                // Types 1 to 3 send the detail dates with "2" as the second
                                // argument, types 4 to 6 the all-dates with "1"; the last argument
                                // is "2" for types 2 and 5 (box checked) and "0" for the rest. For
                                // example, printAll with the box unchecked gives type 6 and sends
                                // ("3","1",allStartDate,allEndDate,"0").
                                switch (printType){
                                    case 1:
                                        //发送请求
                                        presenter.printOutTicket("3","2",detailStartDate,detailEndDate,"0");
                                        break;
                                    case 2:
                                        presenter.printOutTicket("3","2",detailStartDate,detailEndDate,"2");

                                        break;
                                    case 3:
                                        presenter.printOutTicket("3","2",detailStartDate,detailEndDate,"0");

                                        break;
                                    case 4:
                                        presenter.printOutTicket("3","1",allStartDate,allEndDate,"0");

                                        break;
                                    case 5:
                                        presenter.printOutTicket("3","1",allStartDate,allEndDate,"2");

                                        break;
                                    case 6:
                                        presenter.printOutTicket("3","1",allStartDate,allEndDate,"0");

                                        break;
                                }
                                break;
                            case R.id.image2:
                                builder.dismiss();
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .setMargin(UiUtils.dpToPx(30), 0, UiUtils.dpToPx(30), 0)
                .setContentHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setContentWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();
        // These views exist only after create(); the click listener above reads the fields at
        // click time, so assigning them after the builder chain is enough.
        cancelButton = (TextView) dialog.findViewById(R.id.bu_cancel);
        confirmButton = (TextView) dialog.findViewById(R.id.bu_confirm);
        loadingLayout = (FrameLayout) dialog.findViewById(R.id.fl_fc);
        progressChart = (FitChart) dialog.findViewById(R.id.fc_fc);
        // The chart is configured once here with the range 0 to 360 and the value 360; the confirm
        // handler and the two callbacks only start and stop it.
        progressChart.setBegin(false);
        progressChart.setMinValue(0f);
        progressChart.setMaxValue(360f);
        progressChart.setValue(360);
        progressChart.setAnimationSeek(0.75f);
        closeImage = (ImageView) dialog.findViewById(R.id.image2);
    }
    @Override
    public void onHidden() {

    }

    @Override
    public void onDestroy() {
        // The presenter is detached in onDestroy, not onDestroyView, so it stays attached to this
        // retained fragment while the view is recreated.
        presenter.detachView();
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // unbind clears the four bound views; the next onCreateView binds the new layout and
        // stores a fresh unbinder.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_defined, container, false);


        // The unbinder is kept for onDestroyView, which needs it to undo these bindings.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }


    /**
     * The controls are restored and dialog.dismiss() is called before the result is checked, so this
     * happens for success and failure alike.
     */
    @Override
    public void showOutTicket(OutTicketInfo outTicketInfo) {
        cancelButton.setEnabled(true);
        confirmButton.setEnabled(true);
        progressChart.stopProgress();
        loadingLayout.setVisibility(View.INVISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
        closeImage.setEnabled(true);
        dialog.dismiss();
        // Code "0" is handled as success; any other code shows the response's own message.
        if(TextUtils.equals(outTicketInfo.code(),"0")){
            // A null count means the query returned no trade data; a toast is shown and nothing is
            // printed.
            if(outTicketInfo.data().message().count() == null){
                BTGApplication.get(getContext()).showToast("未查询到交易数据");
                return;
            }
            OutTicketCountCenter center = outTicketInfo.data().message().count().center();
            OutTicketCountFooter footer = outTicketInfo.data().message().count().footer();
            // The ticket is skipped only if all twelve counters are exactly "0".
            // TextUtils.equals(null, "0") is false, so a null counter counts as data and printing
            // goes ahead.
            if(TextUtils.equals(center.depositNum(),"0")&&
                    TextUtils.equals(center.subdepositNum(),"0")&&
                    TextUtils.equals(center.undepositNum(),"0")&&
                    TextUtils.equals(center.aliPayDepositMum(),"0")&&
                    TextUtils.equals(center.aliPayDepositSubdepositNum(),"0")&&
                    TextUtils.equals(center.aliPayDepositUndepositNum(),"0")&&
                    TextUtils.equals(footer.payNum(),"0")&&
                    TextUtils.equals(footer.payRefundNum(),"0")&&
                    TextUtils.equals(footer.payCountNum(),"0")&&
                    TextUtils.equals(footer.aliPayNum(),"0")&&
                    TextUtils.equals(footer.aliPayRefundNum(),"0")&&
                    TextUtils.equals(footer.aliPayCountNum(),"0")){
                BTGApplication.get(getContext()).showToast("暂无数据，不打印小票");
                return;
            }
            String aliasName = settingsStore.getAliasStoreName();
            String storeName;
            // A non-empty alias name wins; otherwise the plain store name is printed.
            if(TextUtils.isEmpty(aliasName)){
                storeName = settingsStore.getStoreName();
            }else {
                storeName = aliasName;
            }


            ReceiptPrinter.printOutTicketSummary(getContext(),outTicketInfo,storeName);
        }else {
            BTGApplication.get(getContext()).showToast(outTicketInfo.message());
        }
    }

    /**
     * Resets the same controls as showOutTicket, but dialog.dismiss() is not called here.
     */
    @Override
    public void showError(String s) {
        // The toast is shown before the controls are unlocked. Because the dialog stays open and
        // printType and the dates are unchanged, tapping confirm again sends the same request.
        BTGApplication.get(getContext()).showToast(s);
        cancelButton.setEnabled(true);
        confirmButton.setEnabled(true);
        progressChart.stopProgress();
        loadingLayout.setVisibility(View.INVISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
        closeImage.setEnabled(true);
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

    private void openStartPicker() {
        // The picker gets today's date formatted without time, plus the current time formatted
        // with time as its starting value; the chosen millis are written back as text, which
        // printDetail and printAll later read.
        String dateStr = com.lornezo.store.widget.CustomDatePicker.DateFormatUtils.formatDate(new Date(), false);
        com.lornezo.store.widget.CustomDatePicker.DateTimePickerDialog picker = new com.lornezo.store.widget.CustomDatePicker.DateTimePickerDialog(getContext(), new com.lornezo.store.widget.CustomDatePicker.DateTimePickerDialog.TimeSelectListener() {
            @Override
            public void onTimeSelected(long timeMillis) {
                tvStartTime.setText(com.lornezo.store.widget.CustomDatePicker.ChineseDateUtils.formatChineseMillis(timeMillis, true));
            }
        }, "2018.12.31", dateStr,"请选择开始时间","确定");
        picker.setCancelable(false);
        picker.setTimeVisible(true);
        picker.setScrollLoop(true);
        picker.setShowAnim(false);
        picker.show(com.lornezo.store.widget.CustomDatePicker.DateFormatUtils.formatDateMillis(System.currentTimeMillis(), true));
    }
    /**
     * Mirrors openStartPicker, but the chosen time goes to tvEndTime.
     */
    private void openEndPicker() {
        String dateStr = com.lornezo.store.widget.CustomDatePicker.DateFormatUtils.formatDate(new Date(), false);
        com.lornezo.store.widget.CustomDatePicker.DateTimePickerDialog picker = new com.lornezo.store.widget.CustomDatePicker.DateTimePickerDialog(getContext(), new com.lornezo.store.widget.CustomDatePicker.DateTimePickerDialog.TimeSelectListener() {
            @Override
            public void onTimeSelected(long timeMillis) {
                tvEndTime.setText(com.lornezo.store.widget.CustomDatePicker.ChineseDateUtils.formatChineseMillis(timeMillis, true));
            }
        }, "2018.12.31", dateStr,"请选择结束时间","确定");
        picker.setCancelable(false);
        picker.setTimeVisible(true);
        picker.setScrollLoop(true);
        picker.setShowAnim(false);
        picker.show(com.lornezo.store.widget.CustomDatePicker.DateFormatUtils.formatDateMillis(System.currentTimeMillis(), true));
    }
}
