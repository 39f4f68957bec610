/*
 * Shows the current and previous shift's sign-in and sign-out times and prints a detail or summary
 * ticket for whichever shift is selected. Views are bound in onCreateView; the presenter is
 * attached and the confirmation dialog is built on the first lazy load, which also requests shift
 * data. The presenter answers through showSignLastFew, which fills currentSign and lastSign. A
 * print button then stores printMode and opens the dialog. Confirm sends the print request, and
 * showOutTicket or showError restores the dialog controls.
 */
package com.lornezo.store.ui.PosPrint;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.lornezo.store.data.entity.print.OutTicketCountCenter;
import com.lornezo.store.data.entity.print.OutTicketCountFooter;
import com.lornezo.store.data.entity.print.OutTicketInfo;
import com.lornezo.store.data.entity.print.SignLastFewBean;
import com.lornezo.store.data.entity.print.SignLastFewInfo;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.BaseActivity;
import com.lornezo.store.ui.base.LazyFragment;
import com.lornezo.store.util.UiUtils;
import com.lornezo.store.util.print.ReceiptPrinter;
import com.lornezo.store.widget.progressView.FitChart;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import javax.inject.Inject;

public class ClockFragment extends LazyFragment implements ClockView, CompoundButton.OnCheckedChangeListener{
  @Inject
  ClockPresenter presenter;
  @Inject
  AppPreferences localSettings;

  Unbinder unbinder;
  @BindView(R.id.tv_no_data)
  TextView tvNoData;
  @BindView(R.id.ll_sign)
  LinearLayout llSign;
  @BindView(R.id.btn_print_detail)
  Button btnPrintDetail;
  @BindView(R.id.cv_last_block)
  CardView cvLastBlock;
  @BindView(R.id.btn_print_all)
  Button btnPrintAll;
  @BindView(R.id.tv_cut_in)
  TextView tvCutIn;
  @BindView(R.id.tv_cut_out)
  TextView tvCutOut;
  @BindView(R.id.tv_last_in)
  TextView tvLastIn;
  @BindView(R.id.tv_last_out)
  TextView tvLastOut;
  @BindView(R.id.cb_current)
  CheckBox cbCurrent;
  @BindView(R.id.cb_last)
  CheckBox cbLast;

  private DialogPlus dialog;
  private TextView cancelButton , confirmButton;
  private FrameLayout chartLayout;
  private FitChart fitChart;
  private ImageView closeImage;

  /**
   * Starts true and is only ever assigned true here; onCheckedChanged reads it to decide whether
   * clearing one checkbox re-checks the other.
   */
  private Boolean hasCurrentShift = true;
  /**
   * Zero until a print button succeeds; the confirm handler reads it to pick the shift id and the
   * second request argument.
   */
  private int printMode;   //1:本班明细    2:上班明细   3:本班汇总   4:上班汇总
  /**
   * Both set only by showSignLastFew; null means that shift has no data, and the print handlers
   * then refuse with a toast instead of opening the dialog.
   */
  private SignLastFewBean currentSign;
  private SignLastFewBean lastSign;

  /**
   * Uses confirmButton, chartLayout and dialog, which exist only after setupDialog has run on lazy
   * load. Example: cbLast checked with lastSign present gives printMode 2 and shows the dialog
   * with confirm visible and the progress ring hidden.
   */
  @OnClick(R.id.btn_print_detail)
  void printDetail() {
    if (cbCurrent.isChecked()) {
      if (currentSign == null) {
        BTGApplication.get(getContext()).showToast("未查询到班次数据，不可打印");
      } else {
        printMode = 1;
        confirmButton.setVisibility(View.VISIBLE);
        chartLayout.setVisibility(View.INVISIBLE);
        dialog.show();
      }
    } else if (cbLast.isChecked()) {
      if (lastSign == null) {
        BTGApplication.get(getContext()).showToast("未查询到班次数据，不可打印");
      } else {
        printMode = 2;
        confirmButton.setVisibility(View.VISIBLE);
        chartLayout.setVisibility(View.INVISIBLE);
        dialog.show();
      }
    } else {
      BTGApplication.get(getContext()).showToast("请选择班次");
    }
  }

  /**
   * Same checks as printDetail, but it stores the summary modes 3 or 4.
   */
  @OnClick(R.id.btn_print_all)
  void printAll() {
    if (cbCurrent.isChecked()) {
      if (currentSign == null) {
        BTGApplication.get(getContext()).showToast("未查询到班次数据，不可打印");
      } else {
        printMode = 3;
        confirmButton.setVisibility(View.VISIBLE);
        chartLayout.setVisibility(View.INVISIBLE);
        dialog.show();
      }
    } else if (cbLast.isChecked()) {
      if (lastSign == null) {
        BTGApplication.get(getContext()).showToast("未查询到班次数据，不可打印");
      } else {
        printMode = 4;
        confirmButton.setVisibility(View.VISIBLE);
        chartLayout.setVisibility(View.INVISIBLE);
        dialog.show();
      }
    } else {
      BTGApplication.get(getContext()).showToast("请选择班次");
    }
  }

  //点击选择后状态切换(取消后状态呈初始状态)
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Keeps the two boxes exclusive. Checking cbCurrent unchecks cbLast, whose callback then calls
    // cbCurrent.setChecked(true); that box is already checked, so no further callback fires.
    // Unchecking one re-checks the other, so one box stays selected.
    switch (buttonView.getId()){
      case R.id.cb_current:
        if(isChecked) {
          cbLast.setChecked(false);
        }else{
          if (hasCurrentShift) {
            cbLast.setChecked(true);
          }
        }
        break;

      case R.id.cb_last:
          if(isChecked) {
            cbCurrent.setChecked(false);
          }else{
            if (hasCurrentShift) {
              cbCurrent.setChecked(true);
            }
          }
          break;
    }

  }

  public static ClockFragment newInstance() {
    ClockFragment fragment = new ClockFragment();
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retaining the instance keeps printMode, the shift beans and the presenter across
    // configuration changes.
    setRetainInstance(true);
    ((BaseActivity) getActivity()).getActivityComponent().inject(this);
  }

  @Override
  public void onLazyLoad() {
    // The guard stops a repeated lazy load from attaching the view to the presenter a second time.
    if (presenter != null && !presenter.isViewAttached()) {
      presenter.attachView(this);
    }
    setupDialog();
  }

  private void setupDialog() {
    // The dialog cannot be cancelled, so only the cancel button, the close image or a print result
    // dismisses it.
    dialog = DialogPlus.newDialog(getContext()).setContentHolder(new ViewHolder(R.layout.dialog_print))
        .setContentBackgroundResource(R.color.default_back_color).setCancelable(false).setGravity(Gravity.CENTER).setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(DialogPlus dialog, View v) {
            switch (v.getId()) {
              case R.id.bu_cancel:
                dialog.dismiss();
                break;

              case R.id.bu_confirm:
                // Every exit and the confirm button stay disabled until showOutTicket or showError
                // re-enables them.
                cancelButton.setEnabled(Boolean.FALSE);
                confirmButton.setEnabled(Boolean.FALSE);
                confirmButton.setVisibility(View.INVISIBLE);
                chartLayout.setVisibility(View.VISIBLE);
                fitChart.startProgress();
                closeImage.setEnabled(Boolean.FALSE);
                //发送打印请求
                switch (printMode) {
                  case 1:
                    presenter.printOutTicket("1", "2", currentSign.id());
                    break;

                  case 2:
                    presenter.printOutTicket("1", "2", lastSign.id());
                    break;

                  case 3:
                    presenter.printOutTicket("1", "1", currentSign.id());
                    break;

                  case 4:
                    presenter.printOutTicket("1", "1", lastSign.id());
                    break;
                  default:
                    break;
                }


                break;

              case R.id.image2:
                dialog.dismiss();
                break;

            }
          }
        }).setExpanded(false).setMargin(UiUtils.dpToPx(30), 0, UiUtils.dpToPx(30), 0).setContentHeight(
            ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT).setInAnimation(R.anim.fade_in_center).setOutAnimation(R.anim.fade_out_center)
        .create();

    // These views belong to the dialog's content, so they can be found only after create().
    cancelButton = (TextView) dialog.findViewById(R.id.bu_cancel);
    confirmButton = (TextView) dialog.findViewById(R.id.bu_confirm);
    chartLayout = (FrameLayout) dialog.findViewById(R.id.fl_fc);
    fitChart = (FitChart) dialog.findViewById(R.id.fc_fc);
    //圆环转动
    fitChart.setBegin(Boolean.FALSE);
    fitChart.setMinValue(0f);
    fitChart.setMaxValue(360f);
    fitChart.setValue(360f);
    fitChart.setAnimationSeek(0.75f);

    closeImage = (ImageView) dialog.findViewById(R.id.image2);
    // The answer arrives in showSignLastFew, which expects the checkboxes and labels already
    // bound.
    presenter.loadLastSignInfo();

    // The checkbox listeners are registered only here, so toggling the boxes before the first lazy
    // load enforces no exclusivity.
    cbCurrent.setOnCheckedChangeListener(this);
    cbLast.setOnCheckedChangeListener(this);

  }

  @Override
  public void onFirstHidden() {

  }

  @Override
  public void onHidden() {

  }

  @Override
  public void onDestroy() {
    // With the instance retained, the presenter stays attached while the view is recreated and is
    // detached only when the fragment itself is destroyed.
    presenter.detachView();
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    // After this every bound view field is null, so nothing may touch them until onCreateView
    // binds again.
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_clock, container, false);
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

  @Override
  public void showError(String msg) {
    // Unlike showOutTicket, this leaves the dialog open with its controls restored, so the user
    // can confirm again or close it.
    BTGApplication.get(getContext()).showToast(msg);
    cancelButton.setEnabled(Boolean.TRUE);
    confirmButton.setEnabled(Boolean.TRUE);
    fitChart.stopProgress();
    chartLayout.setVisibility(View.INVISIBLE);
    confirmButton.setVisibility(View.VISIBLE);
    closeImage.setEnabled(Boolean.TRUE);
  }

  // 查询班次
  @Override
  public void showSignLastFew(SignLastFewInfo info) {
    // The response's data and message are dereferenced without checks; only current and last may
    // be null.
    currentSign = info.data().message().current();
    lastSign = info.data().message().last();
    // With no current shift, both shift blocks are hidden and the print buttons are greyed and
    // made unclickable.
    if (currentSign == null) {
      llSign.setVisibility(View.GONE);
      cvLastBlock.setVisibility(View.GONE);
      tvNoData.setVisibility(View.VISIBLE);
      btnPrintDetail.setClickable(Boolean.FALSE);
      btnPrintAll.setClickable(Boolean.FALSE);
      btnPrintAll.setBackgroundColor(Color.parseColor("#515151"));
      btnPrintDetail.setBackgroundColor(Color.parseColor("#515151"));
      btnPrintDetail.setTextColor(Color.parseColor("#FFFFFF"));
      btnPrintDetail.setClickable(Boolean.FALSE);
    } else {
      tvCutIn.setText(currentSign.signInAime());
      // An empty sign-out time marks the shift as still in progress, so a fixed label replaces the
      // time.
      if (TextUtils.isEmpty(currentSign.signOutTime())) {
        cbCurrent.setClickable(Boolean.TRUE);
        cbCurrent.setChecked(Boolean.TRUE);
        tvCutOut.setText("上班中");
        hasCurrentShift=true;
      } else {
        tvCutOut.setText(currentSign.signOutTime());
        cbCurrent.setChecked(Boolean.TRUE);
        hasCurrentShift=true;
      }
    }
    // With no previous shift, cbLast cannot be clicked and its block is hidden.
    if (lastSign != null) {
      if(!hasCurrentShift){
        cbLast.setChecked(Boolean.TRUE);
      }
      tvLastIn.setText(lastSign.signInAime());
      tvLastOut.setText(lastSign.signOutTime());
    } else {
      cbLast.setClickable(Boolean.FALSE);
      cvLastBlock.setVisibility(View.GONE);
    }
  }

  //打印交接班小票
  @Override
  public void showOutTicket(OutTicketInfo info) {
    // The controls are restored before dismissing, so the next dialog.show() starts in its ready
    // state.
    cancelButton.setEnabled(Boolean.TRUE);
    confirmButton.setEnabled(Boolean.TRUE);
    fitChart.stopProgress();
    chartLayout.setVisibility(View.INVISIBLE);
    confirmButton.setVisibility(View.VISIBLE);
    closeImage.setEnabled(Boolean.TRUE);

    dialog.dismiss();

    // Only code "0" counts as success; any other code shows the server's message.
    if (TextUtils.equals(info.code(), "0")) {
      //如果没有查询到交易数据，则不打印
      if (info.data().message().count() == null) {
        BTGApplication.get(getContext()).showToast("未查询到交易数据");
      } else {
        OutTicketCountCenter outTicketCountCenterBean = info.data().message().count().center();
        OutTicketCountFooter outTicketCountFooterBean = info.data().message().count().footer();
        // Printing is skipped only when all twelve counters equal "0". TextUtils.equals(null, "0")
        // is false, so a missing counter counts as non-zero and the ticket still prints.
        if (TextUtils.equals(outTicketCountCenterBean.depositNum(), "0") && TextUtils
            .equals(outTicketCountCenterBean.subdepositNum(), "0") && TextUtils
            .equals(outTicketCountCenterBean.undepositNum(), "0") && TextUtils
            .equals(outTicketCountCenterBean.aliPayDepositMum(), "0") && TextUtils
            .equals(outTicketCountCenterBean.aliPayDepositSubdepositNum(), "0") && TextUtils
            .equals(outTicketCountCenterBean.aliPayDepositUndepositNum(), "0") && TextUtils
            .equals(outTicketCountFooterBean.payNum(), "0") && TextUtils
            .equals(outTicketCountFooterBean.payRefundNum(), "0") && TextUtils
            .equals(outTicketCountFooterBean.payCountNum(), "0") && TextUtils
            .equals(outTicketCountFooterBean.aliPayNum(), "0") && TextUtils
            .equals(outTicketCountFooterBean.aliPayRefundNum(), "0") && TextUtils
            .equals(outTicketCountFooterBean.aliPayCountNum(), "0")) {
          BTGApplication.get(getContext()).showToast("暂无数据，不打印小票");
        } else {
          //不是0，打印小票
          String savedStoreName = localSettings.getStoreName();
          // Falls back to the alias store name when none is saved.
          String storeName = TextUtils.isEmpty(savedStoreName) ? localSettings.getAliasStoreName() : savedStoreName;
          // The saved store name is used when it is non-empty; otherwise the alias name is passed
          // to the printer.
          ReceiptPrinter.printOutTicketSummary(getContext(), info, storeName);
        }
      }
    } else {
      BTGApplication.get(getContext()).showToast(info.message());
    }
  }
}
