/*
 * Displays a list of AppointmentInfo records as cards, one appointment_item layout per record.
 * Rows and action buttons are shown or hidden according to the record's type, its mark1 JSON and
 * its status. BaseQuickAdapter calls convert for each bound position, and convert hands the holder
 * and the record to fillPendingViewHolder. The holder's constructor binds its views through
 * ButterKnife and registers child clicks on the action ids, so taps reach the adapter's
 * child-click listener. removeAppointment drops a record from the adapter's data by id.
 */
package com.lornezo.store.ui.appointmentReply;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.appointment.AppointmentInfo;
import com.lornezo.store.data.entity.appointment.AppointmentStatus;
import com.lornezo.store.data.entity.appointment.AppointmentType;
import com.lornezo.store.data.entity.json.Appoint;
import com.lornezo.store.util.DateUtil;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.util.StringUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps no state besides the data list held by BaseQuickAdapter. All display decisions are made
 * afresh in fillPendingViewHolder each time a row is bound.
 */
public class AppointmentAdapter extends BaseQuickAdapter<AppointmentInfo, AppointmentAdapter.AppointmentPendingViewHolder> {

    /**
     * Runs each time a holder is bound or rebound to a position. Because holders are reused across
     * rows, fillPendingViewHolder sets visibility in both directions rather than relying on the
     * layout's defaults.
     */
    @Override
    protected void convert(AppointmentPendingViewHolder helper, AppointmentInfo item) {
        fillPendingViewHolder(helper, item);
    }

    /**
     * Scans the current data for the first record whose id equals order's id and removes that
     * position through BaseQuickAdapter.remove. Later records with the same id stay. Nothing
     * happens when the data is empty or no id matches. order.id() has equals called on it, so it
     * must not be null.
     */
    public void removeAppointment(AppointmentInfo order) {
        List<AppointmentInfo> data = getData();
        if (StringUtils2.isNotEmptyList(data)) {
            for (int i = 0; i < data.size(); i++) {
                AppointmentInfo appointRes = data.get(i);
                if (order.id().equals(appointRes.id())) {
                    remove(i);
                    return;
                }
            }
        }
    }

    /**
     * Injectable no-argument constructor. The layout id passed up is inflated for every row, so it
     * must contain every view id the holder binds.
     */
    @Inject
    public AppointmentAdapter() {
        super(R.layout.appointment_item);
    }

    /**
     * Fills one card in stages: rows that depend on the type, then the time and the guest rows
     * taken from mark1, then fields shared by all records, and last the status label with its
     * buttons. A later stage can undo an earlier one; for example, the rilifang case hides llTime
     * after it has been shown.
     */
    protected void fillPendingViewHolder(AppointmentPendingViewHolder viewHolder, AppointmentInfo order) {

        // The parsed number serves as an ordinal index into AppointmentType.values(), so it must
        // fall within the enum's range or the array access throws.
        AppointmentType type = AppointmentType.values()[StringUtils.parseIntOrDefault(order.appointmentType(), 1)];
        // STORE records show no product, amount or payment rows. The discount row pair appears
        // only when discount is non-empty, and discountDesc is shown alongside it even when
        // discountDesc itself is empty.
        if (AppointmentType.STORE.equals(type)) {
            viewHolder.llConnect.setVisibility(View.GONE);
            viewHolder.llAmount.setVisibility(View.GONE);
            viewHolder.llPayStatus.setVisibility(View.GONE);
            if (StringUtils2.isNotEmpty(order.discount())) {
                viewHolder.llDiscount.setVisibility(View.VISIBLE);
                viewHolder.llDiscountDesc.setVisibility(View.VISIBLE);
                viewHolder.tvDiscount.setText(order.discount());
                viewHolder.tvDiscountDesc.setText(order.discountDesc());
            } else {
                viewHolder.llDiscount.setVisibility(View.GONE);
                viewHolder.llDiscountDesc.setVisibility(View.GONE);
            }
        } else {
            // Other types show the product and payment rows and always hide the discount rows, so
            // a recycled holder from a STORE card loses them.
            viewHolder.llConnect.setVisibility(View.VISIBLE);
            viewHolder.tvProductName.setText(order.orderProductName());
            viewHolder.tvReleaseType.setText(order.releaseType());
            // tvReleaseType is hidden when releaseType is empty or equals the literal 无, and is
            // shown with that text otherwise.
            if (StringUtils2.isEmpty(order.releaseType()) || "无".equals(order.releaseType())) {
                viewHolder.tvReleaseType.setVisibility(View.GONE);
            } else {
                viewHolder.tvReleaseType.setVisibility(View.VISIBLE);
            }
            viewHolder.llAmount.setVisibility(View.VISIBLE);
            viewHolder.llPayStatus.setVisibility(View.VISIBLE);
            viewHolder.llDiscount.setVisibility(View.GONE);
            viewHolder.llDiscountDesc.setVisibility(View.GONE);
            // Both strings must be non-empty before the amount is set. If either is empty,
            // tvAmount is cleared.
            if (StringUtils2.isNotEmpty(order.payPrice()) && StringUtils2.isNotEmpty(order.payPoint())) {
                // new BigDecimal throws NumberFormatException when a string is not a decimal
                // number, so non-empty values must be numeric.
                BigDecimal price = new BigDecimal(order.payPrice());
                BigDecimal point = new BigDecimal(order.payPoint());
                // compareTo returns -1, 0 or 1, so == 1 means above zero and < 1 means zero or
                // below; together the four branches cover every sign combination. For example,
                // 12.50 and 100 give ¥12.50 + 100积分, 0 and 50 give 50积分, and 12.50 and 0 give
                // ¥12.50. The original strings are printed rather than the BigDecimals, so
                // formatting such as trailing zeros stays as received.
                if (price.compareTo(BigDecimal.ZERO) == 1 && point.compareTo(BigDecimal.ZERO) == 1) {
                    viewHolder.tvAmount.setText("¥" + order.payPrice() + " + " + order.payPoint() + "积分");
                } else if (price.compareTo(BigDecimal.ZERO) < 1 && point.compareTo(BigDecimal.ZERO) == 1) {
                    viewHolder.tvAmount.setText(order.payPoint() + "积分");
                } else if (price.compareTo(BigDecimal.ZERO) == 1 && point.compareTo(BigDecimal.ZERO) < 1) {
                    viewHolder.tvAmount.setText("¥" + order.payPrice());
                } else if (price.compareTo(BigDecimal.ZERO) < 1 && point.compareTo(BigDecimal.ZERO) < 1) {
                    // When both values are zero or below, a fixed zero text is shown whatever the
                    // actual numbers are, so a negative value never appears.
                    viewHolder.tvAmount.setText("¥0.00 + 0积分");
                }
            } else {
                viewHolder.tvAmount.setText("");
            }
            if (StringUtils2.isNotEmpty(order.payStatus())) {
                // Integer.valueOf throws on a non-numeric payStatus. Only 1 counts as paid, and
                // every other number shows the unpaid label. If payStatus is empty, the text is
                // cleared.
                viewHolder.tvPayStatus.setText(Integer.valueOf(order.payStatus()) == 1 ? "已付款" : "待付款");
            } else {
                viewHolder.tvPayStatus.setText("");
            }
        }

        // llTime is shown here for every record, and only the rilifang branch below hides it
        // again, so this line must stay before the mark1 handling.
        viewHolder.llTime.setVisibility(View.VISIBLE);
        // comeTime is reformatted between two DateUtil patterns. The rilifang branch writes the
        // same converted value into tvLiveTime.
        viewHolder.tvTime.setText(DateUtil.convertDate(DateUtil.minuteFormat, DateUtil.fullDateTimeFormat, order.comeTime()));

        // mark1 holds the booking details as JSON
        if (StringUtils2.isNotEmpty(order.mark1())) {
            // Gson throws JsonSyntaxException on malformed mark1, which would abort the bind. The
            // first list among weidan, shouzhu, rilifang and lvyou that passes isNotEmptyList,
            // checked in that order, decides which guest rows appear. Only element 0 of that list
            // is displayed.
            Appoint appoint = new Gson().fromJson(order.mark1(), Appoint.class);
            viewHolder.llLiveName.setVisibility(View.VISIBLE);
            viewHolder.llLivePhone.setVisibility(View.VISIBLE);
            // llLiveName and llLivePhone, made visible just above, stay visible in all four list
            // branches; only the final else hides them.
            if (StringUtils2.isNotEmptyList(appoint.getWeidan())) {
                viewHolder.llIdentity.setVisibility(View.GONE);
                viewHolder.llLiveTime.setVisibility(View.GONE);
                viewHolder.llLiveDate.setVisibility(View.GONE);
                viewHolder.tvLiveNameStr.setText("入住人姓名");
                viewHolder.tvLiveName.setText(appoint.getWeidan().get(0).getName());
                if (StringUtils2.isNotEmpty(appoint.getWeidan().get(0).getSex())) {
                    viewHolder.llSex.setVisibility(View.VISIBLE);
                    // A sex of "1" shows 先生, and any other non-empty value shows 女士. An empty sex
                    // hides the row.
                    viewHolder.tvSex.setText(appoint.getWeidan().get(0).getSex().equals("1") ? "先生" : "女士");
                } else {
                    viewHolder.llSex.setVisibility(View.GONE);
                }
                viewHolder.tvLivePhoneStr.setText("入住人手机号");
                viewHolder.tvLivePhone.setText(appoint.getWeidan().get(0).getPhone());
            } else if (StringUtils2.isNotEmptyList(appoint.getShouzhu())) {
                viewHolder.llIdentity.setVisibility(View.VISIBLE);
                viewHolder.llLiveTime.setVisibility(View.GONE);
                viewHolder.llLiveDate.setVisibility(View.GONE);
                viewHolder.tvLiveNameStr.setText("入住人姓名");
                viewHolder.tvLiveName.setText(appoint.getShouzhu().get(0).getName());
                viewHolder.tvLivePhoneStr.setText("入住人手机号");
                viewHolder.tvLivePhone.setText(appoint.getShouzhu().get(0).getPhone());
                viewHolder.tvIdentity.setText(appoint.getShouzhu().get(0).getCard());
                if (StringUtils2.isNotEmpty(appoint.getShouzhu().get(0).getSex())) {
                    viewHolder.llSex.setVisibility(View.VISIBLE);
                    viewHolder.tvSex.setText(appoint.getShouzhu().get(0).getSex().equals("1") ? "先生" : "女士");
                } else {
                    viewHolder.llSex.setVisibility(View.GONE);
                }
            } else if (StringUtils2.isNotEmptyList(appoint.getRilifang())) {
                // rilifang hides the general llTime row and shows comeTime in llLiveTime instead.
                viewHolder.llTime.setVisibility(View.GONE);
                viewHolder.llIdentity.setVisibility(View.GONE);
                viewHolder.llLiveDate.setVisibility(View.VISIBLE);
                viewHolder.tvLiveNameStr.setText("入住人姓名");
                viewHolder.tvLiveName.setText(appoint.getRilifang().get(0).getUserName());
                viewHolder.tvLivePhoneStr.setText("入住人手机号");
                viewHolder.tvLivePhone.setText(appoint.getRilifang().get(0).getUserMobile());
                viewHolder.llLiveTime.setVisibility(View.VISIBLE);
                viewHolder.tvLiveTime.setText(DateUtil.convertDate(DateUtil.minuteFormat, DateUtil.fullDateTimeFormat, order.comeTime()));
                // The date row shows start/end only when both are non-empty. When either is
                // missing, this overrides the VISIBLE set at the top of the branch.
                if (!StringUtils2.isEmpty(appoint.getRilifang().get(0).getStart()) && !StringUtils2.isEmpty(appoint.getRilifang().get(0).getEnd())) {
                    viewHolder.llLiveDate.setVisibility(View.VISIBLE);
                    viewHolder.tvLiveDate.setText(appoint.getRilifang().get(0).getStart() + "/" + appoint.getRilifang().get(0).getEnd());
                } else {
                    viewHolder.llLiveDate.setVisibility(View.GONE);
                }
                if (StringUtils2.isNotEmpty(appoint.getRilifang().get(0).getSex())) {
                    viewHolder.llSex.setVisibility(View.VISIBLE);
                    viewHolder.tvSex.setText(appoint.getRilifang().get(0).getSex().equals("1") ? "先生" : "女士");
                } else {
                    viewHolder.llSex.setVisibility(View.GONE);
                }
            }else if(StringUtils2.isNotEmptyList(appoint.getLvyou())) {
                viewHolder.llIdentity.setVisibility(View.GONE);
                viewHolder.llLiveTime.setVisibility(View.GONE);
                viewHolder.llLiveDate.setVisibility(View.GONE);
                viewHolder.tvLiveNameStr.setText("订购人姓名");
                viewHolder.tvLiveName.setText(appoint.getLvyou().get(0).getName());
                viewHolder.tvLivePhoneStr.setText("订购人手机号");
                viewHolder.tvLivePhone.setText(appoint.getLvyou().get(0).getPhone());
                if (StringUtils2.isNotEmpty(appoint.getLvyou().get(0).getSex())) {
                    viewHolder.llSex.setVisibility(View.VISIBLE);
                    viewHolder.tvSex.setText(appoint.getLvyou().get(0).getSex().equals("1") ? "先生" : "女士");
                } else {
                    viewHolder.llSex.setVisibility(View.GONE);
                }
            } else {
                viewHolder.llLiveName.setVisibility(View.GONE);
                viewHolder.llSex.setVisibility(View.GONE);
                viewHolder.llIdentity.setVisibility(View.GONE);
                viewHolder.llLivePhone.setVisibility(View.GONE);
                viewHolder.llLiveTime.setVisibility(View.GONE);
                viewHolder.llLiveDate.setVisibility(View.GONE);
            }
        } else {
            viewHolder.llLiveName.setVisibility(View.GONE);
            viewHolder.llSex.setVisibility(View.GONE);
            viewHolder.llIdentity.setVisibility(View.GONE);
            viewHolder.llLivePhone.setVisibility(View.GONE);
            viewHolder.llLiveTime.setVisibility(View.GONE);
            viewHolder.llLiveDate.setVisibility(View.GONE);
        }

        // Written for every type; for example, appointmentPeople 3 shows 3人.
        viewHolder.tvNum.setText(order.appointmentPeople() + "人");
        viewHolder.tvMark.setText(order.appointRemark());
        viewHolder.tvNumber.setText(order.id());
        // The member level is appended in parentheses only when memLevelName is non-empty; for
        // example, userName A with level B shows A(B).
        if (StringUtils2.isEmpty(order.memLevelName())) {
            viewHolder.tvName.setText(order.userName());
        } else {
            viewHolder.tvName.setText(order.userName() + "(" + order.memLevelName() + ")");
        }
        viewHolder.tvPhone.setText(order.userPhone());
        viewHolder.tvCreateTime.setText(order.createTime());

        // status must not be null, because equals is called on it. Each branch below sets the
        // visibility of all five buttons and of ivSplit, llButton and llRefuse, so a recycled card
        // shows no leftover actions.
        String status = order.status();

        // Pending shows accept, and also refuse unless mark1 holds a weidan list. mark1 is parsed
        // again here because the earlier Appoint exists only inside that block.
        if (status.equals(AppointmentStatus.PENDING.getStatus())) {
            viewHolder.llRefuse.setVisibility(View.GONE);
            viewHolder.ivSplit.setVisibility(View.VISIBLE);
            viewHolder.llButton.setVisibility(View.VISIBLE);
            if (StringUtils2.isNotEmpty(order.mark1())) {
                Appoint appoint = new Gson().fromJson(order.mark1(), Appoint.class);
                if (StringUtils2.isNotEmptyList(appoint.getWeidan())) {
                    viewHolder.tvRefuse.setVisibility(View.GONE);
                } else {
                    viewHolder.tvRefuse.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.tvRefuse.setVisibility(View.VISIBLE);
            }
            viewHolder.tvAccept.setVisibility(View.VISIBLE);
            viewHolder.tvConfirm.setVisibility(View.GONE);
            viewHolder.tvCancel.setVisibility(View.GONE);
            viewHolder.tvOk.setVisibility(View.GONE);
            viewHolder.tvStatus.setText(AppointmentStatus.PENDING.getStatusName());
        } else if (status.equals(AppointmentStatus.ACCEPT.getStatus())) {
            viewHolder.llRefuse.setVisibility(View.GONE);
            viewHolder.ivSplit.setVisibility(View.VISIBLE);
            viewHolder.llButton.setVisibility(View.VISIBLE);
            viewHolder.tvRefuse.setVisibility(View.GONE);
            viewHolder.tvAccept.setVisibility(View.GONE);
            viewHolder.tvConfirm.setVisibility(View.VISIBLE);
            viewHolder.tvCancel.setVisibility(View.VISIBLE);
            viewHolder.tvOk.setVisibility(View.GONE);
            viewHolder.tvStatus.setText(AppointmentStatus.ACCEPT.getStatusName());
        } else if (status.equals(AppointmentStatus.REFUSE.getStatus())) {
            viewHolder.llRefuse.setVisibility(View.VISIBLE);
            viewHolder.tvRefuseContent.setText(order.refuseReason());
            viewHolder.ivSplit.setVisibility(View.GONE);
            viewHolder.llButton.setVisibility(View.GONE);
            viewHolder.tvRefuse.setVisibility(View.GONE);
            viewHolder.tvAccept.setVisibility(View.GONE);
            viewHolder.tvConfirm.setVisibility(View.GONE);
            viewHolder.tvCancel.setVisibility(View.GONE);
            viewHolder.tvOk.setVisibility(View.GONE);
            viewHolder.tvStatus.setText(AppointmentStatus.REFUSE.getStatusName());
        } else if (status.equals(AppointmentStatus.CANCEL.getStatus()) ||
                status.equals(AppointmentStatus.TODAY_CANCEL.getStatus())) {
            viewHolder.llRefuse.setVisibility(View.GONE);
            viewHolder.ivSplit.setVisibility(View.VISIBLE);
            viewHolder.llButton.setVisibility(View.VISIBLE);
            viewHolder.tvRefuse.setVisibility(View.GONE);
            viewHolder.tvAccept.setVisibility(View.GONE);
            viewHolder.tvConfirm.setVisibility(View.GONE);
            viewHolder.tvCancel.setVisibility(View.GONE);
            viewHolder.tvOk.setVisibility(View.VISIBLE);
            viewHolder.tvStatus.setText(AppointmentStatus.CANCEL.getStatusName());
        } else if (status.equals(AppointmentStatus.HANDLE_CANCEL.getStatus())) {
            viewHolder.llRefuse.setVisibility(View.GONE);
            viewHolder.ivSplit.setVisibility(View.GONE);
            viewHolder.llButton.setVisibility(View.GONE);
            viewHolder.tvRefuse.setVisibility(View.GONE);
            viewHolder.tvAccept.setVisibility(View.GONE);
            viewHolder.tvConfirm.setVisibility(View.GONE);
            viewHolder.tvCancel.setVisibility(View.GONE);
            viewHolder.tvOk.setVisibility(View.GONE);
            viewHolder.tvStatus.setText(AppointmentStatus.HANDLE_CANCEL.getStatusName());
        } else if (status.equals(AppointmentStatus.ARRIVED.getStatus())) {
            viewHolder.llRefuse.setVisibility(View.GONE);
            viewHolder.ivSplit.setVisibility(View.GONE);
            viewHolder.llButton.setVisibility(View.GONE);
            viewHolder.tvRefuse.setVisibility(View.GONE);
            viewHolder.tvAccept.setVisibility(View.GONE);
            viewHolder.tvConfirm.setVisibility(View.GONE);
            viewHolder.tvCancel.setVisibility(View.GONE);
            viewHolder.tvOk.setVisibility(View.GONE);
            viewHolder.tvStatus.setText(AppointmentStatus.ARRIVED.getStatusName());
        } else if (status.equals(AppointmentStatus.TODAY.getStatus())) {
            viewHolder.llRefuse.setVisibility(View.GONE);
            viewHolder.ivSplit.setVisibility(View.VISIBLE);
            viewHolder.llButton.setVisibility(View.VISIBLE);
            viewHolder.tvRefuse.setVisibility(View.GONE);
            viewHolder.tvAccept.setVisibility(View.GONE);
            viewHolder.tvConfirm.setVisibility(View.VISIBLE);
            viewHolder.tvCancel.setVisibility(View.VISIBLE);
            viewHolder.tvOk.setVisibility(View.GONE);
            viewHolder.tvStatus.setText(AppointmentStatus.TODAY.getStatusName());
        } else if (status.equals(AppointmentStatus.FINISH.getStatus())) {
            viewHolder.llRefuse.setVisibility(View.GONE);
            viewHolder.ivSplit.setVisibility(View.GONE);
            viewHolder.llButton.setVisibility(View.GONE);
            viewHolder.tvRefuse.setVisibility(View.GONE);
            viewHolder.tvAccept.setVisibility(View.GONE);
            viewHolder.tvConfirm.setVisibility(View.GONE);
            viewHolder.tvCancel.setVisibility(View.GONE);
            viewHolder.tvOk.setVisibility(View.GONE);
            viewHolder.tvStatus.setText(AppointmentStatus.FINISH.getStatusName());
        } else {
            viewHolder.llRefuse.setVisibility(View.GONE);
            viewHolder.ivSplit.setVisibility(View.GONE);
            viewHolder.llButton.setVisibility(View.GONE);
            viewHolder.tvRefuse.setVisibility(View.GONE);
            viewHolder.tvAccept.setVisibility(View.GONE);
            viewHolder.tvConfirm.setVisibility(View.GONE);
            viewHolder.tvCancel.setVisibility(View.GONE);
            viewHolder.tvOk.setVisibility(View.GONE);
            viewHolder.tvStatus.setText("");
        }
    }

    /**
     * Holds the bound child views for one card. Its fields are package-private so the ViewBinder
     * class in this package can assign and clear them.
     */
    public static class AppointmentPendingViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.ll_connect)
        LinearLayout llConnect;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.ll_amount)
        LinearLayout llAmount;
        @BindView(R.id.tv_pay_status)
        TextView tvPayStatus;
        @BindView(R.id.ll_pay_status)
        LinearLayout llPayStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.ll_discount)
        LinearLayout llDiscount;
        @BindView(R.id.tv_discount_desc)
        TextView tvDiscountDesc;
        @BindView(R.id.ll_discount_desc)
        LinearLayout llDiscountDesc;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ll_mark)
        LinearLayout llMark;
        @BindView(R.id.tv_mark)
        TextView tvMark;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_refuse_content)
        TextView tvRefuseContent;
        @BindView(R.id.ll_refuse)
        LinearLayout llRefuse;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_split)
        ImageView ivSplit;
        @BindView(R.id.tv_refuse)
        TextView tvRefuse;
        @BindView(R.id.tv_accept)
        TextView tvAccept;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;
        @BindView(R.id.tv_ok)
        TextView tvOk;
        @BindView(R.id.ll_button)
        LinearLayout llButton;
        @BindView(R.id.ll_live_name)
        LinearLayout llLiveName;
        @BindView(R.id.tv_live_name)
        TextView tvLiveName;
        @BindView(R.id.ll_sex)
        LinearLayout llSex;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.ll_identity)
        LinearLayout llIdentity;
        @BindView(R.id.tv_identity)
        TextView tvIdentity;
        @BindView(R.id.ll_live_phone)
        LinearLayout llLivePhone;
        @BindView(R.id.tv_live_phone)
        TextView tvLivePhone;
        @BindView(R.id.tv_type)
        TextView tvReleaseType;
        @BindView(R.id.ll_live_time)
        LinearLayout llLiveTime;
        @BindView(R.id.tv_live_time)
        TextView tvLiveTime;
        @BindView(R.id.ll_live_date)
        LinearLayout llLiveDate;
        @BindView(R.id.tv_live_date)
        TextView tvLiveDate;
        @BindView(R.id.tv_live_phone_str)
        TextView tvLivePhoneStr;
        @BindView(R.id.tv_live_name_str)
        TextView tvLiveNameStr;
        @BindView(R.id.ll_time)
        LinearLayout llTime;

        /**
         * Binds the annotated fields from itemView first, then registers the child clicks.
         */
        public AppointmentPendingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each registered id sends taps on that child to the adapter's child-click listener;
            // the status branches above decide which of these buttons are visible.
            // tv_product_detail is registered here although no field is bound to it.
            addOnClickListener(R.id.tv_confirm);
            addOnClickListener(R.id.tv_refuse);
            addOnClickListener(R.id.tv_accept);
            addOnClickListener(R.id.tv_cancel);
            addOnClickListener(R.id.tv_ok);
            addOnClickListener(R.id.tv_product_detail);
        }

    }
}
