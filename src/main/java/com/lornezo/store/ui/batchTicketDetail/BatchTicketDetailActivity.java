/*
 * Shows a coupon order for batch redemption: one default ticket taken from the order product, plus
 * a list of extra tickets, all read from a CouponSaleInfo passed in the Intent. Checkbox listeners
 * keep checkedCount in step with the default row, the list rows and the select-all box. Tapping
 * the check button opens a BatchDialog with the checked ticket codes, and its confirm hands them
 * to the presenter. The presenter answers through showBatchList or showError. The result appears
 * in a DialogPlus whose buttons lead out through backToHome.
 */
package com.lornezo.store.ui.batchTicketDetail;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.data.entity.CouponSaleProduct;
import com.lornezo.store.data.entity.batchtiket.MyBatchTiketBean;
import com.lornezo.store.data.entity.batchtiket.SpecInfo;
import com.lornezo.store.data.entity.batchtiket.VerifBatchBean;
import com.lornezo.store.ui.base.PermissionCheckerActivity;
import com.lornezo.store.ui.consumeSale.PosScannerFrontActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.UiUtils;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.widget.batchDialog.BatchDialog;
import com.lornezo.store.widget.checkBox.SmoothCheckBox;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BatchTicketDetailActivity extends PermissionCheckerActivity implements BatchTicketDetailView {

    /**
     * Shared Glide options for the default ticket image: every cache level is used, the image is
     * center-cropped and it appears without a fade.
     */
    private static final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    @Inject
    BatchTicketDetailPresenter presenter;
    @Inject
    BatchTicketDetailAdapter adapter;

    @BindView(R.id.toolbar_navigation_title)
    TextView toolbarNavigationTitle;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu_title)
    TextView toolbarMenuTitle;
    @BindView(R.id.ticket_tv_memberlevel)
    TextView ticketTvMemberlevel;
    @BindView(R.id.ticket_cheb_moren)
    SmoothCheckBox ticketChebMoren;
    @BindView(R.id.ticket_img_moren)
    ImageView ticketImgMoren;
    @BindView(R.id.ticket_tv_product_moren)
    TextView ticketTvProductMoren;
    @BindView(R.id.ticket_tv_ticketnumber_moren)
    TextView ticketTvTicketnumberMoren;
    @BindView(R.id.ticket_v_line)
    ImageView ticketVLine;
    @BindView(R.id.ticket_recy_list)
    RecyclerView ticketRecyList;
    @BindView(R.id.ticket_checkbox_all)
    SmoothCheckBox ticketCheckboxAll;
    @BindView(R.id.ticket_checkbox_group)
    LinearLayout ticketCheckboxGroup;
    @BindView(R.id.ticket_tv_checknumber)
    TextView ticketTvChecknumber;
    @BindView(R.id.ticket_bt_check)
    TextView ticketBtCheck;
    @BindView(R.id.ticket_nest)
    NestedScrollView ticketNest;
    @BindView(R.id.ticket_tv_more)
    TextView ticketTvMore;
    @BindView(R.id.ticket_tv_spec)
    TextView ticketTvSpec;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;

    /**
     * Extra tickets built from the order's product list. The select-all handlers change isChecked
     * on these same beans and then refresh the adapter.
     */
    private ArrayList<MyBatchTiketBean> ticketBeans = new ArrayList();
    private BatchDialog batchDialog;
    /**
     * Counts the checked tickets, default row included. It starts at 1 because initViews checks
     * the default row. With 3 extra tickets, select-all sets it to 3 + 1 = 4.
     */
    private int checkedCount = 1;//当前默认第一行是选中状态
    private DialogPlus dialog;
    /**
     * The BatchDialog confirm button, captured in checkTiket. It is disabled while the presenter
     * request runs and enabled again in showBatchList or showError.
     */
    private TextView checkButton;
    private String resourceId;
    private CouponSaleInfo couponSaleInfo;
    /**
     * Added in front of the default ticket code when it is displayed, and stripped again when the
     * codes are collected.
     */
    private String ticketNumberPrefix = "商品券码：";
    private String userNumber;

    @OnClick(R.id.ticket_bt_check)
    public void checkTiket() {
        // The decision uses the counter, not the checkboxes, so the counter must stay accurate for
        // this guard to hold.
        if (checkedCount > 0) {
            // initViews normally creates the dialog already; this covers a call that comes before
            // that.
            if (batchDialog == null) {
                initBatchDialog();
            }
            batchDialog.show();
            checkButton = batchDialog.getConfirmButton();
            // The codes are gathered each time the dialog opens, so they reflect the current
            // checkboxes.
            batchDialog.setTicketNumbers(collectCheckedTicketNumbers());
        } else {
            BTGApplication.get(BatchTicketDetailActivity.this).showToast("请选择需要核销的卡券");
        }
    }

    /**
     * Collects the default row's code first, then the checked beans in list order. Example: the
     * default row shows "商品券码：A1" and of beans B and C only B is checked, which gives [A1, B].
     */
    private ArrayList<String> collectCheckedTicketNumbers() {
        ArrayList<String> codes = new ArrayList<>();
        if (ticketChebMoren.isChecked()) {
            codes.add(ticketTvTicketnumberMoren.getText().toString().replace(ticketNumberPrefix, ""));
        }
        for (MyBatchTiketBean bean : ticketBeans) {
            if (bean.isChecked()) {
                codes.add(bean.getTiketNumber());
            }
        }
        return codes;
    }

    @Override
    protected void initContentView() {
        // The order matters: injection supplies presenter and adapter, bind fills the view fields,
        // and the extras must be read before initViews, because bindCouponInfo reads
        // couponSaleInfo.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_batch_ticket_detail);
        ButterKnife.bind(this);
        presenter.attachView(this);
        readIntentExtras();
        initViews();
    }

    //处理Intent的附加数据
    private void readIntentExtras() {
        // A missing extra comes back as null. A null couponSaleInfo makes bindCouponInfo leave the
        // screen unfilled.
        Intent intent = getIntent();
        resourceId = intent.getStringExtra("resourceId");
        couponSaleInfo = intent.getParcelableExtra("couponSaleInfo");
        userNumber = intent.getStringExtra("userNumber");
    }

    //初始化View
    private void initViews() {
        // Turned off so the list scrolls together with the enclosing NestedScrollView instead of
        // on its own.
        ticketRecyList.setNestedScrollingEnabled(false);
        ticketRecyList.setLayoutManager(new LinearLayoutManager(this));
        // Each row checkbox change in the adapter goes through the same counter update as the
        // default row.
        adapter.setCheckListener(new BatchTicketDetailAdapter.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                updateCheckedCount(isChecked);
            }
        });
        ticketRecyList.setAdapter(adapter);
        ticketRecyList.setFocusable(false);
        // Starts checked, to match the initial checkedCount of 1.
        ticketChebMoren.setChecked(true, true);
        ticketChebMoren.setonClickedCheckedChangeListener(new SmoothCheckBox.OnClickedCheckedChangeListener() {
            @Override
            public void onClickedCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                updateCheckedCount(isChecked);
            }
        });
        // Tapping the select-all row flips the current select-all state and applies the new state
        // to the default row and every bean. The count is set outright rather than stepped.
        // Example: with 2 beans, selecting all gives 3, and clearing gives 0.
        ticketCheckboxGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ticketCheckboxAll.isChecked();
                ticketCheckboxAll.setChecked(!checked, true);
                ticketChebMoren.setChecked(!checked, true);
                if (ticketBeans.size() > 0) {
                    for (MyBatchTiketBean bean : ticketBeans) {
                        bean.setChecked(!checked);
                    }
                    adapter.notifyDataSetChanged();
                }
                checkedCount = !checked ? ticketBeans.size() + 1 : 0;
                ticketTvChecknumber.setText(String.valueOf(checkedCount));
            }
        });
        // Same rule as the row tap, but it uses the box's new state as it arrives.
        ticketCheckboxAll.setonClickedCheckedChangeListener(new SmoothCheckBox.OnClickedCheckedChangeListener() {
            @Override
            public void onClickedCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                ticketChebMoren.setChecked(isChecked, true);
                if (ticketBeans.size() > 0) {
                    for (MyBatchTiketBean bean : ticketBeans) {
                        bean.setChecked(isChecked);
                    }
                    adapter.notifyDataSetChanged();
                }
                checkedCount = isChecked ? ticketBeans.size() + 1 : 0;
                ticketTvChecknumber.setText(String.valueOf(checkedCount));
            }
        });
        // The result dialog is built once here and shown from showBatchList. It cannot be
        // cancelled, so the user has to press one of its buttons. The content sizes -2 and -1 are
        // the framework's wrap-content and match-parent values.
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_coupon_sale_batch))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialogBuilder, View view) {
                        switch (view.getId()) {
                            case R.id.bu_cancel: //取消，返回首页
                                dialogBuilder.dismiss();
                                // Result code 200 is set before backToHome finishes this screen.
                                setResult(200,new Intent());
								backToHome();
                                break;
                            case R.id.bu_confirm:
                                //N700 型号走扫码界面
                                if(android.text.TextUtils.equals(Build.MODEL, "N700")){
                                    Intent intent = new Intent(BatchTicketDetailActivity.this, PosScannerFrontActivity.class);
                                    intent.putExtra("isBatch", true);
                                    startActivityForResult(intent, 7);
                                }else{
                                    checkTicket(true);
                                }
                                dialogBuilder.dismiss();
                                backToHome();
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .setContentHeight(-2)
                .setContentWidth(-1)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();

        initBatchDialog();
        bindCouponInfo();
    }

    /**
     * Fills the screen from couponSaleInfo. It does nothing when that is null. Each field is
     * written only when its source value is present, otherwise the layout's text stays.
     */
    private void bindCouponInfo() {
        if (couponSaleInfo != null) {
            List<CouponSaleProduct> opList = couponSaleInfo.opList();
            String memLevelName = couponSaleInfo.memLevelName();
            List<SpecInfo> specInfos = couponSaleInfo.specInfo();
            String specStr = "";
            // Spec names are joined with a full-width semicolon, so ["Red", "L"] becomes "Red；L".
            // The same string is shown once and copied into every bean.
            if (specInfos != null && specInfos.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < specInfos.size(); i++) {
                    sb.append(specInfos.get(i).specName());
                    if (i < specInfos.size() - 1) {
                        sb.append("；");
                    }
                }
                if (!StringUtils2.isEmpty(sb.toString())) {
                    specStr = sb.toString();
                }
            }
            if (memLevelName != null) {
                ticketTvMemberlevel.setText(memLevelName);
            }
            if (!TextUtils.isEmpty(specStr)) {
                ticketTvSpec.setText(specStr);
                ticketTvSpec.setVisibility(View.VISIBLE);
            }
            if (opList != null && opList.size() > 0) {
                // Cleared first so binding again does not add the same tickets twice.
                ticketBeans.clear();
                for (CouponSaleProduct product : opList) {
                    String picture = product.picture();
                    String consumeCode = product.consumeCode();
                    String productName = product.productName();
                    String costPrice = product.costPrice();
                    String salePrice = product.salePrice();
                    String salePoints = product.salePoints();
                    String payAmount = product.payAmount();
                    MyBatchTiketBean bean = new MyBatchTiketBean();
                    // New beans start unchecked, which keeps checkedCount at 1 for the default row
                    // alone.
                    bean.setChecked(false);
                    bean.setPruduct(productName);
                    bean.setTiketNumber(consumeCode);
                    bean.setPruImg(picture);
                    bean.setCostPrice(costPrice);
                    bean.setSalePrice(salePrice);
                    bean.setSalePoints(salePoints);
                    bean.setPayAmount(payAmount);
                    if (!TextUtils.isEmpty(specStr)) {
                        bean.setSpeceInfor(specStr);
                    }
                    ticketBeans.add(bean);
                }
                adapter.setNewData(ticketBeans);
            } else {
                // With no extra tickets, the list, its "more" label and divider are hidden.
                // Select-all is checked because the checked default row is then every ticket.
                ticketRecyList.setVisibility(View.GONE);
                ticketTvMore.setVisibility(View.GONE);
                ticketVLine.setVisibility(View.GONE);
                ticketCheckboxAll.setChecked(true, true);
            }

            // The order product fills the default row and the price lines.
            CouponSaleProduct orderProduct = couponSaleInfo.orderProduct();
            if (orderProduct != null) {
                String consumeCode = orderProduct.consumeCode();
                if (consumeCode != null) {
                    String ticketNumber = ticketNumberPrefix + consumeCode;
                    ticketTvTicketnumberMoren.setText(ticketNumber);
                }
                String picture = orderProduct.picture();
                if (picture != null) {
                    //加载图片
                    Glide.with(this)
                            .load(picture)
                            .apply(requestOptions)
                            .into(ticketImgMoren);
                }
                String productName = orderProduct.productName();
                if (productName != null) {
                    ticketTvProductMoren.setText(productName);
                }
                // An empty or zero cost price shows ¥0.00. Any other value is formatted with the
                // pattern 0.00.
                if (StringUtils2.isNotEmpty(orderProduct.costPrice())) {
                    double y = StringUtils.parseDouble(orderProduct.costPrice());
                    if (y == 0) {
                        tvCost.setText("采购价：¥0.00");
                    } else {
                        tvCost.setText("采购价：¥" + StringUtils.formatDouble(y, "0.00"));
                    }
                } else {
                    tvCost.setText("采购价：¥0.00");
                }
                // Builds the sale price line. Price and points both non-zero give
                // "售价：¥price+points积分". Points alone give "售价：points积分". Neither gives "售价：¥0.00".
                StringBuffer salePriceStrBuffer = new StringBuffer();
                if (StringUtils2.isNotEmpty(orderProduct.salePrice()) && StringUtils.parseDouble(orderProduct.salePrice()) != 0) {
                    salePriceStrBuffer.append("售价：¥" + StringUtils.formatDouble(StringUtils.parseDouble(orderProduct.salePrice()), "0.00"));
                }
                if (StringUtils2.isNotEmpty(orderProduct.salePoints()) && StringUtils.parseDouble(orderProduct.salePoints()) != 0) {
                    if (salePriceStrBuffer.length() == 0) {
                        salePriceStrBuffer.append("售价：" + StringUtils.formatDouble(StringUtils.parseDouble(orderProduct.salePoints()), "0.##") + "积分");
                    } else {
                        salePriceStrBuffer.append("+" + StringUtils.formatDouble(StringUtils.parseDouble(orderProduct.salePoints()), "0.##") + "积分");
                    }
                }
                if (salePriceStrBuffer.length() == 0) {
                    tvSalePrice.setText("售价：¥0.00");
                } else {
                    tvSalePrice.setText(salePriceStrBuffer.toString());
                }
                // The payment line follows the same empty-or-zero rule as the cost price.
                if (StringUtils2.isNotEmpty(orderProduct.payAmount())) {
                    double y = StringUtils.parseDouble(orderProduct.payAmount());
                    if (y == 0) {
                        tvPayAmount.setText("实际支付：¥0.00");
                    } else {
                        tvPayAmount.setText("实际支付：¥" + StringUtils.formatDouble(y, "0.00"));
                    }
                } else {
                    tvPayAmount.setText("实际支付：¥0.00");
                }
            }
        }
    }

    /**
     * Created once. Confirm collects the codes again when it is pressed, sends them to the
     * presenter, and disables the confirm button until the presenter answers.
     */
    private void initBatchDialog() {
        if (batchDialog == null) {
            batchDialog = new BatchDialog(BatchTicketDetailActivity.this, new BatchDialog.ConfirmListener() {
                @Override
                public void onConfirm(View view) {
                    presenter.loadTickets(collectCheckedTicketNumbers());
                    checkButton.setEnabled(false);
                }
            });
        }
    }

    /***
     * 更新当前选中的张数
     */
    private void updateCheckedCount(boolean isChecked) {
        boolean allChecked = ticketCheckboxAll.isChecked();
        boolean morenChecked = ticketChebMoren.isChecked();
        if (isChecked) {
            boolean allBeanCheckState = true;
            // Stops at the first unchecked bean. An empty list leaves the flag true.
            for (MyBatchTiketBean bean : ticketBeans) {//遍历所有bean是否全部选中
                if (!bean.isChecked()) {
                    allBeanCheckState = bean.isChecked();
                    break;
                }
            }
            if (!allChecked && morenChecked && allBeanCheckState) {
                ticketCheckboxAll.setChecked(true, true);
            }
            checkedCount++;
        } else {
            if (allChecked) {
                ticketCheckboxAll.setChecked(false, true);
            }
            checkedCount--;
        }
        ticketTvChecknumber.setText(String.valueOf(checkedCount));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view so the presenter stops calling back into a destroyed screen.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        // Toolbar back goes through backToHome, so the welcome screen is opened when this screen
        // is the task's root.
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToHome();
            }
        });
        toolbarHelper.setTitle(getString(R.string.ticket_detail));
    }

	/**
	 * Hides the keyboard, then checks the most recent task. If no task is reported, or its base
	 * and top activity are the same class, it starts WelcomeActivity before finishing, so leaving
	 * does not close the app's last screen.
	 */
	private void backToHome() {
        UiUtils.hideKeyboard(this);
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appTaskList = activityManager.getRunningTasks(1);
        // 没有任务信息，或栈底Activity和栈顶Activity是同一个（即根Activity）时，回到欢迎界面
        if (appTaskList.size() <= 0
                || appTaskList.get(0).baseActivity.getClassName().equals(appTaskList.get(0).topActivity.getClassName())) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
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

    //显示批量验证结果
    @Override
    public void showBatchList(List<VerifBatchBean> batchList) {
        if (checkButton != null) {
            checkButton.setEnabled(true);
        }
        batchDialog.dismiss();

        //显示批量验证结果
        if (dialog != null) {
            dialog.show();
            View view = dialog.getHolderView();
            Button button = (Button) view.findViewById(R.id.bu_cancel);
            // Relabels the cancel button, whose click sets the result and returns home.
            button.setText("返回首页");

            TextView title = (TextView) view.findViewById(R.id.title);
            LinearLayout tv_group = (LinearLayout) view.findViewById(R.id.dialog_coupon_group);
            TextView succed = (TextView) view.findViewById(R.id.dialog_coupon_tv_succed);
            TextView error = (TextView) view.findViewById(R.id.dialog_coupon_tv_error);
            tv_group.setVisibility(View.VISIBLE);
            title.setText("核销完成");

            if (batchList != null && batchList.size() > 0) {
                int sucCount = 0;
                int failCount = 0;
                for (VerifBatchBean bean : batchList) {
                    if (TextUtils.equals("1", bean.status())) {
                        sucCount += 1;
                    } else {
                        failCount += 1;
                    }
                }
                succed.setText(String.valueOf(sucCount));
                error.setText(String.valueOf(failCount));
            }
        }
    }

    /**
     * Enables the confirm button again and shows the message. The batch dialog stays open, so the
     * same selection can be confirmed again.
     */
    @Override
    public void showError(String message) {
        if (checkButton != null) {
            checkButton.setEnabled(true);
        }
        BTGApplication.get(BatchTicketDetailActivity.this).showToast(message);
    }

}
