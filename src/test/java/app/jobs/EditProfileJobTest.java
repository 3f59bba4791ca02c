package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.userprofile.view.UserDataFragment;
import br.com.miretec.userprofile.view.credential.CredentialDataFragment;
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.TwoFaNewDeviceBottomSheet;
import server.StandInServer;

/** Job 8 from the start: signed in, the profile's "My data" row opens the profile data screen, whose phone banner (the server's preconditions allow adding a phone) opens the phone's credential screen, which lists the server's phone; "Personal data" opens the personal data form with its save button. */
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
        // The credential screen lists the server's phone.
        idleUntil(() -> find(activity, "+57 (300) 123-4567") != null);
        assertNotNull(find(activity, "+57 (300) 123-4567"));

        // My data's rows are labelled; personal data opens (without a PIN, over the new device's sheet) with its save
        // button.
        activity.onBackPressed();
        idleUntil(() -> find(activity, "Personal data") != null);
        tap(activity, "Personal data");
        assertTrue(top(activity) instanceof TwoFaNewDeviceBottomSheet);
        TextView save = (TextView) find(activity.getWindow().getDecorView(), "submit_button/text_title");
        assertEquals("Save", save.getText().toString());
    }
}
