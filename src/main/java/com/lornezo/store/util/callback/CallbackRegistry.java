/*
 * Process-wide lookup from a key object to a Callback. register stores or replaces the callback
 * for a key and returns the registry for chaining, and get returns that callback or null when none
 * is stored.
 */
package com.lornezo.store.util.callback;

import java.util.WeakHashMap;

public class CallbackRegistry {

    /**
     * Keys are held weakly, so an entry can vanish once nothing else references its key.
     */
    private static final WeakHashMap<Object, Callback> LISTENERS = new WeakHashMap<>();

    public static CallbackRegistry getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final CallbackRegistry INSTANCE = new CallbackRegistry();
    }

    public CallbackRegistry register(Object callbackType, Callback cb) {
        LISTENERS.put(callbackType, cb);
        return this;
    }

    public Callback get(Object callbackType) {
        return LISTENERS.get(callbackType);
    }
}
