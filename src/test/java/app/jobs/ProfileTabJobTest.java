package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.wiring.screen.MeViewModel;
import br.com.miretec.me.view.MeFragment;
import server.StandInServer;

/** The profile tab (MeFragment's view model from the component) for a guest: shown signed out, help opened on a tap; a signed-in user logs out from its settings, the session's token revoked on the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aGuestSeesTheProfileSignedOutAndOpensHelp() {
        MeViewModel viewModel = Installed.component().getViewModelFactory().create(MeViewModel.class);

        viewModel.refreshBadges(true);
        viewModel.onHelpClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, viewModel.getViewState().getUserLogged().getValue());
        assertTrue(viewModel.getNavigationEvents().getValue() instanceof MeViewModel.MeAction.HelpAction);
    }

    @Test
    public void logOutFromTheSettingsEndsTheSession() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        assertTrue(Installed.component().sessionRepository().isLoggedIn());
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "Settings");
        // The second row opens the About screen and says so.
        assertEquals("About", String.valueOf(((android.widget.TextView) find(activity, "second_row/title")).getText()));
        // Clearing the history tells the user it is done.
        find(activity, "third_row/row").performClick();
        idleUntil(() -> find(activity, "image_label_text") != null);
        assertNotNull(find(activity, "image_label_text"));
        tap(activity, "Log out");

        assertFalse(Installed.component().sessionRepository().isLoggedIn());
        assertTrue(SERVER.received().stream().anyMatch(r -> r.path.endsWith("/authentications:revoke")));
        assertTrue(top(activity) instanceof MeFragment);
        // After it: the home's category pages show again (the pager re-binds the page it holds).
        tap(activity, "Home");
        assertNotNull(find(activity, "tab_layout"));
    }

    @Test
    public void logOutRevokesTheSessionsRefreshToken() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        String refreshToken = Installed.component().tokenStorage().getRefreshToken();
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "Settings");
        tap(activity, "Log out");

        assertTrue(SERVER.received().stream().anyMatch(r -> r.path.endsWith("/authentications:revoke")
                && ("Bearer " + refreshToken).equals(r.authorization)));
    }
}
