/*
 * Routes JPush broadcasts by action, injecting the repository and player on each call. A
 * registration id is stored through the repository. A custom message is voiced and may also open
 * an order. A plain notification is only voiced, and a tapped notification only opens an order.
 * playAlert chooses between posting to the event bus and starting BeBaoService. orderIdOf and
 * openOrder both treat the empty string as "no order", so a missing or unreadable extra ends
 * quietly.
 */
package com.lornezo.store.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.ui.foodOrderDetail.FoodOrderDetailActivity;
import com.lornezo.store.util.PcmStreamPlayer;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import cn.jpush.android.api.JPushInterface;

/**
 * Receives JPush broadcasts: keeps the registration id for the bind call, has BeBaoService speak a
 * pushed message when the sound switch is on, and opens the catering order that a message names
 * (extras {"orderId": ...}).
 */
public class MessagePushReceiver extends BroadcastReceiver {
    @Inject
    StoreRepository dataManager;
    // The injector sets it; BeBaoService plays the speech through this same single player.
    @Inject
    PcmStreamPlayer pcmPlayer;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system creates the receiver, so both fields stay null until this injection runs; it
        // must come before any field is read.
        BTGApplication.get(context).getComponent().inject(this);
        Bundle bundle = intent.getExtras();
        // Every branch reads the extras, so a broadcast without them is dropped whatever its
        // action.
        if (bundle == null) {
            return;
        }
        String action = intent.getAction();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)) {
            dataManager.setPushId(bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            playAlert(context, bundle.getString(JPushInterface.EXTRA_MESSAGE));
            openOrder(context, orderIdOf(bundle));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            playAlert(context, bundle.getString(JPushInterface.EXTRA_ALERT));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            openOrder(context, orderIdOf(bundle));
        }
    }

    private void playAlert(Context context, String text) {
        // Null or empty text is never voiced, and nothing is voiced while the repository's
        // notification switch reads false.
        if (text == null || text.isEmpty() || !dataManager.getNotification()) {
            return;
        }
        // A running BeBaoService takes the text from the bus; otherwise starting it hands it over.
        if (BeBaoService.isRunning(context)) {
            BTGApplication.get(context).getComponent().getEventBus().post(DataModels.ContentEvent.of(text));
        } else {
            context.startService(BeBaoService.buildIntent(context, text));
        }
    }

    private static String orderIdOf(Bundle bundle) {
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        if (extras == null) {
            return "";
        }
        try {
            // optString gives an empty string when the key is absent, and malformed JSON reaches
            // the same empty result through the catch.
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
        // A receiver's context is not an activity, so Android needs the new-task flag to start a
        // screen from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
