package app.donation;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.factory3.CookiesState;
import app.core.factory3.DonationNavigation;
import app.donation.config.DonationRemoteConfig;
import app.donation5.DonationPagePresenter;
import app.factory.wrapper2.DonationScreen;
import deeplink.DeeplinkAccessPoint;
import donation.usecase.DomainCapabilitiesProvider;
import kotlin.coroutines.Continuation;
import session.CookieData;

/** The donation page picks its url from the remote config and tags it with the access point. */
@RunWith(RobolectricTestRunner.class)
public class DonationPageTest {

    private final List<String> cookieHosts = new ArrayList<>();
    private final CookiesState state = new CookiesState();
    private final DonationPagePresenter presenter = new DonationPagePresenter(state, new Config(), domain -> {
        cookieHosts.add(domain);
        return Collections.<CookieData>emptyList();
    });

    @Test
    public void homePageAsksCookiesForItsHostThenLoadsTheListUrlWithTheAccessPoint() {
        presenter.dispatchViewAction(new DonationNavigation.Init(DeeplinkAccessPoint.DeepLink.INSTANCE, null, DonationScreen.HOME));
        assertEquals(Collections.singletonList("donations.example.com"), cookieHosts);
        assertEquals(new CookiesState.CookiesEvent2.CreateCookies(Collections.emptyList()), state.getEvents().getValue());

        presenter.dispatchViewAction(DonationNavigation.Back.INSTANCE);
        assertEquals("https://donations.example.com/list?accessPoint=deeplink", state.getUrl().getValue());
        assertEquals(CookiesState.State.LOADING, state.getState().getValue());
    }

    @Test
    public void detailsPageJoinsTheCampaignIdOnceWhateverTheTrailingSlash() {
        presenter.dispatchViewAction(new DonationNavigation.Init(DeeplinkAccessPoint.DefaultAccessPointHolder.INSTANCE, "c7", DonationScreen.DETAILS));
        presenter.dispatchViewAction(DonationNavigation.Back.INSTANCE);
        assertEquals("https://donations.example.com/details/c7?accessPoint=default", state.getUrl().getValue());
    }

    @Test
    public void anEmptyDetailUrlStillGivesTheDetailsPageItsUrl() {
        Config config = new Config();
        config.detailUrl = "";
        DonationPagePresenter presenter = new DonationPagePresenter(state, config, domain -> {
            cookieHosts.add(domain);
            return Collections.<CookieData>emptyList();
        });
        presenter.dispatchViewAction(new DonationNavigation.Init(DeeplinkAccessPoint.DefaultAccessPointHolder.INSTANCE, "c7", DonationScreen.DETAILS));
        assertEquals(Collections.singletonList(""), cookieHosts);
        presenter.dispatchViewAction(DonationNavigation.Back.INSTANCE);
        assertEquals("/c7?accessPoint=default", state.getUrl().getValue());
    }

    @Test
    public void onlyDonationLinksGetTheAccessPointAndAnErrorOutlastsFinish() {
        presenter.dispatchViewAction(new DonationNavigation.HandleURL("example://donations/result"));
        assertEquals(new CookiesState.CookiesEvent2.OpenURL("example://donations/result?accessPoint=default"), state.getEvents().getValue());
        presenter.dispatchViewAction(new DonationNavigation.HandleURL("https://other.example.com/a"));
        assertEquals(new CookiesState.CookiesEvent2.OpenURL("https://other.example.com/a"), state.getEvents().getValue());

        presenter.dispatchViewAction(DonationNavigation.Retry.INSTANCE);
        presenter.dispatchViewAction(DonationNavigation.Finish.INSTANCE);
        assertEquals(CookiesState.State.ERROR, state.getState().getValue());
    }

    private static final class Config implements DonationRemoteConfig {
        String detailUrl = "https://donations.example.com/details/";
        @Override public Object donationCampaignConfig(Continuation<? super app.donation.model.DonationDetailsModel> c) { return null; }
        @Override public Object campaignIdFromABTest(Continuation<? super String> c) { return null; }
        @Override public String getListUrl() { return "https://donations.example.com/list"; }
        @Override public String getDetailUrl() { return detailUrl; }
        @Override public String getResultUrl() { return "https://donations.example.com/result"; }
        @Override public boolean isPreDonationSharingEnabled() { return false; }
        @Override public boolean isAfterDonationSharingEnabled() { return false; }
    }
}
