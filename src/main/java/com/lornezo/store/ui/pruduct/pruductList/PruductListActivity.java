/*
 * Shows the products gathered for one order, keeps their subtotal and submits them together. The
 * orders list is the single source of items. It is handed to the adapter, its first item comes
 * from the launching intent, and it changes through edits (request 101), additions (request 102)
 * and confirmed deletions. Every one of those changes ends in refreshTotal, which recomputes
 * totalPrice and leaves for the input screen once the list is empty. The create-order button sends
 * totalPrice and orders to the presenter, which answers through showOrderCreated or showError. The
 * back key and toolbar navigation both go through a confirmation dialog before leaving.
 */
package com.lornezo.store.ui.pruduct.pruductList;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.CreateLineOrderBean;
import com.lornezo.store.data.entity.PruductInforOreder;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.firstChoisePay.PruductInputHomeActivity;
import com.lornezo.store.ui.pruduct.orderQR.OrderQRActivity;
import com.lornezo.store.ui.pruduct.pruductInfor.ProductInforActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.DateUtils;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.LoadingDialogHelper;
import com.lornezo.store.widget.progressView.FitChart;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;

public class PruductListActivity extends ToolBarActivity implements PruductListView {
    /**
     * Set by ButterKnife.bind in initContentView, so they are null before that call.
     */
    @BindView(R.id.pruduct_list_recycler) RecyclerView pruductListRecycler;
    @BindView(R.id.pruduct_list_price) TextView pruductListPrice;
    @BindView(R.id.pruduct_list_creatoerder) TextView pruductListCreatoerder;

    /**
     * Injected in initContentView; onCreate uses the presenter and adapter right after
     * super.onCreate, so injection must have happened by then.
     */
    @Inject
    PruductListAdapter adapter;
    @Inject PruductListPresenter presenter;

    /**
     * Item list behind the adapter and the subtotal; adapter positions and the positions returned
     * from edits index into it.
     */
    private List<PruductInforOreder> orders = new ArrayList<>();
    private DialogPlus returnDialog;
    /**
     * Subtotal of all listed items, rebuilt from scratch by refreshTotal and sent along when the
     * order is submitted.
     */
    private double totalPrice;
    private DialogPlus deleteDialog;
    /**
     * Row picked for deletion; set when its delete button is tapped and read when the delete
     * dialog is confirmed.
     */
    private int selectedPosition = 0;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before anything else, and initList runs before readIntentExtras, so
        // the recycler already has its adapter when the first item is loaded.
        presenter.attachView(this);
        initList();
        readIntentExtras();
    }

    private void initList() {
        adapter.setContext(this);
        pruductListRecycler.setLayoutManager(new LinearLayoutManager(this));
        pruductListRecycler.setAdapter(adapter);
        // tv_bu1 opens the tapped row for editing; tv_bu2 remembers the row and asks for
        // confirmation before deleting it.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PruductInforOreder pruductInforOreder = PruductListActivity.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_bu1:
                        openEditProduct(pruductInforOreder, position);
                        break;
                    case R.id.tv_bu2:
                        selectedPosition = position;
                        deleteDialog.show();
                        break;
                }
            }
        });
        // Both dialogs are built once here and reused on every later show.
        showDeleteDialog();
        showReturnDialog();
    }

    /**
     * Builds the back-confirmation dialog without showing it; confirm leaves for the welcome
     * screen, and cancel only closes the dialog.
     */
    private void showReturnDialog() {
        returnDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_content_progress))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.bu_confirm:
                                backToWelcome();
                                dialog.dismiss();
                                break;
                            case R.id.bu_cancel:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .setContentHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();
        ((TextView) returnDialog.findViewById(R.id.title)).setText("确定返回?");
        ((Button) returnDialog.findViewById(R.id.bu_confirm)).setText("确认");
        ((Button) returnDialog.findViewById(R.id.bu_cancel)).setText("取消");
        // The chart in the dialog layout gets min 0, max 360 and value 360, so its value sits at
        // the full range.
        FitChart chart = (FitChart) returnDialog.findViewById(R.id.fc_fc);
        ((TextView) returnDialog.findViewById(R.id.explan)).setText("确认返回后已添加商品将被删除！");
        chart.setBegin(false);
        chart.setMinValue(0f);
        chart.setMaxValue(360f);
        chart.setValue(360f);
        chart.setAnimationSeek(0.75f);
    }

    /**
     * Builds the delete-confirmation dialog without showing it, using the same layout and chart
     * setup as the return dialog.
     */
    private void showDeleteDialog() {
        deleteDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_content_progress))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.bu_confirm:
                                // The dialog closes at once, but the row is removed 500 ms later,
                                // using selectedPosition as it stands when the Runnable runs.
                                // Removing the last row makes refreshTotal leave the screen.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        orders.remove(selectedPosition);
                                        adapter.notifyDataSetChanged();
                                        refreshTotal();
                                    }
                                }, 500);
                                dialog.dismiss();
                                break;
                            case R.id.bu_cancel:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .setContentHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();
        ((TextView) deleteDialog.findViewById(R.id.title)).setText("确认删除?");
        ((Button) deleteDialog.findViewById(R.id.bu_confirm)).setText("确认");
        ((Button) deleteDialog.findViewById(R.id.bu_cancel)).setText("取消");
        ((TextView) deleteDialog.findViewById(R.id.explan)).setText("删除后商品信息将不被保存！");
        FitChart chart = (FitChart) deleteDialog.findViewById(R.id.fc_fc);
        chart.setBegin(false);
        chart.setMinValue(0f);
        chart.setMaxValue(360f);
        chart.setValue(360f);
        chart.setAnimationSeek(0.75f);
    }

    /**
     * The back key is consumed and only opens the return dialog; every other key falls through to
     * the default handling.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (returnDialog != null) {
                returnDialog.show();
            }
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * Example: items priced "12.5" ×2 and "3" ×1 give 28.0, shown as ¥28.00 after HALF_UP rounding
     * to two decimals. A price that does not parse counts as 0, while a count that is not an
     * integer makes Integer.valueOf throw NumberFormatException.
     */
    private void refreshTotal() {
        totalPrice = 0;
        for (PruductInforOreder order : orders) {
            String p = order.getSalePrice();
            Double price = 0.0d;
            try {
                price = Double.valueOf(p);
            } catch (Exception e) {}
            Integer count = Integer.valueOf(order.getSaleCount());
            totalPrice += price * count;
        }
        BigDecimal bigDecimal = new BigDecimal(totalPrice);
        pruductListPrice.setText("小计：" + "¥" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
        // With no items left there is nothing to order, so this screen is replaced by the product
        // input screen.
        if (orders.size() == 0){
            startActivity(new Intent(this, PruductInputHomeActivity.class));
            finish();
        }
    }

    /**
     * Opens the row for editing (starType 2) along with its position; the edited item comes back
     * under request 101 and replaces that row.
     */
    private void openEditProduct(PruductInforOreder pruductInforOreder, int position) {
        Intent intent = new Intent(this, ProductInforActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("starType", 2);
        bundle.putInt("position", position);
        bundle.putSerializable("pruductInforOrder", pruductInforOreder);
        intent.putExtras(bundle);
        startActivityForResult(intent, 101);
    }

    @Override public void showLoading() {

    }

    @Override public void onResume() {
        super.onResume();

    }

    /**
     * Results with no extras are ignored, and the total is not refreshed for them. Request 101
     * overwrites the item at the returned position, and 102 appends the new item. Any other code
     * changes nothing but still recomputes the total.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        switch (requestCode) {
            case 101:
                PruductInforOreder order = (PruductInforOreder) bundle.getSerializable("pruductInfor");
                int position = bundle.getInt("position");
                orders.set(position, order);
                adapter.notifyDataSetChanged();
                break;
            case 102:
                PruductInforOreder addedOrder = (PruductInforOreder) bundle.getSerializable("pruductInfor");
                orders.add(addedOrder);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
        refreshTotal();
    }

    /**
     * The adapter is given orders even when no extras arrived. When extras are present, they
     * describe one product, which becomes an item; Bundle.getString returns null for any key that
     * is missing.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        adapter.setNewData(orders);
        if (bundle != null) {
            String pgbarcode = bundle.getString("pgbarcode");
            String pgcname = bundle.getString("pgcname");
            String saleCount = bundle.getString("saleCount");
            String salePrice = bundle.getString("salePrice");
            String pggdid = bundle.getString("pggdid");
            String pgsj = bundle.getString("pgsj");
            String imagePath1 = bundle.getString("picture1");
            String imagePath2 = bundle.getString("picture2");
            String imagePath3 = bundle.getString("picture3");
            PruductInforOreder pruductInforOreder = new PruductInforOreder();
            pruductInforOreder.setPgbarcode(pgbarcode);
            pruductInforOreder.setPgcname(pgcname);
            pruductInforOreder.setSaleCount(saleCount);
            pruductInforOreder.setSalePrice(salePrice);
            pruductInforOreder.setPggdid(pggdid);
            pruductInforOreder.setPgsj(pgsj);
            pruductInforOreder.setPicture1(imagePath1);
            pruductInforOreder.setPicture2(imagePath2);
            pruductInforOreder.setPicture3(imagePath3);
            orders.add(pruductInforOreder);
            // The list is passed to the adapter again after the item is added, and the subtotal is
            // then computed.
            adapter.setNewData(orders);
            refreshTotal();
        }
    }

    @Override public void hideLoading() {

    }

    @Override public void showError() {

    }

    /**
     * Order matters here: injection fills adapter and presenter, setContentView inflates the
     * layout, and ButterKnife.bind needs that layout to find its ids.
     */
    @Override protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_pruduct_list);
        ButterKnife.bind(this);
    }

    /**
     * Toolbar navigation opens the same return dialog as the back key, and the menu item opens the
     * input screen to add another product.
     */
    @Override protected void onToolbarReady(final ToolbarHelper toolbarHelper) {
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                returnDialog.show();
            }
        });
        toolbarHelper.setTitle(getString(R.string.pruduct_list));
        toolbarHelper.setMenuTitle("继续添加", new View.OnClickListener() {
            @Override public void onClick(View v) {
                openAddProduct();
            }
        });
    }

    /**
     * starType 3 marks add mode; the chosen product comes back under request 102 and is appended
     * to orders.
     */
    private void openAddProduct() {
        Intent intent = new Intent(this, PruductInputHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("starType", 3);
        intent.putExtras(bundle);
        startActivityForResult(intent, 102);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * getRunningTasks(1) returns the current task. When its base and top activity classes match,
     * or no task is returned, the welcome screen is started before this activity finishes.
     * Otherwise, finishing uncovers whatever lies beneath.
     */
    private void backToWelcome() {
        // 获取activity manager对象
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取正在运行的activity列表
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
        if (runningTasks.size() > 0) {
            if (runningTasks.get(0).baseActivity.getClassName().equals(runningTasks.get(0).topActivity.getClassName())) {
                startActivity(new Intent(this, WelcomeActivity.class));
            }
        } else {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    /**
     * Dismisses the loading dialog and makes the create-order button clickable again after
     * onViewClicked disabled it, then shows the error as a toast.
     */
    @Override public void showError(String error){
        LoadingDialogHelper.dismissLoading();
        pruductListCreatoerder.setClickable(true);
        BTGApplication.get(this).showToast(error);
    }

    /**
     * On success, hands the order's QR code, expiry time, id and the current time (yyyy-MM-dd
     * HH:mm) to OrderQRActivity, then finishes this screen.
     */
    @Override
    public void showOrderCreated(CreateLineOrderBean createLineOrderBean) {
        LoadingDialogHelper.dismissLoading();
        pruductListCreatoerder.setClickable(true);
        Intent intent = new Intent(this, OrderQRActivity.class);
        Bundle bundle = new Bundle();
        String orderQrcode = createLineOrderBean.orderQrcode();
        bundle.putString("orderQrcode", orderQrcode);
        bundle.putString("expireTime", createLineOrderBean.expireTime());
        bundle.putString("createTime", DateUtils.formatCurrentTime("yyyy-MM-dd HH:mm"));
        bundle.putString("orderId", createLineOrderBean.orderId());
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Only the create-order id is handled; price clicks arrive here too but match no case.
     * Submitting shows a loading dialog and makes the button unclickable to block repeat submits
     * until showError or showOrderCreated restores it.
     */
    @OnClick({R.id.pruduct_list_price, R.id.pruduct_list_creatoerder}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pruduct_list_creatoerder:
                presenter.submitOrder(totalPrice, orders);
                LoadingDialogHelper.showLoading(this, false, "加载中");
                pruductListCreatoerder.setClickable(false);
                break;
        }
    }
}
