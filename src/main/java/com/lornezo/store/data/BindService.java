/*
 * Sends a push registration id to the repository and stops once the call finishes. Each start
 * checks the network first, then reads regId from the intent. A missing or empty id stops the
 * service at once. A valid id cancels any bind still in flight and starts a new one on the io
 * scheduler.
 */
package com.lornezo.store.data;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.util.ServiceComponentUtils;
import com.lornezo.store.util.StringUtils2;

import javax.inject.Inject;

import rx.Subscription;
import rx.Observer;

public class BindService extends Service {
    @Inject
    StoreRepository dataManager;
    private Subscription subscription;

    public static Intent buildIntent(Context context, String regId) {
        Intent intent = new Intent(context, BindService.class);
        intent.putExtra("regId", regId);
        return intent;
    }

    public static boolean isRunning(Context context) {
        return ServiceComponentUtils.isServiceRunning(context, BindService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BTGApplication.get(this).getComponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Offline starts stop only this start id and are not sticky.
        boolean networkReachable = BTGApplication.get(this).isNetworkReachable();
        if (!networkReachable) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // A sticky restart delivers a null intent
        String regId = intent == null ? null : intent.getStringExtra("regId");
        if (StringUtils2.isNotEmpty(regId)) {
            // Only one bind runs at a time; a newer id supersedes an unfinished earlier one.
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }

            subscription = dataManager.bindPushRegistration(regId)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new Observer() {
                        @Override
                        public void onError(Throwable e) {
                            // Each callback stops with the start id captured for its own command,
                            // and stopSelf with an id stops the service only if no later start has
                            // arrived.
                            stopSelf(startId);
                        }

                        @Override
                        public void onCompleted() {
                            stopSelf(startId);
                        }

                        @Override
                        public void onNext(Object o) {
                            handleResult((String) o);
                        }

                        // The bind reply value is ignored; only completion or failure matters.
                        public void handleResult(String audioUrl) {}

                    });

        } else {
            stopSelf(startId);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
