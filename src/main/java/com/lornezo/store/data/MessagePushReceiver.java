package com.lornezo.store.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.ui.foodOrderDetail.FoodOrderDetailActivity;
import com.lornezo.store.util.PcmStreamPlayer;
import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import cn.jpush.android.api.JPushInterface;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Receives JPush broadcasts: keeps the registration id for the bind call, speaks a pushed message
 * when the sound switch is on, and opens the catering order that a message names (extras
 * {"orderId": ...}).
 */
public class MessagePushReceiver extends BroadcastReceiver {
    @Inject
    StoreRepository apiService;
    @Inject
    PcmStreamPlayer messageHandler;

    @Override
    public void onReceive(Context context, Intent intent) {
        BTGApplication.get(context).getComponent().inject(this);
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        String action = intent.getAction();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)) {
            apiService.setAccount(bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            playAlert(bundle.getString(JPushInterface.EXTRA_MESSAGE));
            openOrder(context, orderIdOf(bundle));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            playAlert(bundle.getString(JPushInterface.EXTRA_ALERT));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            openOrder(context, orderIdOf(bundle));
        }
    }

    private void playAlert(String text) {
        if (text == null || text.isEmpty() || !apiService.isNotifyEnabled()) {
            return;
        }
        apiService.getAudioUrl(text)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String audio) {
                        if (!audio.isEmpty()) {
                            messageHandler.play(Base64.decode(audio, Base64.DEFAULT));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Logger.e(e, "There was an error playing the push alert.");
                    }
                });
    }

    private static String orderIdOf(Bundle bundle) {
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        if (extras == null) {
            return "";
        }
        try {
            return new JSONObject(extras).optString("orderId");
        } catch (JSONException e) {
            return "";
        }
    }

    private static void openOrder(Context context, String orderId) {
        if (orderId.isEmpty()) {
            return;
        }
        Intent intent = FoodOrderDetailActivity.createIntentForOrderId(context, orderId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
