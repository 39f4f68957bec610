/*
 * Uses the same tab scheme as PrintNoSignTabs with a leading by-shift tab, giving three titles in
 * display order.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Tab的定义及生成TabList
 */
public class PrintTabs {
    @StringDef({PrintTab.CLOCK, PrintTab.DATE, PrintTab.DEFINDED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PrintTab {
        // These values double as visible labels, so editing the text changes both the shown tab
        // and any equality check against the constant.
        String CLOCK = "按班次";
        String DATE = "按日期";
        String DEFINDED = "自定义打印";
    }

    /**
     * 获取tab佈局中所顯示的tab分頁名稱
     */
    public static List<String> getAll() {
        // Tab positions follow insertion: index 0 is CLOCK, 1 is DATE and 2 is DEFINDED. DATE
        // therefore sits at a different index than in PrintNoSignTabs.
        List<String> tabs = new ArrayList<>();
        tabs.add(PrintTab.CLOCK);
        tabs.add(PrintTab.DATE);
        tabs.add(PrintTab.DEFINDED);
        return tabs;
    }
}
