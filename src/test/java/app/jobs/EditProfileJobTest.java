package app.jobs;

import static org.junit.Assert.assertTrue;
import static start.StartApp.tap;
import static start.StartApp.top;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.userprofile.view.UserDataFragment;
import br.com.miretec.userprofile.view.credential.CredentialDataFragment;
import server.StandInServer;

/** Job 8 from the start: signed in, the profile's "My data" row opens the profile data screen, whose phone banner (the server's preconditions allow adding a phone) opens the phone's credential screen. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aUserWhoCanAddAPhoneIsSentToAddIt() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "My data");
        assertTrue(top(activity) instanceof UserDataFragment);
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/v1/customers/me/pre-conditions")));

        tap(activity, "ralne_van_banner");
        assertTrue(top(activity) instanceof CredentialDataFragment);
    }
}
