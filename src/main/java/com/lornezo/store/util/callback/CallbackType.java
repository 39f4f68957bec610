package com.lornezo.store.util.callback;

/**
 * Data callback type
 */
public enum CallbackType {
    ON_CROP,
    TAG_OPEN_PUSH,
    TAG_STOP_PUSH,
    ON_SCAN
}
