/*
 * Turns text content into played speech. Each start command, or a later ContentEvent on the bus,
 * asks the repository for audio, and a non-empty reply is Base64-decoded and passed to the PCM
 * player. A newer request cancels any request still pending. The service stops itself after an
 * error or an empty reply, as long as loading is false and startState is not 1.
 */
package com.lornezo.store.data;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Base64;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.util.PcmStreamPlayer;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.ServiceComponentUtils;
import com.lornezo.store.util.StringUtils2;

import javax.inject.Inject;

import rx.Subscription;
import rx.Observer;

public class BeBaoService extends Service {
    @Inject
    StoreRepository dataManager;
    @Inject
    RxBus rxBus;
    @Inject
    PcmStreamPlayer player;
    private Subscription subscription;
    private Subscription cloudSubscription;
    /**
     * Starts at -1; while it equals 1, stopIfIdle never stops the service.
     */
    public int startState = -1;

    /**
     * Latest start id from onStartCommand, used by stopIfIdle so stopSelf only stops when no newer
     * start has arrived.
     */
    private int startId = 0;
    /**
     * True from the moment a request is issued until it errors or replies, so stopIfIdle does
     * nothing while a fetch is outstanding.
     */
    private boolean loading = false;

    public static Intent buildIntent(Context context, String content) {
        Intent intent = new Intent(context, BeBaoService.class);
        intent.putExtra("content", content);
        return intent;
    }

    public static boolean isRunning(Context context) {
        return ServiceComponentUtils.isServiceRunning(context, BeBaoService.class);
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
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Invalid, empty or offline starts stop only this start id and return START_NOT_STICKY, so
        // the system does not recreate the service for them.
        if (StringUtils2.isNull(intent)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        String content = intent.getStringExtra("content");
        if (StringUtils2.isEmpty(content)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        boolean networkReachable = BTGApplication.get(this).isNetworkReachable();
        if (!networkReachable) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        this.startId = startId;
        // The bus subscription is replaced on each valid start, so only one listener forwards
        // ContentEvents; events with empty content are ignored.
        RxUtils.unsubscribe(subscription);
        subscription = rxBus.observeEvents(DataModels.ContentEvent.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.functions.Action1<DataModels.ContentEvent>() {
                    @Override
                    public void call(DataModels.ContentEvent contentEvent) {
                        if (!StringUtils2.isEmpty(contentEvent.content)) {
                            fetchCloudData(contentEvent.content);
                        }
                    }
                });
        fetchCloudData(content);

        // START_STICKY lets the system restart the service after it is killed; that restart passes
        // a null intent, which the first check above stops at once.
        return START_STICKY;
    }

    private void fetchCloudData(String content) {
        loading = true;
        // Cancelling the previous request means only the latest content is played; a reply to
        // earlier content that has not yet arrived is dropped.
        RxUtils.unsubscribe(cloudSubscription);
        cloudSubscription = dataManager.getAudioUrl(content)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.e(e, "There was an error getForTencentCloud.");
                        loading = false;
                        stopIfIdle();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((String) o);
                    }

                    public void handleResult(String audioUrl) {
                        loading = false;
                        // A non-empty result is the speech, played while the service keeps running.
                        // Only an empty result or an error can stop it.
                        if (StringUtils2.isEmpty(audioUrl)) {
                            stopIfIdle();
                        } else {
                            // The reply string is Base64 text of raw audio, decoded to bytes
                            // before playback.
                            player.play(Base64.decode(audioUrl, Base64.DEFAULT));
                        }
                    }

                });
    }

    private void stopIfIdle() {
        if (startState != 1 && !loading) {
            stopSelf(startId);
        }
    }

    @Override
    public void onDestroy() {
        // Both subscriptions are cancelled so no reply or bus event reaches a destroyed service.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (cloudSubscription != null) {
            cloudSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
