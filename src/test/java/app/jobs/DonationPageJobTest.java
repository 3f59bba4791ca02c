package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.factory3.DonationNavigation;
import app.donation5.DonationPagePresenter;
import app.factory.wrapper2.DonationScreen;
import deeplink.DeeplinkAccessPoint;
import server.StandInServer;

/** Job 22: the donation page (DonationHomeFragment's presenter from the component): its host's cookies, then the campaigns page of the remote config. */
@RunWith(RobolectricTestRunner.class)
public class DonationPageJobTest {

    static {
        StandInServer.start();
    }

    @Test
    public void theCampaignsPageOpensWithItsHostsCookies() {
        DonationPagePresenter presenter = Installed.component().getViewModelFactory().create(DonationPagePresenter.class);

        presenter.dispatchViewAction(new DonationNavigation.Init(DeeplinkAccessPoint.DeepLink.INSTANCE, null, DonationScreen.HOME));
        // As DonationHomeFragment does once the cookies are set.
        presenter.dispatchViewAction(DonationNavigation.Back.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        // The remote config's campaigns page, tagged with the access point.
        assertEquals("https://welrafen.example/donations?accessPoint=deeplink", presenter.getViewState().getUrl().getValue());
    }
}
