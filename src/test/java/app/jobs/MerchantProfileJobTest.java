package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.idle;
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
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.merchant.profile.main.view.MerchantProfileFragment;
import server.StandInServer;

/**
 * Job 18: a tap on the merchant menu's header card (the server's merchant) opens the merchant's profile, whose tabs show the server's opening hours and the merchant's payment methods.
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
        // The home's tab container binds the navigator, as after the start.
        ((HomeActivity) menu.requireActivity()).onRefresh();
        idle();
        // The menu's header card shows the server's merchant; a tap on it opens the profile.
        List<String> header = new ArrayList<>();
        collect(start.StartApp.find(menu.requireActivity(), "merchant_top_view"), header);
        assertTrue(header.toString(), header.contains("Stand-in Kitchen") && header.contains("Pizza"));
        tap(menu.requireActivity(), "merchant_top_view");

        Fragment profile = find(menu.requireActivity().getSupportFragmentManager());
        assertNotNull(String.valueOf(menu.requireActivity().getSupportFragmentManager().getFragments()), profile);
        // The header with the server's merchant, then its four tabs.
        List<String> shown = shown(profile);
        assertEquals(shown.toString(), List.of("Stand-in Kitchen", "Pizza"), shown.subList(0, 2));
        assertEquals(List.of("Reviews", "About", "Opening hours", "Payment methods"),
                shown.subList(shown.indexOf("Reviews"), shown.indexOf("Reviews") + 4));

        tap(menu.requireActivity(), "Opening hours");
        shown = shown(profile);
        assertTrue(shown.toString(), shown.contains("Mon") && shown.contains("11:00 - 22:00"));

        tap(menu.requireActivity(), "Payment methods");
        shown = shown(profile);
        assertTrue(shown.toString(), shown.containsAll(List.of("Pay online", "Visa", "Pix", "Pay on delivery")));
    }

    private static List<String> shown(Fragment fragment) {
        List<String> texts = new ArrayList<>();
        collect(fragment.requireView(), texts);
        return texts;
    }

    private static Fragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof MerchantProfileFragment) return fragment;
            Fragment inside = find(fragment.getChildFragmentManager());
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
