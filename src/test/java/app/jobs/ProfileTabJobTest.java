package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.wiring.screen.MeViewModel;
import server.StandInServer;

/** Job 47: the profile tab (MeFragment's view model from the component) for a guest: shown signed out, help opened on a tap. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabJobTest {

    static {
        StandInServer.start();
    }

    @Test
    public void aGuestSeesTheProfileSignedOutAndOpensHelp() {
        MeViewModel viewModel = Installed.component().getViewModelFactory().create(MeViewModel.class);

        viewModel.refreshBadges(true);
        viewModel.onHelpClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, viewModel.getViewState().getUserLogged().getValue());
        assertTrue(viewModel.getNavigationEvents().getValue() instanceof MeViewModel.MeAction.HelpAction);
    }
}
