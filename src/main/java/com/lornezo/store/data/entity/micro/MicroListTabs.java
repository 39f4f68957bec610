/*
 * Supplies ordered lists of tab label strings, with two @StringDef groups constraining which
 * strings may be passed. getAll returns all three tab constants in the order ALL, MICRO, XF, while
 * getXf and getMicro each return a one-element list.
 */
package com.lornezo.store.data.entity.micro;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class MicroListTabs {

    /**
     * SOURCE retention means the annotation only guides lint checks at build time, and nothing is
     * enforced at run time.
     */
    @android.support.annotation.StringDef({MicroListTab.ALL, MicroListTab.MICRO, MicroListTab.XF})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MicroListTab {
        String ALL = "全部";
        String MICRO = "预授权订单";
        String XF = "消费订单";
    }

    /**
     * Values are the digit strings "1" to "6", compared as strings, so "01" or an integer 1 would
     * not match.
     */
    @android.support.annotation.StringDef({MicreStatus.UNPAY, MicreStatus.PAID, MicreStatus.CANCEL, MicreStatus.ALL_REFUND, MicreStatus.REFUND, MicreStatus.FAIL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MicreStatus {
        String UNPAY = "1";
        String PAID = "2";
        String CANCEL = "3";
        String ALL_REFUND = "4";
        String REFUND = "5";
        String FAIL = "6";
    }

    /**
     * Each call builds a new mutable list, so a caller can change it without affecting later
     * calls. The insertion order here is the order the tabs are returned in.
     */
    public static List<String> getAll() {
        List<String> mTabs = new ArrayList<>();
        mTabs.add(MicroListTab.ALL);
        mTabs.add(MicroListTab.MICRO);
        mTabs.add(MicroListTab.XF);
        return mTabs;
    }

    public static List<String> getXf() {
        List<String> mTabs = new ArrayList<>();
        mTabs.add(MicroListTab.XF);
        return mTabs;
    }

    public static List<String> getMicro() {
        List<String> mTabs = new ArrayList<>();
        mTabs.add(MicroListTab.MICRO);
        return mTabs;
    }
}
