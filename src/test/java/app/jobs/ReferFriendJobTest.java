package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.catalog.di.MemberGetMemberViewModel;
import app.di.AppComponent;
import app.referral.ReferralState;
import app.wiring.screen.MeViewModel;
import server.StandInServer;
import share.action.ShareAction;

/**
 * Job 43: after the start has fetched the campaign from the server, a signed-in user's profile tab (MeFragment's view
 * model) shows "refer a friend" and opens it, and its screen (MemberGetMemberFragment's view model) shows the server's
 * code with the campaign.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theProfileOpensReferAFriendWithTheServersCodeAndCampaign() throws InterruptedException {
        Installed.started(SERVER);
        AppComponent component = Installed.signedIn();

        MeViewModel profile = component.getViewModelFactory().create(MeViewModel.class);
        profile.refreshBadges(true);
        for (int i = 0; i < 50 && !Boolean.TRUE.equals(profile.getViewState().getMemberGetMemberVisible().getValue()); i++) idle();
        profile.onMemberGetMemberClick();
        assertSame(MeViewModel.MeAction.OpenMemberGetMemberAction.INSTANCE, profile.getNavigationEvents().getValue());

        MemberGetMemberViewModel referFriend = component.getViewModelFactory().create(MemberGetMemberViewModel.class);
        // What the screen sends when its view is created.
        referFriend.dispatchViewAction(ShareAction.IdleShareAction.INSTANCE);
        for (int i = 0; i < 50 && !(referFriend.getViewState().getValue() instanceof ReferralState.Success); i++) idle();

        ReferralState.Success shown = (ReferralState.Success) referFriend.getViewState().getValue();
        assertEquals("CUSTOMER10", shown.getReferralVoucherCode());
        assertEquals("Give 10, get 10", shown.getCampaignDetails().getDetailTitle());
        assertTrue(shown.getCampaignDetails().getShareText().endsWith("use CUSTOMER10 at https://delivery.example/invite?mgm_code=CUSTOMER10"));
        assertTrue(shown.isNewMgmScreenEnabled());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
