/*
 * Shows a paged list of order write-off records, filtered by a begin and an end date. onCreate
 * builds the list, the pull frame and the toast, attaches the presenter, and after 100 ms calls
 * the frame's e(). The frame's handler callbacks call loadRecords, which fills in default dates
 * and asks the presenter for data. The presenter answers through showRecords or showError, and
 * these update the adapter, the frame mode, the total-count row and the loading layout. The date
 * picker writes beginDate, endDate and dateChanged, then calls e() again.
 */
package com.lornezo.store.ui.writeoffrecord;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.PageResult;
import com.lornezo.store.data.entity.writeoffrecord.WriteOffRecordInfo;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.ToolbarController;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.util.app.ForegroundChecker;
import com.lornezo.store.widget.CustomDatePicker.DateFormatter;
import com.lornezo.store.widget.LoadingLayout;
import com.lornezo.store.widget.PtrDefaultFooter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class WriteOffRecordListActivity extends ToolBarActivity implements WriteOffRecordView {

    @BindView(R.id.rv_writeoff_recordlist) RecyclerView rvWriteOffRecordList;
    @BindView(R.id.ll_writeoff_recordlist_begindate) LinearLayout llBeginDate;
    @BindView(R.id.tv_writeoff_recordlist_begindate) TextView tvBeginDate;
    @BindView(R.id.ll_writeoff_recordlist_enddate) LinearLayout llEndDate;
    @BindView(R.id.tv_writeoff_recordlist_enddate) TextView tvEndDate;
    @BindView(R.id.ll_writeoff_recordlist_totalcount) LinearLayout llTotalcount;
    @BindView(R.id.tv_writeoff_recordlist_totalcount) TextView tvTotalcount;
    @BindView(R.id.pf_writeoff_recordlist) PtrFrameLayout pfWriteOffRecordList;
    @BindView(R.id.loading_writeoff_recordlist) LoadingLayout loadingLayout;
    @Inject WriteOffRecordListAdapter recordAdapter;
    @Inject WriteOffRecordPresenter presenter;

    /**
     * Inflated once in initView and attached to the adapter only while the last page is showing.
     */
    private View footerView;//脚布局
    //toast相关
    private Toast toast;
    private TextView toastText;
    private View toastView;
    //日期
    private TimePickerView datePicker;
    /**
     * Null until the user picks a date. Both are kept at midnight via toDayStart, and loadRecords
     * substitutes defaults while either is null.
     */
    private Calendar beginDate = null;
    private Calendar endDate = null;
    /**
     * Set on the first accepted date pick and never reset. Until then showRecords hides the
     * total-count row.
     */
    private boolean dateChanged = false;

    /**
     * Earliest selectable date and default begin date: 1 January 2018. Callers pass minMonth - 1
     * because Calendar months start at 0.
     */
    private final int minYear = 2018;
    private final int minMonth = 1;
    private final int minDay = 1;

    @OnClick(R.id.ll_writeoff_recordlist_begindate)
    void selectBeginDateFun() {
        // true selects the begin date and false the end date. Both rows share one picker routine.
        showDatePicker(true);
    }

    @OnClick(R.id.ll_writeoff_recordlist_enddate)
    void selectEndDateFun() {
        showDatePicker(false);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, WriteOffRecordListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView uses the bound views and the injected adapter, so the injection and binding in
        // initViews must already have happened at this point.
        initView();

        // Attached only after the views exist, so presenter callbacks into showRecords find them
        // ready.
        presenter.attachView(this);

        //延后加载
        pfWriteOffRecordList.postDelayed(new Runnable() {
            @Override
            public void run() {
                pfWriteOffRecordList.e();
            }
        }, 100);
    }

    @Override protected void initViews() {
        // Injection must come first because initView and onCreate use recordAdapter and presenter.
        // setContentView must precede ButterKnife.bind, which looks the ids up in the content
        // view.
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_writeoff_recordlist);
        ButterKnife.bind(this);
    }

    @Override
    protected void setupToolbar(ToolbarController toolbarController) {
        //设置toolbar背景、标题颜色
        toolbarController.getToolbar().setBackgroundResource(R.color.common_white);
        // SRC_ATOP keeps the icon's shape but paints it in order1, matching the title colour.
        toolbarController.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        ((TextView)toolbarController.getToolbar().findViewById(R.id.toolbar_title)).setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));
        statusBar.b(true).f();

        // The toolbar arrow goes through the same exitPage as the hardware back key.
        toolbarController.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出当前页面
                exitPage();
            }
        });
        toolbarController.setTitle("订单核销记录");
    }

    private void initToast() {
        // Uses the application context, so the reusable toast holds no reference to this activity.
        toastView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.toast, null);
        toast = new Toast(getApplicationContext());
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toastText = (TextView)toastView.findViewById(R.id.toast_content);
        toastText.setTextSize(20f);
    }

    /**
     * 显示Toast
     */
    public void showToast2(String toastContent) {
        // Either part missing triggers a full rebuild, because the text view belongs to the
        // toast's view.
        if (toastText == null || toast == null) {
            initToast();
        }
        // Blank messages are ignored, so no empty toast appears.
        if (!StringUtils.isBlank(toastContent)) {
            toastText.setText(toastContent);
            toast.show();
        }
    }

    private void initView() {
        initToast();

        // Texts for the loading, empty and error states that showRecords and showError switch
        // between.
        loadingLayout.setLoadingContent("查询中请稍候...");
        loadingLayout.setEmptyContent("暂无数据");
        loadingLayout.setErrorContent("请求超时");

        // header
        final StoreHouseHeader header = new StoreHouseHeader(this);
        header.b(getResources().getColor(R.color.common_s_yellow));
        header.setPadding(0, in.srain.cube.views.ptr.b.b.a(15), 0, in.srain.cube.views.ptr.b.b.a(10));
        header.a(in.srain.cube.views.ptr.b.b.a(1));
        header.a("A C M E");

        // style with PtrDefaultFooter
        PtrDefaultFooter footer = new PtrDefaultFooter(this);
        footer.setLastUpdateTimeKey("BTG");

        // The header closes over 1000 ms and the footer over 100 ms.
        pfWriteOffRecordList.setDurationToCloseHeader(1000);
        pfWriteOffRecordList.setDurationToCloseFooter(100);
        pfWriteOffRecordList.setHeaderView(header);
        pfWriteOffRecordList.a(header);
        pfWriteOffRecordList.setFooterView(footer);
        pfWriteOffRecordList.a(footer);
        // The two boolean methods return false while frame.c() is true; otherwise they delegate to
        // c.c or c.d with the recycler view. The two void methods start a load after 100 ms.
        pfWriteOffRecordList.setPtrHandler(new in.srain.cube.views.ptr.e(){
            @Override
            public boolean b(PtrFrameLayout frame, View content, View footer) {
                return !frame.c() && in.srain.cube.views.ptr.c.d(frame, rvWriteOffRecordList, footer);
            }

            @Override
            public void a(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The loading view replaces only a non-content state, so rows already on
                        // screen stay visible during the reload.
                        if (loadingLayout.state != loadingLayout.STATE_CONTENT) {
                            loadingLayout.showLoadingView();
                        }
                        // replace=true, so showRecords will replace the list with the first page
                        // of results.
                        loadRecords(true, formatDate(beginDate), formatDate(endDate));
                    }
                }, 100);
            }

            @Override
            public void b(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // replace=false, so showRecords appends the rows after the current ones.
                        loadRecords(false, formatDate(beginDate), formatDate(endDate));
                    }
                }, 100);
            }

            @Override
            public boolean a(PtrFrameLayout frame, View content, View header) {
                return !frame.c() && in.srain.cube.views.ptr.c.c(frame, rvWriteOffRecordList, header);
            }
        });
        // enable/disable
        pfWriteOffRecordList.setMode(PtrFrameLayout.Mode.REFRESH);
        footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_writeoff_recordlist, null);

        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // A vertical LinearLayoutManager is set before the adapter is attached.
        rvWriteOffRecordList.setLayoutManager(new LinearLayoutManager(this));
        rvWriteOffRecordList.setAdapter(recordAdapter);
    }

    public void showDatePicker(final boolean isBegin) {
        // A new picker is built on each call, so any picker still showing is dismissed first to
        // keep only one on screen.
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
        }

        //年月日，时分 - 目前没有时分选择，提供时分默认值 - 0:0
        final Calendar selectedDate;
        if (isBegin) {
            // The picker opens on the stored date, or on today when none is set, always normalised
            // to midnight.
            selectedDate = toDayStart(beginDate != null ? beginDate.getTime() : new Date());
        } else {
            selectedDate = toDayStart(endDate != null ? endDate.getTime() : new Date());
        }

        //起始时间
        Calendar startDate = toDayStart(new Date());
        //结束时间
        Calendar endDate = toDayStart(new Date());
        //系统时间检查
        startDate.set(minYear, minMonth - 1, minDay);
        // If 1 January 2018 falls after today, the device clock is set earlier than 2018. The
        // range from startDate to endDate would then be inverted, so the picker is not shown.
        if (startDate.after(toDayStart(new Date()))) {
            showToast2("请检查设备日期设置!");
            return;
        }

        datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // after() is strict, so equal dates pass. Example: begin 5 March with end 5 March
                // is accepted, while begin 6 March with end 5 March is rejected with the toast.
                if (isBegin) {
                    //结束时间不能早于开始时间
                    if (WriteOffRecordListActivity.this.endDate != null &&
                            toDayStart(date).after(WriteOffRecordListActivity.this.endDate)) {
                        showToast2("结束时间不能早于开始时间");
                    } else {
                        // On acceptance the picker closes and the frame's e() runs, as it does at
                        // startup. The list is then reloaded with the new range, since the handler
                        // reads beginDate and endDate at load time.
                        dateChanged = true;
                        beginDate = toDayStart(date);
                        tvBeginDate.setText(formatDate(beginDate));
                        datePicker.dismiss();
                        pfWriteOffRecordList.e();
                    }
                }
                else {
                    //结束时间不能早于开始时间
                    if (beginDate != null &&
                            beginDate.after(toDayStart(date))) {
                        showToast2("结束时间不能早于开始时间");
                    } else {
                        dateChanged = true;
                        WriteOffRecordListActivity.this.endDate = toDayStart(date);
                        tvEndDate.setText(formatDate(WriteOffRecordListActivity.this.endDate));
                        datePicker.dismiss();
                        pfWriteOffRecordList.e();
                    }
                }
            }
        })
            .setType(new boolean[]{true, true, true, false, false, false})
            .setContentTextSize(18)
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setOutSideColor(ActivityCompat.getColor(this, R.color.common_bg_black_window))
            .setTextColorOut(ActivityCompat.getColor(this, R.color.date_picker_text_dark))
            .setTextColorCenter(ActivityCompat.getColor(this, R.color.date_picker_text_light))
            .setTitleBgColor(ActivityCompat.getColor(this, R.color.date_picker_bg))
            .setBgColor(ActivityCompat.getColor(this, R.color.date_picker_bg))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .setLayoutRes(R.layout.pickerview_custom_time,
                new CustomListener() {
                    @Override public void customLayout(View v) {
                        final Button btnCancel = (Button)v.findViewById(R.id.btnCancel);
                        btnCancel.setText("取消");//设置btnCancel文案
                        btnCancel.setTextColor(ActivityCompat.getColor(WriteOffRecordListActivity.this, R.color.sb_black1));//设置btnCancel字体颜色
                        btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);//设置TextSize大小

                        final Button btnSubmit = (Button)v.findViewById(R.id.btnSubmit);
                        btnSubmit.setText("确定");//设置btnSubmit文案
                        btnSubmit.setTextColor(ActivityCompat.getColor(WriteOffRecordListActivity.this, R.color.sb_black1));//设置btnSubmit字体颜色
                        btnSubmit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);//设置TextSize大小
                        //设置title
                        TextView tvTitle = (TextView)v.findViewById(R.id.tvTitle);
                        // The title is left blank; only its colour and size are set.
                        tvTitle.setText("");
                        //设置title文字颜色
                        tvTitle.setTextColor(ActivityCompat.getColor(WriteOffRecordListActivity.this, R.color.sb_black1));
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                // returnData hands the current wheel date to the
                                // OnTimeSelectListener above, which decides whether to accept it
                                // and close.
                                datePicker.returnData();
                            }
                        });

                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                datePicker.dismiss();
                            }
                        });
                }})
            .build();

        datePicker.show();
    }

    @Override
    public void showRecords(PageResult<WriteOffRecordInfo> pageResult, boolean replace, boolean isLastPage) {
        if (replace) {
            // Replacing the data and scrolling to the top means a fresh query is always shown from
            // its first row. Any exception from the scroll is ignored.
            recordAdapter.setNewData(pageResult.getRecords());
            //回到顶部
            try {
                rvWriteOffRecordList.scrollToPosition(0);
            }
            catch (Exception ex) {}
        } else {
            recordAdapter.addData(pageResult.getRecords());
        }

        //是否最后页
        if (isLastPage) {
            pfWriteOffRecordList.setMode(PtrFrameLayout.Mode.REFRESH);
            recordAdapter.setFooterView(footerView);
        } else {
            pfWriteOffRecordList.setMode(PtrFrameLayout.Mode.BOTH);
            recordAdapter.removeFooterView(footerView);
        }

        //结束刷新
        pfWriteOffRecordList.d();

        //总笔数
        if (dateChanged) {
            llTotalcount.setVisibility(View.VISIBLE);
            // The "" prefix turns the total into text for the TextView.
            tvTotalcount.setText("" + pageResult.getTotal());
        } else {
            llTotalcount.setVisibility(View.GONE);
            tvTotalcount.setText("");
        }

        //状态
        if (replace) {
            // An empty replace result shows the empty view. An append always shows content,
            // because the earlier rows remain.
            if (recordAdapter.getData() != null && recordAdapter.getData().size() > 0) {
                loadingLayout.showContentView();
            }
            else {
                loadingLayout.showEmptyView();
            }
        } else {
            loadingLayout.showContentView();
        }
    }

    @Override
    public void showError(String message) {
        pfWriteOffRecordList.d();
        //显示Toast提示信息
        BTGApplication.get(this).showToast(message);
        // On failure, rows already loaded stay visible with only the toast. The error view appears
        // only when the list is empty.
        if (recordAdapter.getData() != null && recordAdapter.getData().size() > 0) {
            loadingLayout.showContentView();
        }
        else {
            loadingLayout.showErrorView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached here, so it no longer holds this destroyed activity as its
        // view.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * 重写键盘事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (true) and routed to exitPage. Every other key keeps the default
        // handling.
        boolean result = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exitPage();
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }

    /**
     * 退出当前页面
     */
    private void exitPage() {
        // In the background the page simply finishes. In the foreground, if this activity is both
        // the base and the top of the running task, WelcomeActivity is started first so closing
        // this page doesn't leave the task empty. The same happens when no task info is returned.
        if (!ForegroundChecker.isForeground()) {
            //返回上一个页面
            finish();
        } else {
            ActivityManager activityManager
                = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> list
                = activityManager.getRunningTasks(1);
            if (list.size() > 0) {
                String bottomActivityClassName = list.get(0).baseActivity.getClassName();
                String currentActivityClassName = list.get(0).topActivity.getClassName();
                if (bottomActivityClassName.equals(currentActivityClassName)) {
                    Intent intent = new Intent(this, WelcomeActivity.class);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(this, WelcomeActivity.class);
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void goBack() {
        //退出当前页面
        exitPage();
    }

    @Override
    public void clearActivityStack() {
        AppExitHelper.finishAllActivities();
    }

    /**
     * 格式化日期
     */
    private String formatDate(Calendar date) {
        // Returns "" for a null date or when formatting throws, and loadRecords treats "" as no
        // date chosen.
        String strDate = "";
        if (date != null) {
            try {
                strDate = DateFormatter.format(date.getTime().getTime(), false);
            } catch (Exception ex) {

            }
        }
        return strDate;
    }

    /**
     * 处理掉时分秒后的时间
     */
    private Calendar toDayStart(Date date) {
        // Works in the default time zone. Example: 14:37:12.250 on a given day becomes
        // 00:00:00.000 of that same day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * 获取核销记录
     */
    private void loadRecords(boolean replace, String beginDate, String endDate) {
        // An unset begin becomes 1 January 2018 and an unset end becomes today. Before any pick,
        // the query therefore covers every day from 1 January 2018 to today.
        if (StringUtils.isEmpty(beginDate)) {
            Calendar calendar = toDayStart(new Date());
            calendar.set(minYear, minMonth - 1, minDay);
            beginDate = formatDate(calendar);
        }
        if (StringUtils.isEmpty(endDate)) {
            Calendar calendar = toDayStart(new Date());
            endDate = formatDate(calendar);
        }
        presenter.queryRecords(replace, beginDate, endDate);
    }
}
