/*
 * Builds POS receipts line by line with PrinterScriptBuilder and sends them to the printer that
 * PosDeviceManager returns for the given Context. Each void method starts its own thread and lays
 * out one kind of slip: pre-authorization, deduction, consumption, refund, period summary or
 * transaction list. It may repeat the slip for several copies with two-second pauses, shows a
 * non-success PrinterResult as a toast, and only logs exceptions. printSxfOrder instead returns an
 * RxJava Observable that prints a retail sale or return ticket when subscribed and passes the
 * outcome to the subscriber. The private helpers at the end map configuration codes to printer
 * settings and pad text into fixed columns.
 */
package com.lornezo.store.util.print;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderDetailGoodInfo;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderPrintInfo;
import com.lornezo.store.data.entity.bussiness.BusinessSxfPrintCouponInfo;
import com.lornezo.store.data.entity.bussiness.BusinessSxfPrintTicketsInfos;
import com.lornezo.store.data.entity.foodOrder.CouponInfo;
import com.lornezo.store.data.entity.foodOrder.FoodOrderDetail;
import com.lornezo.store.data.entity.foodOrder.FoodOrderInfo;
import com.lornezo.store.data.entity.foodOrder.FoodStatisticsInfo;
import com.lornezo.store.data.entity.foodOrder.PrintCouponInfo;
import com.lornezo.store.data.entity.micro.HotelMicroOrderListBean;
import com.lornezo.store.data.entity.micro.HotelMicroPayInfo;
import com.lornezo.store.data.entity.micro.HotelMicroReverseBean;
import com.lornezo.store.data.entity.print.OutTicketInfo;
import com.lornezo.store.data.entity.print.OutTicketMessageCount;
import com.lornezo.store.data.entity.print.OutTicketMessageDetail;
import com.lornezo.store.data.entity.print.RefundData;
import com.lornezo.store.util.AppUtil.PosDeviceManager;
import com.lornezo.store.util.MoneyUtils;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.widget.CustomDatePicker.DateFormatUtils;
import com.newland.mtype.module.common.printer.Printer;
import com.newland.mtype.module.common.printer.PrinterResult;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;

/**
 * Holds no fields besides two string constants and no instance members, so all state comes from
 * each call's arguments; the class lock is taken only by printConsumeReceipt.
 */
public class ReceiptPrinter {

    /**
     * Prints count copies of a WeChat or Alipay slip and returns at once, because the work runs on
     * a new thread. A type of "0" gives a pre-authorization slip; any other type, null included,
     * gives a POS consumption slip. Channel, order number, transaction number, time, amount and QR
     * code are all read from info.data() again for every copy.
     */
    public static void printMicroPayReceipt(final Context context, final HotelMicroPayInfo info, final String storeName, final String realName, final String type, final int count) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The manager and printer are fetched inside the new thread, so the calling thread
                // does none of the device work.
                PosDeviceManager mPosDeviceManager = PosDeviceManager.getInstance(context);
                mPosDeviceManager.getDevice();

                // A count of zero or less skips the loop and nothing is printed. Otherwise each
                // pass lays out the whole script again after its own getInstance() call.
                for (int i = 0; i < count; i++) {

                    Printer printer = mPosDeviceManager.printer();

                    try {
                        PrinterScriptBuilder sb = PrinterScriptBuilder.getInstance();

                        // header
                        sb.addAlignedSpace(2, 8);
                        // Header example: type "0" with payChannel "2" prints the Alipay
                        // pre-authorization title, and type "0" with any other channel prints the
                        // WeChat one. Any type other than "0" prints the POS consumption title,
                        // whatever the channel.
                        if (TextUtils.equals("0", type)) {
                            // TextUtils.equals accepts null on either side, so a missing
                            // payChannel falls to the WeChat branch instead of throwing.
                            if (TextUtils.equals(info.data().payChannel(), "2")) {
                                sb.addAlignedText("支付宝预授权", 1);
                            } else {
                                sb.addAlignedText("微信预授权", 1);
                            }
                        } else {
                            sb.addAlignedText("POS消费", 1);
                        }
                        sb.addAlignedSpace(1, 8);
                        sb.addLine();

                        // content
                        sb.addText("交易存根");
                        sb.addLine();


                        sb.addText("商户名称:" + storeName);
                        sb.addText("业务单号:");
                        sb.addAlignedNumber(2, 8, 20);
                        sb.addText(info.data().orderNo());

                        // The barcode of orderNo is added only for pre-authorizations; consumption
                        // slips carry the number as text only.
                        if (TextUtils.equals("0", type)) {
                            sb.addAlignedSpace(0, 8);
                            sb.addBarcode(info.data().orderNo(), 3, 64);
                            sb.addFeedLine(1);
                        }

                        sb.addAlignedSpace(1, 8);
                        // Build.SERIAL is the serial the platform reports for this device; it is
                        // printed as the terminal number, not taken from info.
                        sb.addText("终端编号:" + Build.SERIAL);
                        if (TextUtils.equals(info.data().payChannel(), "2")) {
                            sb.addText("交易渠道:支付宝");
                        } else {
                            sb.addText("交易渠道:微信");
                        }
                        sb.addText("交易类型:");
                        sb.addAlignedNumber(2, 8, 20);
                        // The transaction-type word follows the same test as the header: "0" reads
                        // as pre-authorization and every other value as consumption.
                        if (TextUtils.equals("0", type)) {
                            sb.addText("预授权");
                        } else {
                            sb.addText("消费");
                        }
                        sb.addAlignedSpace(1, 8);
                        sb.addText("操作人:" + realName);
                        sb.addText("交易流水号:");
                        sb.addText(info.data().dealNo());

                        sb.addText("交易时间:");
                        sb.addText(info.data().payTime());
                        // The label changes with type, but both cases print the same
                        // info.data().money() field through MoneyUtils.fenToYuan.
                        if (TextUtils.equals("0", type)) {
                            sb.addText("预授权金额:");
                        } else {
                            sb.addText("交易金额:");
                        }
                        sb.addAlignedNumber(2, 8, 20);

                        // Only a zhimaCredit of exactly "1" appends the credit-guarantee note
                        // after the amount; null or any other value prints the bare amount.
                        if (TextUtils.equals(info.data().zhimaCredit(), "1")) {
                            sb.addText("RMB:" + MoneyUtils.fenToYuan(info.data().money()) + "(芝麻信用担保)");
                        } else {
                            sb.addText("RMB:" + MoneyUtils.fenToYuan(info.data().money()));
                        }

                        sb.addAlignedSpace(1, 8);
                        sb.addLine();
                        sb.addText("备注:");
                        sb.addFeedLine(3);
                        sb.addLine();

                        // The promotional QR block appears only on consumption slips that have a
                        // non-empty ylQrcode. TextUtils.isEmpty treats null as empty, so a missing
                        // code just omits the block.
                        if (!TextUtils.equals("0", type) && !TextUtils.isEmpty(info.data().ylQrcode())) {
                            sb.addFeedLine(1);
                            sb.addAlignedText("打开微信扫一扫，更多惊喜等着你~", 1);
                            sb.addFeedLine(1);
                            sb.addQrCode(info.data().ylQrcode(), 220);
                        }
                        sb.addFeedLine(4);
                        // print returns the PrinterResult for this copy once the printer call
                        // finishes, and the code below branches on it.
                        PrinterResult result = sb.print(printer);

                        // Only a non-SUCCESS result produces a toast. OUTOF_PAPER gets the fixed
                        // refill message and any other result shows its toString text. The loop
                        // then moves on to the next copy either way.
                        if (!result.equals(PrinterResult.SUCCESS)) {
                            if (result.equals(PrinterResult.OUTOF_PAPER)) {
                                BTGApplication.get(context).showToast("抱歉，POS机纸质小票已用完，请尽快补充");
                            } else {
                                BTGApplication.get(context).showToast(result.toString());
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while building or printing, such as a null info.data(),
                        // ends only this copy. It is logged and the loop still continues.
                        e.printStackTrace();
                    }
                    try {
                        // The two-second pause follows every copy, including the last, so count 3
                        // keeps the thread alive for about six seconds of sleeping. An interrupt
                        // is logged and the loop keeps going.
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    /**
     * Prints count copies of a pre-authorization deduction slip. Every field is read directly from
     * info rather than through data(), and the transaction type is fixed.
     */
    public static void printMicroReverseReceipt(final Context context, final HotelMicroReverseBean info, final String storeName, final String realName, final int count) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PosDeviceManager mPosDeviceManager = PosDeviceManager.getInstance(context);
                mPosDeviceManager.getDevice();

                for (int i = 0; i < count; i++) {

                    Printer printer = mPosDeviceManager.printer();

                    try {
                        PrinterScriptBuilder sb = PrinterScriptBuilder.getInstance();

                        // header
                        sb.addAlignedSpace(2, 8);
                        // Only the channel picks the title here: payChannel "2" gives the Alipay
                        // deduction heading and anything else the WeChat one.
                        if (TextUtils.equals(info.payChannel(), "2")) {
                            sb.addAlignedText("支付宝预授权扣款", 1);
                        } else {
                            sb.addAlignedText("微信预授权扣款", 1);
                        }
                        sb.addAlignedSpace(1, 8);
                        sb.addLine();

                        // content
                        sb.addText("交易存根");
                        sb.addLine();


                        sb.addText("商户名称:" + storeName);
                        sb.addText("业务单号:");
                        sb.addAlignedNumber(2, 8, 20);
                        sb.addText(info.orderNo());

                        sb.addAlignedSpace(1, 8);
                        sb.addText("终端编号:" + Build.SERIAL);
                        if (TextUtils.equals(info.payChannel(), "2")) {
                            sb.addText("交易渠道:支付宝");
                        } else {
                            sb.addText("交易渠道:微信");
                        }
                        sb.addText("交易类型:");
                        sb.addAlignedNumber(2, 8, 20);
                            sb.addText("预授权扣款");
                        sb.addAlignedSpace(1, 8);
                        sb.addText("操作人:" + realName);
                        sb.addText("交易流水号:");
                        sb.addText(info.dealNo());

                        sb.addText("交易时间:");
                        sb.addText(info.payTime());

                        // The guarantee flag is read from zhimaredit(). Only "1" adds the note to
                        // the pre-authorized amount.
                        if (TextUtils.equals(info.zhimaredit(), "1")) {
                            sb.addText("预授权金额:" + MoneyUtils.fenToYuan(info.orderPayMoney()) + "元 " + "(芝麻信用担保)");
                        } else {
                            sb.addText("预授权金额:" + MoneyUtils.fenToYuan(info.orderPayMoney()) + "元");
                        }

                            // Three amounts are printed, each through fenToYuan: the
                            // pre-authorized orderPayMoney, the backMoney returned to the user,
                            // and the deducted consumeMoney. The first two are plain lines ending
                            // in 元; the deduction gets its own label in the RMB format used on the
                            // other slips.
                            sb.addText("退还用户金额:" + MoneyUtils.fenToYuan(info.backMoney()) + "元");

                        sb.addText("扣款金额:");
                        sb.addAlignedNumber(2, 8, 20);
                        sb.addText("RMB:" + MoneyUtils.fenToYuan(info.consumeMoney()));

                        sb.addAlignedSpace(1, 8);
                        sb.addLine();
                        sb.addText("备注:");
                        sb.addFeedLine(3);
                        sb.addLine();


                        // The QR block depends only on ylQrcode being non-empty, since every slip
                        // from this method is a deduction.
                        if (!TextUtils.isEmpty(info.ylQrcode())) {
                            sb.addFeedLine(1);
                            sb.addAlignedText("打开微信扫一扫，更多惊喜等着你~", 1);
                            sb.addFeedLine(1);
                            sb.addQrCode(info.ylQrcode(), 220);
                        }
                        sb.addFeedLine(4);
                        PrinterResult result = sb.print(printer);

                        if (!result.equals(PrinterResult.SUCCESS)) {
                            if (result.equals(PrinterResult.OUTOF_PAPER)) {
                                BTGApplication.get(context).showToast("抱歉，POS机纸质小票已用完，请尽快补充");
                            } else {
                                BTGApplication.get(context).showToast(result.toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    /**
     * Reprints a stored order row, choosing the layout by orderPayStatus: "2" gives the payment or
     * pre-authorization layout and "3" the deduction layout. Exactly two copies are printed, with
     * no count argument.
     */
    public static void printMicroOrderReceipt(final Context context, final HotelMicroOrderListBean infoBean, final String storeName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PosDeviceManager mPosDeviceManager = PosDeviceManager.getInstance(context);
                mPosDeviceManager.getDevice();

                for (int i = 0; i < 2; i++) {

                    Printer printer = mPosDeviceManager.printer();

                    try {
                        // Status and type are read per copy inside the try, so a null infoBean
                        // makes each copy fail separately with a logged exception.
                        String orderStatus = infoBean.orderPayStatus();
                        String type = infoBean.type();

                        PrinterScriptBuilder sb = PrinterScriptBuilder.getInstance();
                        // A status other than "2" or "3" matches neither branch. That slip carries
                        // only the closing remark area below, plus the QR block when type is "2"
                        // and ylQrcode is set.
                        if (TextUtils.equals(orderStatus, "2")) {
                            // header
                            sb.addAlignedSpace(2, 8);
                            // The type test is the reverse of printMicroPayReceipt's: here "2"
                            // means consumption, and any other value, null included, means
                            // pre-authorization.
                            if (TextUtils.equals("2", type)) {
                                sb.addAlignedText("POS消费", 1);
                            } else {
                                if (TextUtils.equals(infoBean.payChannel(), "2")) {
                                    sb.addAlignedText("支付宝预授权", 1);
                                } else {
                                    sb.addAlignedText("微信预授权", 1);
                                }
                            }
                            sb.addAlignedSpace(1, 8);
                            sb.addLine();

                            // content
                                sb.addText("交易存根");
                            sb.addLine();


                            sb.addText("商户名称:" + storeName);
                            sb.addText("业务单号:");
                            sb.addAlignedNumber(2, 8, 20);
                            sb.addText(infoBean.orderPayNo());

                            // The barcode of orderPayNo is added for every type except "2", that
                            // is, only for pre-authorizations.
                            if (!TextUtils.equals("2", type)) {
                                sb.addAlignedSpace(0, 8);
                                sb.addBarcode(infoBean.orderPayNo(), 3, 64);
                                sb.addFeedLine(1);
                            }

                            sb.addAlignedSpace(1, 8);
                            sb.addText("终端编号:" + Build.SERIAL);
                            if (TextUtils.equals(infoBean.payChannel(), "2")) {
                                sb.addText("交易渠道:支付宝");
                            } else {
                                sb.addText("交易渠道:微信");
                            }
                            sb.addText("交易类型:");
                            sb.addAlignedNumber(2, 8, 20);
                            if (TextUtils.equals("2", type)) {
                                sb.addText("消费");
                            } else {
                                sb.addText("预授权");
                            }
                            sb.addAlignedSpace(1, 8);
                            // Operator name, transaction id and operator time come from infoBean
                            // rather than from arguments.
                            sb.addText("操作人:" + infoBean.operatorName());
                            sb.addText("交易流水号:");
                            sb.addText(infoBean.transactionId());
                            sb.addText("交易时间:");
                            sb.addText(infoBean.operatorTime());

                            if (TextUtils.equals("2", type)) {
                                sb.addText("交易金额:");
                            } else {
                                sb.addText("预授权金额:");
                            }
                            sb.addAlignedNumber(2, 8, 20);
                            // Both consumption and pre-authorization print orderReceiveMoney here;
                            // a zhimaCredit of "1" adds the guarantee note.
                            if (TextUtils.equals(infoBean.zhimaCredit(), "1")) {
                                sb.addText("RMB:" + MoneyUtils.fenToYuan(infoBean.orderReceiveMoney()) + "(芝麻信用担保)");
                            } else {
                                sb.addText("RMB:" + MoneyUtils.fenToYuan(infoBean.orderReceiveMoney()));
                            }

                        } else if (TextUtils.equals(orderStatus, "3")) {
                            // header
                            sb.addAlignedSpace(2, 8);
                            // Deduction layout for status "3": the title depends only on the
                            // channel and no barcode is printed. The amounts come from
                            // orderReceiveMoney (pre-authorized), backMoney (returned) and
                            // orderConsumeMoney (deducted).
                            if (TextUtils.equals(infoBean.payChannel(), "2")) {
                                sb.addAlignedText("支付宝预授权扣款", 1);
                            } else {
                                sb.addAlignedText("微信预授权扣款", 1);
                            }
                            sb.addAlignedSpace(1, 8);
                            sb.addLine();

                            // content
                                sb.addText("交易存根");
                            sb.addLine();


                            sb.addText("商户名称:" + storeName);
                            sb.addText("业务单号:");
                            sb.addAlignedNumber(2, 8, 20);
                            sb.addText(infoBean.orderPayNo());

                            sb.addAlignedSpace(1, 8);
                            if (TextUtils.equals(infoBean.payChannel(), "2")) {
                                sb.addText("交易渠道:支付宝");
                            } else {
                                sb.addText("交易渠道:微信");
                            }
                            sb.addText("交易类型:");
                            sb.addAlignedNumber(2, 8, 20);
                            sb.addText("预授权扣款");
                            sb.addAlignedSpace(1, 8);
                            sb.addText("操作人:" + infoBean.operatorName());
                            sb.addText("交易流水号:");
                            sb.addText(infoBean.transactionId());

                            sb.addText("交易时间:");
                            sb.addText(infoBean.operatorTime());

                            if (TextUtils.equals(infoBean.zhimaCredit(), "1")) {
                                sb.addText("预授权金额:" + MoneyUtils.fenToYuan(infoBean.orderReceiveMoney()) + "元 " + "(芝麻信用担保)");
                            } else {
                                sb.addText("预授权金额:" + MoneyUtils.fenToYuan(infoBean.orderReceiveMoney()) + "元");
                            }

                                sb.addText("退还用户金额:" + MoneyUtils.fenToYuan(infoBean.backMoney()) + "元");

                            sb.addText("扣款金额:");
                            sb.addAlignedNumber(2, 8, 20);
                            sb.addText("RMB:" + MoneyUtils.fenToYuan(infoBean.orderConsumeMoney()));
                        }
                        // These closing lines are printed after either branch, and also on their
                        // own for any other status.
                        sb.addAlignedSpace(1, 8);
                        sb.addLine();
                        sb.addText("备注:");
                        sb.addFeedLine(3);
                        sb.addLine();


                        // The QR block needs a non-empty ylQrcode and either type "2" or status
                        // "3". For example, type "1" with status "2" gets no QR, while type "1"
                        // with status "3" does.
                        if (!TextUtils.isEmpty(infoBean.ylQrcode()) && (TextUtils.equals("2", type) || TextUtils.equals(orderStatus, "3"))) {
                            sb.addFeedLine(1);
                            sb.addAlignedText("打开微信扫一扫，更多惊喜等着你~", 1);
                            sb.addFeedLine(1);
                            sb.addQrCode(infoBean.ylQrcode(), 220);
                        }
                        sb.addFeedLine(4);
                        PrinterResult result = sb.print(printer);
                        if (!result.equals(PrinterResult.SUCCESS)) {
                            if (result.equals(PrinterResult.OUTOF_PAPER)) {
                                BTGApplication.get(context).showToast("抱歉，POS机纸质小票已用完，请尽快补充");
                            } else {
                                BTGApplication.get(context).showToast(result.toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Prints a food-order consumption slip twice, first the user copy and then the merchant copy,
     * with grouped coupon usage in the remark area. The loop runs while holding the
     * ReceiptPrinter.class lock, so two calls of this method print their pairs one after the other
     * instead of interleaving.
     */
    public static void printConsumeReceipt(final Context context, final FoodOrderInfo info, final String merchantCode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The lock covers both copies and the pause between them. No other method here
                // takes it, so they can still print while it is held.
                synchronized (ReceiptPrinter.class) {
                    PosDeviceManager mPosDeviceManager = PosDeviceManager.getInstance(context);
                    for (int i = 0; i < 2; i++) {
                        Printer printer = mPosDeviceManager.printer();
                        try {
                            PrinterScriptBuilder sb = PrinterScriptBuilder.getInstance();
                            sb.addAlignedSpace(2, 8);
                            sb.addAlignedText("消费单", 1);
                            sb.addAlignedSpace(1, 8);
                            sb.addLine();

                            // Pass 0 prints the user-copy heading and pass 1 the merchant-copy
                            // heading.
                            if (i == 0) {
                                sb.addText("POS签购单（用户联）");
                            } else {
                                sb.addText("POS签购单（商户联）");
                            }
                            sb.addLine();


                            sb.addText("商户名称:" + info.storeName());

                            sb.addText("商户编号:" + merchantCode);
                            sb.addText("订单号:" + info.orderId());
                            // orderChannel is printed as given, not mapped from a code the way
                            // payChannel is in the other methods.
                            sb.addText("交易渠道:" + info.orderChannel());
                            sb.addText("交易类型:");
                            sb.addAlignedNumber(2, 8, 20);
                            sb.addText("消费");
                            sb.addAlignedSpace(1, 8);
                            sb.addText("交易流水号:");
                            sb.addText(info.orderTransactionId());
                            sb.addText("交易时间:" + info.orderPayTime());
                            sb.addText("消费金额:");
                            sb.addAlignedNumber(2, 8, 20);
                            sb.addText("RMB:" + MoneyUtils.fenToYuan(info.orderPayMoney()));
                            sb.addAlignedSpace(1, 8);
                            sb.addText("备注:");
                            // A null coupon list throws here and is caught below, so that copy is
                            // not printed. An empty list skips the coupon lines and prints the
                            // rest of the slip.
                            List<CouponInfo> couponList = info.coupon();
                            if (couponList.size() > 0) {
                                // Grouping turns repeated product and status pairs into one line
                                // with a count; three redeemed coupons for the same product print
                                // once with "*3".
                                HashMap<String, PrintCouponInfo> printCouponList = groupCoupons(couponList);
                                Set<String> keySet = printCouponList.keySet();
                                // keySet comes from a HashMap, so grouped lines print in hash
                                // order, not in the order the coupons appear in the list.
                                for (String key : keySet) {
                                    PrintCouponInfo printCouponInfo = printCouponList.get(key);
                                    String consumeStatus = "";
                                    // A consumeStatus of "1" is shown as redeemed; any other
                                    // value, including null, is shown as failed and needing manual
                                    // redemption.
                                    if (TextUtils.equals("1", printCouponInfo.getConsumeStatus())) {
                                        consumeStatus = "(已核销)";
                                    } else {
                                        consumeStatus = "(核销失败需手动核销)";
                                    }

                                    // Coupon type "2" prints the product name and count. Type "1"
                                    // prints the order-level orderMarketCouponMoney for each such
                                    // group rather than a per-coupon value. Any other type prints
                                    // nothing.
                                    if (TextUtils.equals("2", printCouponInfo.getCouponType())) {
                                        sb.addText("【产品券】" + printCouponInfo.getProductName() + "*" + printCouponInfo.getCouponCount() + " " + consumeStatus);
                                    } else if (TextUtils.equals("1", printCouponInfo.getCouponType())) {
                                        sb.addText("【优惠券】-" + MoneyUtils.fenToYuan(info.orderMarketCouponMoney()) + " " + consumeStatus);
                                    }
                                }
                            }
                            sb.addFeedLine(2);
                            sb.addLine();
                            sb.addText("签名:");
                            sb.addFeedLine(2);
                            sb.addLine();
                            sb.addFeedLine(2);

                            PrinterResult result = sb.print(printer);
                            if (!result.equals(PrinterResult.SUCCESS)) {
                                if (result.equals(PrinterResult.OUTOF_PAPER)) {
                                    BTGApplication.get(context).showToast("抱歉，POS机纸质小票已用完，请尽快补充");
                                } else {
                                    BTGApplication.get(context).showToast(result.toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The pause runs only after the user copy, so the lock is released
                        // straight after the merchant copy prints.
                        if (i == 0) {
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }).start();

    }


    //核销券分组
    private static HashMap<String, PrintCouponInfo> groupCoupons(List<CouponInfo> couponList) {
        // Collapses coupons into a map keyed by product name plus consumption status, each entry
        // holding a count. For example, coupons (A,"1"), (A,"1"), (A,"0") give key "A1" with count
        // 2 and key "A0" with count 1. An empty list returns an empty map.
        HashMap<String, PrintCouponInfo> list = new HashMap<>();
        for (CouponInfo couponInfo : couponList) {
            // The key is built by string concatenation, so a null name or status becomes the text
            // "null" inside the key rather than throwing.
            String key = couponInfo.productName() + couponInfo.consumeStatus();
            // On a repeat, the entry is replaced by a new object whose count is the old count plus
            // one. Name, status and coupon type are copied from the current coupon, so the last
            // coupon seen sets the stored type.
            if (list.containsKey(key)) {
                PrintCouponInfo printCouponInfo = new PrintCouponInfo();
                printCouponInfo.setProductName(couponInfo.productName());
                printCouponInfo.setConsumeStatus(couponInfo.consumeStatus());
                printCouponInfo.setCouponType(couponInfo.couponType());
                printCouponInfo.setCouponCount(list.get(key).getCouponCount() + 1);
                list.put(key, printCouponInfo);
            } else {
                PrintCouponInfo printCouponInfo = new PrintCouponInfo();
                printCouponInfo.setProductName(couponInfo.productName());
                printCouponInfo.setConsumeStatus(couponInfo.consumeStatus());
                printCouponInfo.setCouponCount(1);
                printCouponInfo.setCouponType(couponInfo.couponType());
                list.put(key, printCouponInfo);
            }
        }
        return list;
    }


    /**
     * Prints the refund at zero-based position num of info.refund() twice, user copy then merchant
     * copy. An index outside the list throws inside the try, so each copy is skipped with a logged
     * exception.
     */
    public static void printRefundReceipt(final Context context, final FoodOrderInfo info, final String merchantCode, final int num) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PosDeviceManager mPosDeviceManager = PosDeviceManager.getInstance(context);

                for (int i = 0; i < 2; i++) {

                    Printer printer = mPosDeviceManager.printer();

                    try {
                        PrinterScriptBuilder sb = PrinterScriptBuilder.getInstance();
                        sb.addAlignedSpace(2, 8);
                        sb.addAlignedText("退款单", 1);
                        sb.addAlignedSpace(1, 8);
                        sb.addLine();

                        if (i == 0) {
                            sb.addText("POS签购单（用户联）");
                        } else {
                            sb.addText("POS签购单（商户联）");
                        }
                        sb.addLine();
                        sb.addText("商户名称:" + info.storeName());

                        sb.addText("商户编号:" + merchantCode);
                        sb.addText("退款单号:");
                        // The refund list is read again for each field, but the number,
                        // transaction id, time and amount all come from the same element num.
                        sb.addText(info.refund().get(num).orderSxfRefundNo());
                        sb.addText("交易渠道:" + info.orderChannel());
                        sb.addText("交易类型:" );
                        sb.addAlignedNumber(2, 8, 20);
                        sb.addText("退款");
                        sb.addAlignedSpace(1, 8);
                        sb.addText("交易流水号:");
                        sb.addText(info.refund().get(num).refundId());
                        sb.addText("原订单号:");
                        sb.addText(info.orderId());
                        sb.addText("交易时间:" + info.refund().get(num).createdAt());
                        // This line shows the whole order's orderPayMoney, while the line below
                        // shows only this refund's amount. A partial refund therefore prints both
                        // the original total and the part returned.
                        sb.addText("消费金额:" + MoneyUtils.fenToYuan(info.orderPayMoney()));
                        sb.addText("退款金额:");
                        sb.addAlignedNumber(2, 8, 20);
                        sb.addText("RMB:" + MoneyUtils.fenToYuan(info.refund().get(num).refundMoney()));
                        sb.addAlignedSpace(1, 8);
                        sb.addText("备注:");
                        sb.addFeedLine(2);
                        sb.addLine();
                        sb.addText("签名:");
                        sb.addFeedLine(2);
                        sb.addLine();
                        sb.addFeedLine(2);

                        PrinterResult result = sb.print(printer);
                        if (!result.equals(PrinterResult.SUCCESS)) {
                            if (result.equals(PrinterResult.OUTOF_PAPER)) {
                                BTGApplication.get(context).showToast("抱歉，POS机纸质小票已用完，请尽快补充");
                            } else {
                                BTGApplication.get(context).showToast(result.toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                        // Here the pause follows both copies, and no lock is taken.
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                }
            }
        }).start();
    }

    /**
     * Prints one period summary of POS payments from outTicketInfo. It has a header, a
     * pre-authorization section and a consumption section, each shown only when it has activity,
     * then one entry per transaction detail, then the device serial.
     */
    public static void printOutTicketSummary(final Context context, final OutTicketInfo outTicketInfo, final String userName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PosDeviceManager mPosDeviceManager = PosDeviceManager.getInstance(context);
                // Only one copy is printed, so the printer is fetched once, outside any loop.
                Printer printer = mPosDeviceManager.printer();

                try {
                    // The header, center and footer blocks all come through this chain. A null
                    // anywhere along it throws inside the try, and nothing is printed.
                    OutTicketMessageCount count = outTicketInfo.data().message().count();
                    PrinterScriptBuilder sb = PrinterScriptBuilder.getInstance();
                    sb.addAlignedSpace(2, 8);
                    sb.addAlignedText("POS支付", 1);
                    sb.addAlignedSpace(1, 8);
                    sb.addLine();

                    sb.addText("商户名称:" + userName);
                    // The terminal line is skipped when deviceNum is null or empty.
                    if (!TextUtils.isEmpty(count.header().deviceNum())) {
                        sb.addText("终端编号:" + count.header().deviceNum());
                    }

                    // 汇总时间以"&"分隔起止时间
                    String[] startAndEndTime = count.header().ticketTime().split("&");
                    // ticketTime holds the start and end times joined by "&", and the end goes on
                    // its own indented line. A value without "&" gives a one-element array, so
                    // index 1 throws and nothing is printed.
                    sb.addText("汇总时间:" + startAndEndTime[0]);
                    sb.addText("         " + startAndEndTime[1]);
                    sb.addText("汇总范围:" + count.header().ticketSourceTitle() );
                    sb.addText("打印时间:" + count.header().outTicketTime() );
                    sb.addLine();

                    //预授权类交易
                    if (!TextUtils.equals(count.center().depositNum(), "0") || !TextUtils.equals(count.center().subdepositNum(), "0")
                            || !TextUtils.equals(count.center().undepositNum(), "0") || !TextUtils.equals(count.center().aliPayDepositMum(), "0")
                            || !TextUtils.equals(count.center().aliPayDepositSubdepositNum(), "0") || !TextUtils.equals(count.center().aliPayDepositUndepositNum(), "0")) {
                        // The section appears when any of the six counts differs from "0".
                        // TextUtils.equals returns false for null, so a missing count also counts
                        // as activity. For example, all "0" except aliPayDepositMum "2" prints the
                        // heading and only the Alipay block.
                        sb.addText("预授权类交易");
                        // Once any count in a channel block is non-zero, the block prints all
                        // three of its lines, so zero rows such as a refund line with 0笔 can still
                        // appear.
                        if (!TextUtils.equals(count.center().depositNum(), "0") || !TextUtils.equals(count.center().subdepositNum(), "0")
                                || !TextUtils.equals(count.center().undepositNum(), "0")) {
                            sb.addText("微信POS");
                            sb.addText("预授权       " + count.center().depositNum() + "笔   " + count.center().depositMoney() + "元");
                            sb.addText("预授权扣款   " + count.center().subdepositNum() + "笔   " + count.center().subdepositMoney() + "元");
                            sb.addText("预授权退款   " + count.center().undepositNum() + "笔   " + count.center().undepositMoney() + "元");
                        }

                        if (!TextUtils.equals(count.center().aliPayDepositMum(), "0") || !TextUtils.equals(count.center().aliPayDepositSubdepositNum(), "0")
                                || !TextUtils.equals(count.center().aliPayDepositUndepositNum(), "0")) {
                            sb.addText("支付宝POS");
                            sb.addText("预授权       " + count.center().aliPayDepositMum() + "笔   " + count.center().aliPayDepositMoney() + "元");
                            sb.addText("预授权扣款   " + count.center().aliPayDepositSubdepositNum() + "笔   " + count.center().aliPayDepositSubdepositMoney() + "元");
                            sb.addText("预授权退款   " + count.center().aliPayDepositUndepositNum() + "笔   " + count.center().aliPayDepositUndepositMoney() + "元");
                        }
                    }

                    //消费类交易
                    if (!TextUtils.equals(count.footer().payNum(), "0") || !TextUtils.equals(count.footer().payRefundNum(), "0")
                            || !TextUtils.equals(count.footer().aliPayRefundNum(), "0") || !TextUtils.equals(count.footer().aliPayNum(), "0")){
                        // The consumption section follows the same rule over four counts. The
                        // WeChat block ends with a blank feed; the Alipay block does not.
                        sb.addFeedLine(1);
                        sb.addText("消费类交易");

                        if (!TextUtils.equals(count.footer().payNum(), "0") || !TextUtils.equals(count.footer().payRefundNum(), "0")) {
                            sb.addText("微信POS");
                            sb.addText("消费         " + count.footer().payNum() + "笔   " + count.footer().payMoney() + "元");
                            sb.addText("消费退款     " + count.footer().payRefundNum() + "笔   " + count.footer().payRefundMoney() + "元");
                            // Totals are printed from payCountNum and payCountMoney as supplied,
                            // not computed from the lines above.
                            sb.addText("总计         " + count.footer().payCountNum() + "笔   " + count.footer().payCountMoney() + "元");
                            sb.addFeedLine(1);
                        }

                        if (!TextUtils.equals(count.footer().aliPayRefundNum(), "0") || !TextUtils.equals(count.footer().aliPayNum(), "0")) {
                            sb.addText("支付宝POS");
                            sb.addText("消费         " + count.footer().aliPayNum() + "笔   " + count.footer().aliPayMoney() + "元");
                            sb.addText("消费退款     " + count.footer().aliPayRefundNum() + "笔   " + count.footer().aliPayRefundMoney() + "元");
                            sb.addText("总计         " + count.footer().aliPayCountNum() + "笔   " + count.footer().aliPayCountMoney() + "元");
                        }
                    }
                    sb.addLine();
                    List<OutTicketMessageDetail> messageDetail = outTicketInfo.data().message().detail();
                    // A null detail list skips both the heading and the rows; an empty list prints
                    // the heading with no rows.
                    if (messageDetail != null) {
                        sb.addText("交易明细");
                        sb.addFeedLine(1);
                        for (int i = 0; i < messageDetail.size(); i++) {

                            OutTicketMessageDetail detail = messageDetail.get(i);
                            // Rows are numbered from 1, so the third detail starts with "3."
                            // followed by its order number and creation time.
                            sb.addText((i + 1) +"."+detail.orderPayNumber() + " " + detail.orderPayCreatedAt());
                            // Only a detail whose thingZh is exactly the deduction label also
                            // shows its pre-authorized amount; other kinds print just the type and
                            // amount.
                            if (TextUtils.equals(detail.thingZh(), "预授权扣款")) {
                                sb.addText( detail.thingZh() + ":" + detail.orderPayMoney() + " 预授权金额：" + detail.orderDepositPayMoney());
                            } else {
                                sb.addText( detail.thingZh() + ":" + detail.orderPayMoney());
                            }
                            sb.addText("终端号:" + detail.orderPayDeviceNum());
                        }
                    }

                    sb.addFeedLine(2);
                    sb.addLine();
                    sb.addAlignedSpace(1, 8);
                    // The device serial closes the slip, using the same alignment code 1 as the
                    // titles.
                    sb.addAlignedText("SN:" + Build.SERIAL, 1);
                    sb.addLine();
                    sb.addFeedLine(3);

                    PrinterResult result = sb.print(printer);
                    if (!result.equals(PrinterResult.SUCCESS)) {
                        if (result.equals(PrinterResult.OUTOF_PAPER)) {
                            BTGApplication.get(context).showToast("抱歉，POS机纸质小票已用完，请尽快补充");
                        } else {
                            BTGApplication.get(context).showToast(result.toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Prints one period summary from info: WeChat and Alipay order counts and amounts, then
     * product and discount coupon redemption counts. startTime and endTime are printed as given
     * with ":00" appended, so "10:30" prints as "10:30:00".
     */
    public static void printStatisticsSummary(final Context context, final FoodStatisticsInfo info, final String merchantName, final String startTime, final String endTime) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PosDeviceManager mPosDeviceManager = PosDeviceManager.getInstance(context);
                Printer printer = mPosDeviceManager.printer();

                try {

                    // No count argument exists here; the slip is printed once.
                    PrinterScriptBuilder sb = PrinterScriptBuilder.getInstance();
                    sb.addAlignedSpace(2, 8);
                    sb.addAlignedText("汇总单", 1);
                    sb.addAlignedSpace(1, 8);
                    sb.addLine();

                    sb.addText("类型：综合首选付");
                    sb.addText("商户名称：" + merchantName);
                    sb.addText("汇总时间：" + startTime + ":00");
                    sb.addText("          " + endTime + ":00");
                    sb.addFeedLine(1);
                    // The print time is the device clock at layout time, formatted by
                    // DateFormatUtils.formatTimeMillis with its flag set to true.
                    sb.addText("打印时间：" + DateFormatUtils.formatTimeMillis(System.currentTimeMillis(), true));
                    sb.addLine();

                    sb.addText("支付渠道：微信");
                    sb.addLine();
                    // The WeChat block uses wxTotalCount and wxReceiveMoney plus the unprefixed
                    // payCount, refundCount, payMoney and refundMoney getters. The Alipay block
                    // uses the alipay-prefixed getters.
                    sb.addText("订单总数：" + info.wxTotalCount() + "笔");
                    sb.addText("已支付订单：" + info.payCount() + "笔");
                    sb.addText("已退款订单：" + info.refundCount() + "笔");
                    sb.addFeedLine(1);
                    sb.addText("实收金额：" + MoneyUtils.fenToYuan(info.wxReceiveMoney()));
                    sb.addText("已支付金额：" + MoneyUtils.fenToYuan(info.payMoney()));
                    sb.addText("已退款金额：" + MoneyUtils.fenToYuan(info.refundMoney()));

                    sb.addLine();
                    sb.addText("支付渠道：支付宝");
                    sb.addLine();
                    sb.addText("订单总数：" + info.alipayTotalCount() + "笔");
                    sb.addText("已支付订单：" + info.alipayPayCount() + "笔");
                    sb.addText("已退款订单：" + info.alipayRefundCount() + "笔");
                    sb.addFeedLine(1);
                    sb.addText("实收金额：" + MoneyUtils.fenToYuan(info.alipayReceiveMoney()));
                    sb.addText("已支付金额：" + MoneyUtils.fenToYuan(info.alipayPayMoney()));
                    sb.addText("已退款金额：" + MoneyUtils.fenToYuan(info.alipayRefundMoney()));

                    sb.addLine();
                    // Coupon counts are printed as supplied; success plus failure is not compared
                    // with the total.
                    sb.addText("产品券总数：" + info.totalCp() + "张");
                    sb.addText("成功" + info.cpSuccess() + "张 失败" + info.cpFailed() + "张");
                    sb.addFeedLine(1);
                    sb.addText("优惠券总数：" + info.totalYx());
                    sb.addText("成功" + info.yxSuccess() + "张 失败" + info.yxFailed() + "张");

                    sb.addLine();
                    sb.addFeedLine(3);

                    PrinterResult result = sb.print(printer);
                    if (!result.equals(PrinterResult.SUCCESS)) {
                        if (result.equals(PrinterResult.OUTOF_PAPER)) {
                            BTGApplication.get(context).showToast("抱歉，POS机纸质小票已用完，请尽快补充");
                        } else {
                            BTGApplication.get(context).showToast(result.toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();


    }

    /**
     * Prints the same summary as printStatisticsSummary, followed by a transaction list with one
     * or two lines per FoodOrderDetail. Both parts go out in a single print call.
     */
    public static void printStatisticsDetail(final Context context, final FoodStatisticsInfo info, final String merchantName, final String startTime, final String endTime) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PosDeviceManager mPosDeviceManager = PosDeviceManager.getInstance(context);
                Printer printer = mPosDeviceManager.printer();

                try {

                    PrinterScriptBuilder sb = PrinterScriptBuilder.getInstance();
                    sb.addAlignedSpace(2, 8);
                    sb.addAlignedText("汇总单", 1);
                    sb.addAlignedSpace(1, 8);
                    sb.addLine();

                    sb.addText("类型：综合首选付");
                    sb.addText("商户名称：" + merchantName);
                    sb.addText("汇总时间：" + startTime + ":00");
                    sb.addText("          " + endTime + ":00");
                    sb.addFeedLine(1);
                    sb.addText("打印时间：" + DateFormatUtils.formatTimeMillis(System.currentTimeMillis(), true));
                    sb.addLine();

                    sb.addText("支付渠道：微信");
                    sb.addLine();
                    sb.addText("订单总数：" + info.wxTotalCount() + "笔");
                    sb.addText("已支付订单：" + info.payCount() + "笔");
                    sb.addText("已退款订单：" + info.refundCount() + "笔");
                    sb.addFeedLine(1);
                    sb.addText("实收金额：" + MoneyUtils.fenToYuan(info.wxReceiveMoney()));
                    sb.addText("已支付金额：" + MoneyUtils.fenToYuan(info.payMoney()));
                    sb.addText("已退款金额：" + MoneyUtils.fenToYuan(info.refundMoney()));

                    sb.addLine();
                    sb.addText("支付渠道：支付宝");
                    sb.addLine();
                    sb.addText("订单总数：" + info.alipayTotalCount() + "笔");
                    sb.addText("已支付订单：" + info.alipayPayCount() + "笔");
                    sb.addText("已退款订单：" + info.alipayRefundCount() + "笔");
                    sb.addFeedLine(1);
                    sb.addText("实收金额：" + MoneyUtils.fenToYuan(info.alipayReceiveMoney()));
                    sb.addText("已支付金额：" + MoneyUtils.fenToYuan(info.alipayPayMoney()));
                    sb.addText("已退款金额：" + MoneyUtils.fenToYuan(info.alipayRefundMoney()));

                    sb.addLine();
                    sb.addText("产品券总数：" + info.totalCp() + "张");
                    sb.addText("成功" + info.cpSuccess() + "张 失败" + info.cpFailed() + "张");
                    sb.addFeedLine(1);
                    sb.addText("优惠券总数：" + info.totalYx() + "张");
                    sb.addText("成功" + info.yxSuccess() + "张 失败" + info.yxFailed() + "张");

                    sb.addLine();
                    sb.addAlignedSpace(2, 8);
                    sb.addAlignedText("交易流水清单", 1);
                    sb.addAlignedSpace(1, 8);
                    sb.addLine();

                    sb.addText("类型：综合首选付");
                    sb.addText("商户名称：" + merchantName);
                    sb.addText("明细时间：" + startTime + ":00");
                    sb.addText("          " + endTime + ":00");
                    sb.addFeedLine(1);
                    sb.addText("打印时间：" + DateFormatUtils.formatTimeMillis(System.currentTimeMillis(), true));
                    sb.addLine();

                    // The heading names four columns that the row code below lines up with spaces:
                    // transaction number, type code, amount, and coupon count with failures in
                    // parentheses.
                    sb.addText("交易流水号  交易类型 金额 券数量");
                    sb.addAlignedSpace(0, 8);
                    sb.addLine();
                    // A null detail list throws in the for-each, and nothing is printed, not even
                    // the summary, because the print call comes after the loop.
                    List<FoodOrderDetail> detailList = info.detail();
                    for (FoodOrderDetail detail : detailList) {
                        detail.transactionID();
                        // TextUtils.isEmpty treats null as empty, so a row without an ID takes the
                        // placeholder branch.
                        if (!TextUtils.isEmpty(detail.transactionID())) {
                            // 流水号前16位与金额同行打印，其余另起一行
                            String nums = detail.transactionID().substring(0, 16);
                            // The first 16 characters share a line with the other columns, and the
                            // rest goes on the next line; a 20-character ID prints 16 characters,
                            // then the last 4. An ID shorter than 16 characters makes substring
                            // throw, which aborts the whole slip.
                            String num = detail.transactionID().substring(16, detail.transactionID().length());
                            // 按金额长度调整空格，使金额列对齐
                            if (TextUtils.equals(detail.type(), "WR") || TextUtils.equals(detail.type(), "ZR")) {
                                // The spaces before the amount shrink by one for each extra
                                // character, so the column after the type is always 12 wide. For
                                // refunds (WR, ZR), a 5-character amount gets 6 spaces and a
                                // minus, 6 characters get 5, 7 get 4, 8 get 3, and any other
                                // length gets 7. A 4-character amount therefore also fills 7+1+4 =
                                // 12.
                                if (MoneyUtils.fenToYuan(detail.money()).length() == 5) {
                                    sb.addText(nums + "       " + detail.type() + "      -" + MoneyUtils.fenToYuan(detail.money()) + "    " + detail.successCoupon() + "(" + detail.failedCoupon() + ")");
                                } else if (MoneyUtils.fenToYuan(detail.money()).length() == 6) {
                                    sb.addText(nums + "       " + detail.type() + "     -" + MoneyUtils.fenToYuan(detail.money()) + "    " + detail.successCoupon() + "(" + detail.failedCoupon() + ")");
                                } else if (MoneyUtils.fenToYuan(detail.money()).length() == 7) {
                                    sb.addText(nums + "       " + detail.type() + "    -" + MoneyUtils.fenToYuan(detail.money()) + "    " + detail.successCoupon() + "(" + detail.failedCoupon() + ")");
                                } else if (MoneyUtils.fenToYuan(detail.money()).length() == 8) {
                                    sb.addText(nums + "       " + detail.type() + "   -" + MoneyUtils.fenToYuan(detail.money()) + "    " + detail.successCoupon() + "(" + detail.failedCoupon() + ")");
                                } else {
                                    sb.addText(nums + "       " + detail.type() + "       -" + MoneyUtils.fenToYuan(detail.money()) + "    " + detail.successCoupon() + "(" + detail.failedCoupon() + ")");
                                }

                            } else {
                                // Non-refund types get no minus and one more space: 7 spaces for 5
                                // characters down to 4 spaces for 8, and 8 for any other length.
                                // This keeps 12 columns after the type, for example 8+4 for
                                // "1.00".
                                if (MoneyUtils.fenToYuan(detail.money()).length() == 5) {
                                    sb.addText(nums + "       " + detail.type() + "       " + MoneyUtils.fenToYuan(detail.money()) + "    " + detail.successCoupon() + "(" + detail.failedCoupon() + ")");
                                } else if (MoneyUtils.fenToYuan(detail.money()).length() == 6) {
                                    sb.addText(nums + "       " + detail.type() + "      " + MoneyUtils.fenToYuan(detail.money()) + "    " + detail.successCoupon() + "(" + detail.failedCoupon() + ")");
                                } else if (MoneyUtils.fenToYuan(detail.money()).length() == 7) {
                                    sb.addText(nums + "       " + detail.type() + "     " + MoneyUtils.fenToYuan(detail.money()) + "    " + detail.successCoupon() + "(" + detail.failedCoupon() + ")");
                                } else if (MoneyUtils.fenToYuan(detail.money()).length() == 8) {
                                    sb.addText(nums + "       " + detail.type() + "    " + MoneyUtils.fenToYuan(detail.money()) + "    " + detail.successCoupon() + "(" + detail.failedCoupon() + ")");
                                } else {
                                    sb.addText(nums + "       " + detail.type() + "        " + MoneyUtils.fenToYuan(detail.money()) + "    " + detail.successCoupon() + "(" + detail.failedCoupon() + ")");
                                }
                            }
                            // The rest of the ID goes on a line of its own; for an ID of exactly
                            // 16 characters this line is empty.
                            sb.addText(num);
                        } else{
                            // Without an ID, the number column is filled with 16 dashes and there
                            // is no continuation line. The amount uses the fixed spacing of the
                            // 4-character case, with a minus for WR and ZR.
                            if (TextUtils.equals(detail.type(), "WR") || TextUtils.equals(detail.type(), "ZR")) {
                                sb.addText("----------------       " + detail.type() + "       -" + MoneyUtils.fenToYuan(detail.money()) + "    " + detail.successCoupon() + "(" + detail.failedCoupon() + ")");

                            } else{
                                sb.addText("----------------       " + detail.type() + "        " + MoneyUtils.fenToYuan(detail.money()) + "    " + detail.successCoupon() + "(" + detail.failedCoupon() + ")");
                            }

                        }
                    }

                    sb.addLine();
                    sb.addAlignedSpace(0, 8);
                    // The legend lists WS, WR, ZS and ZR. Only WR and ZR are treated as refunds
                    // above; any other code prints as a positive amount.
                    sb.addAlignedText("交易类型：WS-微信消费 WR-微信退款", 1);
                    sb.addAlignedText("         ZS-支付宝消费 ZR-支付宝退款", 1);
                    sb.addAlignedText("券数量：括号内为核销失败数量", 1);


                    sb.addFeedLine(5);

                    PrinterResult result = sb.print(printer);
                    if (!result.equals(PrinterResult.SUCCESS)) {
                        if (result.equals(PrinterResult.OUTOF_PAPER)) {
                            BTGApplication.get(context).showToast("抱歉，POS机纸质小票已用完，请尽快补充");
                        } else {
                            BTGApplication.get(context).showToast(result.toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();


    }


    /**
     * Prints count copies of a refund slip for the channel in refund.payChannel(): "2" is Alipay,
     * anything else WeChat. A count of zero or less prints nothing.
     */
    public static void printRefundData(final Context context, final RefundData refund, final String merchantName, final String operatorName, final int count) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PosDeviceManager mPosDeviceManager = PosDeviceManager.getInstance(context);
                mPosDeviceManager.getDevice();

                for (int i = 0; i < count; i++) {

                    Printer printer = mPosDeviceManager.printer();

                    try {
                        PrinterScriptBuilder sb = PrinterScriptBuilder.getInstance();

                        // header
                        sb.addAlignedSpace(2, 8);
                        if (TextUtils.equals(refund.payChannel(), "2")) {
                            sb.addAlignedText("支付宝退款", 1);
                        } else {
                            sb.addAlignedText("微信退款", 1);
                        }
                        sb.addAlignedSpace(1, 8);
                        sb.addLine();

                        // content
                            sb.addText("交易存根");
                        sb.addLine();


                        sb.addText("商户名称:" + merchantName);
                        sb.addText("业务单号:");
                        sb.addAlignedNumber(2, 8, 20);
                        sb.addText(refund.orderPayNo());

                        sb.addAlignedSpace(1, 8);
                        sb.addText("终端编号:" + Build.SERIAL);
                        if (TextUtils.equals(refund.payChannel(), "2")) {
                            sb.addText("交易渠道:支付宝");
                        } else {
                            sb.addText("交易渠道:微信");
                        }
                        sb.addText("交易类型:");
                        sb.addAlignedNumber(2, 8, 20);
                        // A type of "1" labels the slip a pre-authorization refund; any other
                        // value labels it a consumption refund.
                        if (TextUtils.equals(refund.type(), "1")) {
                            sb.addText("预授权退款");
                        } else {
                            sb.addText("消费退款");
                        }
                        sb.addAlignedSpace(1, 8);
                        sb.addText("操作人:" + operatorName);
                        sb.addText("退款流水号:");
                        sb.addText(refund.refundId());

                        sb.addText("退款时间:");
                        sb.addText(refund.refundTime());

                        sb.addText("退款金额:");
                        sb.addAlignedNumber(2, 8, 20);
                        // refundMoney goes through fenToYuan like the single amounts on the other
                        // slips.
                        sb.addText("RMB:" + MoneyUtils.fenToYuan(refund.refundMoney()));
                        sb.addAlignedSpace(1, 8);
                        sb.addLine();
                        sb.addText("备注:");
                        sb.addFeedLine(3);
                        sb.addLine();
                        sb.addFeedLine(2);

                        PrinterResult result = sb.print(printer);

                        if (!result.equals(PrinterResult.SUCCESS)) {
                            if (result.equals(PrinterResult.OUTOF_PAPER)) {
                                BTGApplication.get(context).showToast("抱歉，POS机纸质小票已用完，请尽快补充");
                            } else {
                                BTGApplication.get(context).showToast(result.toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }


    /**
     * Prints two copies of a refund slip for a stored order row. The layout matches
     * printRefundData, but every field comes from infoBean and the refunded amount is
     * orderReceiveMoney. Type "1" is labeled a pre-authorization refund and anything else a
     * consumption refund.
     */
    public static void printMicroRefundReceipt(final Context context, final HotelMicroOrderListBean infoBean, final String storeName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PosDeviceManager mPosDeviceManager = PosDeviceManager.getInstance(context);
                mPosDeviceManager.getDevice();

                for (int i = 0; i < 2; i++) {

                    Printer printer = mPosDeviceManager.printer();

                    try {
                        String type = infoBean.type();

                        PrinterScriptBuilder sb = PrinterScriptBuilder.getInstance();

                        // header
                        sb.addAlignedSpace(2, 8);
                        if (TextUtils.equals(infoBean.payChannel(), "2")) {
                            sb.addAlignedText("支付宝退款", 1);
                        } else {
                            sb.addAlignedText("微信退款", 1);
                        }
                        sb.addAlignedSpace(1, 8);
                        sb.addLine();

                        // content
                            sb.addText("交易存根");
                        sb.addLine();


                        sb.addText("商户名称:" + storeName);
                        sb.addText("业务单号:");
                        sb.addAlignedNumber(2, 8, 20);
                        sb.addText(infoBean.orderPayNo());

                        sb.addAlignedSpace(1, 8);
                        sb.addText("终端编号:" + Build.SERIAL);
                        if (TextUtils.equals(infoBean.payChannel(), "2")) {
                            sb.addText("交易渠道:支付宝");
                        } else {
                            sb.addText("交易渠道:微信");
                        }
                        sb.addText("交易类型:");
                        sb.addAlignedNumber(2, 8, 20);
                        if (TextUtils.equals("1", type)) {
                            sb.addText("预授权退款");
                        } else {
                            sb.addText("消费退款");
                        }
                        sb.addAlignedSpace(1, 8);
                        sb.addText("操作人:" + infoBean.operatorName());
                        sb.addText("退款流水号:");
                        // The row's transactionId is printed as the refund transaction number, and
                        // operatorTime as the refund time.
                        sb.addText(infoBean.transactionId());

                        sb.addText("退款时间:");
                        sb.addText(infoBean.operatorTime());

                            sb.addText("退款金额:");
                            sb.addAlignedNumber(2, 8, 20);
                            sb.addText("RMB:" + MoneyUtils.fenToYuan(infoBean.orderReceiveMoney()));
                        sb.addAlignedSpace(1, 8);
                        sb.addLine();
                        sb.addText("备注:");
                        sb.addFeedLine(3);
                        sb.addLine();
                        sb.addFeedLine(2);

                        PrinterResult result = sb.print(printer);

                        if (!result.equals(PrinterResult.SUCCESS)) {
                            if (result.equals(PrinterResult.OUTOF_PAPER)) {
                                BTGApplication.get(context).showToast("抱歉，POS机纸质小票已用完，请尽快补充");
                            } else {
                                BTGApplication.get(context).showToast(result.toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }




    /**
     * Position codes for custom ticket text: entries whose position() equals SXF_POS_HEAD print
     * before the order lines, and those equal to SXF_POS_FOOT print after the payments. An entry
     * with any other position is never printed.
     */
    private static final String SXF_POS_FOOT = "1";
    private static final String SXF_POS_HEAD = "0";

    /**
     * 打印首选付小票
     * @param isSale true: 销售(消费) false: 退货
     */
    public static Observable<BusinessSxfOrderPrintInfo> printSxfOrder(final Context context, final String merchantID, final BusinessSxfOrderPrintInfo info, final List<BusinessSxfPrintTicketsInfos> printTicketsInfosList, final boolean isSale) {
        // Observable.create defers the work, so nothing touches the printer until someone
        // subscribes. Printing then runs on the subscribing thread unless the caller moves it with
        // a scheduler, and each new subscription prints another ticket.
        return Observable.create(new Observable.OnSubscribe<BusinessSxfOrderPrintInfo>() {
            @Override
            public void call(Subscriber<? super BusinessSxfOrderPrintInfo> subscriber) {
                PosDeviceManager mPosDeviceManager = PosDeviceManager.getInstance(context);

                mPosDeviceManager.getDevice();
                Printer printer = mPosDeviceManager.printer();

                try {

                    PrinterScriptBuilder sb = PrinterScriptBuilder.getInstance();
                    // The ticket starts with the style pair (1, 15) and gray 5, the same values
                    // toFontSize, toFontHeight and toGrayLevel return for unrecognized codes.
                    sb.addAlignedGap(1, 15);
                    sb.addFeedLine(1);
                    sb.setGray(5);

                    // 小票头部自定义内容
                    for (int i = 0; i < printTicketsInfosList.size(); i++) {

                        // The list is scanned once here for header entries and again later for
                        // footer entries, so entries keep their list order within each section. A
                        // null list throws, and the subscriber gets onError.
                        BusinessSxfPrintTicketsInfos ticketsInfos = printTicketsInfosList.get(i);
                        if (SXF_POS_HEAD.equals(ticketsInfos.position())) {
                            int fontsize = ReceiptPrinter.toFontSize(ticketsInfos.textSize());
                            int align = ReceiptPrinter.toAlign(ticketsInfos.gravity());
                            int grayScaleEnum = ReceiptPrinter.toGrayLevel(ticketsInfos.gray());
                            // Example: an entry with textSize "2", gravity "0" and gray "2" prints
                            // with addAlignedGap(2, 30), gray 10 and alignment 0. One with all
                            // codes "1" uses (1, 15), gray 5 and alignment 1.
                            sb.addAlignedGap(fontsize, ReceiptPrinter.toFontHeight(ticketsInfos.textSize()));
                            sb.setGray(grayScaleEnum);  //设置灰度等级
                            sb.addAlignedText(ticketsInfos.text(), align);
                            sb.setGray(grayScaleEnum);
                        }
                    }
                    // After the header entries, the style returns to (1, 15) and gray 5 with a
                    // one-space line in between, so the fixed body does not inherit the last
                    // custom entry's size or gray.
                    sb.addAlignedGap(0, 0);
                    sb.addText(" ");  // 打印空格
                    sb.addAlignedGap(1, 15);
                    sb.setGray(5);  //设置灰度等级

                    //--------------------------------
                    sb.addAlignedGap(1, 15);
                    // padRight fills after the ID up to 8 characters so the register label starts
                    // in a fixed column; ID "1234" gets 4 spaces. An ID of 8 or more characters
                    // gets no padding and pushes the label right.
                    sb.addText("门店号：" +merchantID+ padRight(merchantID,8) + "收银机号：首选付");
                    sb.setGray(5);
                    // A sale prints payTime and a return prints refundTime, each passed through
                    // formatTime.
                    if(isSale){
                        sb.addText(formatTime(info.payTime()));
                    }else{
                        sb.addText(formatTime(info.refundTime()));
                    }
                    sb.addText(isSale? "交易类型：零售销售" : "交易类型：零售退货");
                    sb.addText("小票号：" +info.id() );
                    // 收银员手机号中间部分打码
                    String sysPhoneName = "";
                    // The cashier line shows sysUser's phone; a missing sysUser or an empty phone
                    // leaves the line blank after the label.
                    if (info.sysUser() != null && !StringUtils2.isEmpty(info.sysUser().phone())) {
                        sysPhoneName = (info.sysUser().phone());
                        if (info.sysUser().phone().length() >= 8) {
                            // Numbers of 8 or more characters keep their first two characters and
                            // everything from index 8 on, with six asterisks in between;
                            // "12345678901" prints as "12******901". Shorter numbers print
                            // unmasked.
                            sysPhoneName = info.sysUser().phone().substring(0, 2) + "******" + info.sysUser().phone().substring(8, info.sysUser().phone().length());
                        }
                    }
                    sb.addText("收银员：" +sysPhoneName );
                    sb.addText("" );
                    String orderReprintCount = isSale ? info.saleTicketPrintCount() : info.refundTicketPrintCount();
                    // The reprint count for the chosen direction is parsed as a BigDecimal, and
                    // only a value above zero adds the reprint line; "2" prints "**重印2**". A
                    // non-numeric value throws, and the subscriber gets onError.
                    if(!StringUtils2.isBlank(orderReprintCount) && new BigDecimal(orderReprintCount).compareTo(BigDecimal.ZERO) > 0){
                        sb.addAlignedText("**重印" + orderReprintCount + "**",1);
                        sb.addText("");
                    }


                    //----------------打印表头
                    if(isSale) {
                        // The return header has one space fewer before each of the first two
                        // column titles, matching the narrower padding of return rows below.
                        sb.addText("序   商品名称   数量   单价");
                    } else {
                        sb.addText("序  商品名称  数量   单价");
                    }
                    sb.addText("================================");
                    //--------------------------------

                    //循环打印商品
                    if (info.goods() != null && info.goods().size() > 0) {

                        // A null or empty goods list prints no rows, only the rules around them.
                        for (int i = 0; i < info.goods().size(); i++) {
                            BusinessSxfOrderDetailGoodInfo goodInfo = info.goods().get(i);

                            // A blank salePrice prints as "0.00"; any other value is printed as
                            // supplied, with no sign even on returns.
                            String price = "0.00";
                            if(!StringUtils2.isBlank(goodInfo.salePrice())){
                                price = goodInfo.salePrice();
                            }
                            String quantity = "0" ;
                            // Only a positive saleCount is printed, with "-" in front on returns;
                            // zero, negative or blank counts print as "0". A non-numeric count
                            // throws.
                            if (!StringUtils2.isBlank(goodInfo.saleCount()) && new BigDecimal(goodInfo.saleCount()).compareTo(BigDecimal.ZERO) > 0) {
                                quantity = signPrefix(isSale) + goodInfo.saleCount();
                            }
                            if(isSale) {
                                // A sale row pads the index to 5, pggdid to 11 and quantity to 7,
                                // then adds the price. Row 1 with pggdid "A1001", quantity "2" and
                                // price "3.50" gives "1" plus 4 spaces, "A1001" plus 6, "2" plus
                                // 6, then "3.50". Returns use 4 and 10 for the first two widths.
                                sb.addText((i + 1) + padRight(String.valueOf(i + 1), 5) + goodInfo.pggdid() + padRight(goodInfo.pggdid(), 11) + quantity +padRight(quantity,7)+ price);
                            } else {
                                sb.addText((i + 1) + padRight(String.valueOf(i + 1), 4) + goodInfo.pggdid() + padRight(goodInfo.pggdid(), 10) + quantity +padRight(quantity,7)+ price);
                            }
                            // The product name goes on its own line under the row, so its length
                            // does not shift the columns.
                            sb.addText(goodInfo.pgcname());

                            //成交总价
                            String reallyPrice = "0.00";
                            //数量 X 销售单价
                            if (!StringUtils2.isBlank(goodInfo.saleCount()) && !StringUtils2.isBlank(goodInfo.salePrice())) {
                                // The line total is count × price in BigDecimal, whose scale is
                                // the sum of the two scales: "2" × "3.50" gives "7.00" and "1.5" ×
                                // "3.50" gives "5.250". If either value is zero or negative, the
                                // total stays "0.00".
                                BigDecimal countBigDeci = new BigDecimal(goodInfo.saleCount());
                                BigDecimal priceBigDeci = new BigDecimal(goodInfo.salePrice());
                                if (countBigDeci.compareTo(BigDecimal.ZERO) > 0 && priceBigDeci.compareTo(BigDecimal.ZERO) > 0) {
                                    BigDecimal toDeci = countBigDeci.multiply(priceBigDeci);
                                    reallyPrice = signPrefix(isSale) + toDeci.toString();
                                }
                            }
                            sb.addText("成交价：" + reallyPrice);

                            //分割线
                            if (i < info.goods().size() - 1) { //如果是最后一个就不切割了
                                sb.addText("--------------------------------");
                            }
                        }
                    }

                    sb.addText("================================");

                    //拼接数量和折扣
                    String discountAmount = "";
                    // Only a positive discountAmount is shown. Otherwise the value is empty and
                    // padRight supplies all 12 spaces (11 on returns), so the quantity label keeps
                    // its column.
                    if(!StringUtils2.isBlank(info.discountAmount())  && new BigDecimal(info.discountAmount()).compareTo(BigDecimal.ZERO) > 0){
                        discountAmount = info.discountAmount();
                    }
                    String resourceCount = "0";
                    // resourceCount follows the quantity rule: a positive value gets the return
                    // sign, and anything else prints "0".
                    if(!StringUtils2.isBlank(info.resourceCount())  && new BigDecimal(info.resourceCount()).compareTo(BigDecimal.ZERO) > 0){
                        resourceCount = signPrefix(isSale) + info.resourceCount();
                    }
                    if(isSale) {
                        sb.addText("折 扣：" +discountAmount+ padRight(discountAmount, 12) + "数 量：" + resourceCount);
                    } else {
                        sb.addText("折 扣：" +discountAmount+ padRight(discountAmount, 11) + "数 量：" + resourceCount);
                    }
                    String oweAmount = "0.00";
                    // A positive orderAmount is signed on returns; zero, negative or blank prints
                    // "0.00".
                    if(!StringUtils2.isBlank(info.orderAmount())  && new BigDecimal(info.orderAmount()).compareTo(BigDecimal.ZERO) > 0){
                        oweAmount = signPrefix(isSale) + info.orderAmount();
                    }
                    sb.addText("应 收：" + oweAmount);  // 应收
                    // 实收 = 支付金额 + 券金额
                    String payAmount = "0.00";
                    // The received amount is payAmount plus couponAmount when both are present,
                    // e.g. "10.00" + "2.50" = "12.50". With only one present that one is used, and
                    // with neither it stays "0.00".
                    if(!StringUtils2.isBlank(info.couponAmount())){
                        if(!StringUtils2.isBlank(info.payAmount())){
                            payAmount = (new BigDecimal(info.payAmount()).add(new BigDecimal(info.couponAmount()))).toString();
                        }else{
                            payAmount = info.couponAmount();
                        }
                    }else{
                        if(!StringUtils2.isBlank(info.payAmount())){
                            payAmount = info.payAmount();
                        }
                    }
                    // The sign is added after the sum, and only to a positive result, so a zero
                    // total prints "0.00" on returns too.
                    if(new BigDecimal(payAmount).compareTo(BigDecimal.ZERO) > 0){
                        payAmount = signPrefix(isSale) + payAmount;
                    }
                    if(isSale) {
                        // Change is printed as a fixed "0.00" and is not calculated.
                        sb.addText("实 收：" + payAmount + padRight(payAmount, 12) + "找 零：0.00");
                    } else {
                        sb.addText("实 收：" + payAmount + padRight(payAmount, 11) + "找 零：0.00");
                    }
                    sb.addText("================================");

                    // 首选付聚合
                    String payPrice = "0.00";
                    // The aggregate payment line shows payAmount alone, without coupons, so on a
                    // sale it differs from the received amount above by the coupon total.
                    if(!StringUtils2.isBlank(info.payAmount()) && new BigDecimal(info.payAmount()).compareTo(BigDecimal.ZERO) > 0){
                        payPrice = signPrefix(isSale) + info.payAmount();
                    }
                    if (isSale) {
                        sb.addText("首选付聚合            " + payPrice);
                    }else{
                        sb.addText("首选付聚合           " + payPrice);
                    }

                    //首选付聚合完 循环打印券
                    if (info.printCouponList() != null && info.printCouponList().size() > 0) {
                        // One line is printed per entry in printCouponList; a null or empty list
                        // prints none.
                        for (int i = 0; i < info.printCouponList().size(); i++) {
                            BusinessSxfPrintCouponInfo printCouponInfo = info.printCouponList().get(i);

                            // 券编号过长时分成两行打印
                            String couponCode = printCouponInfo.couponCode();
                            String couponCodeOverflow = "";
                            // Codes starting with "(p)" keep 11 characters on the first line,
                            // other codes keep 10, and the rest wraps; "(p)ABCDEFGH123" prints
                            // "(p)ABCDEFGH" and then "123". A null code throws here, and the
                            // subscriber gets onError.
                            if (printCouponInfo.couponCode().startsWith("(p)")) {
                                //截取11位，剩余的放到第二行
                                if (printCouponInfo.couponCode().length() > 11){
                                    couponCode = printCouponInfo.couponCode().substring(0, 11);
                                    couponCodeOverflow = printCouponInfo.couponCode().substring(11, printCouponInfo.couponCode().length());
                                }
                            } else {
                                //截取10位，剩余的放到第二行
                                if (printCouponInfo.couponCode().length() > 10) {
                                    couponCode = printCouponInfo.couponCode().substring(0, 10);
                                    couponCodeOverflow = printCouponInfo.couponCode().substring(10, printCouponInfo.couponCode().length());
                                }
                            }

                            // A coupon's deduction is shown only when positive, signed on returns;
                            // otherwise it prints "0.00".
                            String deductionAmount = "0.00";
                            if(!StringUtils2.isBlank(printCouponInfo.deductionAmount()) && new BigDecimal(printCouponInfo.deductionAmount()).compareTo(BigDecimal.ZERO) > 0){
                                deductionAmount = signPrefix(isSale) + printCouponInfo.deductionAmount();
                            }
                            if(isSale) {
                                // The code is padded to 13 characters (12 on returns), so
                                // deduction amounts start in one column for codes up to that
                                // length.
                                sb.addText("首选付券 " + couponCode + padRight(couponCode, 13) + deductionAmount);
                            } else {
                                sb.addText("首选付券 " + couponCode + padRight(couponCode, 12) + deductionAmount);
                            }
                            if (!StringUtils2.isBlank(couponCodeOverflow)) {
                                // The wrapped remainder is indented nine spaces and printed only
                                // when the code exceeded its first-line limit.
                                sb.addText("         " + couponCodeOverflow);
                            }
                        }
                    }
                    // As after the header, the style resets to (1, 15) and gray 5 around a blank
                    // line before the footer entries are printed.
                    sb.addFeedLine(1);
                    sb.setGray(5);  //设置灰度等级
                    sb.addAlignedGap(0, 0);
                    sb.addText("");
                    sb.addAlignedGap(1, 15);


                    // 小票尾部自定义内容
                    for (int i = 0; i < printTicketsInfosList.size(); i++) {

                        BusinessSxfPrintTicketsInfos ticketsInfos = printTicketsInfosList.get(i);
                        // Footer entries are those whose position equals SXF_POS_FOOT; they get
                        // the same per-entry style mapping as header entries.
                        if (SXF_POS_FOOT.equals(ticketsInfos.position())) {
                            int fontsize = ReceiptPrinter.toFontSize(ticketsInfos.textSize());
                            int align = ReceiptPrinter.toAlign(ticketsInfos.gravity());
                            int grayScaleEnum = ReceiptPrinter.toGrayLevel(ticketsInfos.gray());
                            sb.addAlignedGap(fontsize, ReceiptPrinter.toFontHeight(ticketsInfos.textSize()));
                            sb.setGray(grayScaleEnum);  //设置灰度等级
                            sb.addAlignedText(ticketsInfos.text(), align);
                            sb.setGray(grayScaleEnum);
                        }
                    }
                    sb.addAlignedGap(0, 0);
                    sb.addText(" ");  // 打印空格
                    sb.addAlignedGap(1, 15);
                    // The ticket ends with six feed lines and gray 5, and the whole script is sent
                    // in a single print call.
                    sb.addFeedLine(6);
                    sb.setGray(5);  //设置灰度等级

                    PrinterResult result = sb.print(printer);

                    // On SUCCESS, the same info object is emitted to the subscriber as the only
                    // item.
                    if (result.equals(PrinterResult.SUCCESS)) {
                        subscriber.onNext(info);
                    } else if (result.equals(PrinterResult.OUTOF_PAPER)) {
                        String resultStr = "抱歉，POS机纸质小票已用完，请尽快补充";
                        BTGApplication.get(context).showToast(resultStr);
                        subscriber.onError(new Throwable(resultStr));
                    } else {
                        String resultStr = "打印机异常 请稍后重试";
                        BTGApplication.get(context).showToast(resultStr);
                        subscriber.onError(new Throwable(resultStr));
                    }
                    subscriber.onCompleted();

                } catch (Exception e) {
                    // Any exception while building or printing, including a NumberFormatException
                    // from the BigDecimal parses above, goes to onError without a toast.
                    subscriber.onError(e);
                }
            }
        });

    }

    /**
     * Calls printSxfOrder with isSale true: sale header, payTime, and unsigned amounts.
     */
    public static Observable<BusinessSxfOrderPrintInfo> printSxfSaleOrder(final Context context, final String merchantID, final BusinessSxfOrderPrintInfo info, final List<BusinessSxfPrintTicketsInfos> printTicketsInfosList) {
        return printSxfOrder(context, merchantID, info, printTicketsInfosList, true);
    }

    /**
     * Calls printSxfOrder with isSale false: return header, refundTime, narrower columns, and "-"
     * before positive amounts.
     */
    public static Observable<BusinessSxfOrderPrintInfo> printSxfRefundOrder(final Context context, final String merchantID, final BusinessSxfOrderPrintInfo info, final List<BusinessSxfPrintTicketsInfos> printTicketsInfosList) {
        return printSxfOrder(context, merchantID, info, printTicketsInfosList, false);
    }

    /**
     * Maps a custom entry's textSize code to a size: "0" gives 0, "2" gives 2, and "1", null or
     * any other value gives 1. toFontHeight maps the same code for the second addAlignedGap
     * argument.
     */
    private static int toFontSize(String textSize) {
        int size = 1;
        if ("0".equals(textSize)) {
            size = 0;
        } else if (!"1".equals(textSize) && "2".equals(textSize)) {
            size = 2;
        }
        return size;
    }

    /**
     * Maps the gravity code: "0" gives 0, "2" gives 2, and any other value gives 1, the alignment
     * code the class uses for its fixed titles.
     */
    private static int toAlign(String align) {
        int value = 1;
        if ("0".equals(align)) {
            value = 0;
        } else if (!"1".equals(align) && "2".equals(align)) {
            value = 2;
        }
        return value;
    }

    /**
     * Maps the gray code: "0" gives 2, "2" gives 10, and any other value gives 5, the level used
     * for the ticket body.
     */
    private static int toGrayLevel(String gray) {
        int value = 5;
        if ("0".equals(gray)) {
            value = 2;
        } else if (!"1".equals(gray) && "2".equals(gray)) {
            value = 10;
        }
        return value;
    }

    /**
     * Maps the textSize code for the second addAlignedGap argument: "0" gives 8, "2" gives 30, and
     * anything else 15. Together with toFontSize the pairs are (0, 8), (1, 15) and (2, 30).
     */
    private static int toFontHeight(String textSize) {
        int height = 15;
        if ("0".equals(textSize)) {
            height = 8;
        } else if (!"1".equals(textSize) && "2".equals(textSize)) {
            height = 30;
        }
        return height;
    }

    /**
     * Returns "" for sales and "-" for returns. Callers add it only to values above zero, so a
     * negative input is never prefixed.
     */
    private static String signPrefix(boolean isSale) {
        return isSale ? "" : "-";
    }
    /**
     * Returns only the padding, not the text: maxLength minus the text length, in spaces, so
     * padRight("12", 5) gives three spaces. Text at or over maxLength gets an empty string, and
     * null counts as length zero, giving maxLength spaces.
     */
    private static String padRight(String param, int maxLength) {
        String space = "";
        int p = param != null ? maxLength - param.length() : maxLength;
        for (int i = 0; i < p; i++) {
            space = space + " ";
        }
        return space;
    }

    /**
     * Removes a trailing ".0" and then replaces every "-" with "/"; "ab-cd.0" becomes "ab/cd".
     * Null or empty input passes through unchanged, and a value of just ".0" is kept because the
     * length must exceed 2.
     */
    private static String formatTime(String time) {
        String result = time;
        if (!StringUtils2.isEmpty(result) && result.length() > 2 && result.endsWith(".0")) {
            result = result.substring(0, result.length() - 2);
        }
        return normalizeDate(result);
    }

    /**
     * Replaces every hyphen with a slash; null, empty or hyphen-free input is returned as is.
     */
    private static String normalizeDate(String date) {
        return (!StringUtils2.isEmpty(date) && date.contains("-")) ? date.replace("-","/") : date;
    }

}
