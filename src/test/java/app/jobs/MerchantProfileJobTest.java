package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.menu.MerchantMenuScreenTest;
import br.com.miretec.merchant.profile.main.view.MerchantProfileFragment;
import br.com.miretec.merchant.reputation.view.ReputationFragment;
import server.StandInServer;

/**
 * A tap on the merchant menu's header card (the server's merchant) opens the merchant's profile, whose tabs show the server's opening hours, the merchant's payment methods and its reputation, whose indicators open the reputation screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantProfileJobTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void theMenuHeaderOpensTheProfileWithItsHoursAndPayments() throws InterruptedException {
        Installed.withAddress();
        Fragment menu = MerchantMenuScreenTest.openMenu();
        // The menu's header card shows the server's merchant; a tap on it opens the profile.
        List<String> header = new ArrayList<>();
        collect(start.StartApp.find(menu.requireActivity(), "merchant_top_view"), header);
        assertTrue(header.toString(), header.contains("Pizza Centro") && header.contains("Pizza"));
        tap(menu.requireActivity(), "merchant_top_view");
        idleUntil(() -> start.StartApp.find(menu.requireActivity(), "Opening hours") != null);

        Fragment profile = find(menu.requireActivity().getSupportFragmentManager(), MerchantProfileFragment.class);
        assertNotNull(String.valueOf(menu.requireActivity().getSupportFragmentManager().getFragments()), profile);
        // The header with the server's merchant, then its four tabs.
        List<String> shown = shown(profile);
        assertEquals(shown.toString(), List.of("Pizza Centro", "Pizza"), shown.subList(0, 2));
        assertEquals(List.of("Reviews", "About", "Opening hours", "Payment methods"),
                shown.subList(shown.indexOf("Reviews"), shown.indexOf("Reviews") + 4));

        tap(menu.requireActivity(), "Opening hours");
        shown = shown(profile);
        assertTrue(shown.toString(), shown.contains("Mon") && shown.contains("11:00 - 22:00"));

        tap(menu.requireActivity(), "Payment methods");
        shown = shown(profile);
        assertTrue(shown.toString(), shown.containsAll(List.of("Pay online", "Visa", "Pix", "Pay on delivery")));

        // The Reviews tab: the server's reputation (under its remote config); a tap on its indicators opens the reputation
        // screen with the merchant's name and its first indicators' levels (delay, ticket).
        tap(menu.requireActivity(), "Reviews");
        idleUntil(() -> Composed.shows(profile.requireView(), "Orders almost always arrive on time."));
        assertTrue(Composed.shows(profile.requireView(), "120 reviews"));
        assertTrue(Composed.click(profile.requireView(), "Orders almost always arrive on time."));
        idleUntil(() -> {
            Fragment screen = find(menu.requireActivity().getSupportFragmentManager(), ReputationFragment.class);
            return screen != null && screen.getView() != null && Composed.shows(screen.getView(), "Good");
        });
        View reputation = find(menu.requireActivity().getSupportFragmentManager(), ReputationFragment.class).requireView();
        assertTrue(Composed.shows(reputation, "Pizza Centro") && Composed.shows(reputation, "Well rated"));
    }

    private static List<String> shown(Fragment fragment) {
        List<String> texts = new ArrayList<>();
        collect(fragment.requireView(), texts);
        return texts;
    }

    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
            Fragment inside = find(fragment.getChildFragmentManager(), type);
            if (inside != null) return inside;
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
