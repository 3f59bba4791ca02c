package app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.garrorex.presentation.view.GarroRexCheckoutFragment;
import br.com.miretec.garrorex.presentation.view.GarroRexProfileFragment;
import br.com.miretec.payment.presentation.view.AddCardFragment;
import server.StandInServer;

/**
 * From the start: signed in, the profile's club row (shown while the server's environment variable
 * profile_club_enabled is on) opens the club profile with the server's club page for the session's address; its header's
 * button (the route app://club/GROUP/CLUB/checkout) opens the club checkout with the server's offer, whose payment list
 * offers the server's club card group, which opens the card form; the card saved there is the chosen payment, with which
 * the server sells the subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubProfileJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theProfilesClubRowOpensTheClubPage() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "Club");

        assertTrue(String.valueOf(top(activity)), top(activity) instanceof GarroRexProfileFragment);
        assertNotNull(find(activity, "Your club"));
        assertNotNull(find(activity, "Free delivery on every order"));
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/club/profile/v2/summary")
                && "6.2442".equals(request.query.get("latitude"))));

        tap(activity, "Join the club");
        assertNotNull(find(activity, "Cancel whenever you want"));

        // The club's Visa credit group, with no saved card, is a row of the payment list that opens the card form.
        tap(activity, "payment_selector_payment_methods");
        tap(activity, "Visa Credit");
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof AddCardFragment);
        assertNotNull(find(activity, "Accepted brands: VISA"));

        // The card saved there is the checkout's chosen payment, and the subscription is bought with it.
        ((EditText) find(activity, "Card number")).setText("4111 1111 1111 1111");
        ((EditText) find(activity, "Expiry date (MM/YY)")).setText("12/40");
        ((EditText) find(activity, "Name on the card")).setText("Test Customer");
        ((EditText) find(activity, "Document number")).setText("52998224725");
        ((EditText) find(activity, "Security code")).setText("123");
        tap(activity, "submit_button");
        idleUntil(() -> find(activity, "Visa •••• 1111") != null);
        assertTrue(String.valueOf(top(activity)), top(activity).getParentFragment() instanceof GarroRexCheckoutFragment);
        tap(activity, "Subscribe");
        idleUntil(() -> find(activity, "success_title") != null);
        assertNotNull(find(activity, "All set with your purchase"));
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.endsWith("/payment/purchase") && request.body.contains("\"offer_id\":\"club-1\"")));
    }
}
