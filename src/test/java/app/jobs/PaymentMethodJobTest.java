package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config8.DefaultAlviViaCache;
import app.config8.FasterRemoteConfig;
import app.di.AppComponent;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.payment.presentation.view.PaymentTabListFragment;
import br.com.miretec.payment.tallenor.presentation.single.SingleTalleNorFragment;
import br.com.miretec.payment.tallenor.presentation.split.SplitTalleNorFragment;
import server.StandInServer;

/**
 * From the home: the checkout's payment selector opens the payment list and shows the method chosen there; with
 * the split selector on, the wallet's balance pays part of an order above it and the method chosen with it the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    static final String SPLIT = "is_new_balance_split_payment_enabled";

    /**
     * From the home: at the checkout of a merchant's dish, the payment selector (the payment plugin's
     * SingleTalleNorFragment) opens the payment list with the server's methods for the merchant; Pix picked there is
     * handed back to the selector, which shows a selected payment.
     */
    @Test
    public void theCheckoutsSelectorOpensTheServersMethodsAndShowsTheChosenOne() throws Exception {
        withSplitOff(PaymentMethodJobTest::chooseOnTheSingleSelector);
    }

    private static void chooseOnTheSingleSelector() throws Exception {
        AppComponent graph = Installed.withAddress();
        Installed.signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        home.onRefresh();
        idleUntil(() -> find(home, "Casa de Arepas") != null);
        tap(home, "Casa de Arepas");
        AddToBagJobTest.add(graph, AddToBagJobTest.dish("m-1", "arepa-de-queso", "Arepa de queso", "8.00", 2));
        idleUntil(() -> find(home, "context_card_button") != null);
        tap(home, "context_card_button");
        idleUntil(() -> find(home, "Choose how to pay") != null);

        tap(home, "Choose how to pay");
        idleUntil(() -> find(home, "Pix") != null);
        assertTrue(String.valueOf(top(home)), top(home).getParentFragment() instanceof PaymentTabListFragment);
        assertTrue(SERVER.received().stream().anyMatch(r -> r.path.equals("/v1/merchants/m-1/payment-methods")));

        tap(home, "Pix");
        idleUntil(() -> find(home, "Pay with") != null);
        assertTrue(String.valueOf(top(home)), top(home) instanceof SingleTalleNorFragment);
        assertNull(find(home, "Choose how to pay"));
        // One selector in the checkout, not a second one added beside it.
        assertEquals(1, top(home).getParentFragmentManager().getFragments().stream().filter(f -> f instanceof SingleTalleNorFragment).count());
    }

    /**
     * Split payment from the start, with the server's remote config turning the split selector on (as the data file does):
     * at the checkout the selector offers the wallet's balance; in the payment list it opens, the wallet switched on and
     * Pix chosen, the order above the balance is paid by the wallet and Pix, each row with its part.
     */
    @Test
    public void theWalletSwitchedOnSplitsAnOrderAboveItsBalanceWithTheChosenMethod() throws Exception {
        forget(SPLIT);
        Runnable served = SERVER.serveConfig(SPLIT, "{\"enabled\":true}");
        fetchAgain();
        try {
            FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
            idleUntil(() -> find(activity, "Casa de Arepas") != null);
            tap(activity, "Casa de Arepas");
            AddToBagJobTest.add(Installed.component(), AddToBagJobTest.dish("m-1", "arepa-de-queso", "Arepa de queso", "8.00", 2));
            idleUntil(() -> find(activity, "context_card_button") != null);
            tap(activity, "context_card_button");
            // The order's total is $ 21 (two dishes and the delivery fee); the wallet holds $ 10.
            idleUntil(() -> top(activity) instanceof SplitTalleNorFragment && find(activity, "available_balance_text") != null);
            String balance = ((TextView) find(activity, "available_balance_text")).getText().toString().replace('\u00a0', ' ');
            assertTrue(balance, balance.contains("$ 10"));

            tap(activity, "change_payment_button");
            idleUntil(() -> find(activity, "Pix") != null && walletSwitch(activity.getWindow().getDecorView()) != null);
            walletSwitch(activity.getWindow().getDecorView()).performClick();
            tap(activity, "Pix");
            idleUntil(() -> top(activity) instanceof SplitTalleNorFragment && find(activity, "payment_methods_container") != null);

            // The wallet's row with its balance, then Pix's with the rest.
            String rows = String.valueOf(find(activity, "payment_methods_container").getContentDescription()).replace('\u00a0', ' ');
            assertTrue(rows, rows.matches(".* \\$ 10 PIX \\$ 11 "));
        } finally {
            served.run();
            fetchAgain();
            forget(SPLIT);
        }
    }

    /**
     * Cash from the start: in the payment list's "Pay on delivery" tab, the courier row chooses cash; the checkout's
     * selector, shown again, asks for the change and, answered with no change, shows cash as the payment.
     */
    @Test
    public void cashOnDeliveryIsChosenAfterTheChangeSheet() throws Exception {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        idleUntil(() -> find(activity, "Casa de Arepas") != null);
        tap(activity, "Casa de Arepas");
        AddToBagJobTest.add(Installed.component(), AddToBagJobTest.dish("m-1", "arepa-de-queso", "Arepa de queso", "8.00", 1));
        idleUntil(() -> find(activity, "context_card_button") != null);
        tap(activity, "context_card_button");
        idleUntil(() -> top(activity) instanceof SplitTalleNorFragment && find(activity, "change_payment_button") != null);
        tap(activity, "change_payment_button");
        idleUntil(() -> find(activity, "Pay on delivery") != null);
        tap(activity, "Pay on delivery");
        idleUntil(() -> find(activity, "Pay the courier on delivery") != null);
        tap(activity, "Pay the courier on delivery");
        idleUntil(() -> find(activity, "No change needed") != null);
        // The sheet names the order's total ($ 8 and the $ 4.99 fee) and asks for an amount above it; one not above it is refused, saying so.
        assertEquals("Your order's total is $\u00a013. Type an amount above it to pay with.", ((TextView) find(activity, "change_description")).getText().toString());
        ((TextView) find(activity, "change_input")).setText("2,00");
        find(activity, "change_confirm_button").performClick();
        idleUntil(() -> find(activity, "Type an amount above the order's total of $\u00a013") != null);
        tap(activity, "No change needed");
        idleUntil(() -> find(activity, "selected_payment_view") != null
                && String.valueOf(find(activity, "selected_payment_view").getContentDescription()).startsWith("Cash"));
    }

    /** The change sheet shows an amount typed as seven digits with '.' grouping the thousands and ',' before the cents. */
    @Test
    public void theChangeSheetGroupsAnAmountOfThousands() throws Exception {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        idleUntil(() -> find(activity, "Casa de Arepas") != null);
        tap(activity, "Casa de Arepas");
        AddToBagJobTest.add(Installed.component(), AddToBagJobTest.dish("m-1", "arepa-de-queso", "Arepa de queso", "8.00", 1));
        idleUntil(() -> find(activity, "context_card_button") != null);
        tap(activity, "context_card_button");
        idleUntil(() -> top(activity) instanceof SplitTalleNorFragment && find(activity, "change_payment_button") != null);
        tap(activity, "change_payment_button");
        idleUntil(() -> find(activity, "Pay on delivery") != null);
        tap(activity, "Pay on delivery");
        idleUntil(() -> find(activity, "Pay the courier on delivery") != null);
        tap(activity, "Pay the courier on delivery");
        idleUntil(() -> find(activity, "change_input") != null);
        ((TextView) find(activity, "change_input")).setText("1234567");
        assertEquals("12.345,67", ((TextView) find(activity, "change_input")).getText().toString());
    }

    /** The wallet balance row's switch in the payment list. */
    private static SwitchCompat walletSwitch(View view) {
        if (!view.isShown()) return null;
        if (view instanceof SwitchCompat) return (SwitchCompat) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwitchCompat found = walletSwitch(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The remote config's store is one per process and keeps each fetched value until a fetch brings another: fetched
     * again from the server as it is now, it holds the server's value for later tests' starts.
     */
    static void fetchAgain() throws Exception {
        java.lang.reflect.Field instance = FasterRemoteConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        FasterRemoteConfig config = (FasterRemoteConfig) instance.get(null);
        if (config == null) return;
        kotlinx.coroutines.Deferred<?> fetch = config.fetch(null, java.util.Map.of());
        for (int i = 0; i < 100 && !fetch.isCompleted(); i++) Thread.sleep(100);
        config.activate();
    }

    /** Steps of a test that may throw. */
    interface Steps {
        void run() throws Exception;
    }

    /**
     * Runs the steps with the single payment selector: the server serves the split selector off (the data file holds it
     * on) until they end, and later starts read the data file's value again.
     */
    static void withSplitOff(Steps steps) throws Exception {
        forget(SPLIT);
        Runnable served = SERVER.serveConfig(SPLIT, "{\"enabled\":false}");
        fetchAgain();
        try {
            steps.run();
        } finally {
            served.run();
            fetchAgain();
            forget(SPLIT);
        }
    }

    static void forget(String config) {
        DefaultAlviViaCache.INSTANCE.getConfigsByKey().remove(config);
        DefaultAlviViaCache.INSTANCE.getNonStickyConfigsByKey().remove(config);
        DefaultAlviViaCache.INSTANCE.getFetchedKeys().remove(config);
    }
}
