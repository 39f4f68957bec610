/*
 * Tests the first-run consent screen as reached from a fresh launch. openConsent runs
 * WelcomeRoutingTest.launch(true) and builds PrivacyActivity from the intent that launch started.
 * The tests either agree, or tap one of the clickable spans in the consent text and build
 * WebDataActivity from the resulting intent to see what its web view loaded. The agreement page
 * shows the server's protocol text, while the privacy page loads an address from string resources.
 */
package com.lornezo.store.start;

import static com.lornezo.store.StoreTestSupport.click;
import static com.lornezo.store.StoreTestSupport.idleUntil;
import static com.lornezo.store.StoreTestSupport.nextStartedActivity;
import static com.lornezo.store.StoreTestSupport.repository;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.ui.login.LoginActivity4;
import com.lornezo.store.ui.webView.WebDataActivity;
import com.lornezo.store.ui.welcome.PrivacyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** First-run consent: PrivacyActivity, as WelcomeActivity opens it, and the agreement page it links to. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {
    @Rule
    public final StoreTestSupport.ServerRule server = new StoreTestSupport.ServerRule();

    private PrivacyActivity openConsent() {
        // launch(true) is the path that sends WelcomeActivity to the consent page.
        WelcomeRoutingTest.launch(true);
        Intent consent = nextStartedActivity("consent page");
        return Robolectric.buildActivity(PrivacyActivity.class, consent).setup().get();
    }

    @Test
    public void agreeingRecordsConsentAndOpensLogin() {
        PrivacyActivity privacy = openConsent();
        // The guide flag is the stored record of consent: unset before the click, set after it.
        assertFalse(repository().isGuideShown());
        click(privacy.findViewById(R.id.tv_confirm));
        assertTrue(repository().isGuideShown());
        assertEquals(LoginActivity4.class.getName(), nextStartedActivity("login").getComponent().getClassName());
    }

    @Test
    public void agreementLinkShowsTheServersText() {
        final WebView web = openLink(0);
        // The agreement text comes from the server asynchronously, so the test waits for the web
        // view's first loadDataWithBaseURL call.
        idleUntil("the agreement text", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The page must show the db's protocol string exactly as served.
        assertEquals(server.server.state.db.get("protocol").getAsString(), shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void privacyLinkLoadsTheAddressTheSettingsGive() {
        // The privacy page is loaded by URL rather than from data, so only the last loaded URL is
        // compared.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.privacy_address), shadowOf(openLink(1)).getLastLoadedUrl());
    }

    /** Taps the consent text's link (0 the agreement, 1 the privacy policy); the page's web view. */
    private WebView openLink(int link) {
        TextView text = openConsent().findViewById(R.id.tv_privacy);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[link].onClick(text);
        Intent page = nextStartedActivity("the linked page");
        assertEquals(WebDataActivity.class.getName(), page.getComponent().getClassName());
        // Both links must open WebDataActivity; its web view is what the tests inspect.
        return Robolectric.buildActivity(WebDataActivity.class, page).setup().get().findViewById(R.id.webView);
    }
}
