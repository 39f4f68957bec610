/*
 * Walks ActivationActivity's checks in order. With both fields empty, the button toasts the
 * empty-password message. A letters-only password fails the format check, and a mismatched
 * confirmation fails the match check. A matching letter-and-digit pair activates the device and
 * opens MainActivity.
 */
package com.lornezo.store.login;

import static com.lornezo.store.StoreTestSupport.click;
import static com.lornezo.store.StoreTestSupport.nextStartedActivity;
import static com.lornezo.store.StoreTestSupport.toastAfter;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.lornezo.store.R;
import com.lornezo.store.ui.activation.ActivationActivity;
import com.lornezo.store.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ActivationActivity, started directly (nothing opens it): the password checks, then the device is activated. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

    @Test
    public void checksThePasswordThenActivatesAndOpensHome() {
        ActivationActivity screen = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        EditText password = screen.findViewById(R.id.et_password);
        EditText confirmation = screen.findViewById(R.id.et_password_confirm);
        Runnable activate = () -> click(screen.findViewById(R.id.bu_activation));
        assertEquals("请输入密码", toastAfter(activate));
        password.setText("abcdef");
        // "abcdef" is six letters with no digit, so it fails the combination rule even though its
        // length is allowed.
        assertEquals("请输入6～12位，且数字加字母组合密码", toastAfter(activate));
        password.setText("abc123");
        confirmation.setText("abc124");
        assertEquals("两次密码输入不一致", toastAfter(activate));
        confirmation.setText("abc123");
        // The success toast shows only once all three checks pass.
        assertEquals("激活成功", toastAfter(activate));
        assertEquals(MainActivity.class.getName(), nextStartedActivity("home").getComponent().getClassName());
    }
}
