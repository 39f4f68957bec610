/*
 * Feature tests of ChangePasswordActivity as LoginActivity3's dialog opens it. Setup logs in as
 * staff, confirms the dialog and builds the screen from the intent it started. Each test fills one
 * tab, old password or SMS code, and changes the password. It then expects MainActivity and logs
 * in through the repository to prove that only the new password is accepted. The controller is
 * kept so that one test can recreate the screen, after which the tab must be read from the new
 * instance.
 */
package com.lornezo.store.login;

import static com.lornezo.store.StoreTestSupport.app;
import static com.lornezo.store.StoreTestSupport.click;
import static com.lornezo.store.StoreTestSupport.idleUntil;
import static com.lornezo.store.StoreTestSupport.nextStartedActivity;
import static com.lornezo.store.StoreTestSupport.repository;
import static com.lornezo.store.StoreTestSupport.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.ui.changePassword.ChangePasswordActivity;
import com.lornezo.store.ui.changePassword.ChangePasswordFragment;
import com.lornezo.store.ui.changePassword.ChangeSMSFragment;
import com.lornezo.store.ui.login.LoginActivity3;
import com.lornezo.store.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** ChangePasswordActivity, reached from LoginActivity3's dialog: the new password is the one the next login needs. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    @Rule
    public final StoreTestSupport.ServerRule server = new StoreTestSupport.ServerRule();

    /**
     * The first server account, whose phone and password seed every form here.
     */
    private JsonObject staff;
    /**
     * Kept after setup so a test can recreate the activity; screen stays the first instance.
     */
    private ActivityController<ChangePasswordActivity> controller;
    private ChangePasswordActivity screen;

    @Before
    public void open() {
        staff = server.server.state.all("accounts").get(0);
        StoreTestSupport.loginAsStaff(server.server);
        LoginActivity3 login = Robolectric.buildActivity(LoginActivity3.class, LoginActivity3.createIntent(app(), true)).setup().get();
        // The dialog is shown by hand, and confirming it is what starts the change-password
        // screen.
        login.dialog.show();
        click(login.dialog.findViewById(R.id.bu_confirm));
        Intent change = nextStartedActivity("change password");
        assertEquals(ChangePasswordActivity.class.getName(), change.getComponent().getClassName());
        controller = Robolectric.buildActivity(ChangePasswordActivity.class, change).setup();
        screen = controller.get();
    }

    private static void fill(View tab, int id, String text) {
        ((EditText) tab.findViewById(id)).setText(text);
    }

    private void assertNextLoginNeeds(String password) {
        String phone = staff.get("phone").getAsString();
        // The new password must bring the success message, and the same password with "x" appended
        // must fail.
        assertEquals("登录成功", repository().login(phone, password).toBlocking().first());
        // materialize turns the failure into a notification, so the error is checked without
        // throwing.
        assertTrue(repository().login(phone, password + "x").materialize().toBlocking().first().isOnError());
    }

    @Test
    public void byOldPasswordChecksInputThenChangesIt() {
        View tab = PasswordLoginTest.tab(screen, ChangePasswordFragment.class);
        Runnable change = () -> click(tab.findViewById(R.id.bu_change));
        // Each tap is checked for its toast in the order the screen validates: old password empty,
        // new passwords mismatched, old password wrong.
        assertEquals("请输入原密码", toastAfter(change));
        fill(tab, R.id.et_old_phone, "wrong123");
        fill(tab, R.id.et_new_password, "new123abc");
        fill(tab, R.id.et_new_password_confirm, "new123abd");
        assertEquals("两次密码输入不一致，请重新输入", toastAfter(change));
        fill(tab, R.id.et_new_password_confirm, "new123abc");
        // Reached only with matching new passwords; the server then rejects "wrong123" as the old
        // password.
        assertEquals("原密码错误", toastAfter(change));
        fill(tab, R.id.et_old_phone, staff.get("password").getAsString());
        // With the real old password no toast is checked; the change itself leads to home.
        change.run();
        assertEquals(MainActivity.class.getName(), nextStartedActivity("home").getComponent().getClassName());
        assertNextLoginNeeds("new123abc");
    }

    @Test
    public void bySmsCodeSendsTheCodeThenResetsIt() {
        View tab = PasswordLoginTest.tab(screen, ChangeSMSFragment.class);
        String phone = staff.get("phone").getAsString();
        fill(tab, R.id.et_phone, phone);
        click(tab.findViewById(R.id.bu_code));
        // The code exists only once the server has handled the request, so the test waits for it
        // before reading it from smsCodes.
        idleUntil("the SMS code", () -> server.server.state.smsCodes.containsKey(phone));
        fill(tab, R.id.et_code, server.server.state.smsCodes.get(phone));
        fill(tab, R.id.et_new_password, "sms123abc");
        fill(tab, R.id.et_new_password_confirm, "sms123abc");
        click(tab.findViewById(R.id.bu_change));
        assertEquals(MainActivity.class.getName(), nextStartedActivity("home").getComponent().getClassName());
        assertNextLoginNeeds("sms123abc");
    }

    @Test
    public void byOldPasswordStillChangesItAfterTheScreenIsRecreatedTwice() {
        // Recreated twice, so the tab must still work after its state has been saved and restored
        // more than once.
        controller.recreate();
        controller.recreate();
        // Reads the tab from controller.get(), the newest instance; screen still points to the
        // first, destroyed one.
        View tab = PasswordLoginTest.tab(controller.get(), ChangePasswordFragment.class);
        fill(tab, R.id.et_old_phone, staff.get("password").getAsString());
        fill(tab, R.id.et_new_password, "turn123abc");
        fill(tab, R.id.et_new_password_confirm, "turn123abc");
        click(tab.findViewById(R.id.bu_change));
        assertEquals(MainActivity.class.getName(), nextStartedActivity("home").getComponent().getClassName());
        assertNextLoginNeeds("turn123abc");
    }
}
