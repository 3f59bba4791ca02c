package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import twofa.registerpin.PinViewModel;

/** Job 6: the create-PIN screen's view model from the two-factor component over the app's: a new key registered, the PIN sent signed. */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorPinJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aConfirmedPinIsRegisteredWithTheServer() throws Exception {
        // The e-mail and SMS codes were checked before this screen (the one-time code steps): their tokens are stored.
        List<PinViewModel.Event2> events = Installed.pinCreated(Installed.signedIn(), "482916");

        // A new key registered with the stored code tokens, then the PIN sent encrypted with the server's certificate,
        // under the new key's id, with the challenge signed: the screen reports the PIN created.
        assertEquals(PinViewModel.Event2.EventEight.INSTANCE, events.get(events.size() - 1));
        JsonObject key = body("/v1/customers/me/pin/public-key");
        JsonObject pin = body("/v1/customers/me/pin");
        assertEquals("sms-token", key.getAsJsonObject("phone").get("token").getAsString());
        assertEquals(key.get("key_id"), pin.get("key_id"));
        assertNotEquals("482916", pin.get("pin").getAsString());
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/v1/customers/me/pin/cert")));
    }

    private static JsonObject body(String path) {
        return JsonParser.parseString(SERVER.received().stream().filter(request -> request.path.equals(path))
                .reduce((first, last) -> last).get().body).getAsJsonObject();
    }
}
