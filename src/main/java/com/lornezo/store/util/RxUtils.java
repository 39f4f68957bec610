/*
 * Cancels a subscription only when it is non-null and still active, so callers can pass a field
 * that was never assigned.
 */
package com.lornezo.store.util;

import rx.Subscription;

public class RxUtils {

    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
