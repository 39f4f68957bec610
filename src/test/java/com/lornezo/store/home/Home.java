/*
 * Helpers the home-screen feature tests share, each driving a real MainActivity under Robolectric.
 * open builds the screen and idles until its grid adapter holds more than one tile. tiles, badge
 * and tap then read or click grid rows through tile, which lays the grid out first so that view
 * holders exist. The intent helpers read what a screen started and build the next screen from it,
 * with nextScreen passing over welcome screens. advance and pullUp move the main looper's clock
 * and feed touch events for paging tests.
 */
package com.lornezo.store.home;

import static com.lornezo.store.StoreTestSupport.app;
import static com.lornezo.store.StoreTestSupport.idleUntil;
import static com.lornezo.store.StoreTestSupport.nextStartedActivity;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.data.entity.user.RoleInfo;
import com.lornezo.store.ui.main.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/** The home screen as the feature tests open it (logged in): its tiles, their badges, a tap on one; the screens a
 * tap leads on to, the next screen and a view's text; and a pull up at the end of a list. */
public final class Home {
    private Home() {
    }

    /** The home screen once its menu has loaded (the appointment badges asked for). */
    public static MainActivity open() {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Returns only after the adapter holds at least two roles, so callers can read tiles and
        // badges straight away.
        idleUntil("the menu's tiles", () -> tiles(main).size() > 1);
        return main;
    }

    @SuppressWarnings("unchecked")
    public static List<String> tiles(MainActivity main) {
        List<String> roles = new ArrayList<>();
        // The adapter's data is the list of roles, so an index in this list is the adapter
        // position that tile looks up.
        for (RoleInfo tile : ((BaseQuickAdapter<RoleInfo, ?>) grid(main).getAdapter()).getData()) {
            roles.add(tile.role());
        }
        return roles;
    }

    /** The badge a tile shows, or null when it shows none. */
    public static String badge(MainActivity main, String role) {
        // The role must be one of the tiles; otherwise indexOf gives -1 and tile finds no view
        // holder.
        int position = tiles(main).indexOf(role);
        TextView num = tile(main, position).findViewById(R.id.tv_num);
        // A hidden count view means there is no badge, so null is returned instead of whatever
        // text the view still holds.
        return num.getVisibility() == View.VISIBLE ? num.getText().toString() : null;
    }

    /** Taps a tile; the intent of the screen it starts. */
    public static Intent tap(MainActivity main, String role) {
        StoreTestSupport.click(tile(main, tiles(main).indexOf(role)));
        // getNextStartedActivity removes the intent it returns, so a later call sees the next
        // screen started.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the home screen (camera allowed) and taps a tile; the intent of the screen it starts. */
    public static Intent tap(String role) {
        // Granted before open, so the screen built next already has camera permission.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        return tap(open(), role);
    }

    /** Builds the screen an intent names, checking that it is the expected one. */
    public static <T extends Activity> T start(Intent intent, Class<T> type) {
        // Fails with both class names when a tap led to a different screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Builds and shows whichever screen an intent names. */
    public static Activity start(Intent intent) {
        try {
            // Builds the activity from the class name in the intent, so any screen type works.
            // visible() attaches its window so that view lookups find it shown.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the screen to start its next screen. */
    public static Intent next(final Activity from) {
        // peek leaves the intent in place while waiting, and get then removes it.
        idleUntil("a screen started from " + from, () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * The next screen the app opens, its clock moving on (StoreTestSupport.nextStartedActivity); the welcome screen a
     * screen opens when it was alone in its task is passed over.
     */
    public static Intent nextScreen() {
        Intent next = nextStartedActivity("the next screen");
        // Recurses until a screen other than the welcome screen comes, so a welcome screen
        // followed by a login screen returns the login screen's intent.
        return next.getComponent().getClassName().endsWith("WelcomeActivity") ? nextScreen() : next;
    }

    /** The text of a view of the screen or of a dialog shown over it; null while there is none. */
    public static String text(Activity a, int id) {
        TextView view = a.getWindow().getDecorView().findViewById(id);
        // Returns null instead of failing when the id is not found, so callers can poll until the
        // view appears.
        return view == null ? null : view.getText().toString();
    }

    /** Moves the main looper's clock on (the screens post their loads with a delay). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Drags a list up from its end (all its rows laid out), as a user asks for the next page; true when a load began. */
    public static boolean pullUp(PtrFrameLayout frame, RecyclerView rows) {
        rows.measure(0, 0);
        // Laid out 100000 px tall so every row is bound and the list sits at its end, where a pull
        // up begins.
        rows.layout(0, 0, 1080, 100000);
        long t = SystemClock.uptimeMillis();
        // Touches down at y 600, moves up in 40 px steps through y 560, 520 … 120, then lifts at
        // 100: a 500 px upward drag that reuses one timestamp.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        for (int y = 560; y >= 100; y -= 40) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
        // True only when the drag started a refresh on the frame.
        return frame.isRefreshing();
    }

    private static RecyclerView grid(MainActivity main) {
        return main.findViewById(R.id.rv_home);
    }

    private static View tile(MainActivity main, int position) {
        RecyclerView grid = grid(main);
        grid.measure(0, 0);
        // Laid out 4000 px tall so every tile has a bound holder; findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        grid.layout(0, 0, 1080, 4000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }
}
