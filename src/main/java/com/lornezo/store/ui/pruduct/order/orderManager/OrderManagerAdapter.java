/*
 * Renders a list of order records into rows, each showing status, id, product name, store name,
 * picture and price, with two clickable buttons. When orderType is 1, each bound row whose expire
 * time lies ahead starts a one-second countdown timer. The timers are kept in a map keyed by the
 * row's id view, so rebinding a holder stops its old timer, and cancelTimers stops them all.
 * Timers update the row views and report each tick and the expiry to the optional OrderListener,
 * holding views and listener only weakly.
 */
package com.lornezo.store.ui.pruduct.order.orderManager;

import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.OrderRecordBean;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.util.DateUtils;
import com.lornezo.store.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.HashMap;

import javax.inject.Inject;

public class OrderManagerAdapter extends BaseQuickAdapter<OrderRecordBean, OrderManagerAdapter.OrderManagerViewHolder> {
    /**
     * Supplies the store name shown on every row. It is set by injection after construction, so
     * rows must not be bound before injection has run.
     */
    @Inject
    AppPreferences localStore;
    /**
     * One option set is shared by all rows: Glide caches both source and transformed images on
     * disk, center-crops into the image view and skips the fade animation.
     */
    private static final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();
    /**
     * Only the value 1 shows the time row and starts timers; any other value hides the time row
     * and skips the whole countdown block in convert.
     */
    private int orderType = 1;
    private OrderListener listener;
    /**
     * At most one timer exists per holder. The key is the holder's id view, which is unique to
     * each holder, and any existing timer is removed before a new one is put under the same key.
     */
    private HashMap<TextView, OrderCountDownTimer> countDownTimers
            = new HashMap<TextView, OrderCountDownTimer>();

    @Inject
    public OrderManagerAdapter() {
        super(R.layout.item_order);
    }

    public void setOrderType(int type) {
        this.orderType = type;
    }

    /**
     * Each timer captures the listener when it is created, so a change here only reaches rows
     * bound afterwards.
     */
    public void setListener(@Nullable OrderListener listener) {
        this.listener = listener;
    }

    /** Stops every running row countdown; the screen calls it when it is destroyed. */
    public void cancelTimers() {
        for (OrderCountDownTimer timer : countDownTimers.values()) {
            timer.cancel();
        }
        // Clearing after cancelling drops the references to the id views used as keys, and the
        // next convert starts from an empty map.
        countDownTimers.clear();
    }

    @Override
    protected void convert(OrderManagerViewHolder helper, OrderRecordBean item) {
        // Holders are reused, so each bind first resets views an earlier bind may have changed:
        // the button bar, the status label and the pay button are made visible and the quantity
        // line is hidden.
        helper.payanddelect.setVisibility(View.VISIBLE);
        helper.amount.setVisibility(View.GONE);
        helper.id.setText("订单编号：" + item.id());
        helper.payType.setVisibility(View.VISIBLE);
        String name1 = "";
        String name2 = "";
        helper.pay.setVisibility(View.VISIBLE);
        // The status code picks a status label and the pay button text. Codes 0, 2 and 10 keep the
        // button and give it text, codes 1 and 3 to 9 hide it, and an unknown code leaves both
        // texts empty with the button still visible.
        switch (item.status()) {
            case "0":
                name1 = "待付款";
                name2 = "去付款";
                break;
            case "1":
                name1 = "已取消";
                helper.pay.setVisibility(View.GONE);
                break;
            case "2":
                name1 = "已付款";
                name2 = "去提货";
                break;
            case "3":
                name1 = "已过期";
                helper.pay.setVisibility(View.GONE);
                break;
            case "4":
                name1 = "退款中";
                helper.pay.setVisibility(View.GONE);
                break;
            case "5":
                name1 = "已退款";
                helper.pay.setVisibility(View.GONE);
                break;
            case "6":
                name1 = "已完成";
                helper.pay.setVisibility(View.GONE);
                break;
            case "7":
                name1 = "转赠中";
                helper.pay.setVisibility(View.GONE);
                break;
            case "8":
                name1 = "已转赠";
                helper.pay.setVisibility(View.GONE);
                break;
            case "9":
                name1 = "待评价";
                helper.pay.setVisibility(View.GONE);
                break;
            case "10":
                name1 = "退款申请";
                name2 = "去提货";
                break;
        }
        helper.payType.setText(name1);
        // The time row is shown only for orderType 1, and it is hidden again below when the order
        // has already expired.
        helper.orderTime.setVisibility(orderType == 1 ? View.VISIBLE : View.GONE);
        helper.pay.setText(name2);
        helper.detail.setText("订单详情");

        helper.pruductName.setText(item.resourceName());
        // The store name comes from preferences rather than from the order record, so every row
        // shows the same store.
        helper.shopName.setText(localStore.getStoreName());

        Glide.with(mContext)
                .load(item.picture())
                .apply(requestOptions)
                .into(helper.picture1);
        helper.price.setText("售价：¥" + item.orderAmount());

        // 复用的条目先取消旧的倒计时
        OrderCountDownTimer previousTimer = countDownTimers.remove(helper.id);
        // The cancel runs before the orderType check, so a holder rebound while orderType is
        // something else does not keep counting down for its previous order.
        if (previousTimer != null) {
            previousTimer.cancel();
        }

        if (orderType == 1) {
            try {
                helper.id.setVisibility(View.VISIBLE);
                // The remaining time is the expire time, parsed with the pattern yyyy-MM-dd HH:mm,
                // minus the current clock. For example, an expiry of 10:30 seen at 10:28:15 gives
                // 105000 ms and starts a timer, while the same expiry seen at 10:31 gives a
                // negative value and takes the expired branch.
                long time = DateUtils.parseToMillis(item.expireTime(), "yyyy-MM-dd HH:mm") - System.currentTimeMillis();
                // 显示超时时间
                if (time > 0) {
                    // The timer ticks every 1000 ms. It is registered under the id view so that
                    // the next bind of this holder, or cancelTimers, can stop it.
                    OrderCountDownTimer timer = new OrderCountDownTimer(time
                            , 1000
                            , helper.orderTime
                            , helper.expres
                            , helper.hh
                            , helper.mm
                            , helper.ss
                            , helper.pay
                            , listener
                            , item.id());
                    timer.start();
                    countDownTimers.put(helper.id, timer);
                }else{
                    helper.expres.setVisibility(View.VISIBLE);
                    helper.orderTime.setVisibility(View.GONE);
                    helper.expres.setText("订单已过期");
                }
            } catch (ParseException e) {
                // A malformed expire time prints the parser message and starts no timer for this
                // row.
                System.out.println(e.getMessage());
            }
        }
    }

    /**
     * 分解天时分秒
     */
    public static String[] splitDuration(long seconds) {
        // Each unit is the remainder left after removing the larger units. For 93784 seconds this
        // gives 4 seconds, then 1563 minutes leaving 3, then 26 hours leaving 2, then 1 day. The
        // array order is days, hours, minutes, seconds, and onTick reads it by those indices.
        int second = (int) (seconds % 60);
        long minutes = seconds / 60;
        int minute = (int) (minutes % 60);
        long hours = minutes / 60;
        int hour = (int) (hours % 24);
        return new String[]{
                StringUtils.formatInt((int) (hours / 24), "0"),
                StringUtils.formatInt(hour, "00"),
                StringUtils.formatInt(minute, "00"),
                StringUtils.formatInt(second, "00")
        };
    }

    /**
     * 格式化为 分:秒
     */
    public static String formatDuration(long seconds) {
        // Minutes are not wrapped at 60, so 3725 seconds gives 62 minutes and 5 seconds instead of
        // an hour part.
        int m = (int) (seconds / 60);
        int s = (int) (seconds % 60);
        return StringUtils.formatInt(m, "00") + ":" + StringUtils.formatInt(s, "00");
    }

    /**
     * Both callbacks come from a row timer. onOrderCountdown runs on every tick with the whole
     * seconds left as text. onOrderExpired runs once, when a timer finishes without being
     * cancelled.
     */
    public interface OrderListener {
        void onOrderExpired(String orderId);

        void onOrderCountdown(String orderId, String secondsLeft);
    }

    public static class OrderManagerViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_status)
        TextView payType;
        @BindView(R.id.tv_id)
        TextView id;
        @BindView(R.id.iv_img)
        ImageView picture1;
        @BindView(R.id.tv_name)
        TextView pruductName;
        @BindView(R.id.tv_store)
        TextView shopName;
        @BindView(R.id.tv_amount_all)
        TextView price;
        @BindView(R.id.tv_num_desc)
        TextView amount;

        @BindView(R.id.tv_bu1)
        TextView detail;
        @BindView(R.id.tv_bu2)
        TextView pay;

        /**
         * ss, mm and hh are handed to the row timer as its second, minute and hour views.
         */
        @BindView(R.id.item_order_ss)
        TextView ss;
        @BindView(R.id.item_order_mm)
        TextView mm;
        @BindView(R.id.item_order_hh)
        TextView hh;
        @BindView(R.id.item_order_expre)
        TextView expres;
        @BindView(R.id.rl_bu)
        FrameLayout payanddelect;

        @BindView(R.id.item_order_time)
        LinearLayout orderTime;

        public OrderManagerViewHolder(View view) {
            super(view);
            // Binding happens once per holder. The two button ids are registered as child clicks,
            // so BaseQuickAdapter routes taps on them to its item child click listener instead of
            // the row click.
            ButterKnife.bind(this, itemView);
            addOnClickListener(R.id.tv_bu1);
            addOnClickListener(R.id.tv_bu2);
        }
    }

    /**
     * 订单倒计时，更新剩余时间并在结束时标记订单过期
     */
    private static class OrderCountDownTimer extends CountDownTimer {
        /**
         * Views and listener are held weakly, so a running timer does not keep a recycled row or
         * the screen alive. The callbacks check the expire text view and the listener for null
         * before using them.
         */
        private WeakReference<TextView> expresView;
        private WeakReference<TextView> payView;
        private WeakReference<TextView> hourView;
        private WeakReference<TextView> minuteView;
        private WeakReference<TextView> secondView;
        private WeakReference<View> orderTimeView;

        private WeakReference<OrderListener> listenerRef;

        private String orderId;

        /**
         * @param orderTimeView     订单倒计时布局
         * @param expresView        提示文案
         * @param hourView          时
         * @param minuteView        分
         * @param secondView        秒
         * @param payView           可进行操作的按钮
         * @param orderId           订单号
         */
        public OrderCountDownTimer(long millisInFuture, long countDownInterval,
                                   View orderTimeView,
                                   TextView expresView,
                                   TextView hourView,
                                   TextView minuteView,
                                   TextView secondView,
                                   TextView payView,
                                   OrderListener listener,
                                   String orderId) {
            // millisInFuture is the remaining time computed in convert. Android's CountDownTimer
            // calls onTick about every countDownInterval and calls onFinish once the time runs
            // out.
            super(millisInFuture, countDownInterval);
            this.expresView = new WeakReference<TextView>(expresView);
            this.payView = new WeakReference<TextView>(payView);
            this.hourView = new WeakReference<TextView>(hourView);
            this.minuteView = new WeakReference<TextView>(minuteView);
            this.secondView = new WeakReference<TextView>(secondView);
            this.orderTimeView = new WeakReference<View>(orderTimeView);
            this.listenerRef = new WeakReference<OrderListener>(listener);
            this.orderId = orderId;
        }

        @Override
        public void onFinish() {
            // On expiry the row switches to the expired text, the time row and the pay button are
            // hidden, and the listener is told this timer's order id.
            TextView expres = expresView.get();
            View orderTime = orderTimeView.get();
            if (expres != null) {
                expres.setVisibility(View.VISIBLE);
                orderTime.setVisibility(View.GONE);
                expres.setText("订单已过期");
            }
            TextView pay = payView.get();
            if (pay != null) {
                pay.setVisibility(View.GONE);
            }

            OrderListener listener = listenerRef.get();
            if (listener != null) {
                listener.onOrderExpired(orderId);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView expres = expresView.get();
            TextView hour = hourView.get();
            TextView minute = minuteView.get();
            TextView second = secondView.get();

            // Rounds to the nearest second, so 59600 ms displays as 60 seconds, which splits into
            // 0 days, 0 hours, 1 minute and 0 seconds.
            long seconds = Math.round(millisUntilFinished / 1000.0);
            final String[] times = splitDuration(seconds);

            if (expres != null) {
                // The expire text lists only the parts that are not zero, each followed by its
                // separator. For 1 day, 2 hours, 0 minutes and 5 seconds the text has day, hour
                // and second parts but no minute part.
                StringBuffer sb = new StringBuffer();
                if (!"0".equals(times[0])) {
                    sb.append(times[0] + "天 ");
                }
                if (!"00".equals(times[1])) {
                    sb.append(times[1] + ":");
                }
                if (!"00".equals(times[2])) {
                    sb.append(times[2] + ":");
                }
                if (!"00".equals(times[3])) {
                    sb.append(times[3]);
                }

                try {
                    // The hour view shows total hours, with days folded in and padded to two
                    // digits: 1 day and 2 hours gives 26, and 0 days and 5 hours gives 05. If
                    // parsing a part fails, the plain hour part is shown instead.
                    int day = Integer.valueOf(times[0]);
                    int hourInt = Integer.valueOf(times[1]);

                    String h = String.valueOf((day * 24) + hourInt);
                    if (h.length() == 1){
                        h = "0" + h;
                    }
                    hour.setText(h);
                } catch (Exception e ){
                    hour.setText(times[1]);
                }
                minute.setText(times[2]);
                second.setText(times[3]);
                expres.setText(sb.toString() + " 后订单过期");

            }
            OrderListener listener = listenerRef.get();
            if (listener != null) {
                // The listener gets whole seconds by integer division, not the rounded value shown
                // on screen, so 59600 ms is reported as 59.
                listener.onOrderCountdown(orderId, millisUntilFinished / 1000 + "");
            }
        }
    }
}
