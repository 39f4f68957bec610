/*
 * Shows a tabbed screen in which a TabLayout is tied to a ViewPager whose pages are DateFragment
 * and DefinedFragment. onCreate builds the pager and adapter first. It then loads the tab titles,
 * picks tab sizing from an estimated width and selects the tab named in the launching intent.
 * Pressing back finishes the activity and, when it is the only one left in its task, opens
 * WelcomeActivity.
 */
package com.lornezo.store.ui.PosPrint;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.print.PrintNoSignTabs;
import com.lornezo.store.ui.base.LazyFragment;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class PosPrintNoSignActivity extends ToolBarActivity {
    /**
     * The value is stored under the "MicroListTab" key, which onCreate reads to choose its tab.
     */
    public static Intent newIntent(Context context, String itemJson) {
        Intent intent = new Intent(context, PosPrintNoSignActivity.class);
        intent.putExtra("MicroListTab", itemJson);
        return intent;
    }

    @BindView(R.id.micro_list_appointment)
    TabLayout tlAppointment;
    @BindView(R.id.micro_list_viewpager)
    ViewPager vpAppointment;

    private TabAdapter tabAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // setupPager must run before setupTabs, because setupTabs reads screenWidth and
        // tabAdapter, which setupPager sets.
        setupPager();

        // A missing or empty extra falls back to the fixed title "按日期"; if that title is not among
        // the tabs, setupTabs selects page 0.
        String tab = getIntent().getStringExtra("MicroListTab");
        if (StringUtils2.isEmpty(tab)) {
            tab = "按日期";
        }
        setupTabs(tab);
    }

    @Override
    protected void initContentView() {
        // 调用依赖注入
        getActivityComponent().inject(this);
        // Injection runs before the layout is set, and ButterKnife.bind must follow setContentView
        // so the bound ids exist in the view tree.
        setContentView(R.layout.activity_micro_list);
        // 绑定所有view
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);

        // The navigation icon and the toolbar_title text both take the order1 colour, over the
        // white background set just above.
        toolbarHelper.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        ((TextView) toolbarHelper.getToolbar().findViewById(R.id.toolbar_title)).setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));


        statusBar.statusBarDarkFont(true).init();
        // 设置监听
        toolbarHelper.setNavigationClickListener(v -> finish());

        // 设置headerbar
        toolbarHelper.setTitle("打印小票汇总");

    }

    private int screenWidth;

    private void setupPager() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        tabAdapter = new TabAdapter(getSupportFragmentManager());
        vpAppointment.setAdapter(tabAdapter);
        // titles is still empty here, so this limit is 0; setupTabs sets it again once the titles
        // are loaded.
        vpAppointment.setOffscreenPageLimit(tabAdapter.getCount());
        tlAppointment.setupWithViewPager(vpAppointment);
    }

    private void setupTabs(String currentTabName) {
        List<String> tabs = PrintNoSignTabs.getAll();

        int totalTabWidth = 0;
        for (String tabName : tabs) {
            // Each title adds dpToPx(24) plus spToPx(16 times its character count). For example,
            // if those return 48 and 96, two three-character titles total 288; on a 1080-pixel
            // screen that selects fixed, filling tabs.
            totalTabWidth += UiUtils.dpToPx(24);
            totalTabWidth += UiUtils.spToPx(16 * tabName.length());
        }

        if (totalTabWidth < screenWidth) {
            tlAppointment.setTabGravity(TabLayout.GRAVITY_FILL);
            tlAppointment.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tlAppointment.setTabGravity(TabLayout.GRAVITY_CENTER);
            tlAppointment.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        tabAdapter.setTitles(tabs);
        // Because getItemPosition returns POSITION_NONE, this refresh makes the pager
        // re-instantiate every page for the new titles.
        tabAdapter.notifyDataSetChanged();
        vpAppointment.setOffscreenPageLimit(tabAdapter.getCount());

        int tabPosition;
        tabPosition = tabAdapter.findPosition(currentTabName);
        // findPosition returns -1 for an unknown title, and page 0 is used instead.
        if (tabPosition > -1) {
            vpAppointment.setCurrentItem(tabPosition);
        } else {
            vpAppointment.setCurrentItem(0);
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
        super.onDestroy();
    }


    /**
     * 添加返回键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isback = false;
        switch (keyCode) {
            // Back is consumed here by returning true, so the default back handling does not also
            // run; other keys go to the superclass.
            case KeyEvent.KEYCODE_BACK:
                exitToWelcome();
                isback = true;
                break;

            default:
                isback = super.onKeyDown(keyCode, event);
                break;
        }
        return isback;
    }

    private void exitToWelcome() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        // 任务栈中只剩本页面时，返回欢迎页
        if (list.size() <= 0 || list.get(0).baseActivity.getClassName().equals(list.get(0).topActivity.getClassName())) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
        }
        this.finish();
    }


    /**
     * Holds a private copy of the tab titles. Page count, titles and item ids all come from that
     * list, while the fragment for each page comes from createFragment by position.
     */
    public class TabAdapter extends FragmentPagerAdapter {
        private List<String> titles;

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        public TabAdapter(FragmentManager fm) {
            super(fm);
            titles = new ArrayList<>();
        }

        public void setTitles(List<String> subTitles) {
            titles.clear();
            titles.addAll(subTitles);
        }

        public void clearTitles() {
            titles.clear();
        }

        /**
         * 传入标题tabTitle,若找不到对应的标题，返回-1
         */
        public int findPosition(String tabTitle) {
            // Returns the first match, so a duplicated title resolves to its earliest position.
            for (int position = 0; position < titles.size(); position++) {
                if (titles.get(position).equals(tabTitle)) {
                    return position;
                }
            }
            return -1;

        }

        public LazyFragment createFragment(int position) {
            LazyFragment fragment = null;
            // Only positions 0 and 1 map to a fragment; any other position returns null.
            switch (position) {
                case 0:
                    fragment = DateFragment.newInstance();
                    break;
                case 1:
                    fragment = DefinedFragment.newInstance();
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return this.titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags its fragments with this id, so a page's fragment is tied
            // to its title's hashCode rather than its position; equal titles would share one tag.
            return titles.get(position).hashCode();
        }
    }


}
