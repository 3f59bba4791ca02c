package app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;
import static start.StartApp.typeCode;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.usertwofactorauthentication.internal.view.pindetails.TwoFaPinDetailsFragment;
import server.StandInServer;

/**
 * From the start: signed in by an e-mail code, the account-security screen's PIN row (two-factor on in the server's
 * remote config) opens the PIN onboarding and the new device's PIN entry; the phone is confirmed by an SMS code, then a
 * new key is registered and the PIN sent signed, and the PIN details show.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorPinJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aPinIsCreatedOnANewDevice() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "Security");
        idleUntil(() -> find(activity, "Security PIN") != null);
        tap(activity, "Security PIN");
        // The onboarding tells the PIN's length and its button, for a device without the PIN's key, opens the new device's
        // PIN entry.
        assertNotNull(find(activity, "A 6-digit PIN keeps your account safe"));
        // Its one button: no unlabelled primary button beside it.
        assertNull(find(activity, "icon_texts_first"));
        tap(activity, "Create PIN");
        String[] digits = {"passwordInput", "cityInput", "stateInput", "phoneInput", "emailInput", "zipInput"};
        for (int i = 0; i < digits.length; i++) ((EditText) find(activity, digits[i])).setText("482916".substring(i, i + 1));

        // Only the e-mail's code token is stored (from the sign-in): the phone is asked for first.
        idleUntil(() -> find(activity, "Send the code by SMS") != null);
        tap(activity, "Send the code by SMS");
        idleUntil(() -> find(activity, "first_input") != null);
        List<StandInServer.SentCode> sent = SERVER.sentCodes();
        typeCode(activity, sent.get(sent.size() - 1).code);
        idleUntil(() -> top(activity) instanceof TwoFaPinDetailsFragment);

        assertTrue(top(activity) instanceof TwoFaPinDetailsFragment);
        JsonObject key = body("/v1/customers/me/pin/public-key");
        JsonObject pin = body("/v1/customers/me/pin");
        assertTrue(key.getAsJsonObject("phone").has("token"));
        assertEquals(key.get("key_id"), pin.get("key_id"));
        assertNotEquals("482916", pin.get("pin").getAsString());
    }

    private static JsonObject body(String path) {
        return JsonParser.parseString(SERVER.received().stream().filter(request -> request.path.equals(path))
                .reduce((first, last) -> last).get().body).getAsJsonObject();
    }
}
