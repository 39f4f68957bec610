package com.lornezo.store.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.ui.welcome.PrivacyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README), not a test: surefire's default includes leave it out of the test run.
 * It starts the stand-in server, then the app under Robolectric from the manifest's launcher, answers its
 * permission request, follows it to the screen it routes to (agreeing on the first-run consent page), prints
 * each screen's class and visible texts and saves the last one as target/start-screen.png.
 * -Dstart.loggedIn=true logs in the data file's staff account first, so the app lands on the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Rule
    public final StoreTestSupport.ServerRule server = new StoreTestSupport.ServerRule();

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.loggedIn")) {
            StoreTestSupport.loginAsStaff(server.server);
            System.out.println("logged in as " + StoreTestSupport.repository().getAccount());
        }
        Intent intent = StoreTestSupport.app().getPackageManager()
                .getLaunchIntentForPackage(StoreTestSupport.app().getPackageName());
        Activity screen = null;
        while (intent != null) {
            System.out.println("-> " + intent.getComponent().getClassName());
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            answerPermissions(screen);
            if (screen instanceof PrivacyActivity) {
                print(screen);
                System.out.println("-> agreeing to the consent");
                screen.findViewById(R.id.tv_confirm).performClick();
            }
            intent = nextScreen(screen instanceof PrivacyActivity ? 1 : 5);
            if (intent == null) {
                print(screen);
            }
        }
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** Grants what the screen asked for, as a user tapping "allow" would. */
    private static void answerPermissions(Activity screen) {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        if (request != null) {
            System.out.println("-> allowing " + java.util.Arrays.toString(request.requestedPermissions));
            shadowOf(StoreTestSupport.app()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
    }

    /** Runs the app (its clock and its server calls) for up to the given seconds; the screen it opens, or null. */
    private static Intent nextScreen(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(StoreTestSupport.app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("screen: " + screen.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
