/*
 * Bottom dialog with three wheels that reports the chosen moment to a TimeSelectListener. One
 * wheel lists each day after the start bound up to the end bound, and the other two hold the hour
 * and the minute. The constructor checks the range, keeps the bounds both as Calendars and as
 * yyyy.MM.dd strings, builds the views and fills the wheels. If that check fails, every public
 * method does nothing through isReady. Each wheel change arrives in onSelect and is written into
 * selectedCalendar, the state the confirm button reads, and setTimeMillis replays the chosen day
 * through onSelect so the two stay in step.
 */
package com.lornezo.store.widget.CustomDatePicker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lornezo.store.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 底部详情动态日期/日期和时间滚轮选择对话框
 */
public class DateTimePickerDialog implements View.OnClickListener, PickerView.OnSelectListener {

    /** 日期最小值 */
    private Calendar startCalendar;
    /** 日期最大值 */
    private Calendar endCalendar;
    /** 当前选中的日期 */
    private Calendar selectedCalendar;

    /** Dialog */
    private Dialog dialog;
    /** 年月日列表选择器 */
    private PickerView yearPicker;
    /** 小时列表选择器 */
    private PickerView hourPicker;
    /** 分钟列表选择器 */
    private PickerView minutePicker;
    /** 小时单位 */
    private TextView hourUnitView;
    /** 分钟单位 */
    private TextView minuteUnitView;
    /** 标题 */
    private TextView titleView;
    /** 确认按钮 */
    private TextView confirmView;
    /** 是否初始化成功 */
    private boolean initialized = false;
    private Context context;

    /** 选择事件回调监听 */
    private TimeSelectListener listener;
    /**
     * Bits of unitFlags marking whether the hour and minute wheels take part. When a bit is clear,
     * populateLists puts a single 00 entry in that wheel and updateScrollable stops it from
     * scrolling.
     */
    private static final int HOUR_FLAG = 1;
    private static final int MINUTE_FLAG = 2;
    private int unitFlags = HOUR_FLAG | MINUTE_FLAG;
    /**
     * Set by setTimeVisible and read by setDateString to decide whether the incoming string
     * carries HH:mm after the date.
     */
    private boolean showTime;
    private static final int MAX_HOUR = 23;
    private static final int MAX_MINUTE = 59;
    private int minYear, maxYear, minHour, maxHour, minMinute, maxMinute, currentDay, currentHour, currentMinute, maxDay;

    /**
     * 回调接口
     */
    public interface TimeSelectListener {
        /** 选择后结果回调 */
        void onTimeSelected(long timeMillis);
    }

    /** 分别记录日期、小时、分钟列表 */
    private List<String> yearList = new ArrayList<>();
    private List<String> hourList = new ArrayList<>();
    private List<String> minuteList = new ArrayList<>();
    /** 时间数字格式化为两位数字 */
    private DecimalFormat twoDigitFormat = new DecimalFormat("00");

    /**
     * @param context         上下文
     * @param listener        选择事件回调监听
     * @param startTimeMillis 最小时间戳
     * @param endTimeMillis   最大时间戳
     */
    public DateTimePickerDialog(Context context, TimeSelectListener listener, long startTimeMillis, long endTimeMillis, String title, String confirm) {
        // 参数合法性检测
        if (context == null || listener == null || startTimeMillis <= 0 || startTimeMillis >= endTimeMillis) {
            // A null context or listener, a non-positive start, or a start not before the end
            // leaves the views uncreated and initialized false. show, setTimeMillis and the other
            // public methods then return without effect.
            initialized = false;
            return;
        }
        this.context = context;
        this.listener = listener;
        // 时间参数初始化
        startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTimeMillis);
        endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTimeMillis);
        selectedCalendar = Calendar.getInstance();
        // These yyyy.MM.dd strings must exist before initData, because populateLists and
        // dayIndexOf pass them to getDateList. initViews must run before initData, because
        // populateLists hands data to the wheels, and the title text can only be set after the
        // views exist.
        startDate = DateFormatUtils.formatDateMillis(startTimeMillis, false);
        endDate = DateFormatUtils.formatDateMillis(endTimeMillis, false);
        // 界面初始化
        initViews();
        initData();
        initialized = true;
        titleView.setText(title);
        confirmView.setText(confirm);
    }

    private String startDate;
    private String endDate;

    /**
     * @param context   上下文
     * @param listener  选择事件回调监听
     * @param startDate 最小时间
     * @param endDate   最大时间
     */
    public DateTimePickerDialog(Context context, TimeSelectListener listener, String startDate, String endDate, String title, String confirm) {
        // A start that doesn't match yyyy.MM.dd parses to 0, which the other constructor rejects
        // through startTimeMillis <= 0. An unparsable end also gives 0 and fails the
        // start-before-end check.
        this(context, listener, DateFormatUtils.parseTimeMillis(startDate, false), DateFormatUtils.parseTimeMillis(endDate, false), title, confirm);
    }

    /**
     * 初始化界面控件
     */
    private void initViews() {
        dialog = new Dialog(context, R.style.date_picker_dialog);
        // 去除标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_picker);
        // 设置在底部显示
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.select_photo_dialog_animstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        // 设置点击事件监听
        confirmView = (TextView) dialog.findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // 初始化年月日滚动选择器
        hourUnitView = (TextView) dialog.findViewById(R.id.tv_hour_unit);
        minuteUnitView = (TextView) dialog.findViewById(R.id.tv_minute_unit);
        titleView = (TextView) dialog.findViewById(R.id.tv_title);
        yearPicker = (PickerView) dialog.findViewById(R.id.dpv_year);
        yearPicker.setOnSelectListener(this);
        // 初始化时分滚动选择器
        hourPicker = (PickerView) dialog.findViewById(R.id.dpv_hour);
        hourPicker.setOnSelectListener(this);
        minutePicker = (PickerView) dialog.findViewById(R.id.dpv_minute);
        minutePicker.setOnSelectListener(this);
    }

    /**
     * 点击确认或取消按钮后的回调
     */
    @Override
    public void onClick(View v) {
        // Confirm hands the current selectedCalendar time to the listener. Any click, confirm or
        // cancel, then closes the dialog if it is showing.
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.onTimeSelected(selectedCalendar.getTimeInMillis());
                }
                break;
            default:
                break;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * PickerView选择发生变化后的回调监听
     *
     * @param pickerView 当前发生变化的滚轮控件
     * @param item       当前被选中的项
     */
    @Override
    public void onSelect(View pickerView, String item) {
        // 传来的滚轮内容参数合法性判断
        if (pickerView == null || TextUtils.isEmpty(item)) {
            return;
        }
        switch (pickerView.getId()) {
            case R.id.dpv_year:
                // 解析当前选择的年月日
                String[] dateArray = RelativeDateUtils.splitDate(item);
                int month = selectedCalendar.get(Calendar.MONTH) + 1;
                selectedCalendar.set(Calendar.YEAR, Integer.parseInt(dateArray[0]));
                // The month is moved by its difference from the current month, and the day is set
                // last, so any day-of-month adjustment made while the year and month change is
                // overwritten by the wheel's day. For example, selected month 3 and an entry with
                // month 5 add 2 months.
                selectedCalendar.add(Calendar.MONTH, Integer.parseInt(dateArray[1]) - month);
                selectedCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateArray[2]));
                break;
            case R.id.dpv_hour:
                // 返回当前滚轮选择的小时
                int hours;
                try {
                    hours = Integer.parseInt(item);
                } catch (Throwable ignored) {
                    break;
                }
                selectedCalendar.set(Calendar.HOUR_OF_DAY, hours);
                break;
            case R.id.dpv_minute:
                int minutes;
                try {
                    minutes = Integer.parseInt(item);
                } catch (Throwable ignored) {
                    break;
                }
                selectedCalendar.set(Calendar.MINUTE, minutes);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化年月日时分数据
     */
    private void initData() {
        // Until setTimeMillis runs, the selection holds the exact start bound, while the wheels
        // below are placed on today's entry and the current hour and minute.
        selectedCalendar.setTimeInMillis(startCalendar.getTimeInMillis());
        // 先添加年份并确定当前选中的年份
        minYear = startCalendar.get(Calendar.YEAR);
        // 小时
        minHour = 0;
        // 分钟
        minMinute = 0;
        maxYear = endCalendar.get(Calendar.YEAR);
        // 结束日期对应的天
        maxDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        // 结束时间的小时数
        maxHour = endCalendar.get(Calendar.HOUR_OF_DAY);
        // 结束时间的分钟数
        maxMinute = endCalendar.get(Calendar.MINUTE);

        Calendar now = Calendar.getInstance();
        currentDay = now.get(Calendar.DAY_OF_MONTH);
        // 当前的小时数
        currentHour = now.get(Calendar.HOUR_OF_DAY);
        // 当前的分钟数
        currentMinute = now.get(Calendar.MINUTE);

        // The wheels are filled here. The hour and minute wheels always cover 0-23 and 0-59,
        // whatever the end time is.
        populateLists(MAX_HOUR, MAX_MINUTE);
    }

    /**
     * Index in yearList of the day holding the given time, limited to the list bounds.
     */
    private int dayIndexOf(long timeMillis) {
        // getDateList yields one entry per day after startDate up to the day of timeMillis, so its
        // size minus one is that day's index in yearList, whose first entry is the day after
        // startDate. With the start on day D and timeMillis on D+3, the list has 3 entries and the
        // index is 2. A time on or before D gives -1, which clamp raises to 0, and a time past the
        // end is lowered to the last index.
        int index = 0;
        try {
            index = getDateList(startDate, DateFormatUtils.formatDateMillis(timeMillis, false)).size() - 1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return clamp(index, 0, yearList.size() - 1);
    }

    /**
     * 填充各滚轮数据并设置选中项
     */
    private void populateLists(int maxHour, int maxMinute) {
        try {
            yearList.addAll(getDateList(startDate, endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When a unit is off, its wheel gets one entry holding the minimum; otherwise it gets
        // every value from the minimum to the given maximum.
        if ((unitFlags & HOUR_FLAG) != HOUR_FLAG) {
            hourList.add(twoDigitFormat.format(minHour));
        } else {
            for (int hour = minHour; hour <= maxHour; hour++) {
                hourList.add(twoDigitFormat.format(hour));
            }
        }
        if ((unitFlags & MINUTE_FLAG) != MINUTE_FLAG) {
            minuteList.add(twoDigitFormat.format(minMinute));
        } else {
            for (int minute = minMinute; minute <= maxMinute; minute++) {
                minuteList.add(twoDigitFormat.format(minute));
            }
        }
        yearPicker.setDataList(yearList);
        // Today's entry is selected, limited to the list.
        yearPicker.setSelected(dayIndexOf(System.currentTimeMillis()));
        hourPicker.setDataList(hourList);
        // The hour and minute lists start at 00, so an hour or minute value is also its index in
        // the list.
        hourPicker.setSelected(currentHour);
        minutePicker.setDataList(minuteList);
        minutePicker.setSelected(currentMinute);
        updateScrollable();
    }



    /**
     * 配置滚轮是否可滚动
     */
    private void updateScrollable() {
        yearPicker.setCanScroll(yearList.size() > 1);
        hourPicker.setCanScroll(hourList.size() > 1 && (unitFlags & HOUR_FLAG) == HOUR_FLAG);
        minutePicker.setCanScroll(minuteList.size() > 1 && (unitFlags & MINUTE_FLAG) == MINUTE_FLAG);
    }

    /**
     * 参数大小边界控制
     */
    private int clamp(int index, int min, int max) {
        // Returns index when it lies between min and max, max when index is larger, and min when
        // it is smaller. For example, index -1 with bounds 0 and 6 gives 0, and index 9 gives 6.
        if (index >= min) {
            min = index > max ? max : index;
        }
        return min;
    }

    /**
     * 重置时间并显示
     *
     * @param timeString 时间字符串
     */
    public void show(String timeString) {
        if (isReady() && !TextUtils.isEmpty(timeString) && setDateString(timeString, false)) {
            dialog.show();
        }
    }

    /**
     * 界面是否初始化并可用
     */
    private boolean isReady() {
        return initialized && dialog != null;
    }

    /**
     * 设置选中的时间
     *
     * @param timeString 时间字符串
     * @param resetRange 是否需要刷新选择范围
     * @return 返回结果置是否成功
     */
    public boolean setDateString(String timeString, boolean resetRange) {
        // The string is parsed as yyyy.MM.dd HH:mm when showTime is set and as yyyy.MM.dd
        // otherwise. A mismatch yields 0, which setTimeMillis raises to the start bound, so the
        // call still returns true.
        return isReady() && !TextUtils.isEmpty(timeString) && setTimeMillis(DateFormatUtils.parseTimeMillis(timeString, showTime), resetRange);
    }

    /**
     * 重置时间并显示
     *
     * @param timeMillis 时间戳
     */
    public void show(long timeMillis) {
        if (isReady() && setTimeMillis(timeMillis, false)) {
            dialog.show();
        }
    }

    /**
     * 刷新选中的时间及年月日列表
     *
     * @param timeMillis 时间戳
     * @param resetRange 是否需要刷新选择范围
     * @return 返回结果置是否成功
     */
    public boolean setTimeMillis(long timeMillis, boolean resetRange) {
        if (!isReady()) {
            return false;
        }
        // Times before the start bound are raised to it here. Times after the end bound are only
        // limited by the day index clamp below.
        if (timeMillis < startCalendar.getTimeInMillis()) {
            timeMillis = startCalendar.getTimeInMillis();
        }
        selectedCalendar.setTimeInMillis(timeMillis);
        // 更新年月日列表
        yearList.clear();
        try {
            yearList.addAll(getDateList(startDate, endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        yearPicker.setDataList(yearList);
        if (!yearList.isEmpty()) {
            int dayIndex = dayIndexOf(timeMillis);
            yearPicker.setSelected(dayIndex);
            // Passing the chosen entry back through onSelect writes that entry's year, month and
            // day into selectedCalendar, so when the index was clamped the stored date follows the
            // wheel rather than timeMillis. A time on the start day itself lands on the first
            // entry, which is the following day. The hour and minute from timeMillis are kept.
            onSelect(yearPicker, yearList.get(dayIndex));
        }
        hourPicker.setSelected(selectedCalendar.get(Calendar.HOUR_OF_DAY));
        minutePicker.setSelected(selectedCalendar.get(Calendar.MINUTE));
        return true;
    }

    /**
     * 设置是否可以取消
     */
    public void setCancelable(boolean cancelable) {
        if (isReady()) {
            dialog.setCancelable(cancelable);
        }
    }

    /**
     * 设置时分是否可见
     */
    public void setTimeVisible(boolean showTime) {
        if (!isReady()) {
            return;
        }
        if (showTime) {
            toggleUnits();
            hourPicker.setVisibility(View.VISIBLE);
            hourUnitView.setVisibility(View.VISIBLE);
            minutePicker.setVisibility(View.VISIBLE);
            minuteUnitView.setVisibility(View.VISIBLE);
        } else {
            // Hiding passes both flags to toggleUnits, which XORs them. From the default of both
            // bits set this clears both, and showing resets both bits.
            toggleUnits(HOUR_FLAG, MINUTE_FLAG);
            hourPicker.setVisibility(View.GONE);
            hourUnitView.setVisibility(View.GONE);
            minutePicker.setVisibility(View.GONE);
            minuteUnitView.setVisibility(View.GONE);
        }
        this.showTime = showTime;
    }

    private void toggleUnits(Integer... flags) {
        // No flags, or a null array, resets unitFlags to both bits set. Otherwise each flag flips
        // its bit, so passing the same flag twice leaves that bit as it was.
        if (flags == null || flags.length == 0) {
            unitFlags = HOUR_FLAG | MINUTE_FLAG;
            return;
        }
        for (Integer flag : flags) {
            unitFlags ^= flag;
        }
    }

    /**
     * 设置是否支持循环滚动
     */
    public void setScrollLoop(boolean canLoop) {
        if (isReady()) {
            yearPicker.setCanScrollLoop(false);
            hourPicker.setCanScrollLoop(canLoop);
            minutePicker.setCanScrollLoop(canLoop);
        }
    }

    /**
     * 设置是否允许弹出动画
     */
    public void setShowAnim(boolean showAnim) {
        if (isReady()) {
            yearPicker.setCanShowAnim(showAnim);
            hourPicker.setCanShowAnim(showAnim);
            minutePicker.setCanShowAnim(showAnim);
        }
    }

    /**
     * 隐藏Dialog并释放滚轮
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing dialog makes isReady false, so the instance cannot be shown again, and a
            // second dismiss does nothing.
            dialog = null;
            yearPicker.onDestroy();
            hourPicker.onDestroy();
            minutePicker.onDestroy();
        }
    }

    /**
     * Lists every day after start up to and including end as yyyy.MM.dd strings, with today and
     * yesterday replaced through toRelativeDay. The loop adds a day while end is still after the
     * current day, so start D and end D+2 yield D+1 and D+2, and equal bounds yield an empty list.
     * Both strings must match yyyy.MM.dd, or a ParseException is thrown.
     */
    public static List<String> getDateList(String start, String end) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Calendar dd = Calendar.getInstance();//定义日期实例
        dd.setTime(sdf.parse(start));//设置日期起始时间
        Calendar sdd = Calendar.getInstance();
        sdd.setTime(sdf.parse(end));
        List<String> timeList = new ArrayList<>();
        while (sdf.parse(end).after(dd.getTime())) {//判断是否到结束日期
            dd.add(Calendar.DAY_OF_MONTH, 1);//当前日期加1天
            timeList.add(RelativeDateUtils.toRelativeDay(sdf.format(dd.getTime())));
        }
        return timeList;
    }
}
