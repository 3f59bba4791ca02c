package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.miretec.activity.HomeActivity;
import br.com.miretec.app.core.deeplink.view.DeepLinkActivity;
import br.com.miretec.donation.presentation.view.fragment.DonationCheckoutFragment;
import br.com.miretec.donation.presentation.view.fragment.DonationHomeFragment;
import server.StandInServer;
import start.StartApp;

/**
 * A donations link, opened from outside through DeepLinkActivity, opens the donation page in the home: its
 * host's cookies set, then the campaigns page of the remote config, tagged with the link's access point, in its web view.
 * A campaign's checkout link opens the donation checkout with the server's campaign and its preset values; with no payment
 * chosen its Donate button is off, and a tap on it leaves the checkout shown; with Pix chosen, Donate closes it onto the
 * home, which loads its feed.
 */
@RunWith(RobolectricTestRunner.class)
public class DonationPageJobTest {

    static {
        StandInServer.start();
    }

    @Test
    public void aDonationsLinkOpensTheCampaignsPage() throws Exception {
        Installed.signedIn();
        Installed.withAddress();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://donations?accessPoint=banner"));
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        StartApp.idle();
        FragmentActivity activity = Robolectric.buildActivity(HomeActivity.class, shadowOf(deepLink).getNextStartedActivity()).setup().get();
        StartApp.idleUntil(() -> webView(StartApp.top(activity)) != null && webView(StartApp.top(activity)).getUrl() != null);
        Fragment shown = StartApp.top(activity);

        assertTrue(String.valueOf(shown), shown instanceof DonationHomeFragment);
        // The campaigns page at the server the app's setting points to.
        assertEquals(StandInServer.start().url() + "donations?accessPoint=banner", webView(shown).getUrl());
        assertEquals("Donations", text(activity, "title"));
        // The page's Donate link, as a tap on it asks, is one that the app's manifest takes (it opens the campaign's checkout).
        String page = new String(new java.net.URL(webView(shown).getUrl()).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        java.util.regex.Matcher href = java.util.regex.Pattern.compile("href=\"([^\"]+)\">Donate<").matcher(page);
        assertTrue(page, href.find());
        assertTrue(href.group(1), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(href.group(1))), 0) != null);
    }

    @Test
    public void aCampaignLinkOpensItsDonationCheckout() throws Exception {
        Installed.signedIn();
        Installed.withAddress();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://donations/dc-1/checkout"));
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        StartApp.idle();
        FragmentActivity activity = Robolectric.buildActivity(HomeActivity.class, shadowOf(deepLink).getNextStartedActivity()).setup().get();
        StartApp.idleUntil(() -> StartApp.find(activity, "donation_checkout_content") != null);
        // The donation checkout, with its payment selector inside it.
        Fragment selector = StartApp.top(activity);
        assertTrue(String.valueOf(selector), selector.getParentFragment() instanceof DonationCheckoutFragment);
        // The server's campaign: its name, its short subtitle and its preset values.
        assertEquals("Meals for schools", text(activity, "donation_checkout_campaign"));
        assertEquals("Every donation feeds a school near you", text(activity, "donation_checkout_description"));
        assertEquals("$ 2 / $ 5 / $ 10", text(activity, "donation_checkout_low_value") + " / " + text(activity, "donation_checkout_medium_value")
                + " / " + text(activity, "donation_checkout_high_value"));
        // An amount picked and no payment chosen: the selector asks for one, and a finger's tap on Donate leaves the checkout shown.
        StartApp.tap(activity, "$ 5");
        assertTrue(StartApp.find(activity, "donation_checkout_payment/Choose how to pay") != null);
        android.view.View donate = StartApp.find(activity, "donation_checkout_donate");
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            donate.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, donate.getWidth() / 2f, donate.getHeight() / 2f, 0));
        }
        StartApp.idle();
        assertTrue(String.valueOf(StartApp.top(activity)), StartApp.top(activity).getParentFragment() instanceof DonationCheckoutFragment);
        // Pix chosen, Donate closes the checkout: the home behind it loads its feed (it stayed blank after a link).
        StartApp.tap(activity, "payment_selector_payment_methods");
        StartApp.tap(activity, "Pix");
        StartApp.tap(activity, "donation_checkout_donate");
        StartApp.idleUntil(() -> StartApp.find(activity, "home_content_list/Casa de Arepas") != null);
        assertTrue(StartApp.find(activity, "home_content_list/Casa de Arepas") != null);
    }

    private static String text(android.app.Activity activity, String id) {
        return ((android.widget.TextView) StartApp.find(activity, id)).getText().toString();
    }

    private static WebView webView(Fragment fragment) {
        return fragment == null || fragment.getView() == null ? null : find(fragment.getView());
    }

    private static WebView find(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
