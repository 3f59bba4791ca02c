package app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;
import static start.StartApp.typeCode;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import start.PageLoadingWebView;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.activity.HomeActivity;
import br.com.miretec.me.view.MeFragment;
import br.com.miretec.usersecurity.internal.view.UserSecurityFragment;
import br.com.miretec.webview.presentation.view.SimpleWebViewFragment;
import server.StandInServer;

/** From the start: signed in by an e-mail code, the profile tab's "Security" row opens the account-security screen (injected by the component), its "Devices" row opens the device page under its title (the server's page, loaded) and that page's back button returns to it, and its back button returns to the profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theProfileTabOpensAccountSecurity() {
        start.TestObjects.signPackage();
        FragmentActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        tap(activity, "skipButton");
        tap(activity, "Other options");
        tap(activity, "Continue with e-mail");
        ((EditText) find(activity, "edit_input_text")).setText("customer@test.invalid");
        tap(activity, "form_submit");
        List<StandInServer.SentCode> sent = SERVER.sentCodes();
        typeCode(activity, sent.get(sent.size() - 1).code);
        idle();
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "Security");

        assertTrue(top(activity) instanceof UserSecurityFragment);
        tap(activity, "Devices");
        idleUntil(() -> top(activity) instanceof SimpleWebViewFragment);
        assertNotNull(find(activity, "My device"));
        // The device page is the server's (its remote config's timeline address), its loader gone once it has loaded.
        PageLoadingWebView page = Shadow.extract(find(activity, "web_view"));
        idleUntil(() -> page.getPageText().contains("My devices") && find(activity, "progress") == null);
        assertTrue(page.getPageText(), page.getPageText().contains("My devices"));
        assertNull(find(activity, "progress"));
        tap(activity, "back_button");
        assertTrue(top(activity) instanceof UserSecurityFragment);
        tap(activity, "back_button");
        assertTrue(top(activity) instanceof MeFragment);
    }
}
