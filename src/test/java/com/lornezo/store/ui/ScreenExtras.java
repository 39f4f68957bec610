package com.lornezo.store.ui;

import android.app.Activity;
import android.content.Intent;

/** The intent extras that the screens' callers pass, for the screens that need them. */
final class ScreenExtras {
    private ScreenExtras() {
    }

    static void fill(Class<? extends Activity> type, Intent intent) {
    }
}
