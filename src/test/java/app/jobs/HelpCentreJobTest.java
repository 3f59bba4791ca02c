package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import br.com.miretec.help.view.HelpFragment;
import server.StandInServer;
import start.PageLoadingWebView;

/**
 * From the start: signed in, the profile's Help row opens the help centre, its page loaded with the app's routes as
 * cookies of the help domain; the page's text shows without its loader, and its inbox link opens the app's inbox.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpCentreJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theProfilesHelpOpensTheHelpPageWithTheAppsRoutesAsCookies() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "Help");

        // As HelpFragment does: the cookies first, then the page once they are set.
        idleUntil(() -> top(activity) instanceof HelpFragment && webView(top(activity)).getUrl() != null);
        Fragment help = top(activity);
        assertTrue(help instanceof HelpFragment);
        assertEquals(SERVER.url(), webView(help).getUrl());
        String cookies = CookieManager.getInstance().getCookie(SERVER.url());
        assertTrue(cookies, cookies.contains("navChatInbox=shopapp://inbox"));

        // The server's page shows, its loader gone once the page has loaded, and its inbox link opens the app's inbox link.
        PageLoadingWebView page = Shadow.extract(webView(help));
        idleUntil(() -> page.getPageText().contains("Help centre") && find(activity, "ProgressBar") == null);
        assertTrue(page.getPageText(), page.getPageText().contains("Help centre Questions about an order?"));
        assertNull(find(activity, "ProgressBar"));
        tap(activity, "Open the chat inbox");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("shopapp://inbox", next == null ? null : next.getDataString());
    }

    /** The screen's web view (its binding builds it without an id). */
    private static WebView webView(Fragment fragment) {
        return webView(fragment.requireView());
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
