package com.lornezo.store.util;

import java.io.Serializable;

/**
 * Serializable holder pairing an int event code with an optional payload of any type. The
 * single-argument constructor leaves the payload null. Both constructors overwrite the default -1.
 */
public class EventCenter<T> implements Serializable {

    private int eventCode = -1;
    private T data;

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public EventCenter(int eventCode) {
        this(eventCode, null);
        this.eventCode = eventCode;
    }

    @SuppressWarnings("unused")
    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
