package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;
import static start.StartApp.typeCode;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.userprofile.view.personaldata.PersonalDataFragment;
import br.com.miretec.usertwofactorauthentication.internal.view.pindetails.TwoFaPinDetailsFragment;
import br.com.miretec.usertwofactorauthentication.internal.view.validation.TwoFaValidatePinFragment;
import server.StandInServer;

/**
 * From the start: signed in by an e-mail code, the PIN created on this device from the account-security screen (as
 * in TwoFactorPinJobTest), a name saved on the personal-data screen is challenged by the server (its data file's "challenges", the start's
 * environment variables switching the app's interceptor on), and the challenge's PIN entry opens over the form; the PIN
 * typed passes the challenge and the app's HTTP client sends the save again with the passed context; a challenge left with
 * the back key fails the save.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthChallengeJobTest {

    private static final StandInServer SERVER = StandInServer.start();
    private static final String PIN = "482916";
    private static final String[] DIGITS = {"passwordInput", "cityInput", "stateInput", "phoneInput", "emailInput", "zipInput"};

    private FragmentActivity activity;
    /** How many requests the server had before the save. */
    private int sent;

    @Test
    public void aChallengedSaveIsSentAgainOnceThePinPassesTheChallenge() {
        challengedSave();
        typePin();
        idleUntil(() -> find(activity, "Your details were saved") != null);

        // The first save answered with a challenge, the PIN validated in its context, the save sent again with it, and
        // the challenge's screen closed over the saved form.
        assertNotNull(find(activity, "Your details were saved"));
        List<StandInServer.Request> saves = saves();
        assertEquals(2, saves.size());
        String context = saves.get(1).authContextId;
        assertNotNull(context);
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/v1/customers/me/pin/validation")
                && context.equals(request.authContextId)));
        assertEquals("Ana Restrepo", SERVER.stored("/v2/customers/me").getAsJsonObject().get("name").getAsString());
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof PersonalDataFragment);
    }

    @Test
    public void aChallengeLeftWithBackFailsTheSaveWithoutSendingItAgain() {
        challengedSave();
        // The user leaves the PIN entry once it has settled, as a person would.
        idle();
        activity.onBackPressed();
        idleUntil(() -> find(activity, "We could not save your details.") != null);

        // The challenge failed: the save's own answer (the challenge) reaches the screen as an error, and nothing is sent again.
        assertNotNull("on " + top(activity), find(activity, "We could not save your details."));
        assertEquals(1, saves().size());
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof PersonalDataFragment);
    }

    /**
     * Signed in from the start, the PIN created from the profile's Security row, then a name typed and saved on the
     * personal-data screen: the server challenges the save, and its PIN entry opens.
     */
    private void challengedSave() {
        activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "Security");
        idleUntil(() -> find(activity, "Security PIN") != null);
        tap(activity, "Security PIN");
        tap(activity, "Create PIN");
        typePin();
        idleUntil(() -> find(activity, "Send the code by SMS") != null);
        tap(activity, "Send the code by SMS");
        idleUntil(() -> find(activity, "first_input") != null);
        List<StandInServer.SentCode> codes = SERVER.sentCodes();
        typeCode(activity, codes.get(codes.size() - 1).code);
        idleUntil(() -> top(activity) instanceof TwoFaPinDetailsFragment);
        activity.onBackPressed();
        idle();
        activity.onBackPressed();
        idle();

        tap(activity, "My data");
        tap(activity, "Personal data");
        ((EditText) find(activity, "secondaryInput")).setText("Ana Restrepo");
        sent = SERVER.received().size();
        tap(activity, "submit_button");
        idleUntil(() -> top(activity) instanceof TwoFaValidatePinFragment);
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof TwoFaValidatePinFragment);
        View pinEntry = top(activity).requireView();
        assertNotNull(find(pinEntry, "Security PIN"));
        assertNotNull(find(pinEntry, "Continue"));
    }

    /** The PIN typed on the shown PIN entry, a digit a field. */
    private void typePin() {
        for (int i = 0; i < DIGITS.length; i++) ((EditText) find(activity, DIGITS[i])).setText(PIN.substring(i, i + 1));
    }

    /** The personal-data saves sent since challengedSave's. */
    private List<StandInServer.Request> saves() {
        List<StandInServer.Request> saves = new ArrayList<>();
        for (StandInServer.Request request : SERVER.received().subList(sent, SERVER.received().size())) {
            if (request.path.equals("/v2/customers/me")) saves.add(request);
        }
        return saves;
    }
}
