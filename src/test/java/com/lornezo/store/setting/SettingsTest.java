/*
 * Robolectric tests of the settings screen reached from the home toolbar, run against the fake
 * server held by the rule. Before each test, openSettings logs in as staff, opens the main screen,
 * taps the toolbar title and starts the settings activity it launched. Tests then cover the
 * toggles and receipt copies stored in the repository, the hotline intent, print rows that depend
 * on the terminal model, the update check, download and install, resume-triggered checks, paged
 * messages and the about screen. The helpers offerUpdate and openMessages share the steps that
 * several tests repeat, and the tests read or change the server's state directly to set up and
 * check results.
 */
package com.lornezo.store.setting;

import static com.lornezo.store.StoreTestSupport.idleUntil;
import static com.lornezo.store.StoreTestSupport.repository;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.newland.os.NlBuild;
import android.os.Process;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.StoreTestSupport.ServerRule;
import com.lornezo.store.data.entity.MessageInfo;
import com.lornezo.store.home.Home;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.ui.message.MessageActivity;
import com.lornezo.store.ui.message.MessageAdapter;
import com.lornezo.store.ui.message.MessageDetailActivity;
import com.lornezo.store.ui.setting.AboutActivity;
import com.lornezo.store.ui.setting.SettingActivity;
import com.lornezo.store.util.BitmapUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/** The settings from the home toolbar — switches, the update check, messages and about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The rule owns the fake server; tests read and edit its state.db, and the failed-download
     * test stops it partway through.
     */
    @Rule
    public ServerRule rule = new ServerRule();
    /**
     * Set fresh before every test by openSettings; tests that need a separately built screen
     * create their own instance instead.
     */
    private SettingActivity settings;

    @Before
    public void openSettings() {
        // Login comes first so the main screen opens as staff; Home.start then launches the intent
        // the toolbar tap left on the main activity.
        StoreTestSupport.loginAsStaff(rule.server);
        MainActivity main = Home.open();
        StoreTestSupport.click(main.findViewById(R.id.toolbar_menu_title));
        settings = Home.start(shadowOf(main).getNextStartedActivity(), SettingActivity.class);
    }

    @Test
    public void switchesAndReceiptCopiesAreKeptTheHotlineDialsAndPrintRowsNeedATerminal() {
        // Each toggle is compared with the value read just before its tap, so the test holds
        // whatever default the repository starts with.
        boolean sound = repository().getNotification();
        StoreTestSupport.click(settings.findViewById(R.id.ll_notification));
        assertEquals(!sound, repository().getNotification());
        boolean autoPrint = repository().getFoodPrint();
        StoreTestSupport.click(settings.findViewById(R.id.ll_food_print));
        assertEquals(!autoPrint, repository().getFoodPrint());

        // The row opens the copies dialog; checking the second radio button and confirming should
        // store 2 and update the label shown on the row.
        StoreTestSupport.click(settings.findViewById(R.id.ll_micro_print));
        ((RadioButton) settings.findViewById(R.id.rg_group_printtwo)).setChecked(true);
        StoreTestSupport.click(settings.findViewById(R.id.bu_confirm));
        assertEquals(2, repository().getMicroPrintString());
        assertEquals("打印2张", ((TextView) settings.findViewById(R.id.text_number)).getText().toString());

        // Only the dial action and the tel scheme are checked, so the number itself can change
        // without breaking this.
        StoreTestSupport.click(settings.findViewById(R.id.ll_contact));
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());

        // The default test environment shows the print rows, while a fresh screen built with the
        // model field blanked hides both; the finally restores the static field so later tests see
        // the original model.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_micro_print).getVisibility());
        String model = NlBuild.VERSION.MODEL;
        NlBuild.VERSION.MODEL = "";
        try {
            SettingActivity plain = Robolectric.buildActivity(SettingActivity.class).setup().get();
            assertEquals(View.GONE, plain.findViewById(R.id.ll_food_print).getVisibility());
            assertEquals(View.GONE, plain.findViewById(R.id.ll_micro_print).getVisibility());
        } finally {
            NlBuild.VERSION.MODEL = model;
        }
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedIntoTheUpgradeFolderAndHandedToTheInstaller() throws Exception {
        // Read before the download so the expected file name and content come from the same server
        // record the app fetches.
        JsonObject version = rule.server.state.db.getAsJsonObject("version");
        offerUpdate();
        assertFalse(((TextView) settings.findViewById(R.id.tv_content)).getText().toString().isEmpty());
        StoreTestSupport.click(settings.findViewById(R.id.bu_confirm));
        // Advancing 600 ms of scheduler time lets the download run and post the install intent
        // before Home.next reads it.
        Home.advance(600);
        Intent install = Home.next(settings);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.btghl.FileProvider", install.getData().getAuthority());
        // The expected path joins the upgrade folder with "btg_", the served version name and
        // ".apk"; comparing both sides as UTF-8 strings checks the written bytes match the served
        // content.
        File apk = BitmapUtils.getFileInDirectory(StoreTestSupport.app(), "upgrade", "btg_" + version.get("verName").getAsString() + ".apk");
        byte[] served = version.get("fileContent").getAsString().getBytes(StandardCharsets.UTF_8);
        assertEquals(new String(served, StandardCharsets.UTF_8), new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // Once the progress dialog closes, its progress must equal the served byte count; for
        // example, a 12-character ASCII content gives 12.
        final ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        idleUntil("the download's dialog closed", () -> !progress.isShowing());
        assertEquals(served.length, progress.getProgress());
    }

    @Test
    public void aFailedDownloadClosesItsProgressDialog() {
        // The update dialog is already up when the server stops, so only the download request
        // meets the dead network; the test waits for a progress dialog to appear and then to
        // close.
        offerUpdate();
        // The network is gone by the time the package is downloaded.
        rule.server.stop();
        StoreTestSupport.click(settings.findViewById(R.id.bu_confirm));
        idleUntil("the download's dialog", 100, () -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        final ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        idleUntil("the download's dialog closed", () -> !progress.isShowing());
    }

    /** Checks for a version, storage allowed, until the update dialog offers the newer one. */
    private void offerUpdate() {
        // Storage permission is granted before the check row is tapped, and the wait ends once
        // tv_content exists, the update dialog's text view.
        shadowOf(StoreTestSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StoreTestSupport.click(settings.findViewById(R.id.ll_check));
        idleUntil("the update dialog", () -> settings.findViewById(R.id.tv_content) != null);
    }

    @Test
    public void anUpToDateVersionOffersNoUpdate() throws Exception {
        // The served version code is overwritten with "213", and the test expects that no update
        // dialog appears.
        rule.server.state.db.getAsJsonObject("version").addProperty("verCode", "213");
        StoreTestSupport.click(settings.findViewById(R.id.ll_check));
        // There is no event to wait for, so the scheduler is run and the thread sleeps 25 ms forty
        // times, roughly one second, before asserting the dialog never showed.
        for (int i = 0; i < 40; i++) {
            Home.advance(0);
            Thread.sleep(25);
        }
        assertNull(settings.findViewById(R.id.tv_content));
    }

    @Test
    public void comingBackToTheFrontChecksForAnUpdate() {
        // A task list topped by another app's activity makes the paused screen look backgrounded;
        // after 600 ms the list is emptied and resuming should start an update check.
        ActivityManager.RunningTaskInfo other = new ActivityManager.RunningTaskInfo();
        other.topActivity = other.baseActivity = new ComponentName("com.example.other", "com.example.other.Main");
        ShadowActivityManager tasks = shadowOf(StoreTestSupport.app().getSystemService(ActivityManager.class));
        tasks.setTasks(Collections.singletonList(other));
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup().pause();
        Home.advance(600);
        tasks.setTasks(Collections.<ActivityManager.RunningTaskInfo>emptyList());
        screen.resume();
        idleUntil("the update dialog", () -> screen.get().findViewById(R.id.tv_content) != null);
    }

    @Test
    public void comingBackFromTheBackgroundChecksForAnUpdateThoughOnlyOwnTasksAreListed() {
        // Here the background state comes only from the app's own process importance, cached while
        // paused and foreground before resume, with no task list set.
        ActivityManager.RunningAppProcessInfo own = new ActivityManager.RunningAppProcessInfo(StoreTestSupport.app().getPackageName(), Process.myPid(), null);
        own.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(StoreTestSupport.app().getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(own));
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup().pause();
        Home.advance(600);
        own.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        screen.resume();
        idleUntil("the update dialog", () -> screen.get().findViewById(R.id.tv_content) != null);
    }

    @Test
    public void messagesShowInPagesAndOpeningAnUnreadOneMarksItRead() {
        MessageActivity messages = openMessages();
        RecyclerView rows = messages.findViewById(R.id.rv_message);
        MessageAdapter adapter = (MessageAdapter) rows.getAdapter();
        // -1 means no unread row found yet; the loop stops at the first row whose status is "0".
        int unread = -1;
        for (int i = 0; i < adapter.getItemCount() && unread < 0; i++) {
            if ("0".equals(adapter.getItem(i).status())) unread = i;
        }
        final MessageInfo message = adapter.getItem(unread);
        // A 1080 by 100000 layout gives every row a view holder, so
        // findViewHolderForAdapterPosition can return one for the chosen position even far down
        // the list.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 100000);
        StoreTestSupport.click(rows.findViewHolderForAdapterPosition(unread).itemView);
        Intent detail = shadowOf(messages).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(message.content(), detail.getStringExtra("message"));
        // Two waits follow: first the server's record turns to status "1", then the adapter's row
        // does too.
        idleUntil("the message read", () -> "1".equals(rule.server.state.find("messages", "id", String.valueOf(message.id())).get("status").getAsString()));
        final int position = unread;
        idleUntil("the row read", () -> "1".equals(adapter.getItem(position).status()));
    }

    @Test
    public void theLastPageOfMessagesEndsLoadingMore() {
        MessageActivity messages = openMessages();
        final RecyclerView rows = messages.findViewById(R.id.rv_message);
        PtrFrameLayout frame = messages.findViewById(R.id.pf_message);
        // The data must hold 11 to 20 messages so that, after the first page of 10, one pull-up
        // loads exactly the last page.
        final int total = rule.server.state.all("messages").size();
        assertTrue("the data file holds more than a page of messages", total > 10 && total <= 20);
        // The first pull-up reports that more can load; once every message is shown, a second
        // pull-up reports false, meaning loading more has ended.
        assertTrue(Home.pullUp(frame, rows));
        Home.advance(600);
        idleUntil("the last page", () -> rows.getAdapter().getItemCount() == total);
        assertFalse(Home.pullUp(frame, rows));
    }

    @Test
    public void aboutShowsTheVersionName() {
        StoreTestSupport.click(settings.findViewById(R.id.ll_about));
        AboutActivity about = Home.start(shadowOf(settings).getNextStartedActivity(), AboutActivity.class);
        assertEquals("3.3.9", ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());
    }

    /**
     * Taps the messages row, starts the launched activity, advances 700 ms and waits until the
     * first page holds 10 rows, which both message tests rely on.
     */
    private MessageActivity openMessages() {
        StoreTestSupport.click(settings.findViewById(R.id.ll_message));
        MessageActivity messages = Home.start(shadowOf(settings).getNextStartedActivity(), MessageActivity.class);
        Home.advance(700);
        final RecyclerView rows = messages.findViewById(R.id.rv_message);
        idleUntil("the first page of messages", () -> rows.getAdapter().getItemCount() == 10);
        return messages;
    }
}
