package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.userprofile.view.UserDataFragment;
import br.com.miretec.userprofile.view.contactinfo.ContactInfoFragment;
import br.com.miretec.userprofile.view.credential.CredentialDataFragment;
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.TwoFaNewDeviceBottomSheet;
import server.StandInServer;

/** From the start: signed in, the profile's "My data" row opens the profile data screen (no offer to add a phone, as the account has one); its "Contact info" row lists the server's contact methods (the account's e-mail and phone under their headings, the loader gone), its "Sign-in data" row lists the account's e-mail and phone under their headings; "Personal data" opens the personal data form (without a PIN, under the new device's sheet with its title and buttons) with its save button. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void myDataListsTheAccountsContactsAndCredentials() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "My data");
        assertTrue(top(activity) instanceof UserDataFragment);
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/v1/customers/me/pre-conditions")));
        // The account has a phone: no offer to add one.
        assertNull(find(activity, "Add your phone number"));

        tap(activity, "Contact info");
        assertTrue(top(activity) instanceof ContactInfoFragment);
        idleUntil(() -> find(activity, "customer@test.invalid") != null);
        assertNotNull(find(activity, "customer@test.invalid"));
        assertNotNull(find(activity, "+57 (300) 123-4567"));
        assertNull(find(activity, "LoadingView"));
        assertNotNull(find(activity, "E-mail"));
        assertNotNull(find(activity, "Phone number"));

        activity.onBackPressed();
        idleUntil(() -> find(activity, "Sign-in data") != null);
        tap(activity, "Sign-in data");
        assertTrue(top(activity) instanceof CredentialDataFragment);
        idleUntil(() -> find(activity, "+57 (300) 123-4567") != null);
        assertNotNull(find(activity, "customer@test.invalid"));
        assertNotNull(find(activity, "+57 (300) 123-4567"));
        assertNotNull(find(activity, "E-mail"));
        assertNotNull(find(activity, "Phone number"));
        assertNull(find(activity, "Add a phone number"));

        activity.onBackPressed();
        idleUntil(() -> find(activity, "Personal data") != null);
        tap(activity, "Personal data");
        idleUntil(() -> top(activity) instanceof TwoFaNewDeviceBottomSheet);
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof TwoFaNewDeviceBottomSheet);
        View sheet = ((TwoFaNewDeviceBottomSheet) top(activity)).requireView();
        assertNotNull(find(sheet, "Confirm your PIN on this new device"));
        assertNotNull(find(sheet, "Continue"));
        assertNotNull(find(sheet, "Not now"));
        TextView save = (TextView) find(activity.getWindow().getDecorView(), "submit_button/text_title");
        assertEquals("Save", save.getText().toString());
    }
}
