/*
 * Defines two print tab titles, by date and custom, and builds the list the tab layout shows.
 * Unlike PrintTabs, it has no by-shift tab.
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
public class PrintNoSignTabs {
    @StringDef({PrintTab.DATE, PrintTab.DEFINDED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PrintTab {
        String DATE = "按日期";
        String DEFINDED = "自定义打印";
    }

    /**
     * 获取tab佈局中所顯示的tab分頁名稱
     */
    public static List<String> getAll() {
        // Each call builds a fresh ArrayList that callers may change. Insertion order, DATE then
        // DEFINDED, is the tab order.
        List<String> tabs = new ArrayList<>();
        tabs.add(PrintNoSignTabs.PrintTab.DATE);
        tabs.add(PrintNoSignTabs.PrintTab.DEFINDED);
        return tabs;
    }
}
