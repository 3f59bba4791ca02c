package app.jobs;

import static app.jobs.PaymentMethodJobTest.forget;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.merchant.menu.view.MerchantMenuFragment;
import br.com.miretec.voucher.view.HomeVoucherNotificationFragment;
import br.com.miretec.voucher.view.VoucherDetailsFragment;
import server.StandInServer;

/**
 * From the start: with the home's voucher card on in the server's remote config, signed in, the home shows the
 * wallet's first available voucher over its content; its card opens the restaurant voucher's details, whose button
 * (its label from the server's config) opens the voucher's restaurant.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherDetailsJobTest {

    private static final StandInServer SERVER = StandInServer.start();
    private static final String HOME_VOUCHER = "promo_voucher_on_home_cardstack";

    @Test
    public void theHomesVoucherCardOpensItsDetailsAndItsRestaurant() {
        // Each start is a new process on a device; here the configs that earlier tests' starts read stay in the process's
        // cache, each at the value first read, so this one goes as a new process would have it.
        forget(HOME_VOUCHER);
        try {
            FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
            idleUntil(() -> find(activity, "10% off at Casa de Arepas") != null);
            assertTrue(String.valueOf(top(activity)), top(activity) instanceof HomeVoucherNotificationFragment);

            tap(activity, "10% off at Casa de Arepas");
            idleUntil(() -> top(activity) instanceof VoucherDetailsFragment);
            assertTrue(String.valueOf(top(activity)), top(activity) instanceof VoucherDetailsFragment);
            assertNotNull(find(activity, "10% off at Casa de Arepas"));

            assertNotNull(find(activity, "See the menu"));
            // The button itself reads its label; nothing gives the terms and footer a text, so neither shows empty.
            assertEquals("See the menu", ((android.widget.TextView) find(activity, "cancelView")).getText().toString());
            assertTrue(find(activity, "termsView") == null && find(activity, "footerView") == null);
            tap(activity, "cancelView");
            idleUntil(() -> top(activity) instanceof MerchantMenuFragment || top(activity).getParentFragment() instanceof MerchantMenuFragment);
            assertTrue(String.valueOf(top(activity)), top(activity) instanceof MerchantMenuFragment
                    || top(activity).getParentFragment() instanceof MerchantMenuFragment);
            assertTrue(SERVER.received().stream().anyMatch(r -> r.path.equals("/ws-v3/v1/showcase/menu") && "m-1".equals(r.query.get("merchantId"))));

            // A link opened from outside (its screen over a new home), and back: the home shows its card once.
            FragmentActivity linked = (FragmentActivity) start.StartApp.open("shopapp://help?path=orders/42");
            idleUntil(() -> top(linked) instanceof br.com.miretec.help.view.HelpFragment);
            linked.onBackPressed();
            idleUntil(() -> find(linked, "10% off at Casa de Arepas") != null);
            idle();
            assertEquals(1, top(linked).getParentFragment().getChildFragmentManager().getFragments().stream().filter(f -> f instanceof HomeVoucherNotificationFragment).count());
        } finally {
            forget(HOME_VOUCHER);
        }
    }
}
