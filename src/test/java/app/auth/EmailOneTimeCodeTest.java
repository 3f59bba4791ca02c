package app.auth;

import static org.junit.Assert.assertEquals;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.tap;
import static start.StartApp.top;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;

import br.com.miretec.activity.HomeActivity;
import br.com.miretec.authentication.internal.view.AuthenticationNameFragment;
import br.com.miretec.authentication.internal.view.AuthenticationPhoneFragment;
import br.com.miretec.onetimepassword.view.OtpInputCodeEmailFragment;
import br.com.miretec.onetimepassword.view.OtpInputCodePhoneFragment;

/**
 * From the start: "Other options", sign-in by e-mail, and the one-time codes the
 * server sent (to the e-mail, and by SMS to the phone of a new account) typed on the code screens;
 * a new account is made with its name.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailOneTimeCodeTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /** From the start to the e-mail code screen: the code the server sent to email, which the screen shows. */
    private static FragmentActivity signInWith(String email) {
        start.TestObjects.signPackage();
        FragmentActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        tap(activity, "skipButton");
        tap(activity, "Other options");
        tap(activity, "Continue with e-mail");
        ((EditText) find(activity, "edit_input_text")).setText(email);
        tap(activity, "form_submit");
        assertTrue(top(activity) instanceof OtpInputCodeEmailFragment);
        return activity;
    }

    /** Types the last code the server sent, which must have gone to to; the six digits send themselves. */
    private static StandInServer.SentCode typeCodeSentTo(FragmentActivity activity, String to) {
        List<StandInServer.SentCode> sent = server.sentCodes();
        StandInServer.SentCode code = sent.get(sent.size() - 1);
        assertEquals(to, code.to);
        start.StartApp.typeCode(activity, code.code);
        idle();
        return code;
    }

    @Test
    public void theCodeSentToTheEmailIsAccepted() {
        FragmentActivity activity = signInWith("customer@test.invalid");
        StandInServer.SentCode code = typeCodeSentTo(activity, "customer@test.invalid");

        // The code's token signs in to the account with that e-mail,
        // whose data is fetched, and the signed-in flow goes on to the home at the account's saved address.
        String received = server.received().toString();
        assertTrue(received, received.contains("access-tokens {\"key\":\"" + code.key + "\",\"auth_code\":\"" + code.code + "\"}"));
        assertTrue(received, received.contains("POST /v3/identity-providers/OTP_EMAIL/authentications"));
        assertTrue(received, received.contains("GET /v1/customers/me/account"));
        assertTrue(((br.com.miretec.application.CustomApplication) RuntimeEnvironment.getApplication()).dependencies().sessionRepository().isLoggedIn());
    }

    /** An e-mail without an account signs up: the phone, confirmed by the code sent by SMS, then the name. */
    @Test
    public void aNewEmailSignsUpWithThePhoneConfirmedBySms() {
        FragmentActivity activity = signInWith("ana@example.com");
        typeCodeSentTo(activity, "ana@example.com");
        assertTrue(top(activity) instanceof AuthenticationPhoneFragment);

        ((EditText) find(activity, "input_edit_text")).setText("3105550000");
        tap(activity, "terms_checkbox");
        tap(activity, "confirm_button");
        assertTrue(top(activity) instanceof OtpInputCodePhoneFragment);
        typeCodeSentTo(activity, "573105550000");

        assertTrue(top(activity) instanceof AuthenticationNameFragment);
        ((EditText) find(activity, "email_edit_text")).setText("Ana");
        ((EditText) find(activity, "password_edit_text")).setText("Lopez");
        tap(activity, "terms_checkbox");
        tap(activity, "submit_button");

        String received = server.received().toString();
        assertTrue(received, received.contains("POST /v3/customers {\"name\":\"Ana Lopez\""));
        assertTrue(((br.com.miretec.application.CustomApplication) RuntimeEnvironment.getApplication()).dependencies().sessionRepository().isLoggedIn());
    }

}
