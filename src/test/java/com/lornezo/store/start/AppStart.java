/*
 * Walks the app's start chain under Robolectric one screen at a time. Each pass builds an activity
 * from the current intent, answers any permission request with allow, and takes the next started
 * activity as the following intent. The chain ends when a screen starts nothing within the wait.
 * That last screen is then printed and drawn into a bitmap saved as a PNG. Texts are collected by
 * a depth-first walk of the decor view that skips hidden branches.
 */
package com.lornezo.store.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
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
    /**
     * The server rule wraps the run so requests made during start have something to answer.
     */
    @Rule
    public final StoreTestSupport.ServerRule server = new StoreTestSupport.ServerRule();

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean reads a system property, so login is skipped unless the property is
        // set to true.
        if (Boolean.getBoolean("start.loggedIn")) {
            StoreTestSupport.loginAsStaff(server.server);
            System.out.println("logged in as " + StoreTestSupport.repository().getUserMobile());
        }
        Intent intent = StoreTestSupport.app().getPackageManager()
                .getLaunchIntentForPackage(StoreTestSupport.app().getPackageName());
        Activity screen = null;
        while (intent != null) {
            System.out.println("-> " + intent.getComponent().getClassName());
            // setup() runs create, start and resume, so the screen has done its startup work
            // before its permissions and next intent are examined.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Passing true grants whatever was requested; null means the screen asked for nothing.
            String[] allowed = StoreTestSupport.answerPermissions(screen, true);
            if (allowed != null) {
                System.out.println("-> allowed " + Arrays.toString(allowed));
            }
            if (screen instanceof PrivacyActivity) {
                // Printed before agreeing, because the loop then moves on and only the final
                // screen is printed afterwards.
                print(screen);
                System.out.println("-> agreeing to the consent");
                screen.findViewById(R.id.tv_confirm).performClick();
            }
            // The wait after the consent click is 10, against 50 for other screens; a null result
            // ends the loop.
            intent = StoreTestSupport.nextStartedActivity(screen instanceof PrivacyActivity ? 10 : 50);
            if (intent == null) {
                print(screen);
            }
        }
        // A relative path, so the file lands under target in the working directory.
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        View decor = screen.getWindow().getDecorView();
        // Native graphics mode lets the decor view draw real pixels into this bitmap; at xhdpi's
        // factor of 2, the configured 360dp width gives 720 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Prints the class name, then each collected text on its own indented line.
     */
    private static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("screen: " + screen.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false if this view or any ancestor is not visible, so whole hidden branches
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Empty text falls back to the hint so empty inputs still show their prompt; a view
            // with neither adds nothing.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        } else if (view instanceof ViewGroup) {
            // Only containers are walked into; a TextView's children, if any, are never visited.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
