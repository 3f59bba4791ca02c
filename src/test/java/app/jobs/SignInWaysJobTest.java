package app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;
import static start.StartApp.typeCode;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.activity.HomeActivity;
import br.com.miretec.authentication.internal.view.methods.AuthenticationContinueAsFragment;
import server.StandInServer;

/**
 * From the start: "Other options", the phone and the code sent by SMS, the account's e-mail confirmed,
 * signed in; logged out, the profile's sign-in offers to continue as that account by its name, which signs in again
 * and returns to the home.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInWaysJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    private static boolean signedIn() {
        return Installed.component().sessionRepository().isLoggedIn();
    }

    /** Runs first (JUnit's order): the e-mail's code, the phone's, the name; the new account has no address yet, not the data file's. */
    @Test
    public void theEmailSignsUpANewAccountWithItsOwnData() {
        Installed.component();
        FragmentActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        start.StartApp.idle();
        tap(activity, "skipButton");
        tap(activity, "Other options");
        tap(activity, "Continue with e-mail");
        ((EditText) find(activity, "edit_input_text")).setText("nueva@test.invalid");
        tap(activity, "form_submit");
        typeCode(activity, SERVER.sentCodes().get(SERVER.sentCodes().size() - 1).code);
        idleUntil(() -> find(activity, "input_edit_text") != null);
        ((EditText) find(activity, "input_edit_text")).setText("3109876543");
        tap(activity, "terms_checkbox");
        tap(activity, "confirm_button");
        typeCode(activity, SERVER.sentCodes().get(SERVER.sentCodes().size() - 1).code);
        // The name step's header and its fields by their labels, as the user reads them.
        idleUntil(() -> find(activity, "First name") != null);
        assertNotNull(find(activity, "Enter your name"));
        ((EditText) find(activity, "First name")).setText("Nueva");
        ((EditText) find(activity, "Last name")).setText("Persona");
        tap(activity, "terms_checkbox");
        tap(activity, "submit_button");
        idleUntil(SignInWaysJobTest::signedIn);
        idleUntil(() -> find(activity, "Search for an address") != null);
        assertNotNull(find(activity, "Search for an address"));
        assertNull(find(activity, "Calle 10, 43-12"));
    }

    @Test
    public void thePhoneSignsInAndTheProfileContinuesAsItsAccount() {
        Installed.component();
        FragmentActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        start.StartApp.idle();
        tap(activity, "skipButton");
        tap(activity, "Other options");
        tap(activity, "Continue with phone");
        // A too-short phone, sent with the keyboard's Done, is refused as invalid.
        EditText phone = (EditText) find(activity, "input_edit_text");
        phone.setText("300");
        phone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idleUntil(() -> find(activity, "Enter a valid phone number") != null);
        assertNotNull(find(activity, "Enter a valid phone number"));
        phone.setText("3001234567");
        // The SMS button is enabled again once the terms box, shown under the number with its text, is checked.
        assertNotNull(find(activity, "I accept the Terms of use and the Privacy policy"));
        tap(activity, "terms_checkbox");
        tap(activity, "confirm_button");
        // The SMS code's screen: its button reads Continue.
        idleUntil(() -> find(activity, "first_input") != null);
        assertNotNull(find(activity, "submit_button/Continue"));
        List<StandInServer.SentCode> sent = SERVER.sentCodes();
        typeCode(activity, sent.get(sent.size() - 1).code);
        idleUntil(() -> find(activity, "emailConfirmationInput") != null);
        assertNotNull(find(activity, "confirmButton/Continue"));
        // An e-mail that is not the account's doesn't sign in.
        ((EditText) find(activity, "emailConfirmationInput")).setText("otra.persona@test.invalid");
        tap(activity, "confirmButton");
        assertFalse(signedIn());
        ((EditText) find(activity, "emailConfirmationInput")).setText("customer@test.invalid");
        // The sign-in ends with no failure bar (the host flow, restarted when its view came back, refused the phone flow's end).
        boolean[] failureBar = {false};
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                () -> failureBar[0] |= find(activity, "We could not sign you in. Please try again.") != null || find(activity, "Could not sign in. Try again.") != null);
        tap(activity, "confirmButton");
        idleUntil(SignInWaysJobTest::signedIn);
        assertFalse(failureBar[0]);
        assertTrue(SERVER.received().stream().anyMatch(r -> r.path.equals("/v3/identity-providers/OTP_PHONE/authentications")));
        assertTrue(signedIn());

        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "Settings");
        tap(activity, "Log out");
        assertFalse(signedIn());
        tap(activity, "loading_button");
        idleUntil(() -> top(activity) instanceof AuthenticationContinueAsFragment);
        // The button names the account it continues as.
        idleUntil(() -> find(activity, "Continue as Test Customer") != null);
        assertNotNull(find(activity, "Continue as Test Customer"));
        tap(activity, "buttonLogin");
        idleUntil(SignInWaysJobTest::signedIn);
        assertTrue(SERVER.received().stream().anyMatch(r -> r.path.equals("/v2/identity-providers/CONTINUE_AS/authentications")));
        assertTrue(signedIn());
        // The sign-in ends: the loader gives way to the home.
        idleUntil(() -> find(activity, "tab_layout") != null);
        assertNotNull(find(activity, "tab_layout"));
    }
}
