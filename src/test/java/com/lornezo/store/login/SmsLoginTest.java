/*
 * Drives the SMS-code login of LoginActivity4 and the SMS tab of LoginActivity against the
 * ServerRule's server, reading captchas, SMS codes and sessions back out of that server's state.
 * open builds the screen and waits until the captcha image is visible. Each test calls it first,
 * because the captcha text is taken from the server's console output afterwards. The full-flow
 * test checks that the repository's session token exists on the server. It then runs the
 * BindService that the login started, waiting until the push id appears on the account and the
 * service has stopped itself.
 */
package com.lornezo.store.login;

import static com.lornezo.store.StoreTestSupport.app;
import static com.lornezo.store.StoreTestSupport.click;
import static com.lornezo.store.StoreTestSupport.idleUntil;
import static com.lornezo.store.StoreTestSupport.nextStartedActivity;
import static com.lornezo.store.StoreTestSupport.repository;
import static com.lornezo.store.StoreTestSupport.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.data.BindService;
import com.lornezo.store.ui.login.LoginActivity;
import com.lornezo.store.ui.login.LoginActivity4;
import com.lornezo.store.ui.login.SMSFragment;
import com.lornezo.store.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** LoginActivity4 / LoginPresenter: image captcha, SMS code, login, then BindService registers the push id; LoginActivity's SMS tab. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
    @Rule
    public final StoreTestSupport.ServerRule server = new StoreTestSupport.ServerRule();

    /**
     * Assigned by open(), together with staff, so neither may be used before open() runs.
     */
    private LoginActivity4 login;
    private JsonObject staff;

    private void open() {
        staff = server.server.state.all("accounts").get(0);
        login = Robolectric.buildActivity(LoginActivity4.class, LoginActivity4.createIntent(app(), true)).setup().get();
        idleUntil("captcha image", () -> login.findViewById(R.id.img_code1).getVisibility() == View.VISIBLE);
    }

    /** The text of the captcha the server issued last (it prints "captcha TOKEN: TEXT"). */
    private String lastCaptcha() {
        // Keeps the last console line starting with "captcha ", so a refreshed captcha wins over
        // earlier ones. If no such line exists, line stays null and the substring call throws
        // NullPointerException.
        String line = null;
        for (String l : server.server.state.console) {
            line = l.startsWith("captcha ") ? l : line;
        }
        // Takes everything after the first ": ", so a line "captcha T: AB12" yields "AB12".
        return line.substring(line.indexOf(": ") + 2);
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void tap(int id) {
        click(login.findViewById(id));
    }

    @Test
    public void captchaSmsAndLoginOpenHomeAndBindPush() {
        open();
        // The captcha count is recorded first so the wait below can tell a newly issued captcha
        // from the one open() already saw.
        int issued = server.server.state.captchas.size();
        tap(R.id.img_code1);
        // Both conditions are needed: the server has issued one more captcha, and the image is
        // visible again after reloading.
        idleUntil("a new captcha", () -> server.server.state.captchas.size() == issued + 1
                && login.findViewById(R.id.img_code1).getVisibility() == View.VISIBLE);
        String phone = staff.get("phone").getAsString();
        type(R.id.et_phone, phone);
        type(R.id.et_code1, lastCaptcha());
        // Requesting the SMS code starts a countdown on the same button, which stops being
        // clickable and takes a label beginning with the prefix checked below.
        tap(R.id.bu_code);
        idleUntil("the countdown", 100, () -> !login.findViewById(R.id.bu_code).isClickable());
        assertTrue(((Button) login.findViewById(R.id.bu_code)).getText().toString().startsWith("验证码("));
        // The server keeps the code it sent for each phone, so the exact code can be typed back.
        type(R.id.et_code, server.server.state.smsCodes.get(phone));
        // Tapping tv_desc comes before the login tap; the other test shows that without it the
        // login raises the agreement toast first.
        tap(R.id.tv_desc);
        tap(R.id.ib_login);
        assertEquals(MainActivity.class.getName(), nextStartedActivity("home").getComponent().getClassName());
        // toBlocking().first() waits for the repository's first emitted token. That token must be
        // a key in the server's sessions.
        String token = repository().getSessionToken().toBlocking().first();
        assertTrue(server.server.state.sessions.containsKey(token));

        // The login only asked for BindService to start, with the push id as the "regId" extra.
        // Robolectric records such a start without running the service, so the test builds it from
        // that same intent.
        Intent bind = shadowOf(app()).getNextStartedService();
        assertEquals(BindService.class.getName(), bind.getComponent().getClassName());
        String pushId = bind.getStringExtra("regId");
        assertFalse(pushId.isEmpty());
        // Removing pushId first means the wait below can only pass once the service writes it
        // again.
        staff.remove("pushId");
        // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1.
        BindService service = Robolectric.buildService(BindService.class, bind).create().startCommand(0, 1).get();
        idleUntil("the push id bound", () -> staff.has("pushId") && shadowOf(service).isStoppedBySelf());
        assertEquals(pushId, staff.get("pushId").getAsString());
    }

    @Test
    public void inputChecksAndARefusedCodeShowTheirMessages() {
        open();
        // One Runnable is reused, so each toast comes from the same login tap after the preceding
        // change. The checks follow field order: agreement, phone, captcha, an SMS code that is
        // too short, and finally a code the server refuses.
        Runnable logIn = () -> tap(R.id.ib_login);
        assertEquals("请确认接受会员协议、隐私政策", toastAfter(logIn));
        tap(R.id.tv_desc);
        assertEquals("请输入手机号", toastAfter(logIn));
        type(R.id.et_phone, staff.get("phone").getAsString());
        assertEquals("请输入图形验证码", toastAfter(logIn));
        type(R.id.et_code1, lastCaptcha());
        type(R.id.et_code, "12");
        assertEquals("请输入正确短信验证码", toastAfter(logIn));
        // Six digits pass the local length check, so this attempt reaches the server, whose
        // refusal raises the last toast.
        type(R.id.et_code, "000000");
        assertEquals("短信验证码错误", toastAfter(logIn));
    }

    @Test
    public void loginActivitysSmsTabStillAnswersAfterTheScreenIsRecreatedTwice() {
        // Each recreate() destroys the activity and builds a new instance with its fragments, and
        // the test checks that the final instance's SMS tab still reacts.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(app(), false)).setup();
        controller.recreate();
        controller.recreate();
        ((TabLayout) controller.get().findViewById(R.id.tl_change_password)).getTabAt(LoginActivity.TAB_SMS).select();
        // controller.get() returns the activity instance current after both recreations, so the
        // fragment is looked up in that instance.
        View tab = PasswordLoginTest.tab(controller.get(), SMSFragment.class);
        assertEquals("请输入手机号", toastAfter(() -> click(tab.findViewById(R.id.bu_change))));
    }
}
