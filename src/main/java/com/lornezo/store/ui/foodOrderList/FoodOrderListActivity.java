/*
 * Shows food orders in a ViewPager with one FoodOrderListFragment per status tab from
 * FoodOrderTabs, opening first on the tab named in the "FoodOrderTab" extra. A toolbar button
 * opens a start-time picker and then an end-time picker. A valid range goes to
 * presenter.loadStatistics, and the presenter's showStatistics callback fills and opens a summary
 * dialog that can print through ReceiptPrinter when printing is enabled. From onCreate until
 * onDestroy a RefreshRunnable asks the presenter to checkNewOrders every ten seconds. Both the
 * back key and the toolbar arrow leave through goBack.
 */
package com.lornezo.store.ui.foodOrderList;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.foodOrder.FoodOrderInfo;
import com.lornezo.store.data.entity.foodOrder.FoodOrderTabs;
import com.lornezo.store.data.entity.foodOrder.FoodStatisticsInfo;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.UiUtils;
import com.lornezo.store.util.AppUtil.FeatureSwitch;
import com.lornezo.store.util.print.ReceiptPrinter;
import com.lornezo.store.widget.CustomDatePicker.DateFormatUtils;
import com.lornezo.store.widget.CustomDatePicker.DateTimePickerDialog;
import com.lornezo.store.widget.CustomDatePicker.RelativeDateUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FoodOrderListActivity extends ToolBarActivity implements FoodOrderListView {
    /**
     * Width in pixels, read in setupStatisticsDialog and compared with the estimated total tab
     * width in setupTabs.
     */
    private int screenWidth;
    @BindView(R.id.order_manager_appointment)
    TabLayout tlAppointment;
    @BindView(R.id.order_manager_viewpager)
    ViewPager vpAppointment;
    @BindView(R.id.toolbar_menu_title)
    TextView toolbaMenu;
    /**
     * Created in setupStatisticsDialog, which therefore has to run before setupTabs.
     */
    private FoodOrderTabAdapter tabAdapter;

    /**
     * The polling itself is stopped in onDestroy by clearing the handler's callbacks, not through
     * this field.
     */
    private RefreshRunnable refreshTask;
    private DialogPlus statisticsDialog;
    private TextView startTimeView, endTimeView, receiveMoneyView, totalCountView, cpSuccessView, cpFailedView, yxSuccessView, yxFailedView;
    private TextView confirmButton;
    private ImageView printerIcon;
    private LinearLayout printLayout;

    /**
     * Last result passed to showStatistics; the dialog's print actions read it.
     */
    private FoodStatisticsInfo statistics;

    private DateTimePickerDialog startDatePicker;
    @Inject
    FoodOrderListPresenter presenter;
    @Inject
    AppPreferences localStore;

    /**
     * Schedules RefreshRunnable and is nulled in onDestroy once its callbacks are removed.
     */
    private Handler handler = new Handler();


    /**
     * The status passed here selects the first visible tab; an empty value falls back to a default
     * in onCreate.
     */
    public static Intent createIntent(Context context, String status) {
        Intent intent = new Intent(context, FoodOrderListActivity.class);
        intent.putExtra("FoodOrderTab", status);
        return intent;
    }
    @Override
    protected void initContentView() {
        // Injection comes first so presenter and localStore are set before any code reads
        // them.
        getActivityComponent().inject(this);
        setContentView(R.layout.food_order_list_activity);
        ButterKnife.bind(this);
    }
    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置弹框样式
        setupStatisticsDialog();

        // setupStatisticsDialog, just above, sets screenWidth and tabAdapter, and setupTabs below
        // relies on both.
        presenter.attachView(this);

        String status = getIntent().getStringExtra("FoodOrderTab");
        // A missing or empty extra opens a fixed default tab, and setupTabs falls back to the
        // first tab if the name is not in the list.
        if (StringUtils2.isEmpty(status)) status = "已付款";
        setupTabs(status);

        refreshTask = new RefreshRunnable(presenter, handler);
        // The first check runs ten seconds after creation, and RefreshRunnable then reposts itself
        // at the same interval.
        handler.postDelayed(refreshTask, 10 * 1000);
    }
    @Override
    protected void onToolbarReady(final ToolbarHelper toolbarHelper) {
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        Drawable up = toolbarHelper.getToolbar().getNavigationIcon();
        // The navigation icon and the title get the same colour against the white toolbar
        // background.
        up.setColorFilter(
                ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);

        TextView tvtitle = (TextView) toolbarHelper.getToolbar().findViewById(R.id.toolbar_title);
        tvtitle.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));

        statusBar
                .statusBarDarkFont(true)
                .init();
        // The toolbar's up arrow takes the same path as the back key.
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        toolbarHelper.setTitle("订单列表");
    }

    private void setupStatisticsDialog() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        tabAdapter = new FoodOrderTabAdapter(getSupportFragmentManager());
        // The adapter starts with no tabs; setupTabs fills it.
        vpAppointment.setAdapter(tabAdapter);
        vpAppointment.setOffscreenPageLimit(tabAdapter.getCount());
        tlAppointment.setupWithViewPager(vpAppointment);
        toolbaMenu.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.sb_yellow2));
        toolbaMenu.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_normal_body));
        toolbaMenu.setBackgroundResource(R.drawable.shape_yellow_back3);
        toolbaMenu.setPadding(
                UiUtils.pxToDp(getBaseContext(), 5),
                UiUtils.pxToDp(getBaseContext(), 1),
                UiUtils.pxToDp(getBaseContext(), 5),
                UiUtils.pxToDp(getBaseContext(), 1));
        toolbaMenu.setVisibility(View.VISIBLE);
        toolbaMenu.setText("汇总统计");

        // The cast holds only while the menu view's parent is a Toolbar; the right margin keeps
        // the view off the screen edge.
        Toolbar.LayoutParams params = (Toolbar.LayoutParams) toolbaMenu.getLayoutParams();
        params.setMargins(0, 0, UiUtils.pxToDp(getBaseContext(), 15), 0);

        // The dialog cannot be cancelled, so it closes only through the buttons handled below;
        // both print actions pass the time labels as showStatistics formatted them.
        statisticsDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_order_sum)).setContentBackgroundResource(R.color.default_back_color).setCancelable(false).setGravity(17).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogBuilder, View view) {
                switch (view.getId()) {
                    case R.id.image:
                        dialogBuilder.dismiss();
                        break;
                    case R.id.bu_confirm:
                        dialogBuilder.dismiss();
                        break;
                    case R.id.tv_print_detail:
                        // statistics is assigned before the dialog is ever shown, so printing
                        // reads the loaded result.
                        ReceiptPrinter.printStatisticsDetail(FoodOrderListActivity.this, statistics, localStore.getStoreName(), startTimeView.getText().toString(), endTimeView.getText().toString());

                        dialogBuilder.dismiss();
                        break;
                    case R.id.tv_print_all:
                        ReceiptPrinter.printStatisticsSummary(FoodOrderListActivity.this, statistics, localStore.getStoreName(), startTimeView.getText().toString(), endTimeView.getText().toString());
                        dialogBuilder.dismiss();
                        break;
                    default:
                        break;
                }
            }
        }).setExpanded(false).setMargin(UiUtils.dpToPx(30), 0, UiUtils.dpToPx(30), 0).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT).setInAnimation(R.anim.fade_in_center).setOutAnimation(R.anim.fade_out_center).create();
        // The dialog's views are looked up once here and reused by every showStatistics call.
        startTimeView = (TextView) statisticsDialog.findViewById(R.id.tv_start_time);
        endTimeView = (TextView) statisticsDialog.findViewById(R.id.tv_end_time);
        receiveMoneyView = (TextView) statisticsDialog.findViewById(R.id.tv_receive_money);
        totalCountView = (TextView) statisticsDialog.findViewById(R.id.total_count);
        cpSuccessView = (TextView) statisticsDialog.findViewById(R.id.tv_cp_success);
        cpFailedView = (TextView) statisticsDialog.findViewById(R.id.tv_cp_f_ailed);
        yxSuccessView = (TextView) statisticsDialog.findViewById(R.id.tv_yx_success);
        yxFailedView = (TextView) statisticsDialog.findViewById(R.id.tv_yx_f_ailed);
        confirmButton = (TextView) statisticsDialog.findViewById(R.id.bu_confirm);
        printerIcon = (ImageView) statisticsDialog.findViewById(R.id.image);
        printLayout = (LinearLayout) statisticsDialog.findViewById(R.id.ll_pos_print);

        // With printing on, the image view and print row appear and the confirm button is hidden,
        // so the image becomes the close control; with printing off, only the confirm button
        // closes the dialog.
        if (FeatureSwitch.isPrintEnabled()) {

            printerIcon.setVisibility(View.VISIBLE);
            printLayout.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.GONE);
        } else {
            printerIcon.setVisibility(View.GONE);
            printLayout.setVisibility(View.GONE);
            confirmButton.setVisibility(View.VISIBLE);

        }


    }

    @Override
    public void showOrders(List<FoodOrderInfo> orders, boolean loadMore, boolean hasOrders) {
    }

    @Override
    public void onStatusUpdated(List<String> statuses) {
    }


    @Override
    public void showStatistics(FoodStatisticsInfo statistics, long startTime, long endTime) {
        this.statistics = statistics;
        startTimeView.setText(DateFormatUtils.formatDateMillis(startTime, true));
        endTimeView.setText(DateFormatUtils.formatDateMillis(endTime, true));
        // receiveMoney arrives as a string in hundredths, so "12345" parses to 12345, divides to
        // 123.45 and is shown as ¥123.45.
        receiveMoneyView.setText("¥" + StringUtils.formatDouble(StringUtils.parseDouble(statistics.receiveMoney()) / 100.0, "0.00"));
        totalCountView.setText(statistics.totalCount() + "单");
        cpSuccessView.setText(statistics.cpSuccess());
        cpFailedView.setText(statistics.cpFailed());
        yxSuccessView.setText(statistics.yxSuccess());
        yxFailedView.setText(statistics.yxFailed());

        // The same dialog instance is refilled and shown again for each statistics result.
        statisticsDialog.show();
    }


    @Override
    public void showMessage(String s) {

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


    private void setupTabs(String defaultTabName) {

        List<String> tabNames = FoodOrderTabs.getAll();

        // Estimates the total tab width: each tab adds 24dp of padding plus 16sp per character, so
        // at a 3x scale a three-character name adds 72 + 144 = 216px.
        int textWidth = 0;
        for (String name : tabNames) {
            int paddingWidth = UiUtils.dpToPx(24);
            int textWidthPx = UiUtils.spToPx(name.length() * 16);
            textWidth += (paddingWidth + textWidthPx);
        }

        // If every tab fits across the screen, the tabs share its width evenly; otherwise the
        // strip scrolls with its tabs centred.
        if (textWidth < screenWidth) {
            tlAppointment.setTabGravity(TabLayout.GRAVITY_FILL);
            tlAppointment.setTabMode(TabLayout.MODE_FIXED);
        }else {
            tlAppointment.setTabGravity(TabLayout.GRAVITY_CENTER);
            tlAppointment.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        tabAdapter.setTabs(tabNames);

        // Because getItemPosition answers POSITION_NONE, this notification makes the ViewPager
        // rebuild every page from the new names.
        tabAdapter.notifyDataSetChanged();

        // Repeated because the call in setupStatisticsDialog ran on an empty list; keeping every
        // page alive avoids recreating fragments when the user switches tabs.
        vpAppointment.setOffscreenPageLimit(tabAdapter.getCount());
        // An unknown name gives -1, and the pager then opens on the first tab.
        int position = tabAdapter.indexOfTab(defaultTabName);
        if (position > -1) {
            vpAppointment.setCurrentItem(position);
        }else {
            vpAppointment.setCurrentItem(0);
        }
    }

    @OnClick(R.id.toolbar_menu_title)
    void showDatepicker() {
        showStartDatePicker();
    }

    /**
     * Pager adapter whose pages are keyed by tab name; each page is a FoodOrderListFragment that
     * receives its status in instantiateItem.
     */
    public class FoodOrderTabAdapter extends FragmentPagerAdapter {

        private List<String> tabs = new ArrayList<>();

        public FoodOrderTabAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setTabs(List<String> tabs) {
            // Copies into the adapter's own list, so later changes to the caller's list do not
            // reach the pages.
            this.tabs.clear();
            this.tabs.addAll(tabs);
        }

        public void clearTabs() {
            this.tabs.clear();
        }

        /**
         * A linear scan that returns the first exact match or -1; a null tabName matches nothing.
         */
        public int indexOfTab(String tabName) {
            int result = -1;
            for (int i = 0; i < tabs.size(); i++) {
                String tab = tabs.get(i);
                if (tab.equals(tabName)) {
                    result = i;
                    break;
                }
            }
            return result;
        }


        @Override
        public Fragment getItem(int position) {
            return createPage(position);
        }


        public FoodOrderListFragment createPage(int position) {
            // Every position gets a fragment with no status yet, and instantiateItem supplies it.
            return FoodOrderListFragment.newInstance();
        }


        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the ViewPager that no existing page keeps its place, so
            // notifyDataSetChanged removes and re-adds them all.
            return POSITION_NONE;
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter builds fragment tags from this id, so a fragment follows its
            // tab name rather than its position.
            return tabs.get(position).hashCode();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String tabName = tabs.get(position);
            // super returns the fragment already registered under the tag, or a new one from
            // getItem; setting the status each time gives reused fragments this tab's status as
            // well.
            FoodOrderListFragment fragment = (FoodOrderListFragment) super.instantiateItem(container, position);
            fragment.setStatus(tabName);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }
    }

    /**
     * Static and holding only weak references, so a pending post does not keep the presenter or
     * the handler reachable.
     */
    private static class RefreshRunnable implements Runnable {

        private WeakReference<FoodOrderListPresenter> presenterRef;
        private WeakReference<Handler> handlerRef;

        public RefreshRunnable(FoodOrderListPresenter presenter, Handler handler) {
            this.presenterRef = new WeakReference<FoodOrderListPresenter>(presenter);
            this.handlerRef = new WeakReference<Handler>(handler);
        }

        @Override
        public void run() {
            FoodOrderListPresenter presenter = presenterRef.get();
            if (presenter != null) {
                presenter.checkNewOrders();
            }
            // Reposting continues while the handler is reachable, and onDestroy ends the loop by
            // removing every callback.
            Handler handler = handlerRef.get();
            if (handler != null) {
                handler.postDelayed(this, 10 * 1000);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean back = false;

        // Back is consumed here and routed to goBack; other keys keep their default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            goBack();
            back = true;
        } else {
            back = super.onKeyDown(keyCode, event);
        }

        return back;
    }

    private void goBack() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Only the top task is requested.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // Without another activity below this one in the task, return to the welcome screen
        if (tasks.size() <= 0 || tasks.get(0).baseActivity.getClassName().equals(tasks.get(0).topActivity.getClassName())) {
            Intent intent = new Intent(FoodOrderListActivity.this, WelcomeActivity.class);
            startActivity(intent);
        }
        // finish runs in both cases, after the welcome screen is started when it is needed.
        finish();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Removing all callbacks and messages ends the ten-second polling before the presenter
            // is detached.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (refreshTask != null) {
            refreshTask = null;
        }

        presenter.detachView();

        super.onDestroy();
    }

    /**
     * 汇总统计查询开始时间
     */
    private void showStartDatePicker() {
        // The picker's upper bound is the formatted result of getLastDayOfMonth, and the lower
        // bound is a fixed string.
        String endString = DateFormatUtils.formatDate(RelativeDateUtils.getLastDayOfMonth(), false);
        startDatePicker = new DateTimePickerDialog(this, new DateTimePickerDialog.TimeSelectListener() {
            @Override
            public void onTimeSelected(long timeMillis) {
                // The chosen start, in milliseconds, is carried into the end picker.
                showEndDatePicker(timeMillis);
            }
        }, "2018.12.31", endString, "请选择开始时间", "下一步");

        startDatePicker.setCancelable(false);
        startDatePicker.setTimeVisible(true);
        startDatePicker.setScrollLoop(true);
        startDatePicker.setShowAnim(false);

        // The picker opens on the current time, as does the end picker.
        startDatePicker.show(DateFormatUtils.formatDateMillis(System.currentTimeMillis(), true));
    }

    /**
     * 汇总统计查询结束时间
     */
    private void showEndDatePicker(final long startTime) {
        String endString = DateFormatUtils.formatDate(RelativeDateUtils.getLastDayOfMonth(), false);
        DateTimePickerDialog endDatePicker = new DateTimePickerDialog(this, new DateTimePickerDialog.TimeSelectListener() {
            @Override
            public void onTimeSelected(long timeMillis) {

                // An end before the start shows only a toast; no request is sent and the picker
                // flow ends there.
                if (startTime > timeMillis) {
                    BTGApplication.get(FoodOrderListActivity.this).showToast("结束时间不能小于开始时间");
                }else {
                    long startTimeUnix = startTime / 1000;
                    long nowTimeUnix = System.currentTimeMillis() / 1000;


                    // Integer division truncates to whole seconds for the comparison with
                    // initTimeUnix.
                    long endTimeUnix = timeMillis / 1000;


                    // Earliest end time (seconds) for which statistics exist
                    long initTimeUnix = 1551369600;

                    // Also refused: a start later than now, compared in milliseconds, or an end
                    // below initTimeUnix; an end of 1551369599999 ms becomes 1551369599 s and is
                    // refused.
                    if (startTime > System.currentTimeMillis() || endTimeUnix < initTimeUnix) {
                        BTGApplication.get(FoodOrderListActivity.this).showToast("暂无数据");
                    }else {
                        // The presenter gets both times in milliseconds, not the second-based
                        // values computed above.
                        presenter.loadStatistics(startTime, timeMillis);
                    }
                }
            }
        }, "2018.12.31", endString, "请选择结束时间", "确定");

        endDatePicker.setCancelable(false);
        endDatePicker.setTimeVisible(true);
        endDatePicker.setScrollLoop(true);
        endDatePicker.setShowAnim(false);

        endDatePicker.show(DateFormatUtils.formatDateMillis(System.currentTimeMillis(), true));
    }

}
