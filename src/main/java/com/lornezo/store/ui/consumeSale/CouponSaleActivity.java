/*
 * Shows a coupon sale screen built from a CouponSaleInfo passed in the launching Intent, and lets
 * the user trigger the sale for its order product. onCreate reads the extras and joins the spec
 * names, then bindData fills the price labels, the HTML description, the three lists, the
 * appointment rows parsed from mark1 and a confirmation dialog. A sale button disables itself and
 * passes the product's consume code to presenter.queryCouponSale. The presenter answers through
 * showCouponSale, which re-enables the buttons and shows the dialog, or showError, which
 * re-enables them and shows a toast. The back key, the toolbar arrow and hideLoading all leave
 * through backToWelcome.
 */
package com.lornezo.store.ui.consumeSale;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.data.entity.CouponSaleProduct;
import com.lornezo.store.data.entity.batchtiket.SpecInfo;
import com.lornezo.store.data.entity.json.Appoint;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.DateUtil;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.widget.ListDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;

/**
 * Implements CouponSaleView so the presenter can report back through the show and hide methods
 * near the end of the class.
 */
public class CouponSaleActivity extends ToolBarActivity implements CouponSaleView {

    @BindView(R.id.tv_service_label)
    TextView mServiceLabel;

    @BindView(R.id.rv_store_right_name)
    RecyclerView mRecyclerViewStoreRightsName;

    @BindView(R.id.rv_product)
    RecyclerView mRecyclerView;

    @BindView(R.id.rv_service_product)
    RecyclerView mRecyclerViewService;

    /**
     * Injected in initContentView; onCreate attaches this activity and onDestroy detaches it, so
     * presenter callbacks are tied to that span.
     */
    @Inject
    CouponSalePresenter presenter;

    @Inject
    CouponSaleAdapter productAdapter;

    @Inject
    CouponSaleRightListAdapter rightListAdapter;

    @Inject
    CouponSaleStoreRightAdapter storeRightAdapter;

    @Inject
    CouponSaleServiceAdapter serviceAdapter;

    @BindView(R.id.rl_store_right)
    RelativeLayout mRlStoreRight;

    @BindView(R.id.rl_single_product)
    RelativeLayout mRlSingleProduct;

    @BindView(R.id.tv_memLevelName)
    TextView mMemLevelName;

    @BindView(R.id.tv_product_name)
    TextView mProductName;

    @BindView(R.id.tv_content)
    WebView mContent;

    @BindView(R.id.ll_live_name)
    LinearLayout llLiveName;

    @BindView(R.id.ll_sex)
    LinearLayout llSex;

    @BindView(R.id.ll_identity)
    LinearLayout llIdentity;

    @BindView(R.id.ll_live_phone)
    LinearLayout llLivePhone;

    @BindView(R.id.ll_live_time)
    LinearLayout llLiveTime;

    @BindView(R.id.ll_live_date)
    LinearLayout llLiveDate;

    @BindView(R.id.tv_live_name)
    TextView tvLiveName;

    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.tv_identity)
    TextView tvIdentity;

    @BindView(R.id.tv_live_phone)
    TextView tvLivePhone;

    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;

    @BindView(R.id.tv_live_date)
    TextView tvLiveDate;

    @BindView(R.id.label_live_name)
    TextView tvLiveNameStr;

    @BindView(R.id.label_live_phone)
    TextView tvLivePhoneStr;

    @BindView(R.id.label_live_date)
    TextView tvLiveDateStr;

    @BindView(R.id.tv_product_specInfo)
    TextView tvProductSpecInfo;

    @BindView(R.id.tv_cost)
    TextView tvCost;

    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;

    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;

    /**
     * Set only by validateCoupon to the screen's own tv_sale and null until that button is first
     * pressed, which is why both presenter callbacks check it before re-enabling it.
     */
    TextView saleButton;

    /**
     * Set when the sale button inside a productAdapter row is tapped; it and saleButton may both
     * be non-null, and the callbacks restore whichever exist.
     */
    TextView selectedSaleButton;

    String resourceId;

    String userNumber;

    private DialogPlus dialog;

    private CouponSaleInfo couponSaleInfo;

    /**
     * The product the sale acts on: its consumeCode is sent to the presenter, and tapping a
     * productAdapter row replaces it with that row's item.
     */
    private CouponSaleProduct orderProduct;

    /**
     * Remains null unless the order product has spec entries whose joined text is non-empty;
     * bindData hides the spec label while it is null or empty.
     */
    private String specInfoText;

    List<Integer> indexList = new ArrayList<>();

    /**
     * Sets only the target class. The caller must add the extras that onCreate reads, and
     * couponSaleInfo is required because onCreate uses it at once.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, CouponSaleActivity.class);
    }

    String saleType = null;

    String consumeCode = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is used right after super.onCreate, so the injection in initContentView must
        // already have run by this point.
        presenter.attachView(this);
        Intent intent = getIntent();
        this.saleType = intent.getStringExtra("type");
        this.resourceId = intent.getStringExtra("resourceId");
        this.consumeCode = intent.getStringExtra("consumeCode");
        this.couponSaleInfo = intent.getParcelableExtra("couponSaleInfo");
        this.userNumber = intent.getStringExtra("userNumber");
        // Spec text is built only when the info carries an order product; without one,
        // orderProduct and specInfoText stay null here.
        if( couponSaleInfo.orderProduct() != null ) {
            this.orderProduct = couponSaleInfo.orderProduct();
            List<SpecInfo> specInfos = couponSaleInfo.specInfo();
            if(specInfos != null && specInfos.size() > 0) {
                // Joins the spec names with a full-width semicolon and puts none after the last,
                // so names Red and Large give "Red；Large".
                StringBuffer sb = new StringBuffer();
                for (int i=0; i< specInfos.size(); i++) {
                    sb.append(specInfos.get(i).specName());
                    if(i < specInfos.size()-1){
                        sb.append("；");
                    }
                }
                // An empty join, such as a single spec with an empty name, leaves specInfoText
                // null, so the spec label stays hidden.
                if(!StringUtils2.isEmpty(sb.toString())){
                   specInfoText = sb.toString();
                }
            }
        }
        // Runs last because it reads orderProduct and specInfoText, which are set above.
        bindData();
    }

    @Override
    protected void initContentView() {
        // Injection comes before setContentView and ButterKnife.bind, so the presenter and
        // adapters exist before any view work, and bind then fills every @BindView field from this
        // layout.
        getActivityComponent().inject(this);
        setContentView(R.layout.coupon_sale_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getString(R.string.card_sale_title_label));
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar arrow takes the same exit as the hardware back key.
                backToWelcome();
            }
        });
    }

    /**
     * Requires the views to be bound and the adapters injected. The single-product block is always
     * shown and the product list hidden, whatever the data. The method then sets prices, the HTML
     * body, the list adapters and the appointment rows, and builds the dialog.
     */
    private void bindData() {
        //显示单次产销品
        mRlSingleProduct.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        // With no order product, the price, name, spec and HTML views are left as the layout
        // defines them.
        if(orderProduct != null) {
            if (StringUtils2.isNotEmpty(orderProduct.costPrice())) {
                double costPrice = StringUtils.parseDouble(orderProduct.costPrice());
                // A missing, empty or zero cost shows ¥0.00; any other value is formatted with the
                // two-decimal pattern after the ¥ sign.
                if (costPrice == 0) {
                    this.tvCost.setText("¥0.00");
                } else {
                    this.tvCost.setText("¥" + StringUtils.formatDouble(costPrice, "0.00"));
                }
            } else {
                this.tvCost.setText("¥0.00");
            }

            // Builds the sale price from money and points. A non-zero price adds ¥ and the price,
            // a non-zero points value adds the points and 积分, and "+" joins them only when both
            // exist. So price 12.5 with 300 points reads as the ¥ price, "+", then the points and
            // 积分; points alone drop the "+"; neither shows ¥0.00.
            StringBuffer sb = new StringBuffer();
            if (StringUtils2.isNotEmpty(orderProduct.salePrice()) && StringUtils.parseDouble(orderProduct.salePrice()) != 0) {
                sb.append("¥" + StringUtils.formatDouble(StringUtils.parseDouble(orderProduct.salePrice()), "0.00"));
            }

            if (StringUtils2.isNotEmpty(orderProduct.salePoints()) && StringUtils.parseDouble(orderProduct.salePoints()) != 0) {
                if (sb.length() == 0) {
                    sb.append(StringUtils.formatDouble(StringUtils.parseDouble(orderProduct.salePoints()), "0.##") + "积分");
                } else {
                    sb.append("+" + StringUtils.formatDouble(StringUtils.parseDouble(orderProduct.salePoints()), "0.##") + "积分");
                }
            }
            if (sb.length() == 0) {
                this.tvSalePrice.setText("¥0.00");
            } else {
                this.tvSalePrice.setText(sb.toString());
            }

            // Same rules as the cost: a missing, empty or zero pay amount shows ¥0.00.
            if (StringUtils2.isNotEmpty(orderProduct.payAmount())) {
                double payAmount = StringUtils.parseDouble(orderProduct.payAmount());
                if (payAmount == 0) {
                    this.tvPayAmount.setText("¥0.00");
                } else {
                    this.tvPayAmount.setText("¥" + StringUtils.formatDouble(payAmount, "0.00"));
                }
            } else {
                this.tvPayAmount.setText("¥0.00");
            }

            mProductName.setText(orderProduct.productName());

            if (specInfoText != null && specInfoText.length() > 0) {
                tvProductSpecInfo.setVisibility(View.VISIBLE);
                tvProductSpecInfo.setText(specInfoText);
            } else {
                tvProductSpecInfo.setVisibility(View.GONE);
            }

            // Caching, database and DOM storage are switched on and UTF-8 set as the text encoding
            // before the product HTML is loaded as data with no base URL.
            mContent.getSettings().setAppCacheEnabled(true);//开启H5(APPCache)缓存功能
            mContent.getSettings().setDatabaseEnabled(true);//开启 database storage API功能
            mContent.getSettings().setDomStorageEnabled(true);
            mContent.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mContent.getSettings().setDefaultTextEncodingName("UTF-8");
            // The HTML is passed as data, not as a URL, so no characters need escaping. The
            // charset travels as its own argument.
            mContent.loadDataWithBaseURL(null, orderProduct.content(), "text/html", "UTF-8", null);
        }

        // The product list gets a layout manager, a divider and a child-click handler even though
        // it was hidden above.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.addItemDecoration(new ListDivider(this, R.drawable.divider_bg_empty));
        mRecyclerView.setHasFixedSize(true);

        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's product becomes orderProduct before the id is checked, so any
                // child click in a row changes the product that the dialog later hands to
                // updateProduct.
                orderProduct = productAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_sale:
                        // The row's button is darkened and disabled until showCouponSale or
                        // showError restores it, so it cannot send a second query in between.
                        selectedSaleButton = (TextView)view.findViewById(R.id.tv_sale);
                        selectedSaleButton.setBackgroundResource(R.drawable.button_white_dark_shap);
                        selectedSaleButton.setEnabled(false);
                        presenter.queryCouponSale(orderProduct.consumeCode());

                        break;
                    default:
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(productAdapter);

        mRecyclerViewStoreRightsName.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewStoreRightsName.setHasFixedSize(true);
        mRecyclerViewStoreRightsName.setAdapter(storeRightAdapter);

        mRecyclerViewService.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewService.setHasFixedSize(true);
        mRecyclerViewService.setAdapter(serviceAdapter);

        mMemLevelName.setText(couponSaleInfo.memLevelName());
        // The store-rights list takes the info's list, and its block is shown only when that list
        // is non-null and non-empty.
        storeRightAdapter.setNewData(couponSaleInfo.storeRights());
        if (couponSaleInfo.storeRights() != null && couponSaleInfo.storeRights().size() > 0) {
            mRlStoreRight.setVisibility(View.VISIBLE);
        } else {
            mRlStoreRight.setVisibility(View.GONE);
        }
        // The order product is read from the info again, and its name and HTML are loaded with the
        // same WebView settings as above.
        orderProduct = couponSaleInfo.orderProduct();
        if (orderProduct != null) {
            mProductName.setText(orderProduct.productName());
            mContent.getSettings().setAppCacheEnabled(true);//开启H5(APPCache)缓存功能
            mContent.getSettings().setDatabaseEnabled(true);//开启 database storage API功能
            mContent.getSettings().setDomStorageEnabled(true);
            mContent.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mContent.getSettings().setDefaultTextEncodingName("UTF-8");
            mContent.loadDataWithBaseURL(null, orderProduct.content(), "text/html", "UTF-8", null);
        }

        //mark1为预约信息(JSON)
        if (orderProduct != null && StringUtils2.isNotEmpty(orderProduct.mark1())) {
            // mark1 holds JSON for Appoint. The first non-empty list among weidan, shouzhu,
            // rilifang and lvyou, checked in that order, decides which rows appear. Only that
            // list's first entry is shown.
            Appoint appoint = new Gson().fromJson(orderProduct.mark1(), Appoint.class);
            llLiveName.setVisibility(View.VISIBLE);
            llLivePhone.setVisibility(View.VISIBLE);
            //位单预约
            if (StringUtils2.isNotEmptyList(appoint.getWeidan())) {
                // For weidan, the identity and time rows are hidden and the date row shows the
                // product's useEnd, formatted with dateFormat.
                llIdentity.setVisibility(View.GONE);
                llLiveTime.setVisibility(View.GONE);
                llLiveDate.setVisibility(View.VISIBLE);
                tvLiveNameStr.setText("入住人姓名");
                tvLiveName.setText(appoint.getWeidan().get(0).getName());
                if (StringUtils2.isNotEmpty(appoint.getWeidan().get(0).getSex())) {
                    llSex.setVisibility(View.VISIBLE);
                    // A sex of "1" shows 先生 and any other non-empty value shows 女士; an empty sex
                    // hides the row. The same rule repeats in each branch.
                    tvSex.setText(appoint.getWeidan().get(0).getSex().equals("1") ?
                            "先生" : "女士");
                } else {
                    llSex.setVisibility(View.GONE);
                }
                tvLivePhoneStr.setText("入住人手机号");
                tvLivePhone.setText(appoint.getWeidan().get(0).getPhone());
                tvLiveDateStr.setText("预计到店时间");
                tvLiveDate.setText(DateUtil.reformatDateTime(DateUtil.dateFormat, orderProduct.useEnd()));
            } else if (StringUtils2.isNotEmptyList(appoint.getShouzhu())) {//首住预约
                llIdentity.setVisibility(View.VISIBLE);
                llLiveTime.setVisibility(View.GONE);
                llLiveDate.setVisibility(View.GONE);
                tvLiveNameStr.setText("入住人姓名");
                tvLiveName.setText(appoint.getShouzhu().get(0).getName());
                tvLivePhoneStr.setText("入住人手机号");
                tvLivePhone.setText(appoint.getShouzhu().get(0).getPhone());
                tvIdentity.setText(appoint.getShouzhu().get(0).getCard());
                if (StringUtils2.isNotEmpty(appoint.getShouzhu().get(0).getSex())) {
                    llSex.setVisibility(View.VISIBLE);
                    tvSex.setText(appoint.getShouzhu().get(0).getSex().equals("1") ?
                            "先生" : "女士");
                } else {
                    llSex.setVisibility(View.GONE);
                }
            } else if (StringUtils2.isNotEmptyList(appoint.getRilifang())) {//日历房预约
                llIdentity.setVisibility(View.GONE);
                llLiveDate.setVisibility(View.VISIBLE);
                tvLiveNameStr.setText("入住人姓名");
                tvLiveName.setText(appoint.getRilifang().get(0).getUserName());
                tvLivePhoneStr.setText("入住人手机号");
                tvLivePhone.setText(appoint.getRilifang().get(0).getUserMobile());
                llLiveTime.setVisibility(View.VISIBLE);
                tvLiveTime.setText(DateUtil.reformatDateTime(DateUtil.timeFormat, couponSaleInfo.comeTime()));
                tvLiveDateStr.setText("入住日期");
                tvLiveDate.setText(DateUtil.reformatDateTime(DateUtil.dateFormat, couponSaleInfo.comeTime()));
                if (StringUtils2.isNotEmpty(appoint.getRilifang().get(0).getSex())) {
                    llSex.setVisibility(View.VISIBLE);
                    tvSex.setText(appoint.getRilifang().get(0).getSex().equals("1") ?
                            "先生" : "女士");
                } else {
                    llSex.setVisibility(View.GONE);
                }
            }else if (StringUtils2.isNotEmptyList(appoint.getLvyou())) {//旅游产品分时段预约（没有入住人，名字为订货人）
                llIdentity.setVisibility(View.GONE);
                llLiveTime.setVisibility(View.GONE);
                llLiveDate.setVisibility(View.VISIBLE);
                tvLiveNameStr.setText("订购人姓名");
                tvLiveName.setText(appoint.getLvyou().get(0).getName());
                tvLivePhoneStr.setText("订购人手机号");
                tvLivePhone.setText(appoint.getLvyou().get(0).getPhone());
                if (StringUtils2.isNotEmpty(appoint.getLvyou().get(0).getSex())) {
                    llSex.setVisibility(View.VISIBLE);
                    tvSex.setText(appoint.getLvyou().get(0).getSex().equals("1") ?
                            "先生" : "女士");
                } else {
                    llSex.setVisibility(View.GONE);
                }
                tvLiveDateStr.setText("预计到店时间");
                tvLiveDate.setText(DateUtil.reformatDateTime(DateUtil.minuteFormat, couponSaleInfo.comeTime()));
            } else {
                llLiveName.setVisibility(View.GONE);
                llSex.setVisibility(View.GONE);
                llIdentity.setVisibility(View.GONE);
                llLivePhone.setVisibility(View.GONE);
                llLiveTime.setVisibility(View.GONE);
                llLiveDate.setVisibility(View.GONE);
            }
        } else {
            // No product or no mark1 leaves the same fully hidden set of rows.
            llLiveName.setVisibility(View.GONE);
            llSex.setVisibility(View.GONE);
            llIdentity.setVisibility(View.GONE);
            llLivePhone.setVisibility(View.GONE);
            llLiveTime.setVisibility(View.GONE);
            llLiveDate.setVisibility(View.GONE);
        }

        // Built once here and shown by showCouponSale. It is not cancelable, so back and outside
        // touches do not close it, and its handler reacts only to bu_cancel.
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_coupon_sale))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus builder, View v) {

                        switch (v.getId()) {
                            // Dismisses the dialog, pushes the current orderProduct into
                            // productAdapter, opens MainActivity and finishes, so the user does
                            // not come back to this screen.
                            case R.id.bu_cancel:
                                builder.dismiss();
                                productAdapter.updateProduct(orderProduct);
                                startActivity(MainActivity.newIntent(CouponSaleActivity.this));
                                finish();
                                break;
                            default:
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
    }

    @OnClick(R.id.tv_sale)
    void validateCoupon() {
        // Looks up tv_sale each time and disables it with the dark background until a presenter
        // callback restores it. With a null orderProduct no query is sent, and the button stays
        // disabled.
        saleButton = (TextView)findViewById(R.id.tv_sale);
        saleButton.setBackgroundResource(R.drawable.button_white_dark_shap);
        saleButton.setEnabled(false);
        if(orderProduct != null) {
            presenter.queryCouponSale(orderProduct.consumeCode());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        //监控/拦截/屏蔽返回键
        if(KeyEvent.KEYCODE_BACK == keyCode){
            // Returning true consumes the back key, so the default back handling does not run and
            // the screen leaves only through backToWelcome.
            backToWelcome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backToWelcome() {
        ActivityManager activityManager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for just the top task. When its base and top activity class names match,
        // WelcomeActivity is started; an empty list starts it too. The activity finishes in every
        // case.
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
        if (list.size() > 0) {
            //任务栈中只剩当前页面时，打开WelcomeActivity
            if (list.get(0).baseActivity.getClassName().equals(list.get(0).topActivity.getClassName())) {
                startActivity(new Intent(this, WelcomeActivity.class));
            }
        }else{
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Hiding the loading state closes the screen by the same route as the back key.
        backToWelcome();
    }

    @Override
    public void showError() {

    }

    @Override
    public void showCouponSale(CouponSaleInfo couponSaleInfo) {
        // Both buttons that may have been pressed get the light background back and are enabled
        // before the dialog shows; the passed info is not read.
        if(saleButton != null) {
            saleButton.setBackgroundResource(R.drawable.button_white_shap);
            saleButton.setEnabled(true);
        }

        if(selectedSaleButton != null) {
            selectedSaleButton.setBackgroundResource(R.drawable.button_white_shap);
            selectedSaleButton.setEnabled(true);
        }
        dialog.show();
    }

    @Override
    public void showError(String message) {
        if(saleButton != null) {
            saleButton.setBackgroundResource(R.drawable.button_white_shap);
            saleButton.setEnabled(true);
        }

        if(selectedSaleButton != null) {
            selectedSaleButton.setBackgroundResource(R.drawable.button_white_shap);
            selectedSaleButton.setEnabled(true);
        }
        // After the same button restore as showCouponSale, the message is shown as a toast through
        // the application object, and no dialog appears.
        BTGApplication.get(this).showToast(message);
    }
}
