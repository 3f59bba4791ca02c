package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.fragments.FragmentTransactionsKtKt;
import br.com.miretec.campaign.view.PrivoNexFragment;
import br.com.miretec.merchant.menu.view.MerchantMenuFragment;
import server.StandInServer;

/**
 * The campaign from the start: signed in, a merchant opened from the home shows the floating free-delivery campaign
 * (PrivoNexFragment, added by CampaignDefaultNavigator under the dock flag and the gamification variable) with the
 * server's message, asked for that merchant at the session's address; coming back from the delivery methods shows it once.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignJobTest {

    private static StandInServer server;

    /** The stand-in server of this class loader: the one that the application (start.InstalledApplication) starts with and reads its environment variables from. */
    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Test
    public void aMerchantsMenuShowsTheServersCampaign() {
        FragmentActivity activity = Installed.signedInFromTheStart(server);
        tap(activity, "Home");
        int sent = server.received().size();
        tap(activity, "Casa de Arepas");
        // The campaign's message shows after its server round trip, also when it comes before the campaign is resumed (a loaded machine).
        idleUntil(() -> find(activity, "Add 40.00 more for free delivery") != null);
        assertNotNull(find(activity, "Add 40.00 more for free delivery"));

        List<String> asked = server.received().stream().skip(sent).map(Object::toString).filter(r -> r.startsWith("GET /v4/campaign/"))
                .collect(Collectors.toList());
        assertEquals(List.of("GET /v4/campaign/merchants/m-1/benefit {latitude=6.2442, longitude=-75.5812, accessPoint=RESTAURANT}"), asked);
        Fragment menu = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream()).filter(f -> f instanceof MerchantMenuFragment)
                .findFirst().get();
        Fragment campaign = menu.getChildFragmentManager().getFragments().get(0);
        assertEquals(PrivoNexFragment.class, campaign.getClass());
        idleUntil(() -> campaign.getView() != null && "Add 40.00 more for free delivery".equals(((TextView) campaign.getView().findViewById(
                br.com.miretec.campaign.impl.R.id.message)).getText().toString()));
        assertEquals("Add 40.00 more for free delivery", ((TextView) campaign.requireView().findViewById(
                br.com.miretec.campaign.impl.R.id.message)).getText().toString());

        // Back on the menu from its delivery methods, the campaign is asked again and shown once.
        ((android.view.ViewGroup) find(activity, "merchant_menu_delivery_method_right")).getChildAt(0).performClick();
        idleUntil(() -> find(activity, "Confirm") != null);
        find(activity, "Confirm").performClick();
        idleUntil(() -> server.received().stream().skip(sent).filter(r -> r.toString().startsWith("GET /v4/campaign/")).count() == 2);
        start.StartApp.idle();
        assertEquals(1, menu.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof PrivoNexFragment).count());
    }

    /** The campaign's answer after the screen went to the background (its state saved): commit with true adds it, as the navigator does, without a crash. */
    @Test
    public void aCampaignArrivingAfterTheScreenStoppedIsAdded() {
        org.robolectric.android.controller.ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.pause().stop();
        FragmentManager manager = screen.get().getSupportFragmentManager();
        Fragment campaign = new Fragment();
        FragmentTransactionsKtKt.commit(manager, manager.beginTransaction().add(campaign, "campaign"), true);
        assertTrue(campaign.isAdded());
    }
}
