/*
 * Supplies made-up intent extras for the screens AllScreensTest starts that expect them. fill
 * matches the exact class against a fixed set and puts JSON strings, Gson-parsed entity objects,
 * string lists or string amounts under fixed keys. Screens not listed get nothing.
 */
package com.lornezo.store.ui;

import android.app.Activity;
import android.content.Intent;

/** The intent extras that the screens' callers pass, for the screens that need them. */
final class ScreenExtras {
    private ScreenExtras() {
    }

    /**
     * Classes are compared with ==, so only these exact classes match, never subclasses; each
     * class matches at most one branch.
     */
    static void fill(Class<? extends Activity> type, Intent intent) {
        if (type == com.lornezo.store.ui.appointmentDetail.AppointmentDetailActivity.class) {
            // The appointment lists hand on the appointment as JSON (AppointmentDetailActivity.newIntent).
            intent.putExtra("appointment", "{\"id\":3001,\"status\":\"0\"}");
        }
        // The coupon is made by parsing JSON through a Gson with EntityTypeAdapterFactory
        // registered, so only couponType is given. putExtra accepts an object only as Serializable
        // or Parcelable, so CouponSaleInfo must be one of them.
        if (type == com.lornezo.store.ui.consumeSale.CouponSaleActivity.class) {
            // The scanners hand on the looked-up coupon.
            intent.putExtra("couponSaleInfo", new com.google.gson.GsonBuilder()
                    .registerTypeAdapterFactory(new com.app.data.gson.factory.EntityTypeAdapterFactory()).create()
                    .fromJson("{\"couponType\":\"1\"}", com.lornezo.store.data.entity.CouponSaleInfo.class));
        }
        if (type == com.lornezo.store.ui.business.BusinessSxfPrintBatchActivity.class) {
            // BusinessSxfDetailActivity hands on the picked order ids.
            intent.putStringArrayListExtra("orderIdList", new java.util.ArrayList<>(java.util.Arrays.asList("1")));
        }
        // The ticket info is parsed the same way: erpId E1 and one order with id 1 and status 2.
        if (type == com.lornezo.store.ui.business.BusinessSxfPrintScanActivity.class) {
            // BusinessSxfScanActivity hands on the scanned order's tickets.
            intent.putExtra("businessSxfTicketInfo", new com.google.gson.GsonBuilder()
                    .registerTypeAdapterFactory(new com.app.data.gson.factory.EntityTypeAdapterFactory()).create()
                    .fromJson("{\"erpId\":\"E1\",\"orders\":[{\"id\":\"1\",\"status\":\"2\"}]}",
                            com.lornezo.store.data.entity.bussiness.BusinessSxfTicketInfo.class));
        }
        // All seven payment screens get the same full set of keys whether or not each reads them;
        // extras a screen ignores do no harm.
        if (type == com.lornezo.store.ui.microPay.MicroPaySuccessActivity.class
                || type == com.lornezo.store.ui.wxpay.WxPaySuccessActivity.class
                || type == com.lornezo.store.ui.microRefund.MicroRefundActivity.class
                || type == com.lornezo.store.ui.microRefund.MicroRefundSuccessActivity.class
                || type == com.lornezo.store.ui.microReverse.MicroCancelActivity.class
                || type == com.lornezo.store.ui.microReverse.MicroEcReverseActivity.class
                || type == com.lornezo.store.ui.microReverse.MicroReverseSuccessActivity.class) {
            // The payment screens hand on the order's amounts, numbers and channel.
            for (String key : new String[] {"money", "refundMoney", "orderPayMoney", "consumeMoney"}) {
                // Amounts go as the String "1.00", not as numbers, so they are extras of type
                // String.
                intent.putExtra(key, "1.00");
            }
            for (String key : new String[] {"orderId", "orderNo", "dealNo", "payChannel", "zhimaCredit"}) {
                // Ids, numbers, channel and zhimaCredit all get the String "1".
                intent.putExtra(key, "1");
            }
        }
    }
}
