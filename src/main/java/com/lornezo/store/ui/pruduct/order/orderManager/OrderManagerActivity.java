/*
 * Hosts the order tabs: a TabLayout tied to a ViewPager whose OrderTabsAdapter creates one
 * OderManagerFragment per OrderManagerTabs value. initContentView injects the presenter and binds
 * the views. onCreate then builds the adapter, reads the starting tab from the intent (falling
 * back to NOTPAY), and populateTabs fills the pager and selects that tab. The activity's own view
 * callbacks are empty, because loading happens inside the fragments. The toolbar's navigation
 * button finishes the screen, first starting WelcomeActivity when nothing is below it in the task.
 */
package com.lornezo.store.ui.pruduct.order.orderManager;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.OrderListBean;
import com.lornezo.store.data.entity.appointment.OrderManagerTabs;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderManagerActivity extends ToolBarActivity implements OrderManagerView {
    @BindView(R.id.order_manager__appointment)
    TabLayout tlAppointment;
    @BindView(R.id.order_manager_viewpager)
    ViewPager vpAppointment;
    private OrderManagerTabs tabs;

    private OrderTabsAdapter tabsAdapter;
    private int screenWidth;
    @Inject
    OrderManagerPresenter presenter;
    InputMethodManager inputMethodManager;
    /**
     * The tab travels as a Serializable extra under "OrderManager", the key onCreate reads back.
     */
    public static Intent newIntent(Context context, OrderManagerTabs tabs) {
        Intent intent = new Intent(context, OrderManagerActivity.class);
        intent.putExtra("OrderManager", tabs);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter and the bound views come from the injection and binding in initContentView,
        // which must already have run.
        presenter.attachView(this);
        initTabs();
        tabs = (OrderManagerTabs) getIntent().getSerializableExtra("OrderManager");
        // Falls back to NOTPAY when StringUtils2 reports the extra as empty.
        if (StringUtils2.isEmpty(tabs)) {
            tabs = OrderManagerTabs.NOTPAY;
        }
        presenter.attachView(this);
        populateTabs();
    }

    private void initTabs(){
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Screen width in pixels, which populateTabs compares with the estimated width of the tab
        // strip.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        tabsAdapter = new OrderTabsAdapter(getSupportFragmentManager());
        vpAppointment.setAdapter(tabsAdapter);
        // Tabs take their titles from the adapter's getPageTitle and follow the pager's current
        // page.
        tlAppointment.setupWithViewPager(vpAppointment);
        tlAppointment.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void showOrders(OrderListBean bean, boolean isClear, boolean isLast) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showMoreOrders(OrderListBean bean, boolean isClear, boolean isLast) {

    }

    @Override
    public void showMoreError(String error) {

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
    protected void initContentView() {
        // Injection runs before setContentView and binding, so presenter and the views are set by
        // the time onCreate uses them.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_order_managetr);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToWelcome();
            }
        });
        toolbarHelper.setTitle(getString(R.string.order_infor));
    }

    private void populateTabs() {
        // Each tab is estimated at 24 dp of padding plus 16 sp per character of its name. For
        // example, two three-character names give 2 × (24 dp + 48 sp). If the sum fits the screen
        // width the tabs fill it in fixed mode; otherwise they scroll and are centered.
        List<OrderManagerTabs> tabsList = OrderManagerTabs.getAll();
        int width = 0;
        for (OrderManagerTabs tab : tabsList) {
            width += UiUtils.dpToPx(24);
            width += UiUtils.spToPx(tab.getCnName().length() * 16);
        }
        if (width < screenWidth) {
            tlAppointment.setTabGravity(TabLayout.GRAVITY_FILL);
            tlAppointment.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tlAppointment.setTabGravity(TabLayout.GRAVITY_CENTER);
            tlAppointment.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        tabsAdapter.setTabs(tabsList);
        tabsAdapter.notifyDataSetChanged();
        // An offscreen limit equal to the tab count keeps every tab's fragment alive, so switching
        // tabs does not tear down their lists.
        vpAppointment.setOffscreenPageLimit(tabsAdapter.getCount());
        // indexOfTab returns -1 when the tab is not in the list, and the first page is shown
        // instead.
        int position = tabsAdapter.indexOfTab(tabs);
        if (position > -1) {
            vpAppointment.setCurrentItem(position);
        } else {
            vpAppointment.setCurrentItem(0);
        }
    }

    private void backToWelcome() {
        ActivityManager am = (ActivityManager) this
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is fetched. If none is reported, or its base and top activity share a
        // class name, WelcomeActivity is started before finishing so the user is not left with an
        // empty task.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks.size() <= 0 || tasks.get(0).baseActivity.getClassName()
                .equals(tasks.get(0).topActivity.getClassName())) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter attached in onCreate is detached here.
        presenter.detachView();
    }

    /**
     * ViewPager适配器
     */
    public class OrderTabsAdapter extends FragmentPagerAdapter {
        private List<OrderManagerTabs> tabList;
        /**
         * The page last passed to setPrimaryItem; clearTabs resets it to null.
         */
        private OderManagerFragment currentFragment;

        public OrderTabsAdapter(FragmentManager fm) {
            super(fm);
            tabList = new ArrayList<>();
        }

        public void setTabs(List<OrderManagerTabs> tabs) {
            tabList.clear();
            tabList.addAll(tabs);
        }

        public void clearTabs() {
            tabList.clear();
            currentFragment = null;
        }

        public int indexOfTab(OrderManagerTabs tabs) {
            for (int i = 0; i < tabList.size(); i++) {
                if (tabList.get(i).equals(tabs)) {
                    return i;
                }
            }
            return -1;
        }

        public List<OrderManagerTabs> getTabs() {
            return tabList;
        }
        public OderManagerFragment createFragment(int position) {
            return OderManagerFragment.newInstance(tabList.get(position));
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position).getCnName();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final OderManagerFragment fragment = (OderManagerFragment) super.instantiateItem(container, position);
            return fragment;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Every page comes from createFragment, so the cast to OderManagerFragment holds.
            currentFragment = (OderManagerFragment) object;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged treat every page as removed, so all pages
            // are instantiated again.
            return POSITION_NONE;
        }

        @Override
        public long getItemId(int position) {
            // Uses the tab constant's hashCode as the item id, so fragments are tagged by tab
            // rather than by position.
            return tabList.get(position).hashCode();
        }

        public OderManagerFragment getCurrentFragment() {
            return currentFragment;
        }

    }
}
