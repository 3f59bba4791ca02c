package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.help2.HelpAction;
import app.help2.HelpEntryPoint;
import app.help2.HelpViewModel.Effect;
import help.HelpViewModel;
import server.StandInServer;

/** Job 46: the help centre (HelpFragment's view model from the component) opened from the profile: its page and its cookies. */
@RunWith(RobolectricTestRunner.class)
public class HelpCentreJobTest {

    static {
        StandInServer.start();
    }

    @Test
    public void theHelpPageOpensWithTheAppsRoutesAsCookies() throws InterruptedException {
        HelpViewModel viewModel = Installed.component().getViewModelFactory().create(HelpViewModel.class);
        List<Effect> effects = new ArrayList<>();
        viewModel.getViewState().getEffects().observeForever(effects::add);

        // As HelpFragment does: the cookies first, then the page once they are set.
        viewModel.dispatchViewAction(new HelpAction.GetCookieList(null, HelpEntryPoint.ME));
        for (int i = 0; i < 50 && effects.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        viewModel.dispatchViewAction(new HelpAction.GetHelpUrl(HelpEntryPoint.ME, null, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        String page = ((Effect.OpenWebsite) effects.get(1)).getUrl();
        assertEquals(StandInServer.start().url(), page);
        List<String> cookies = new ArrayList<>();
        ((Effect.CreateCookies) effects.get(0)).getCookiesData().forEach(cookie -> {
            assertEquals(page, cookie.getDomainUrl());
            cookies.add(cookie.getCookieContent());
        });
        assertTrue(cookies.toString(), cookies.contains("navChatInbox=shopapp://inbox"));
    }
}
