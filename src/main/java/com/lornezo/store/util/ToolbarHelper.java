/*
 * Holds a Toolbar given through setToolbar and sets its title, navigation and menu text views.
 * Each view is looked up by id inside that toolbar on every call, so setToolbar must be called
 * before any other method.
 */
package com.lornezo.store.util;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lornezo.store.R;

/**
 * 操作工具栏Helper。
 */

public class ToolbarHelper {

    private Toolbar toolbar;
    private TextView menuTitle;

    /**
     * 设置Toolbar
     */
    public void setToolbar(Toolbar toolbar){
        this.toolbar = toolbar;
    }

    /**
     * 获取Toolbar
     */
    public Toolbar getToolbar(){
        return this.toolbar;
    }

    /**
     * 设置标题
     * @param title 标题文字
     */
    public void setTitle(String title){
        // The toolbar's layout must contain a view with this id.
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tvTitle.setText(title);
    }

    /**
     * 清除导航图标
     */
    public void clearNavigationIcon(){
        // Passing null removes the navigation icon.
        toolbar.setNavigationIcon(null);
    }

    /**
     * 设置导航监听器
     * @param listener 导航监听器
     */
    public void setNavigationClickListener(View.OnClickListener listener){
        toolbar.setNavigationOnClickListener(listener);
    }


    /**
     * 设置菜单标题及其点击监听器
     * @param menuTitle 菜单标题
     * @param listener 菜单标题点击监听器
     */
    public void setMenuTitle(String menuTitle, View.OnClickListener listener){
        // The looked-up view is cached in the menuTitle field. getMenuTitle repeats the lookup, so
        // it works even if setMenuTitle was never called.
        this.menuTitle = (TextView) toolbar.findViewById(R.id.toolbar_menu_title);
        this.menuTitle.setText(menuTitle);
        this.menuTitle.setOnClickListener(listener);
    }

    /**
     * 设置左导航菜单标题
     * @param navigationTitle 菜单标题
     * @param listener 菜单标题点击监听器
     */
    public void setNavigationTitle(String navigationTitle, View.OnClickListener listener){
        // Unlike the menu title, this view is not kept in a field.
        TextView tvNavigationTitle = (TextView) toolbar.findViewById(R.id.toolbar_navigation_title);
        tvNavigationTitle.setText(navigationTitle);
        tvNavigationTitle.setOnClickListener(listener);
    }

    /**
     * 获取菜单标题TextView
     */
    public TextView getMenuTitle(){
        this.menuTitle = (TextView) toolbar.findViewById(R.id.toolbar_menu_title);
        return this.menuTitle;
    }


}
