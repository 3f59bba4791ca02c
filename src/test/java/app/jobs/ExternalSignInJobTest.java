package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import br.com.miretec.activity.HomeActivity;
import server.StandInServer;

/**
 * The outside sign-in ways from the start. "Continue with Google" starts play-services-auth's sign-in activity, and
 * the test answers as that activity does (the result intent GoogleSignIn.getSignedInAccountFromIntent reads): an account
 * whose id token the app sends to the server, which signs the account with that token's e-mail in; or the user's cancel.
 * "Continue with Facebook" starts the Facebook SDK's FacebookActivity, answered with its cancel. Each cancel leaves the
 * guest on the sign-in screen, which the back key then leaves (as it ends every sign-in, the sign-in's component goes).
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalSignInJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    private FragmentActivity activity;

    private static boolean signedIn() {
        return Installed.component().sessionRepository().isLoggedIn();
    }

    @Before
    public void startTheProgram() {
        Installed.component();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> find(activity, "skipButton") != null);
        tap(activity, "skipButton");
    }

    /** The activity the sign-in way started for a result, of the given class. */
    private ShadowActivity.IntentForResult started(Class<? extends Activity> type) {
        ShadowActivity shadow = shadowOf(activity);
        idleUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /** After a cancel: still a guest on the sign-in screen, which the back key leaves. */
    private void stillOnTheSignIn() {
        idle();
        assertFalse(signedIn());
        assertNotNull(find(activity, "Continue with Google"));
        activity.onBackPressed();
        idle();
    }

    @Test
    public void googleHandsBackAnAccountThatSignsIn() {
        tap(activity, "Continue with Google");
        ShadowActivity.IntentForResult started = started(SignInHubActivity.class);
        // Google's id token: a JWT that names the account's e-mail.
        String idToken = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(
                "{\"sub\":\"google-user-1\",\"email\":\"customer@test.invalid\"}".getBytes(StandardCharsets.UTF_8)) + ".sig";
        GoogleSignInAccount account = GoogleSignInAccount.zaa("google-user-1", idToken, "customer@test.invalid",
                "Ana Restrepo", "Ana", "Restrepo", null, Long.MAX_VALUE / 1000, "google-user-1", Collections.emptySet());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        idleUntil(ExternalSignInJobTest::signedIn);
        assertTrue(SERVER.received().stream().anyMatch(r -> r.path.equals("/v3/identity-providers/GOOGLE/authentications")
                && r.body.contains(idToken)));
        assertTrue(signedIn());
    }

    @Test
    public void aCancelledGoogleSignInLeavesTheGuestOnTheSignIn() {
        tap(activity, "Continue with Google");
        ShadowActivity.IntentForResult started = started(SignInHubActivity.class);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        stillOnTheSignIn();
    }

    @Test
    public void aCancelledFacebookSignInLeavesTheGuestOnTheSignIn() {
        tap(activity, "Other options");
        tap(activity, "Continue with Facebook");
        ShadowActivity.IntentForResult started = started(FacebookActivity.class);
        // FacebookActivity's answer to the user's back: the cancel result of the request it was given.
        LoginClient.Request request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createCancelResult(request, "User canceled log in.")));
        stillOnTheSignIn();
    }
}
