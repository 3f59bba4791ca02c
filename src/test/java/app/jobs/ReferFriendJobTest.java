package app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.me.view.MeFragment;
import br.com.miretec.mgm.view.MemberGetMemberFragment;
import server.StandInServer;

/**
 * From the start: signed in, the profile tab shows the referral banner of the campaign that the start fetched
 * from the server's remote config, and the banner opens refer-a-friend (MemberGetMemberFragment) with the server's
 * code and the campaign's title.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theProfilesBannerOpensReferAFriendWithTheServersCodeAndCampaign() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "Invite your friends");
        idleUntil(() -> shows(activity.getWindow().getDecorView(), "CUSTOMER10"));

        assertTrue(String.valueOf(top(activity)), top(activity) instanceof MemberGetMemberFragment);
        assertTrue(SERVER.received().stream().anyMatch(r -> r.path.equals("/v1/customers/me/voucher-mgm")));
        assertTrue(shows(activity.getWindow().getDecorView(), "CUSTOMER10"));
        assertTrue(shows(activity.getWindow().getDecorView(), "Give 10, get 10"));
        assertFalse(shows(activity.getWindow().getDecorView(), "get 1010"));

        // Back returns to the profile, the app stays open.
        activity.onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof MeFragment);
    }

    /** Whether a composition inside view shows the text. */
    private static boolean shows(View view, String text) {
        if (view instanceof ViewRootForTest) return shows(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean shows(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) if (shown.getText().contains(text)) return true;
        }
        for (SemanticsNode child : node.getChildren()) if (shows(child, text)) return true;
        return false;
    }
}
