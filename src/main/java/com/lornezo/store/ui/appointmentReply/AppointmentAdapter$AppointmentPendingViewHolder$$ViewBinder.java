/*
 * Binds each view field of AppointmentAdapter.AppointmentPendingViewHolder to its child view, and
 * later releases those bindings. bind creates a PendingViewHolderUnbinder. Its constructor looks
 * up each id in source through the Finder and assigns the result to the matching holder field.
 * unbind then nulls the same fields and drops the target. Calls must come in the order bind, then
 * unbind at most once, because a second unbind throws. Each id and field pair here mirrors a
 * @BindView annotation on the holder, so adding or renaming a holder field means changing both the
 * constructor and unbind.
 */
package com.lornezo.store.ui.appointmentReply;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

/**
 * Generic over the holder type, so a subclass of AppointmentPendingViewHolder is bound with the
 * same lookups. It keeps no state of its own and hands each bind to a fresh unbinder.
 */
public class AppointmentAdapter$AppointmentPendingViewHolder$$ViewBinder<T extends AppointmentAdapter.AppointmentPendingViewHolder> implements ViewBinder<T> {

    /**
     * Does the whole binding in its constructor and keeps the target only so unbind can clear the
     * fields later. One instance serves exactly one bind.
     */
    protected static class PendingViewHolderUnbinder<T extends AppointmentAdapter.AppointmentPendingViewHolder> implements Unbinder {
        /**
         * Refers to the bound holder until unbind runs, and is null afterwards, which is how a
         * repeated unbind is detected.
         */
        protected T target;

        /**
         * Each findRequiredViewAsType call resolves an id inside source, casts the view to the
         * given class, and throws if the view is absent or of another type. The layout must
         * therefore contain every id listed here. The quoted string names the field in that error
         * message. If a lookup fails partway, the fields assigned before it stay set and the later
         * ones stay untouched.
         */
        protected PendingViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.tvProductName = finder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
            target.llConnect = finder.findRequiredViewAsType(source, R.id.ll_connect, "field 'llConnect'", LinearLayout.class);
            target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
            target.llAmount = finder.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
            target.tvPayStatus = finder.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
            target.llPayStatus = finder.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'llPayStatus'", LinearLayout.class);
            target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
            target.tvDiscount = finder.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
            target.llDiscount = finder.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
            target.tvDiscountDesc = finder.findRequiredViewAsType(source, R.id.tv_discount_desc, "field 'tvDiscountDesc'", TextView.class);
            target.llDiscountDesc = finder.findRequiredViewAsType(source, R.id.ll_discount_desc, "field 'llDiscountDesc'", LinearLayout.class);
            target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
            target.llMark = finder.findRequiredViewAsType(source, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
            target.tvMark = finder.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
            target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
            target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
            target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
            target.tvRefuseContent = finder.findRequiredViewAsType(source, R.id.tv_refuse_content, "field 'tvRefuseContent'", TextView.class);
            target.llRefuse = finder.findRequiredViewAsType(source, R.id.ll_refuse, "field 'llRefuse'", LinearLayout.class);
            target.tvCreateTime = finder.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
            target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
            target.ivSplit = finder.findRequiredViewAsType(source, R.id.iv_split, "field 'ivSplit'", ImageView.class);
            target.tvRefuse = finder.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
            target.tvAccept = finder.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
            target.tvCancel = finder.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
            target.tvConfirm = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
            target.tvOk = finder.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
            target.llButton = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
            target.llLiveName = finder.findRequiredViewAsType(source, R.id.ll_live_name, "field 'llLiveName'", LinearLayout.class);
            target.tvLiveName = finder.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
            target.llSex = finder.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
            target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
            target.llIdentity = finder.findRequiredViewAsType(source, R.id.ll_identity, "field 'llIdentity'", LinearLayout.class);
            target.tvIdentity = finder.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
            target.llLivePhone = finder.findRequiredViewAsType(source, R.id.ll_live_phone, "field 'llLivePhone'", LinearLayout.class);
            target.tvLivePhone = finder.findRequiredViewAsType(source, R.id.tv_live_phone, "field 'tvLivePhone'", TextView.class);
            // The field tvReleaseType is bound to the tv_type id rather than an id named after the
            // field, matching the @BindView on the holder.
            target.tvReleaseType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvReleaseType'", TextView.class);
            target.llLiveTime = finder.findRequiredViewAsType(source, R.id.ll_live_time, "field 'llLiveTime'", LinearLayout.class);
            target.tvLiveTime = finder.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
            target.llLiveDate = finder.findRequiredViewAsType(source, R.id.ll_live_date, "field 'llLiveDate'", LinearLayout.class);
            target.tvLiveDate = finder.findRequiredViewAsType(source, R.id.tv_live_date, "field 'tvLiveDate'", TextView.class);
            target.tvLivePhoneStr = finder.findRequiredViewAsType(source, R.id.tv_live_phone_str, "field 'tvLivePhoneStr'", TextView.class);
            target.tvLiveNameStr = finder.findRequiredViewAsType(source, R.id.tv_live_name_str, "field 'tvLiveNameStr'", TextView.class);
            target.llTime = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        }

        /**
         * Clears the bindings so the holder no longer refers to its views. The list of fields must
         * match the constructor's, or a view stays referenced after unbinding.
         */
        @Override
        public void unbind() {
            // Copies the field into a local so the null check and all the clearing act on one
            // reference.
            T target = this.target;
            if (target != null) {
                target.tvProductName = null;
                target.llConnect = null;
                target.tvAmount = null;
                target.llAmount = null;
                target.tvPayStatus = null;
                target.llPayStatus = null;
                target.tvTime = null;
                target.tvDiscount = null;
                target.llDiscount = null;
                target.tvDiscountDesc = null;
                target.llDiscountDesc = null;
                target.tvNum = null;
                target.llMark = null;
                target.tvMark = null;
                target.tvNumber = null;
                target.tvName = null;
                target.tvPhone = null;
                target.tvRefuseContent = null;
                target.llRefuse = null;
                target.tvCreateTime = null;
                target.tvStatus = null;
                target.ivSplit = null;
                target.tvRefuse = null;
                target.tvAccept = null;
                target.tvCancel = null;
                target.tvConfirm = null;
                target.tvOk = null;
                target.llButton = null;
                target.llLiveName = null;
                target.tvLiveName = null;
                target.llSex = null;
                target.tvSex = null;
                target.llIdentity = null;
                target.tvIdentity = null;
                target.llLivePhone = null;
                target.tvLivePhone = null;
                target.tvReleaseType = null;
                target.llLiveTime = null;
                target.tvLiveTime = null;
                target.llLiveDate = null;
                target.tvLiveDate = null;
                target.tvLivePhoneStr = null;
                target.tvLiveNameStr = null;
                target.llTime = null;
                // Dropping the target marks this unbinder as spent, so the next call reaches the
                // exception below.
                this.target = null;
                return;
            }
            // Reached on any unbind after the first, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }

    /**
     * Performs the binding by constructing the unbinder, whose constructor fills every field
     * before returning. The returned Unbinder is the only handle for undoing that binding.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new PendingViewHolderUnbinder<>(target, finder, source);
    }
}
