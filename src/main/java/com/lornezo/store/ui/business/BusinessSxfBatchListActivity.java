/*
 * Shows a tabbed order list with one BusinessSxfOrderListFragment per title from
 * BusinessSxfBatchTabs.getAll(). Each fragment is given its tab title as payment status and the
 * mobile number from the launching intent. onCreate reads that number, builds the pager adapter
 * and links it to the tabs in initViews, attaches the presenter, then fills the titles and opens
 * the 已付款 tab. The toolbar's 筛选 button opens the time filter of the fragment on screen. Both the
 * back key and toolbar navigation go through returnToWelcome.
 */
package com.lornezo.store.ui.business;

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
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.bussiness.BusinessSxfBatchTabs;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BusinessSxfBatchListActivity extends ToolBarActivity implements BusinessView {

    @Inject
    BusinessPresenter presenter;

    /**
     * Set from the display metrics in initViews and compared with the estimated total tab width in
     * setupTabs.
     */
    private int screenWidth;

    @BindView(R.id.tl_business_sxf_batch_list)
    TabLayout tablayout;

    @BindView(R.id.vp_business_sxf_batch_list)
    ViewPager viewPager;

    @BindView(R.id.toolbar_menu_title)
    TextView toolbaMenu;

    private BusinessSxfBatchPagerAdapter pagerAdapter;

    /**
     * Passed to every page fragment through setBatchNo.
     */
    public String mobile;

    public static Intent createIntent(Context context, String mobile) {
        Intent intent = new Intent(context, BusinessSxfBatchListActivity.class);
        // The extra key must match the one read in onCreate; a missing extra leaves mobile null.
        intent.putExtra("createByMobile", mobile);
        return intent;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        returnToWelcome();
    }

    @Override
    public void showError() {
        errorDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mobile = this.getIntent().getStringExtra("createByMobile");
        // initViews must run before setupTabs, which uses the pagerAdapter and screenWidth set
        // there.
        initViews();
        presenter.attachView(this);
        // If 已付款 is not among the tab titles, setupTabs falls back to the first tab.
        setupTabs("已付款");
    }

    @OnClick(R.id.toolbar_menu_title)
    void showTimeFilter() {
        applyTimeFilter();
    }

    private void applyTimeFilter() {
        if (pagerAdapter != null && viewPager != null) {
            // The current position picks the fragment and the filter title: position 0 gets the
            // payment-time title, and every other tab gets the refund-time one.
            int currentItem = viewPager.getCurrentItem();
            BusinessSxfOrderListFragment fragment = pagerAdapter.getFragment(currentItem);
            // The fragment is null when the page at that position has not been instantiated or was
            // destroyed; in that case the tap does nothing.
            if(fragment!=null){
                fragment.hideKeyboard();
                fragment.initTimeFilter(currentItem == 0 ? "支付时间筛选" : "退款时间筛选");
            }
        }
    }

    private void setupTabs(String initialTitle) {
        List<String> titles = BusinessSxfBatchTabs.getAll();
        int totalWidth = 0;
        // Estimated width per tab is 24dp of padding plus 16sp per character, so a four-character
        // title adds dpToPx(24) + spToPx(64) pixels.
        for (String title : titles) {
            totalWidth += UiUtils.dpToPx(12 * 2) + (UiUtils.spToPx(title.length() * 16));
        }
        // If the sum fits the screen, the tabs share its width; otherwise they scroll and are
        // centered.
        if (totalWidth < screenWidth) {
            tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tablayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tablayout.setTabGravity(TabLayout.GRAVITY_CENTER);
            tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        pagerAdapter.setTitles(titles);
        pagerAdapter.notifyDataSetChanged();
        // Keeping every page alive stops destroyItem from dropping fragments out of the fragments
        // map when the user swipes away.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        int initialPosition = pagerAdapter.indexOfTitle(initialTitle);
        if (initialPosition > -1) {
            viewPager.setCurrentItem(initialPosition);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    private void initViews() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        pagerAdapter = new BusinessSxfBatchPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The count is 0 here because no titles are set yet; setupTabs sets the limit again once
        // titles exist.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        tablayout.setupWithViewPager(viewPager);
        toolbaMenu.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.sb_yellow2));
        toolbaMenu.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_normal_body));
        toolbaMenu.setBackgroundResource(R.drawable.shape_yellow_back3);
        toolbaMenu.setPadding(UiUtils.dpToPx(getBaseContext(), 8f), UiUtils.dpToPx(getBaseContext(), 3f), UiUtils.dpToPx(getBaseContext(), 8f), UiUtils.dpToPx(getBaseContext(), 3f));
        toolbaMenu.setVisibility(View.VISIBLE);
        toolbaMenu.setText("筛选");
        // The cast assumes the menu title's parent is a Toolbar; setMargins changes the existing
        // params object in place.
        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) toolbaMenu.getLayoutParams();
        layoutParams.setMargins(0, 0, UiUtils.dpToPx(getBaseContext(), 15f), 0);
    }

    public class BusinessSxfBatchPagerAdapter extends FragmentPagerAdapter {
        /**
         * Live fragments by position: filled in instantiateItem, emptied in destroyItem and read
         * by getFragment.
         */
        SparseArray<BusinessSxfOrderListFragment> fragments = new SparseArray<>();
        private List<String> titles = new ArrayList<String>();

        public BusinessSxfBatchPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        /**
         * Copies into the adapter's own list, so later changes to the caller's list do not affect
         * paging; callers then call notifyDataSetChanged.
         */
        public void setTitles(List<String> titles) {
            this.titles.clear();
            this.titles.addAll(titles);
        }

        public void clearTitles() {
            this.titles.clear();
        }

        public int indexOfTitle(String title) {
            int position = -1;
            for (int i = 0; i < titles.size(); i++) {
                if (titles.get(i).equals(title)) {
                    position = i;
                    break;
                }
            }
            return position;
        }

        // 创建新的Fragment实例
        public BusinessSxfOrderListFragment createFragment(int position) {
            BusinessSxfOrderListFragment page = BusinessSxfOrderListFragment.newInstance();
            return page;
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
        public Object instantiateItem(ViewGroup container, int position) {
            // super may return a fragment the FragmentManager already holds instead of calling
            // getItem. Status and number are therefore applied here on every instantiation rather
            // than in createFragment.
            BusinessSxfOrderListFragment fragment = (BusinessSxfOrderListFragment) super.instantiateItem(container, position);
            fragment.applyPaymentStatus(titles.get(position));
            fragment.setBatchNo(mobile);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        public BusinessSxfOrderListFragment getFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager rebuild all pages on notifyDataSetChanged, so a new
            // title list takes effect.
            return POSITION_NONE;
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags fragments by this id, so pages are matched by title text
            // rather than by position.
            return titles.get(position).hashCode();
        }
    }

    @Override
    protected void initContentView() {
        // Injection runs before the layout is set so presenter exists; ButterKnife.bind must
        // follow setContentView so the views it looks up are present.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_business_sxf_batch_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        toolbarHelper.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        ((TextView) toolbarHelper.getToolbar().findViewById(R.id.toolbar_title)).setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));

        statusBar.statusBarDarkFont(true).init();
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToWelcome();
            }
        });
        toolbarHelper.setTitle("批量打印小票");
    }

    // Opens the welcome screen when this activity is the only one in its task, then closes it
    private void returnToWelcome() {
        boolean toWelcome = true;
        ActivityManager mActivityManager = (ActivityManager) getSystemService ( Context.ACTIVITY_SERVICE ) ;
        List<ActivityManager.RunningTaskInfo> rti = mActivityManager.getRunningTasks ( 1 ) ;
        // An empty task list leaves toWelcome true, so the welcome screen opens.
        if (rti.size()>0) {
            String bottomActiviyName = rti.get(0).baseActivity.getClassName();
            String topActiviyName = rti.get(0).topActivity.getClassName();
            // Different base and top class names mean another activity sits below this one, so
            // only finish() runs and that activity is shown again.
            if(!bottomActiviyName.equals(topActiviyName)){
                toWelcome = false;
            }
        }
        if(toWelcome){
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            returnToWelcome();
            // Returning true consumes the back key, so the default handling does not finish the
            // activity a second time.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isViewAttached check skips detaching a presenter that was never attached or is
        // already detached.
        if(presenter!=null&&presenter.isViewAttached()){
            presenter.detachView();
        }
    }
}
