/*
 * Shows an order list as a tab strip over a ViewPager, where every page is a MicroListFragment
 * given its tab's title as order type. onCreate relies on initContentView (injection, layout, view
 * binding) having run inside super.onCreate. It then builds an empty pager, attaches the
 * presenter, and fills the tabs from the stored process type. A handler reposts
 * PresenterRefreshTask every 10 seconds until onDestroy removes it and detaches the presenter. The
 * back key and the toolbar arrow both finish the activity, but only the back key may first open
 * WelcomeActivity.
 */
package com.lornezo.store.ui.microList;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.micro.HotelMicroOrderListBean;
import com.lornezo.store.data.entity.micro.MicroListTabs;
import com.lornezo.store.data.entity.print.RefundMoneyInfo;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.UiUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MicroListActivity extends ToolBarActivity implements MicroListView {

    @Inject
    MicroListPresenter presenter;
    @Inject
    StoreRepository dataManager;

    @BindView(R.id.micro_list_appointment)
    TabLayout tlAppointment;
    @BindView(R.id.micro_list_viewpager)
    ViewPager vpAppointment;
    private InputMethodManager inputMethodManager;
    private TabPagerAdapter pagerAdapter;
    private Handler handler = new Handler();
    private PresenterRefreshTask pollTask;
    private int screenWidth;
    public static MicroListActivity instance = null;

    public static Intent newIntent(Context context,String s) {
        Intent intent = new Intent(context, MicroListActivity.class);
        intent.putExtra("MicroListTab", s);
        return intent;
    }

    /**
     * setupViewPager() needs bound views, and attachView() needs the injected presenter, so
     * initContentView() must already have run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViewPager();
        presenter.attachView(this);
        setupTabs();
        // The first run comes 10000 ms after creation, and the task reposts itself from then on.
        pollTask = new PresenterRefreshTask(presenter, handler);
        handler.postDelayed(pollTask, 10000);
        instance = this;
    }

    @Override
    protected void initContentView() {
        // Injection comes first so presenter and dataManager are set before onCreate uses them;
        // ButterKnife.bind must follow setContentView so the ids resolve in the inflated layout.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_micro_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        // SRC_ATOP tints the navigation icon with order1, and the title TextView gets the same
        // color.
        toolbarHelper.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        ((TextView) toolbarHelper.getToolbar().findViewById(R.id.toolbar_title)).setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));
        statusBar.statusBarDarkFont(true).init();
        // The toolbar arrow only finishes; unlike the back key, it never opens WelcomeActivity.
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarHelper.setTitle("我的订单");
    }

    /**
     * Runs after initContentView() has bound the views. At this point the adapter has no titles,
     * so getCount() is 0; setupTabs() sets the real page limit later.
     */
    private void setupViewPager() {
        screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        vpAppointment.setAdapter(pagerAdapter);
        vpAppointment.setOffscreenPageLimit(pagerAdapter.getCount());

        // setupWithViewPager takes the tabs from the adapter's page titles, so the tabs appear
        // once setupTabs() calls notifyDataSetChanged().
        tlAppointment.setupWithViewPager(vpAppointment);
    }

    private void setupTabs() {
        String processType = dataManager.getProcessType();
        List<String> tabs = null;
        String position = "全部";
        // Process type "2" opens on 消费订单 and "1" on 预授权订单. Any other value, including null, shows
        // every tab and opens on 全部.
        if (TextUtils.equals(processType,"2")) {
            tabs = MicroListTabs.getXf();
            position = "消费订单";
        }else if (TextUtils.equals(processType,"1")) {
            tabs = MicroListTabs.getMicro();
            position = "预授权订单";
        }else {
            tabs = MicroListTabs.getAll();
        }
        // Estimate the total tab width to choose between fixed and scrollable tabs
        int tabWidth = 0;
        // Each tab is estimated as 24dp plus 16sp per character. For example, at a density and
        // font scale of 2, a four-character title costs 48 + 128 = 176 px, so four such tabs total
        // 704 px and fit a 1080 px screen.
        for (String title : tabs) {
            tabWidth = tabWidth + UiUtils.dpToPx(24) + UiUtils.spToPx(title.length() * 16);
        }
        // A total exactly equal to screenWidth counts as too wide and gives scrollable tabs.
        if (tabWidth < screenWidth) {
            tlAppointment.setTabGravity(TabLayout.GRAVITY_FILL);
            tlAppointment.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tlAppointment.setTabGravity(TabLayout.GRAVITY_CENTER);
            tlAppointment.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // setTitles copies the elements into the adapter's own list; notifyDataSetChanged then
        // rebuilds the pages and, through setupWithViewPager, the tabs.
        pagerAdapter.setTitles(tabs);
        pagerAdapter.notifyDataSetChanged();
        // Setting the limit to the page count keeps every tab's fragment alive while the user
        // switches tabs.
        vpAppointment.setOffscreenPageLimit(pagerAdapter.getCount());

        // indexOfTitle returns -1 when the preferred title is not in the chosen list, and the
        // first page is shown instead.
        int posIdx = pagerAdapter.indexOfTitle(position);
        if (posIdx > -1) {
            vpAppointment.setCurrentItem(posIdx);
        } else {
            vpAppointment.setCurrentItem(0);
        }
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
    public void showOrders(List<HotelMicroOrderListBean> orders, boolean more, boolean append) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onOrdersChanged(List<String> list) {

    }

    @Override
    public void onRefundError(String error) {

    }

    @Override
    public void showRefundInfo(RefundMoneyInfo refundMoneyInfo) {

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
        super.onDestroy();
        // The task reposts itself while its handler is reachable, so without this removal the
        // 10-second loop would outlive the activity.
        handler.removeCallbacks(pollTask);
        presenter.detachView();
    }

    /**
     * Runnable that reposts itself on the same handler every 10000 ms. Its references are weak, so
     * the task by itself does not keep the presenter alive.
     */
    private static class PresenterRefreshTask implements Runnable {
        private WeakReference<MicroListPresenter> presenterRef;
        private WeakReference<Handler> handlerRef;

        public PresenterRefreshTask(MicroListPresenter presenter, Handler handler) {
            presenterRef = new WeakReference<MicroListPresenter>(presenter);
            handlerRef = new WeakReference<Handler>(handler);
        }

        @Override
        public void run() {
            MicroListPresenter presenter = presenterRef.get();
            if (presenter != null) {

            }
            Handler handler = handlerRef.get();
            if (handler != null) {
                handler.postDelayed(this, 10000);
            }
        }
    }

    /**
     * Pager adapter whose page count, titles and fragment identities all come from the titles
     * list. The list starts empty and is filled by setTitles.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        private List<String> titles;


        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            this.titles = new ArrayList<>();
        }

        /**
         * Replaces the contents rather than the list reference, so the caller's list is not kept.
         * Callers must call notifyDataSetChanged afterwards, as setupTabs does.
         */
        public void setTitles(List<String> titles) {
            this.titles.clear();
            this.titles.addAll(titles);
        }

        public void clearTitles() {
            this.titles.clear();
        }

        public int indexOfTitle(String title) {
            for (int i = 0; i < titles.size(); i++) {
                if (titles.get(i).equals(title)) {
                    return i;
                }
            }
            return -1;
        }


        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        /**
         * Every position gets a fresh fragment with no arguments; the page's order type is applied
         * later, in instantiateItem.
         */
        public MicroListFragment createFragment(int position) {
            return MicroListFragment.newInstance();
        }

        @Override
        public int getCount() {
            return this.titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * super.instantiateItem either reuses a fragment the FragmentManager already holds under
         * this item id or creates one through getItem. Setting the order type here therefore
         * covers both a new and a restored fragment.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            CharSequence title = titles.get(position);
            MicroListFragment fragment = (MicroListFragment) super.instantiateItem(container, position);
            fragment.setOrderType(title.toString());
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager drop and re-instantiate every page on
            // notifyDataSetChanged, so changed titles take effect.
            return POSITION_NONE;
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter names its fragments by item id, so keying by the title's hash
            // ties a fragment to its title rather than to its position.
            return titles.get(position).hashCode();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key skips the default back handling, and exitToWelcome decides where
        // to go.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exitToWelcome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    // Opens the welcome screen when this activity is the root of its task
    private void exitToWelcome() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        // getRunningTasks(1) returns at most the top task, and an empty list also counts as root.
        // finish() runs in every case.
        if (runningTaskInfos.size() <= 0 || runningTaskInfos.get(0).baseActivity.getClassName().equals
                (runningTaskInfos.get(0).topActivity.getClassName())) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }
}
