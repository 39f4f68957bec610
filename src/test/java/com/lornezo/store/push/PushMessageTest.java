/*
 * Feeds push messages through JPushInterface into the app under Robolectric and checks which
 * intents the app fires in response. Each test delivers or opens a message whose extras carry an
 * orderId. It then drains the main looper so the receiver runs, and reads the next started
 * activity or service from the application's shadow. A delivered message starts both the order
 * detail screen and BeBaoService with the message text. An opened notification starts only the
 * screen, and flipping the sound switch in SettingActivity beforehand leaves no service started.
 */
package com.lornezo.store.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.data.BeBaoService;
import com.lornezo.store.ui.foodOrderDetail.FoodOrderDetailActivity;
import com.lornezo.store.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** A pushed catering-order message reaches the app's receiver, is spoken and opens the order. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /**
     * The application Robolectric creates for each test; every intent is read back from its
     * shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void orderMessageOpensTheOrderAndIsSpoken() {
        JPushInterface.deliverMessage(app, "您有新的订单", "{\"orderId\":\"F1001\"}");
        // Idling the main looper runs the broadcast delivery the push call posted; without it no
        // intent would be recorded yet.
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FoodOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("F1001", opened.getStringExtra("orderId"));
        // Started activities and started services are recorded in separate queues, so this read
        // does not depend on which of the two the app started first.
        Intent spoken = shadowOf(app).getNextStartedService();
        assertEquals(BeBaoService.class.getName(), spoken.getComponent().getClassName());
        assertEquals("您有新的订单", spoken.getStringExtra("content"));
    }

    @Test
    public void notificationTheUserOpensOpensTheOrder() {
        JPushInterface.openNotification(app, "您有新的订单", "{\"orderId\":\"F1002\"}");
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FoodOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("F1002", opened.getStringExtra("orderId"));
    }

    @Test
    public void soundSwitchOffInTheSettingsKeepsMessagesSilent() {
        // One click on the row toggles the stored notification setting before the push arrives, so
        // the message comes in with the switch turned over from its starting value.
        StoreTestSupport.click(Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.ll_notification));

        JPushInterface.deliverMessage(app, "您有新的订单", "{\"orderId\":\"F1001\"}");
        shadowOf(Looper.getMainLooper()).idle();

        // No service intent means BeBaoService was never asked to speak the message.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
