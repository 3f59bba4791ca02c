package app.jobs;

import static app.jobs.PaymentMethodJobTest.forget;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.waiting.payment.presentation.WaitingPaymentFragment;
import server.StandInServer;

/**
 * From the home, under the server's new Pix processing: the checkout's order paid with Pix empties the bag and
 * opens the waiting screen with the order's payment code; the order waits until its transfer comes (the server gets it a
 * short time after the order, as from the customer's bank), and the order's confirmed event ends the wait.
 */
@RunWith(RobolectricTestRunner.class)
public class WaitingPaymentJobTest {

    private static final StandInServer SERVER = StandInServer.start();
    private static final String NEW_PIX = "is_new_pix_processing_enabled";

    @Test
    public void anOrderPaidWithPixWaitsForItsTransfer() throws Exception {
        // The configs earlier tests' starts read stay in the process's cache: this one goes as a new process would have it.
        forget(NEW_PIX);
        // The single payment selector (served for this test: the data file holds the split selector on).
        try {
            PaymentMethodJobTest.withSplitOff(WaitingPaymentJobTest::payWithPix);
        } finally {
            // Later tests' orders tab lists the data file's orders, without the one placed here.
            SERVER.forget("/ws-v3/v4/customers/me/orders");
            forget(NEW_PIX);
        }
    }

    private static void payWithPix() throws Exception {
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
        // Ordering before choosing how to pay: the server refuses the order, and the checkout shows why.
        find(home, "Continue").performClick();
        idleUntil(() -> find(home, "Choose how to pay for this order") != null);
        assertNotNull(find(home, "Choose how to pay for this order"));
        idleUntil(() -> find(home, "Choose how to pay") != null);
        tap(home, "Choose how to pay");
        idleUntil(() -> find(home, "Pix") != null);
        tap(home, "Pix");
        idleUntil(() -> find(home, "Pay with") != null);

        tap(home, "Continue");
        // A first Pix payment shows how to pay over the waiting screen; its title closes it.
        idleUntil(() -> find(home, "title_text") != null);
        assertNotNull(find(home, "How to pay with Pix"));
        tap(home, "title_text");
        assertTrue(String.valueOf(top(home)), top(home) instanceof WaitingPaymentFragment);
        StandInServer.Request placed = SERVER.received().stream().filter(r -> r.path.endsWith("/order/checkout"))
                .reduce((first, last) -> last).orElseThrow();
        assertTrue(placed.body, placed.body.contains("\"PIX\""));
        // The screen shows the payment code the server gave the order, and the order's merchant from the server.
        String code = ((WaitingPaymentFragment) top(home)).getArguments().<ui.injection.WaitingPaymentArgs>getParcelable("ifood:fragment:arg")
                .getPixPaymentCode();
        idleUntil(() -> find(home, code) != null && find(home, "Stand-in Kitchen") != null);
        assertNotNull(find(home, code));
        assertNotNull(find(home, "Stand-in Kitchen"));
        // The copy button shows under the code.
        assertNotNull(find(home, "Copy code"));
        // The texts nothing fills stay hidden: no blank lines on the screen.
        assertTrue(java.util.stream.Stream.of("heading_text", "header_text", "detail_text", "subheading_text", "hint_text").allMatch(id -> find(home, id) == null));
        // The amount to pay is the order's total, which the code is for (two dishes and the fee), not its subtotal.
        assertTrue(code, code.endsWith(":20.99"));
        assertTrue(find(home, "$\u00a020,99") != null || find(home, "$ 20,99") != null);

        // The placed order left the bag empty: no bag bar over the waiting screen.
        assertNull(find(home, "context_card_button"));
        // Until the transfer comes the order stays created, and the screen waits; the bank's transfer, which the server
        // gets a short time after the order, confirms it and ends the wait.
        assertTrue(String.valueOf(top(home)), top(home) instanceof WaitingPaymentFragment);
        idleUntil(() -> !(top(home) instanceof WaitingPaymentFragment));
        assertFalse(String.valueOf(top(home)), top(home) instanceof WaitingPaymentFragment);
    }
}
