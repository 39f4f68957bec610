/*
 * Home screen of the store app: it shows the store and user names in the toolbar and a two-column
 * grid of feature entries built from the user's roles, and each tapped entry opens its screen.
 * onCreate sets up the views, attaches MainPresenter and asks it for the local user and the roles.
 * The presenter answers through the MainView callbacks, which rebuild the grid, fill in
 * appointment counts and end the pull-to-refresh. Pulling down reloads the roles after one second.
 * Back must be pressed twice within three seconds to finish, tracked by the static exiting flag
 * and exitHandler.
 */
package com.lornezo.store.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.RoleType;
import com.lornezo.store.data.entity.appointment.AppointPendingCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCancelCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCount;
import com.lornezo.store.data.entity.appointment.AppointmentTabs;
import com.lornezo.store.data.entity.bussiness.BusinessSxfTicketInfo;
import com.lornezo.store.data.entity.print.HotelAuthInfo;
import com.lornezo.store.data.entity.user.RoleInfo;
import com.lornezo.store.data.entity.user.UserInfo;
import com.lornezo.store.ui.appointmentReply.AppointmentReplyActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentTodayActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentTodayCancelActivity;
import com.lornezo.store.ui.base.PermissionCheckerActivity;
import com.lornezo.store.ui.business.BusinessSxfHomeActivity;
import com.lornezo.store.ui.consumeSale.PosScannerFrontActivity;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpPhoneActivity;
import com.lornezo.store.ui.extend.ExtendCodeActivity;
import com.lornezo.store.ui.firstChoisePay.PruductInputHomeActivity;
import com.lornezo.store.ui.foodOrderList.FoodOrderListActivity;
import com.lornezo.store.ui.posPay.PosPayActivity;
import com.lornezo.store.ui.pruduct.order.orderManager.OrderManagerActivity;
import com.lornezo.store.ui.setting.SettingActivity;
import com.lornezo.store.util.DateChecker;
import com.lornezo.store.util.LoadingDialogHelper;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;
import com.lornezo.store.util.AppUtil.FeatureSwitch;
import com.lornezo.store.util.AppUtil.PosDeviceManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends PermissionCheckerActivity implements MainView {
    /**
     * Static, so shared by every MainActivity instance; true from the first Back press until
     * exitHandler's delayed message clears it.
     */
    private static boolean exiting;
    /**
     * Null until onToolbarReady stores it; showUser relies on it to put the store name in the
     * title.
     */
    private ToolbarHelper toolbarHelper;
    @Inject
    MainPresenter presenter;
    @Inject
    MainAdapter adapter;
    @Inject
    StoreRepository dataManager;
    @BindView(R.id.ptr_main)
    PtrFrameLayout ptrMain;
    @BindView(R.id.rv_home)
    RecyclerView mRecyclerView;


    /**
     * Last tapped grid entry, set in the item click listener before switching on its role().
     */
    RoleInfo selectedRole;

    @BindView(R.id.toolbar_title1)
    TextView toolbarTitle1;


    /**
     * Explicit intent with no extras; the screen loads its own user and roles in onCreate.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupViews reads the injected adapter and the bound views, so it relies on initContentView
        // having run by now.
        super.onCreate(savedInstanceState);
        setupViews();
        // The presenter gets this view before any load is requested, and its results come back
        // through the MainView methods below.
        presenter.attachView(this);
        presenter.loadLocalUser();
        presenter.loadUserRoles();
    }

    @Inject
    VersionUpdater updater;

    @Override
    protected void initContentView() {
        // Injection comes before setContentView and ButterKnife.bind, so presenter, adapter,
        // dataManager and updater are set and the @BindView fields are filled before setupViews
        // uses them.
        getActivityComponent().inject(this);
        setContentView(R.layout.main_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        // Kept so showUser can later replace this default title with the store name.
        this.toolbarHelper = toolbarHelper;
        toolbarHelper.clearNavigationIcon();
        toolbarHelper.setTitle(getString(R.string.main_title_label));
        // Left blank until showUser writes the user name here.
        toolbarTitle1.setText("");
        statusBar.titleBar(toolbarHelper.getToolbar()).statusBarDarkFont(true).init();

        // The menu entry has empty text, and a tap opens the settings screen.
        toolbarHelper.setMenuTitle("", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SettingActivity.createIntent(getApplication()));

            }
        });
    }

    private void setupViews() {
        final StoreHouseHeader header = new StoreHouseHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(20), 0, 0);
        header.setLineWidth(PtrLocalDisplay.dp2px(1));
        header.setTextColor(getResources().getColor(R.color.common_s_yellow));
        header.initWithString("B T G");
        // The header is added both as the header view and as a UI handler, so it also receives the
        // pull position and refresh state changes.
        ptrMain.setHeaderView(header);
        ptrMain.addPtrUIHandler(header);
        ptrMain.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // A pull may start only when mRecyclerView is scrolled to its top, whatever
                // content view the frame passes as the second argument.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, mRecyclerView, view1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Roles are reloaded one second after the pull starts; showRoles or showError then
                // calls refreshComplete to close the header.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadUserRoles();
                    }
                }, 1000);
            }
        });

        ptrMain.disableWhenHorizontalMove(true);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A role string with no matching case makes the tap do nothing, though
                // selectedRole is still updated.
                selectedRole = MainActivity.this.adapter.getItem(position);
                switch (selectedRole.role()) {
                    case "store.appointment.list":
                        startActivity(AppointmentReplyActivity.newIntent(getBaseContext(), AppointmentTabs.PENDING));
                        break;

                    case "store.check.ticket.list":
                        checkTicket();
                        break;

                    case "store.appointment.today.list":
                        startActivity(AppointmentTodayActivity.newIntent(getBaseContext()));
                        break;
                    case "store.appointment.cancel.list":
                        startActivity(AppointmentTodayCancelActivity.newIntent(getBaseContext()));
                        break;
                    case "store.integral.customer":
                        // Opens only while DateChecker.isNotExpired() returns false, the same test
                        // buildRoleList uses before adding this entry, so an entry left in the
                        // grid does nothing once that result changes.
                        if(!DateChecker.isNotExpired()){
                            Intent intent1 = new Intent(getBaseContext(), ConsumeUpPhoneActivity.class);
                            startActivity(intent1);}
                        break;
                    case "store.return.integral.list":
                        if (!DateChecker.isNotExpired()) {
                            Intent intent = new Intent(getBaseContext(), ConsumeBackScoreActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case "store.return.extend.list":
                        Intent intent = new Intent(getBaseContext(), ExtendCodeActivity.class);
                        startActivity(intent);
                        break;
                    case "store.line.pay.order":
                        startActivity(PruductInputHomeActivity.createIntent(getApplication()));
                        break;
                    case "store.order.list":
                        Intent orderListIntent = new Intent(getBaseContext(), OrderManagerActivity.class);
                        startActivity(orderListIntent);
                        break;
                    case "store.check.batch.ticket.list":
                        // Same base-class ticket check as the single ticket entry above, called
                        // with true for the batch entry.
                        checkTicket(true);
                        break;
                    case "store.shouxuanfu.order.list":
                        // The order list is opened with a fixed status text as its second
                        // argument.
                        startActivity(FoodOrderListActivity.createIntent(getBaseContext(), "已付款"));
                        break;
                    case "wxpay.data.view":
                        // A process type of "0" blocks the payment screen and shows the
                        // no-payment-permission toast instead.
                        if (!TextUtils.equals(dataManager.getProcessType(), "0")) {
                            Intent posPayIntent = new Intent(getBaseContext(), PosPayActivity.class);
                            startActivity(posPayIntent);
                        } else {
                            BTGApplication.get(MainActivity.this).showToast("抱歉，该门店暂未开通支付权限，请联系管理员");
                        }
                        break;
                    case "store.business.sxf.list":
                        // The loading dialog stays up until showBusinessTicket or
                        // showBusinessError dismisses it.
                        LoadingDialogHelper.showLoading(MainActivity.this);
                        presenter.loadBusinessTicket();
                        break;
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // The first five items skip the adapter's entry animation, and isFirstOnly(false) lets the
        // animation play again whenever an item scrolls back into view.
        adapter.setNotDoAnimationCount(5);
        adapter.isFirstOnly(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The next line turns off change animations so count updates redraw an entry in place
        // without a cross-fade; its cast relies on the default item animator being a
        // SimpleItemAnimator.
        mRecyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mRecyclerView.setAdapter(adapter);
        // With POS enabled the device manager is initialised on a new thread so onCreate is not
        // held up; otherwise the local version check runs with its toasts turned off. The catch
        // covers only starting the thread, not errors inside run().
        if (FeatureSwitch.isPosEnabled()) {
            try {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PosDeviceManager.getInstance(MainActivity.this).init();
                    }
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            updater.setToastEnabled(false);
            updater.loadLocalVersion();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dismissed here because a business ticket request started from the grid may still be
        // pending when the screen is destroyed.
        LoadingDialogHelper.dismissLoading();
        super.onDestroy();
        presenter.detachView();
    }


    @Override
    public void showLoading() {
        presenter.loadUserRoles();
    }

    @Override
    public void hideLoading() {
        finish();
    }

    @Override
    public void showError() {
        errorDialog.show();
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {
        boolean returnvalue;
        // Back is consumed here by returning true, so the double-press logic in handleBackPress
        // decides when the activity finishes.
        if (KeyEvent.KEYCODE_BACK == keycode) {
            handleBackPress();
            returnvalue = true;
        } else if (keycode == KeyEvent.KEYCODE_VOLUME_UP && event.getRepeatCount() == 0) {
            // On a device whose Build.MODEL is N700, the first event of a volume up press (repeat
            // count 0) opens the scanner with isBatch true under request code 7. Holding the key
            // launches nothing more, and the key still goes to the superclass.
            if (TextUtils.equals(Build.MODEL, "N700")) {
                Intent intent = new Intent(this, PosScannerFrontActivity.class);
                intent.putExtra("isBatch", true);
                startActivityForResult(intent, 7);
            }
            returnvalue = super.onKeyDown(keycode, event);
        } else if (keycode == KeyEvent.KEYCODE_VOLUME_DOWN && event.getRepeatCount() == 0) {
            // Volume down behaves exactly like volume up.
            if (TextUtils.equals(Build.MODEL, "N700")) {
                Intent intent = new Intent(this, PosScannerFrontActivity.class);
                intent.putExtra("isBatch", true);
                startActivityForResult(intent, 7);
            }
            returnvalue = super.onKeyDown(keycode, event);
        } else {
            returnvalue = super.onKeyDown(keycode, event);
        }
        return returnvalue;
    }


    //延时消息到达后，退出标志置为 false
    protected static Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the message's delay matters; its what value and contents are ignored.
            exiting = false;
        }
    };


    private void handleBackPress() {
        // Example: Back at 0 s shows the exit toast and sets exiting, and Back again at 2 s
        // finishes. If the second press comes at 4 s, the message has already cleared the flag, so
        // the toast shows again.
        if (!exiting) {
            exiting = true;
            BTGApplication.get(this).showToast(getString(R.string.msg_system_exit));
            exitHandler.sendEmptyMessageDelayed(0, 3000);
        } else {
            finish();
        }
    }

    @Override
    public void showUser(UserInfo user) {
        // Builds the grid from the roles stored with the user, and showRoles rebuilds it once the
        // role load returns.
        toolbarHelper.setTitle(user.storeName());
        toolbarTitle1.setText(user.name());
        buildRoleList(user.roles());
    }

    @Override
    public void showRoles(List<RoleType> list) {
        // Every result and error callback here calls refreshComplete, so whichever answer arrives
        // first ends a pull. Each roles load also requests the three appointment counts, which
        // come back through the count callbacks below.
        ptrMain.refreshComplete();
        presenter.loadPendingCount();
        presenter.loadTodayCount();
        presenter.loadTodayCancelCount();
        buildRoleList(list);
    }

    @Override
    public void showPendingCount(AppointPendingCount count) {
        ptrMain.refreshComplete();
        adapter.updateAppointCount(count.count());
    }

    @Override
    public void showTodayCount(AppointTodayCount count) {
        ptrMain.refreshComplete();
        adapter.updateTodayCount(count.count());
    }

    @Override
    public void showTodayCancelCount(AppointTodayCancelCount count) {
        ptrMain.refreshComplete();
        adapter.updateTodayCancelCount(count.count());
    }

    @Override
    public void showError(String message) {
        ptrMain.refreshComplete();
        BTGApplication.get(MainActivity.this).showToast(message);
    }

    @Override
    public void showHotelAuth(HotelAuthInfo hotelAuthInfo) {

    }

    @Override
    public void showBusinessTicket(BusinessSxfTicketInfo businessSxfTicketInfo) {
        LoadingDialogHelper.dismissLoading();
        // Opens the business screen only when the response has at least one print ticket entry; a
        // null response, a null list and an empty list all show the toast instead.
        if (businessSxfTicketInfo != null && businessSxfTicketInfo.printTicketsInfos() != null && businessSxfTicketInfo.printTicketsInfos().size() > 0) {
            startActivity(BusinessSxfHomeActivity.createIntent(getBaseContext()));
        } else {
            BTGApplication.get(MainActivity.this).showToast("暂无打印权限");
        }
    }

    @Override
    public void showBusinessError(String msg) {
        LoadingDialogHelper.dismissLoading();
        BTGApplication.get(MainActivity.this).showToast(msg);
    }


    /**
     * Turns role types into grid entries in input order. CARD adds two entries, CARD and
     * BATCH_CARD. CUSTOMER and RETURN are added only while DateChecker.isNotExpired() is false,
     * and POS_PAY and BUSINESS_SXF need FeatureSwitch.isPosEnabled(). EXTEND always comes last.
     * Types with no branch here add nothing, and a type listed twice adds its entry twice.
     */
    private void buildRoleList(List<RoleType> roleTypeList) {
        List<RoleInfo> roleList = new ArrayList<>();
        for (RoleType role : roleTypeList) {
            if (RoleType.APPOINTMENT.equals(role)) {
                roleList.add(RoleInfo.create(RoleType.APPOINTMENT.getValue(), null));
            }
            if (RoleType.CARD.equals(role)) {
                // The contains and remove calls below depend on RoleInfo entries built from the
                // same value comparing equal, and remove takes out only the first match. Example:
                // input [FOOD_ORDER_MANERGER, CARD] first adds FOOD_ORDER_MANERGER, then at CARD
                // gives [CARD, BATCH_CARD, FOOD_ORDER_MANERGER], and EXTEND ends the list.
                roleList.add(RoleInfo.create(RoleType.CARD.getValue(), null));
                roleList.add(RoleInfo.create(RoleType.BATCH_CARD.getValue(), null));
                // Entries already added are moved behind the ticket entries
                if (roleList.contains(RoleInfo.create(RoleType.FOOD_ORDER_MANERGER.getValue(), null))) {
                    roleList.remove(RoleInfo.create(RoleType.FOOD_ORDER_MANERGER.getValue(), null));
                    roleList.add(RoleInfo.create(RoleType.FOOD_ORDER_MANERGER.getValue(), null));
                }
                if (roleList.contains(RoleInfo.create(RoleType.APPOINT_TODAY.getValue(), null))) {
                    roleList.remove(RoleInfo.create(RoleType.APPOINT_TODAY.getValue(), null));
                    roleList.add(RoleInfo.create(RoleType.APPOINT_TODAY.getValue(), null));
                }
                if (roleList.contains(RoleInfo.create(RoleType.APPOINT_TODAY_CANCEL.getValue(), null))) {
                    roleList.remove(RoleInfo.create(RoleType.APPOINT_TODAY_CANCEL.getValue(), null));
                    roleList.add(RoleInfo.create(RoleType.APPOINT_TODAY_CANCEL.getValue(), null));
                }
            }
            if (RoleType.LINE_ORDER.equals(role)) {
                roleList.add(RoleInfo.create(RoleType.LINE_ORDER.getValue(), null));
            }
            if (RoleType.ORDER_MANERGER.equals(role)) {
                roleList.add(RoleInfo.create(RoleType.ORDER_MANERGER.getValue(), null));
            }
            if (RoleType.FOOD_ORDER_MANERGER.equals(role)) {
                roleList.add(RoleInfo.create(RoleType.FOOD_ORDER_MANERGER.getValue(), null));
            }
            if (RoleType.APPOINT_TODAY.equals(role)) {
                roleList.add(RoleInfo.create(RoleType.APPOINT_TODAY.getValue(), null));
            }
            if (RoleType.APPOINT_TODAY_CANCEL.equals(role)) {
                roleList.add(RoleInfo.create(RoleType.APPOINT_TODAY_CANCEL.getValue(), null));
            }
            if (RoleType.CUSTOMER.equals(role) && !DateChecker.isNotExpired()) {
                roleList.add(RoleInfo.create(RoleType.CUSTOMER.getValue(), null));
            }
            if (RoleType.RETURN.equals(role) && !DateChecker.isNotExpired()) {
                roleList.add(RoleInfo.create(RoleType.RETURN.getValue(), null));
            }
            if (RoleType.POS_PAY.equals(role) && FeatureSwitch.isPosEnabled()) {
                // POS_PAY is inserted at index 4 when more than four entries exist, otherwise
                // appended. Example: with six entries it becomes the fifth, and the old fifth and
                // sixth move to sixth and seventh. With four entries it is appended, which also
                // puts it at index 4. Roles later in the input still go after it.
                if (roleList.size() > 4) {
                    roleList.add(4, RoleInfo.create(RoleType.POS_PAY.getValue(), null));
                } else {
                    roleList.add(RoleInfo.create(RoleType.POS_PAY.getValue(), null));
                }
                // Hotel auth is loaded once per POS_PAY role, and only when that switch is also
                // on; the result goes to showHotelAuth.
                if (FeatureSwitch.isHotelAuthEnabled()) {
                    presenter.loadHotelAuth();
                }
            }
            if (RoleType.BUSINESS_SXF.equals(role) && FeatureSwitch.isPosEnabled()) {
                roleList.add(RoleInfo.create(RoleType.BUSINESS_SXF.getValue(), null));
            }
        }
        // Added unconditionally, so even an empty role list gives a one-entry grid.
        roleList.add(RoleInfo.create(RoleType.EXTEND.getValue(), null));
        // setNewData replaces the whole list, so each call from showUser or showRoles discards the
        // previous entries.
        adapter.setNewData(roleList);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The camera permission of checkTicket() is handled by PermissionCheckerActivity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 104 belongs to the version updater: a granted first result starts the
        // download, and a denial or empty result shows the version info. Exceptions from the
        // updater are printed and otherwise ignored.
        if (requestCode == 104) {
            try {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    updater.startDownload();
                } else
                    updater.showVersionInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
