/*
 * Hosts three lazily loaded fragments in a tab bar above a view pager and chooses the opening tab
 * from an intent extra. onCreate relies on initContentView having injected the presenter and bound
 * the views. It then builds the adapter, attaches the presenter, fills the tabs, and picks fixed
 * or scrollable tabs from an estimated text width. The back key finishes the activity, starting
 * the welcome screen first when this activity is alone in its task. The ClockView callbacks do
 * nothing here.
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
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.print.OutTicketInfo;
import com.lornezo.store.data.entity.print.PrintTabs;
import com.lornezo.store.data.entity.print.SignLastFewInfo;
import com.lornezo.store.ui.base.LazyFragment;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 打印小票汇总
 */
public class PosPrintActivity extends ToolBarActivity implements ClockView {

    @Inject
    ClockPresenter presenter;
    @BindView(R.id.micro_list_appointment)
    TabLayout tlAppointment;
    @BindView(R.id.micro_list_viewpager)
    ViewPager vpAppointment;
    private TabPagerAdapter pagerAdapter;
    private int screenWidth;
    /**
     * The extra is matched exactly against the adapter titles in setupTabs; an unknown title opens
     * the first page.
     */
    public static Intent createIntent(Context context, String tab) {
        Intent startingIntent = new Intent(context, PosPrintActivity.class);
        startingIntent.putExtra("MicroListTab", tab);
        return startingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // vpAppointment must already be bound here, and the presenter injected; both are done only
        // in initContentView.
        initViewPager();

        presenter.attachView(this);

        String currentTab = getIntent().getStringExtra("MicroListTab");
        if (StringUtils2.isEmpty(currentTab)) {
            // Used when the extra is missing or empty; it only selects a page if it equals one of
            // the PrintTabs titles.
            currentTab = "按班次";
        }
        setupTabs(currentTab);
    }

    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_micro_list);
        ButterKnife.bind(PosPrintActivity.this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        toolbarHelper.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        ((TextView)toolbarHelper.getToolbar().findViewById(R.id.toolbar_title)).setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));
        statusBar.statusBarDarkFont(true).init();
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarHelper.setTitle("打印小票汇总");
    }

    private void initViewPager() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        vpAppointment.setAdapter(pagerAdapter);
        // The adapter has no titles yet, so the count is 0 here; setupTabs sets the limit again
        // once titles exist, keeping every page in memory.
        vpAppointment.setOffscreenPageLimit(pagerAdapter.getCount());
        tlAppointment.setupWithViewPager(vpAppointment);

    }


    private void setupTabs(String currentTab) {
        List<String> tabs = PrintTabs.getAll();
        // Estimated tab width: each tab adds dpToPx(24) plus spToPx(16 per character); for
        // example, a four-character title adds dpToPx(24) + spToPx(64).
        int contentWidth = 0;
        for (String tab : tabs) {
            contentWidth += com.lornezo.store.util.UiUtils.dpToPx(24);
            contentWidth += com.lornezo.store.util.UiUtils.spToPx(tab.length() * 16);
        }

        // If the estimate fits the screen width, tabs fill it in fixed mode; otherwise they scroll
        // and are centred.
        if (contentWidth < screenWidth) {
            tlAppointment.setTabGravity(TabLayout.GRAVITY_FILL);
            tlAppointment.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tlAppointment.setTabGravity(TabLayout.GRAVITY_CENTER);
            tlAppointment.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        pagerAdapter.setTabs(tabs);
        // Because getItemPosition returns POSITION_NONE, this makes the pager drop and rebuild any
        // pages it already holds.
        pagerAdapter.notifyDataSetChanged();
        vpAppointment.setOffscreenPageLimit(pagerAdapter.getCount());

        // indexOfTitle returns -1 when no title matches, which falls through to page 0.
        int index = pagerAdapter.indexOfTitle(currentTab);
        if (index > -1) {
            vpAppointment.setCurrentItem(index);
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


    @Override
    public void showSignLastFew(SignLastFewInfo signLastFewInfo) {

    }

    @Override
    public void showOutTicket(OutTicketInfo outTicketInfo) {

    }

    @Override
    public void showError(String s) {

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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key keeps the default back handling from also running.
        boolean isHandled = true;
        switch (keyCode){
            case 4://back
                exitToWelcome();
                break;
            default:

                isHandled = super.onKeyDown(keyCode, event);
                break;
        }
        return isHandled;
    }
    private void exitToWelcome() {
        ActivityManager mAm = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) gives at most the top task. If its base and top activity have the
        // same class name, this activity is the only one in the task, so the welcome screen is
        // started before finishing to leave something on screen.
        List<ActivityManager.RunningTaskInfo> mRunningTasks = mAm.getRunningTasks(1);
        if (mRunningTasks.size() > 0) {
            ActivityManager.RunningTaskInfo mRunningTaskInfo = mRunningTasks.get(0);
            if (mRunningTaskInfo.baseActivity.getClassName().equals(mRunningTaskInfo.topActivity.getClassName())) {

                Intent welcomeIntent = new Intent(this, WelcomeActivity.class);
                startActivity(welcomeIntent);
            }
        } else {

            Intent welcomeIntent = new Intent(this, WelcomeActivity.class);
            startActivity(welcomeIntent);
        }
        finish();
    }
    /**
     * Pages follow the titles only by position: createFragment maps 0, 1 and 2 to the three
     * fragment types whatever the title text is, and any other position yields null.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        private List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The list is replaced in place; the caller must then call notifyDataSetChanged, as
         * setupTabs does.
         */
        public void setTabs(List<String> tabs) {
            titles.clear();
            titles.addAll(tabs);
        }

        public void clearTabs() {
            titles.clear();
        }

        public int indexOfTitle(String tab) {
            int size = titles.size();
            for (int i = 0; i < size; i++) {

                if (titles.get(i).equals(tab)) {
                    return i;
                }
            }

            return -1;
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * FragmentPagerAdapter uses this id to find an existing fragment in the FragmentManager,
         * so a page whose title changes gets a new fragment instead of reusing the old one.
         */
        @Override
        public long getItemId(int position) {
            // the item id should change with the title
            return titles.get(position).hashCode();
        }

        public LazyFragment createFragment(int position) {

            LazyFragment f = null;

            if (position == 0) {
                f = ClockFragment.newInstance();
            } else if (position == 1) {
                f = DateFragment.newInstance();
            }else if (position == 2) {
                f = DefinedFragment.newInstance();
            }

            return f;
        }
    }

}
