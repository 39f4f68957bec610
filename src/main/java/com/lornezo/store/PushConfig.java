/*
 * Holds the JPush message permission name as a shared string constant.
 */
package com.lornezo.store;

public final class PushConfig {

    public static final class JPushPermission {
        public static final String MESSAGE_PERMISSION = "com.lornezo.store.permission.JPUSH_MESSAGE";
    }

}
