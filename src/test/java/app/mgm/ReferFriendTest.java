package app.mgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.catalog.di.FeatureFactory;
import app.catalog.di.MemberGetMemberViewModel;
import app.gateway.factory.ScreenTracker;
import app.referral.ReferralState;
import app.result2.Result2;
import errors.ErrorModel;
import mgm.campaign.MgmConfigSource;
import referral.MemberGetMemberCampaignDetails;
import referral.MgmUserCodeModel;
import referral.ShareApp;
import share.action.ShareAction;

/** The refer-a-friend screen shows the user's code and campaign, copies the code for a while, and tracks shares. */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendTest {

    private static final MemberGetMemberCampaignDetails CAMPAIGN = new MemberGetMemberCampaignDetails("Give 10", "Get 10",
            "title", "text", "R10", "F10", "Join me", "https://share", "in", "app", true);

    private final List<String> tracked = new ArrayList<>();
    private final List<ShareAction> shared = new ArrayList<>();

    private MemberGetMemberViewModel open(Result2<MgmUserCodeModel, ErrorModel> code, MemberGetMemberCampaignDetails campaign,
            boolean v2) {
        ScreenTracker tracker = (ScreenTracker) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ScreenTracker.class}, (proxy, method, args) -> {
                    tracked.add(method.getName() + " " + List.of(args));
                    return null;
                });
        Map<String, Object> config = Map.of("getTermsOfUseUrl", "https://terms", "isPageEnabled", v2,
                "isTermsWebviewEnabled", true);
        MgmConfigSource remoteConfig = (MgmConfigSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MgmConfigSource.class}, (proxy, method, args) -> config.get(method.getName()));
        MemberGetMemberViewModel viewModel = FeatureFactory.create(() -> tracker,
                () -> referralCode -> "FRIEND42".equals(referralCode) ? campaign : null,
                () -> continuation -> code, () -> remoteConfig).get();
        viewModel.getViewActions().observeForever(shared::add);
        viewModel.dispatchViewAction(ShareAction.IdleShareAction.INSTANCE);
        return viewModel;
    }

    @Test
    public void theUsersCodeAndCampaignAreShownAndACopiedCodeIsMarkedForFiveSeconds() {
        MemberGetMemberViewModel viewModel = open(new Result2.Success<>(new MgmUserCodeModel("FRIEND42")), CAMPAIGN, true);
        ReferralState.Success loaded = (ReferralState.Success) viewModel.getViewState().getValue();
        assertEquals("FRIEND42", loaded.getReferralVoucherCode());
        assertSame(CAMPAIGN, loaded.getCampaignDetails());
        assertEquals("https://terms", loaded.getMgmTermsInfo().getUrl());
        assertTrue(loaded.isNewMgmScreenEnabled());
        assertEquals(List.of(ShareApp.WHATSAPP, ShareApp.FACEBOOK, ShareApp.MESSENGER), loaded.getSocialNetworks());

        viewModel.dispatchViewAction(new ShareAction.ShareCodeAction("FRIEND42"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ReferralState.Success) viewModel.getViewState().getValue()).isCodeCopied());
        assertEquals("FRIEND42", ((ShareAction.ShareCodeAction) shared.get(0)).getCode());
        assertEquals(List.of("viewScreen [v2]"), tracked);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(((ReferralState.Success) viewModel.getViewState().getValue()).isCodeCopied());
    }

    @Test
    public void aFailedCodeLookupDisablesReferralButAMissingCampaignOnlyLeavesItUnavailable() {
        assertSame(ReferralState.ReferralDisabled.INSTANCE,
                open(new Result2.Failure<>(new ErrorModel.GenericError("down")), CAMPAIGN, true).getViewState().getValue());
        assertSame(ReferralState.ReferralUnavailable.INSTANCE,
                open(new Result2.Success<>(new MgmUserCodeModel("OTHER")), CAMPAIGN, true).getViewState().getValue());
    }

    @Test
    public void sharingToANetworkIsTrackedByItsLowercaseNameAndTheFlowVersion() {
        MemberGetMemberViewModel viewModel = open(new Result2.Success<>(new MgmUserCodeModel("FRIEND42")), CAMPAIGN, false);
        ShareAction.ShareNetworkAction whatsapp = new ShareAction.ShareNetworkAction(ShareApp.WHATSAPP, "Join me");

        viewModel.dispatchViewAction(whatsapp);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("share [v1, whatsapp]"), tracked);
        assertSame(whatsapp, shared.get(0));
    }
}
