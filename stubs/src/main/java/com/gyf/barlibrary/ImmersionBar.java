// Stand-in for ImmersionBar 2.3.x (com.gyf.barlibrary, not served here): the calls the app makes, applied to the
// activity's window with the framework's own flags (a see-through status bar, dark status-bar text, the soft
// input mode, room for the status bar above a title bar).
package com.gyf.barlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {

    private Activity activity;
    private boolean darkFont;
    private boolean keyboardEnable;
    private int keyboardMode;
    private boolean navigationBarWithKitkat = true;
    private View titleBar;
    private boolean titleBarPadded;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new instance, so settings from an earlier with() for the same activity are
     * not kept; the library keeps one instance per activity.
     */
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** True when the device shows an on-screen navigation bar, that is, it has no hardware back and home keys. */
    public static boolean hasNavigationBar(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            return res.getBoolean(id);
        }
        return !ViewConfiguration.get(activity).hasPermanentMenuKey()
                && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    /** Lets the layout make room for the soft keyboard; keyboardMode is the window's soft input mode. */
    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        this.keyboardEnable = enable;
        this.keyboardMode = keyboardMode;
        return this;
    }

    /** Whether the navigation bar is drawn over on Android 4.4 to 5.1 as well. */
    public ImmersionBar navigationBarWithKitkatEnable(boolean enable) {
        this.navigationBarWithKitkat = enable;
        return this;
    }

    /** A bar at the top of the layout that gets the status bar's height as extra top padding. */
    public ImmersionBar titleBar(View view) {
        if (view != titleBar) {
            titleBar = view;
            titleBarPadded = false;
        }
        return this;
    }

    /** Applies what was set to the activity's window. */
    public void init() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Dark status-bar text is set only on Android 6.0 and up; the library also sets it on
        // older MIUI and Flyme systems.
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && navigationBarWithKitkat) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(ui);
        if (keyboardEnable) {
            // Only the soft input mode is set; the library also watches the layout and pads the
            // content for the keyboard.
            window.setSoftInputMode(keyboardMode);
        }
        if (titleBar != null && !titleBarPadded) {
            int height = statusBarHeight();
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
            if (titleBar.getLayoutParams() != null && titleBar.getLayoutParams().height > 0) {
                titleBar.getLayoutParams().height += height;
            }
            titleBarPadded = true;
        }
    }

    /** Lets go of the activity once it is destroyed. */
    public void destroy() {
        activity = null;
        titleBar = null;
    }

    private int statusBarHeight() {
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
