/*
 * Groups three sets of string constants: tab labels, order status codes and refund status codes.
 * Each set is declared with @StringDef, so lint limits annotated strings to that set. SOURCE
 * retention means the annotations have no effect at runtime. getAll returns the tab labels as a
 * list.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class FoodOrderTabs {
    @StringDef({FoodOrderTab.UNPAY,
            FoodOrderTab.PAID,
            FoodOrderTab.CANCEL,
            FoodOrderTab.REFUND
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface FoodOrderTab {

        String UNPAY = "待付款";

        String PAID = "已付款";

        String CANCEL = "已取消";

        String REFUND = "已退款";
    }

    /**
     * The order status codes run from "1" to "6". The refund status codes reuse "1" to "3" with
     * other meanings, so a code must be read against the correct set.
     */
    @StringDef({FoodOrderStatus.UNPAY,
            FoodOrderStatus.PAID,
            FoodOrderStatus.CANCEL,
            FoodOrderStatus.ALL_REFUND,
            FoodOrderStatus.REFUND,
            FoodOrderStatus.FAIL
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface FoodOrderStatus {

        //1，未付款
        String UNPAY = "1";

        //2，已付款
        String PAID = "2";


        //3，订单关闭
        String CANCEL = "3";

        //4, 全部退款
        String ALL_REFUND = "4";

        //5, 部分退款
        String REFUND = "5";

        //6，订单失败
        String FAIL = "6";
    }

    @StringDef({FoodOrderRefundStatus.SUCCESS,
            FoodOrderRefundStatus.PENDING,
            FoodOrderRefundStatus.FAIL
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface FoodOrderRefundStatus {

        //1，成功
        String SUCCESS = "1";

        //2，处理中
        String PENDING = "2";


        //3，失败
        String FAIL = "3";
    }

    public static List<String> getAll() {
        List<String> names = new ArrayList<>();
        names.add(FoodOrderTab.PAID);
        names.add(FoodOrderTab.UNPAY);
        names.add(FoodOrderTab.CANCEL);
        names.add(FoodOrderTab.REFUND);
        return names;
    }
}
