/*
 * Lets the user review a product and set its sale price, quantity, barcode and up to three
 * pictures, then hands the result on. initContentView injects the presenter and adapter, parses
 * the intent extras through loadIntentData, inflates the layout and binds views; initView then
 * copies the parsed fields into the widgets. A cropped picture arrives through the ON_CROP
 * callback, is uploaded via presenter.loadProducts and comes back in showItems or showError.
 * submit checks the inputs and, depending on startType, opens PruductListActivity or returns a
 * PruductInforOreder to the caller. The keyboard observer pads vView and scrolls so fields stay
 * visible.
 */
package com.lornezo.store.ui.pruduct.pruductInfor;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.PruductDetail;
import com.lornezo.store.data.entity.PruductInforOreder;
import com.lornezo.store.ui.base.PermissionCheckerActivity;
import com.lornezo.store.ui.consumeUp.ScannerCodeActivity;
import com.lornezo.store.ui.pruduct.pruductList.PruductListActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.SoftKeyboardObserver;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.UiUtils;
import com.lornezo.store.util.callback.Callback;
import com.lornezo.store.util.callback.CallbackRegistry;
import com.lornezo.store.util.callback.CallbackType;
import com.lornezo.store.util.DecimalInputFilter;
import com.lornezo.store.util.LoadingDialogHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能：产品信息
 */
public class ProductInforActivity extends PermissionCheckerActivity
        implements ViewTreeObserver.OnGlobalLayoutListener,
        ProductInforView,
        SoftKeyboardObserver.KeyboardListener{

    //<editor-fold desc="数据源 data">
    @BindView(R.id.pruduct_infor_number)
    TextView pruductInforNumber; //商品编号
    @BindView(R.id.pruduct_infor_pname)
    TextView pruductInforPname; //商品名称
    @BindView(R.id.pruduct_infor_next)
    TextView pruductInforNext;//下一步
    @BindView(R.id.pruduct_infor_imgList)
    RecyclerView pruductInforImgList; //条目
    @BindView(R.id.pruduct_infor_price)
    EditText pruductInforPrice; //销售价格
    @BindView(R.id.pruduct_infor_amout)
    EditText pruductInforAmout; //销售数量
    @BindView(R.id.pruduct_infor_international)
    EditText pruductInforInternational; //国际条码
    @BindView(R.id.pruduct_infor_scan)
    ImageView pruductInforScan; //扫码
    @BindView(R.id.pruduct_infor_parent)
    NestedScrollView pruductInforParent; //根布局
    /**
     * Spacer whose height is set to the keyboard height while the keyboard is up and back to 1dp
     * when it hides.
     */
    @BindView(R.id.v_view)
    View vView;
    //</editor-fold>

    //<editor-fold desc="私有变量 val">
    @Inject
    ProductInforPresenter presenter;
    @Inject
    PruductImgAdapter adapter;
    private TextView menuTitle; //标题
    /**
     * Holds picture items, followed by addItem while there are fewer than three pictures; the
     * adapter shows this list, and the code edits it directly and then calls notifyDataSetChanged.
     */
    private List<PruductImgAdapter.ImageItem> imageItems = new ArrayList<>();//上传图片集合
    private String productName = "";//商品名称
    private String barcode = "";//条码信息
    private String goodsId = ""; //商品ID
    /**
     * Shown in the price field only when basePrice is not positive and this is not "0.00";
     * loadIntentData sets it from basePrice or from the order.
     */
    private String salePrice = "0.00"; //商品价格
    /**
     * A value above zero locks the price field to it in initView; submit sends it back as pgsj
     * whether or not it was shown.
     */
    private String basePrice = "0.00";//商品原价
    private String saleCount = "1";//销售数量
    /**
     * Placeholder with hasImage false that the adapter draws as the add button; submit removes it
     * so it is never sent as a picture.
     */
    private PruductImgAdapter.ImageItem addItem;//添加图片的条目
    /**
     * The value 3 also occurs: it is read the same way as 1 but submitted like 2, with result code
     * 102; 1 is used when the extra is missing.
     */
    private int startType = 1;// 1--表示从PRUDCT列表跳转 2—表示从 订单跳转
    /**
     * Read from the intent only for type 2 and put back unchanged in the result bundle built by
     * submit.
     */
    private int position = 0;//记录点击的位置
    private SoftKeyboardObserver keyboardObserver;//键盘监听
    //</editor-fold>

    //<editor-fold desc="生命周期 Lifecycle">

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with detachView in onDestroy.
        presenter.attachView(this);
        initView();
        // When a cropped image Uri arrives, its file path is uploaded through the presenter and a
        // loading dialog is shown; showItems or showError dismisses it.
        CallbackRegistry.getInstance().register(CallbackType.ON_CROP, new Callback<Uri>() {
            @Override
            public void onResult(Uri value) {
                //选择剪切的图片
                presenter.loadProducts(value.getPath());
                LoadingDialogHelper.showLoading(ProductInforActivity.this, false, "上传中");
            }
        });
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

    /**
     * Reads the fields filled by loadIntentData, so it must run after initContentView has parsed the
     * intent.
     */
    private void initView() {
        // 监听键盘弹出关闭
        keyboardObserver = new SoftKeyboardObserver(this);
        keyboardObserver.register();
        keyboardObserver.setListener(this);
        // An unparsable basePrice counts as zero. Example: basePrice "12.50" disables the field
        // and shows 12.50; basePrice "0.00" with salePrice "8" from an order leaves it editable
        // under DecimalInputFilter and shows 8.
        Double priceDouble = 0.00d;
        try {
            priceDouble = Double.valueOf(basePrice);
        } catch (Exception e) {
            priceDouble = 0.00d;
        }
        if (priceDouble == null || priceDouble <= 0.00d) {
            //数据源没有 默认0 过滤
            InputFilter[] filters = {new DecimalInputFilter()};
            pruductInforPrice.setFilters(filters);
            // The default "0.00" is not written, leaving the field empty for the user to type.
            if(!TextUtils.equals("0.00",salePrice)){
                pruductInforPrice.setText(salePrice);
            }
        } else {
            //数据源有 不可编辑
            pruductInforPrice.setEnabled(false);
            pruductInforPrice.setText(basePrice);
        }
        // Appends to the text the view already has from the layout rather than replacing it.
        pruductInforPname.setText(pruductInforPname.getText() + productName);//商品名称
        pruductInforNumber.setText(pruductInforNumber.getText() + goodsId);//商品编号
        pruductInforAmout.setText(saleCount); //销售数量
        // barcode comes straight from the intent's object and can be null.
        if (barcode != null) {
            pruductInforInternational.setText(barcode); //条码
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pruductInforImgList.setLayoutManager(layoutManager);
        pruductInforImgList.setAdapter(adapter);
        addItem = new PruductImgAdapter.ImageItem();
        addItem.setHasImage(false);
        addItem.setPath("");
        // An order can supply up to three pictures; with three, no add button is appended.
        if (imageItems.size() < 3) {
            imageItems.add(addItem);
        }
        adapter.setNewData(imageItems);
        // Delete example: [a, b, c] becomes [a, b, c, add] and then [a, c, add], so the add button
        // returns whenever a slot frees up.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                System.out.println(pos);
                switch (view.getId()) {
                    case R.id.item_updata_add:
                        //添加
                        uploadPicture();
                        break;
                    case R.id.item_updata_delect:
                        //删除
                        PruductImgAdapter.ImageItem item = ProductInforActivity.this.adapter.getItem(pos);
                        if (!imageItems.contains(addItem)) {
                            imageItems.add(addItem);
                        }
                        imageItems.remove(item);
                        ProductInforActivity.this.adapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // When opened from an order, the toolbar title becomes the submit button, which
        // onViewClicked routes to submit. menuTitle is only set if onToolbarReady ran first.
        switch (startType) {
            case 2:
                pruductInforNext.setVisibility(View.GONE);
                if (menuTitle != null) {
                    menuTitle.setText("编辑完成");
                }
                break;
        }
    }//初始化 View

    private void loadIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read from the "starType" extra; without it, type 1 is used.
            startType = bundle.getInt("starType", 1);
            switch (startType) {
                // Types 1 and 3 read the same PruductDetail under "value"; salePrice starts equal
                // to basePrice only when pgsj is present.
                case 1:
                    //获取商品的名称，国际条码，编号，原价
                    PruductDetail pruductDetail = bundle.getParcelable("value");
                    if (pruductDetail != null) {
                        productName = pruductDetail.apkname();
                        barcode = pruductDetail.pgbarcode();
                        goodsId = pruductDetail.pggdid();
                        if (pruductDetail.pgsj() != null) {
                            basePrice = pruductDetail.pgsj();
                            salePrice = basePrice;
                        }
                    }
                    break;
                case 2:
                    //获取订单中商品的各项数据包括销售数量和图片
                    PruductInforOreder pruductInforOreder = (PruductInforOreder) bundle.getSerializable("pruductInforOrder");
                    // position has no use here other than being returned by submit in the result
                    // bundle.
                    position = bundle.getInt("position", 0);
                    if (pruductInforOreder != null) {
                        productName = pruductInforOreder.getPgcname();
                        barcode = pruductInforOreder.getPgbarcode();
                        salePrice = pruductInforOreder.getSalePrice();
                        saleCount = pruductInforOreder.getSaleCount();
                        goodsId = pruductInforOreder.getPggdid();
                        if (pruductInforOreder.getPgsj() != null) {
                            basePrice = pruductInforOreder.getPgsj();
                        }
                        // Saved pictures are added before initView appends addItem, which keeps
                        // the placeholder last.
                        addPicture(pruductInforOreder.getPicture1());
                        addPicture(pruductInforOreder.getPicture2());
                        addPicture(pruductInforOreder.getPicture3());
                    }
                    break;
                case 3:
                    //获取商品的名称，国际条码，编号，原价
                    PruductDetail addedProduct = bundle.getParcelable("value");
                    if (addedProduct != null) {
                        productName = addedProduct.apkname();
                        barcode = addedProduct.pgbarcode();
                        goodsId = addedProduct.pggdid();
                        if (addedProduct.pgsj() != null) {
                            basePrice = addedProduct.pgsj();
                            salePrice = basePrice;
                        }
                    }
                    break;
            }
        }
    }//解析传入的值

    private void addPicture(String path) {
        // Null or empty paths are skipped, so an order with only picture1 and picture3 yields two
        // items with no gap.
        if (path != null && path.length() > 0) {
            PruductImgAdapter.ImageItem imageItem = new PruductImgAdapter.ImageItem();
            imageItem.setPath(path);
            imageItem.setHasImage(true);
            this.imageItems.add(imageItem);
        }
    }

    //</editor-fold>

    //<editor-fold desc="基类方法 Base">

    @Override
    protected void initContentView() {
        // Injection comes first so presenter and adapter exist, and ButterKnife.bind must follow
        // setContentView because it looks up the views just inflated.
        getActivityComponent().inject(this);
        loadIntentData();
        setContentView(R.layout.activity_pruduct_infor);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitToHome();
            }
        });
        // Kept so initView can turn the title into the submit button for type 2; clicks on it
        // reach onViewClicked.
        menuTitle = toolbarHelper.getMenuTitle();
        toolbarHelper.setTitle(getString(R.string.pruduct_infor));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // keyboardObserver stays null if onDestroy runs before initView created it.
        if (keyboardObserver != null) keyboardObserver.unregister();
        presenter.detachView();
    }

    private void exitToHome() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // When the task list is empty or this screen is alone in its task (base and top activity
        // are the same class), the welcome screen is started before finishing so leaving does not
        // end the task with nothing on screen.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos.size() <= 0
                || runningTaskInfos.get(0).baseActivity.getClassName().equals(runningTaskInfos.get(0).topActivity.getClassName())) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
        }
        finish();
    }//退出界面

    @Override
    public void finish() {
        // Every finish, including those from submit and exitToHome, hides the soft keyboard first.
        UiUtils.hideKeyboard(this);
        super.finish();
    }

    //</editor-fold>

    @OnClick({R.id.pruduct_infor_scan, R.id.pruduct_infor_amout_delect, R.id.pruduct_infor_amout_add, R.id.pruduct_infor_next, R.id.toolbar_menu_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pruduct_infor_scan:
                //跳转扫码
                Intent intent = new Intent(getBaseContext(), ScannerCodeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("pagerType", 2);
                intent.putExtras(bundle);
                // Request code 301 is matched in onActivityResult, which takes the scanned code
                // from the "consumeCode" extra.
                startActivityForResult(intent, 301);
                break;
            case R.id.pruduct_infor_amout_delect:
                //销售数量减法
                String delectText = pruductInforAmout.getText().toString().trim();
                // Empty text counts as 0. Example: "3" becomes "2", while "1" or empty stays as it
                // is and shows a toast, so this button never takes the count below 1.
                Integer delect = TextUtils.isEmpty(delectText) ? 0 : Integer.valueOf(delectText);
                if (delect > 1) {
                    pruductInforAmout.setText(String.valueOf((delect - 1)));
                } else {
                    BTGApplication.get(this).showToast("销售数量不能小于1");
                }
                break;
            case R.id.pruduct_infor_amout_add:
                //销售数量加法
                String addText = pruductInforAmout.getText().toString().trim();
                // Empty text counts as 0, so add turns an empty field into "1".
                Integer add = TextUtils.isEmpty(addText) ? 0 : Integer.valueOf(addText);
                pruductInforAmout.setText(String.valueOf((add + 1)));
                break;
            // The next button and the toolbar title both submit; for type 2 the next button is
            // hidden and the title takes its place.
            case R.id.pruduct_infor_next:
            case R.id.toolbar_menu_title:
                submit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted as long as extras came back; a blank code keeps the previous
        // barcode and shows a toast.
        if (data != null && data.getExtras() != null) {
            switch (requestCode) {
                case 301:
                    String code = data.getExtras().getString("consumeCode").trim();
                    if (TextUtils.isEmpty(code)) {
                        BTGApplication.get(this).showToast("条码为空");
                    } else {
                        barcode = code;
                        pruductInforInternational.setText(barcode);
                    }
                    break;
            }
        }
    }//扫码回调

    /**
     * 提交数据
     */
    private void submit() {
        String internat = pruductInforInternational.getText().toString().trim();
        String price = pruductInforPrice.getText().toString().trim();
        // A blank price becomes "0.00" so the numeric check below can parse it.
        if (TextUtils.isEmpty(price)) {
            price = "0.00";
        }

        switch (startType) {
            case 1:
                //商品列表跳转
                Intent intent = new Intent(this, PruductListActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("pgbarcode", internat);
                bundle1.putString("pgcname", productName);
                bundle1.putString("pggdid", goodsId);
                bundle1.putString("pgsj", basePrice);
                bundle1.putString("saleCount", pruductInforAmout.getText().toString().trim());
                bundle1.putString("salePrice", price);
                // A size of one means only addItem is left, i.e. no picture was added. Checks run
                // in the order pictures, barcode, price, and each failure returns before addItem
                // is removed or finish runs, so the screen stays open.
                if (imageItems.size() == 1) {
                    BTGApplication.get(this).showToast("请上传图片！");
                    return;
                } else if (TextUtils.isEmpty(internat)) {
                    BTGApplication.get(this).showToast("请完善国际条码后确认添加！");
                    return;
                } else if (Double.valueOf(price) > 9.999999E06) {
                    BTGApplication.get(this).showToast("请输入价格整数部分小于7位数！");
                    return;
                } else {
                    //手动移除 添加的item
                    imageItems.remove(addItem);//移除
                    for (int i = 0; i < imageItems.size(); i++) {
                        PruductImgAdapter.ImageItem item = imageItems.get(i);
                        bundle1.putString("picture" + (i + 1), item.getPath());
                    }
                }
                intent.putExtras(bundle1);
                // The same intent is set as this screen's result and also used to start
                // PruductListActivity before this screen finishes.
                setResult(100, intent);
                startActivity(intent);
                break;
            case 2:
            case 3:
                //订单列表跳转
                Intent intent2 = new Intent();
                Bundle bundle = new Bundle();
                PruductInforOreder inforOreder = new PruductInforOreder();
                inforOreder.setPgcname(productName);
                inforOreder.setPgbarcode(internat);
                inforOreder.setPggdid(goodsId);
                inforOreder.setPgsj(basePrice);//原价
                inforOreder.setSaleCount(pruductInforAmout.getText().toString().trim());
                if (basePrice != null) {
                    inforOreder.setPgsj(basePrice);
                }
                inforOreder.setSalePrice(price);

                if (imageItems.size() == 1) {
                    BTGApplication.get(this).showToast("请添加图片！");
                    return;
                } else if (TextUtils.isEmpty(internat)) {
                    BTGApplication.get(this).showToast("请添加国际条码！");
                    return;
                } else if (Double.valueOf(price) > 9.999999E06) {
                    BTGApplication.get(this).showToast("请输入价格整数部分小于7位数！");
                    return;
                } else {
                    //手动移除 添加的item
                    imageItems.remove(addItem);//移除
                    // Pictures map by index to picture1 through picture3; once addItem is gone the
                    // list holds no more than three.
                    for (int i = 0; i < imageItems.size(); i++) {
                        PruductImgAdapter.ImageItem item = imageItems.get(i);
                        switch (i) {
                            case 0:
                                inforOreder.setPicture1(item.getPath());
                                break;
                            case 1:
                                inforOreder.setPicture2(item.getPath());
                                break;
                            case 2:
                                inforOreder.setPicture3(item.getPath());
                                break;
                        }
                    }
                }
                bundle.putSerializable("pruductInfor", inforOreder);
                bundle.putInt("position", position);
                intent2.putExtras(bundle);
                // Result code 101 for type 2 and 102 for type 3 lets the caller tell the two
                // apart; the order object and position travel under "pruductInfor" and "position".
                setResult(startType == 2 ? 101 : 102, intent2);
                break;
        }
        finish();
    }

    //<editor-fold desc="选择图片 ImagePicker">

    @Override
    public void showItems(List<String> items) {
        LoadingDialogHelper.dismissLoading();
        // Only the first returned path is used. Example: [a, add] becomes [a, new, add], while [a,
        // b, add] becomes [a, b, new] with no add button.
        String pathItem = items.get(0);
        PruductImgAdapter.ImageItem imageItem = new PruductImgAdapter.ImageItem();
        imageItem.setHasImage(true);
        imageItem.setPath(pathItem);
        imageItems.remove(addItem);
        imageItems.add(imageItem);
        if (imageItems.size() < 3) {
            imageItems.add(addItem);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        // Closes the upload dialog opened by the crop callback before showing the message.
        LoadingDialogHelper.dismissLoading();
        BTGApplication.get(this).showToast(message);
    }

    //</editor-fold>

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        ViewGroup.LayoutParams viewParams = vView.getLayoutParams();
        // The spacer takes the keyboard's height as an absolute value so the content can scroll
        // above the keyboard; the scroll itself waits for the next layout pass.
        viewParams.height = Math.abs(keyboardHeight);
        vView.setLayoutParams(viewParams);
        pruductInforParent.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        ViewGroup.LayoutParams viewParams = vView.getLayoutParams();
        // Reset to 1dp rather than 0.
        viewParams.height = UiUtils.dpToPx(1);
        vView.setLayoutParams(viewParams);
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself on its first call, so the scroll happens once per keyboard
        // appearance; the removal method was renamed at API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            pruductInforParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            pruductInforParent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        // Scrolling by the parent's own height moves toward the end of the content once the taller
        // spacer is laid out.
        pruductInforParent.scrollTo(0, pruductInforParent.getHeight());
    }
}
