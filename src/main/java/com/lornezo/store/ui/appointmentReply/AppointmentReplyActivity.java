/*
 * Tab host for the appointment lists: newIntent stores the chosen AppointmentTabs under the "tabs"
 * extra, onCreate reads it back and builds one pager page per tab, and each page is an
 * AppointmentFragment made for its tab. The presenter is attached in onCreate and detached in
 * onDestroy.
 */
package com.lornezo.store.ui.appointmentReply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.appointment.AppointmentTabs;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.UiUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Appointments by status: one AppointmentFragment per AppointmentTabs entry in a ViewPager, opened
 * on the tab the caller names.
 */
public class AppointmentReplyActivity extends ToolBarActivity implements AppointmentReplyView {
    @BindView(R.id.tl_appointment)
    TabLayout tlAppointment;
    @BindView(R.id.vp_appointment)
    ViewPager vpAppointment;
    @Inject
    AppointmentReplyPresenter presenter;

    public static Intent newIntent(Context context, AppointmentTabs tabs) {
        Intent intent = new Intent(context, AppointmentReplyActivity.class);
        // The key must match the one read in onCreate; AppointmentTabs goes in as a Serializable
        // and is cast back from getSerializableExtra.
        intent.putExtra("tabs", tabs);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        AppointmentTabs tabs = (AppointmentTabs) getIntent().getSerializableExtra("tabs");
        // A missing extra opens the pending tab.
        populateTabs(AppointmentTabs.getAll(), tabs == null ? AppointmentTabs.PENDING : tabs);
    }

    @Override
    protected void initContentView() {
        // presenter is read in onCreate right after super.onCreate, so this injection has to have
        // run by then.
        getActivityComponent().inject(this);
        setContentView(R.layout.appointment_reply_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getString(R.string.appointment_title_label));
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void populateTabs(final List<AppointmentTabs> tabsList, AppointmentTabs current) {
        // Tabs are fixed and fill the width when their titles fit (24dp padding plus 16sp a
        // character each), and scroll otherwise.
        int width = 0;
        for (AppointmentTabs tab : tabsList) {
            // Example: if dpToPx(24) is 72 and a three-character title gives spToPx(48) of 144,
            // each such tab counts 216 px, so four of them need 864 px.
            width += UiUtils.dpToPx(24) + UiUtils.spToPx(tab.getCnName().length() * 16);
        }
        if (width < getResources().getDisplayMetrics().widthPixels) {
            tlAppointment.setTabGravity(TabLayout.GRAVITY_FILL);
            tlAppointment.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tlAppointment.setTabGravity(TabLayout.GRAVITY_CENTER);
            tlAppointment.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        vpAppointment.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when the fragment manager holds no
                // fragment for that position, so each tab's fragment is built once from its
                // AppointmentTabs entry and reused.
                return AppointmentFragment.newInstance(tabsList.get(position));
            }

            @Override
            public int getCount() {
                return tabsList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager below takes the tab titles from here.
                return tabsList.get(position).getCnName();
            }
        });
        tlAppointment.setupWithViewPager(vpAppointment);
        // Every tab's fragment stays alive, so switching tabs keeps the loaded pages.
        vpAppointment.setOffscreenPageLimit(tabsList.size());
        // indexOf gives -1 for a tab not in the list; Math.max turns that into the first tab.
        vpAppointment.setCurrentItem(Math.max(tabsList.indexOf(current), 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the attach in onCreate, so the presenter no longer holds this activity.
        presenter.detachView();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
        errorDialog.show();
    }
}
