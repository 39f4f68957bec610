/*
 * Extends JPush's JPushMessageReceiver without overrides, keeping the library's default callbacks.
 */
package com.lornezo.store.data;

import cn.jpush.android.service.JPushMessageReceiver;

public class PushMessageReceiver extends JPushMessageReceiver {
}
