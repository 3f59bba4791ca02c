package app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.checkout.presentation.checkout.view.PluginCheckoutFragment;
import br.com.miretec.core.model.Account;
import br.com.miretec.database.entity.address.AddressEntity;
import br.com.miretec.order.details.presentation.fragment.OrderDetailFragment;
import server.StandInServer;

/** A previous order's details link on the orders tab opens its details (OrderDetailFragment) with the server's order, and its reorder fills the bag and opens the checkout on it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailJobTest {

    static {
        StandInServer.start();
    }

    @Test
    public void aPreviousOrdersDetailsShowItsItemsAndTotalAndReorderIt() throws InterruptedException {
        AppComponent component = Installed.signedIn();
        component.sessionRepository().saveAccount(new Account(1001L, Installed.ACCOUNT,
                "Test Customer", "customer@test.invalid", null, "", List.of(), null), false);
        // The session's address, as a sign-in saves it: a reorder's bag is priced for it.
        component.sessionRepository().updateAddress(new AddressEntity(null, 1L, null, "Calle 93", "Chicó", "Bogotá", "DC", null,
                110221L, 4.676, -74.048, "11", null, null, null, null, false, false, true, null, null, new java.util.Date(0)));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        idle();
        activity.onRefresh();
        idle();
        tap(activity, "Orders");
        tap(activity, "order_details_button");

        // The card's link hands OpenOrderTracking to the order-detail navigator, which pushes the details screen.
        Fragment detail = top(activity);
        assertTrue(detail instanceof OrderDetailFragment && detail.isResumed());
        // The server's order: its dish in the items list and its total (COP 25) in the payment summary.
        View shown = detail.requireView();
        idleUntil(() -> String.join("|", texts(shown)).contains("|Total|$\u00a025|"));
        assertNotNull(find(shown, "Test dish"));
        assertNotNull(find(shown, "$\u00a025"));
        // The summary's subtotal is the bag's, and the address names its street.
        String summary = String.join("|", texts(shown));
        assertTrue(summary, summary.contains("|$\u00a025|Delivery fee|") && summary.contains("|Total|$\u00a025|") && !summary.contains("Some items of your order changed"));
        assertTrue(texts(shown).toString(), texts(shown).stream().noneMatch(text -> text.startsWith("null")));
        // A cash payment without change shows no change amount ("$ 0").
        assertTrue(summary, texts(shown).stream().noneMatch(text -> text.replace('\u00a0', ' ').equals("$ 0")));
        // The rating card of the order not yet rated asks for its rating.
        assertTrue(texts(shown).toString(), texts(shown).contains("Rate your order"));

        // Reorder (its button under the server's reorder_button_enabled flag): the server's reorder of the order put in the
        // bag, then the checkout opened on it, where it stays (the order is placed from there, not at once).
        tap(activity, "reorder_button");
        idleUntil(() -> checkoutAbove(top(activity)) != null && find(checkoutAbove(top(activity)).requireView(), "Lemonade") != null);
        idle();
        assertNotNull(checkoutAbove(top(activity)));
        // It holds the order's two dishes (its merchant, Test Kitchen, is one of the server's), in the bag bar too.
        View checkout = checkoutAbove(top(activity)).requireView();
        assertNotNull(find(checkout, "Test dish"));
        assertNotNull(find(checkout, "Lemonade"));
        assertNotNull(find(activity.getWindow().getDecorView(), "See your bag"));
        assertNotNull(find(find(activity.getWindow().getDecorView(), "bag_container"), "2"));
    }

    /** The shown texts inside the view. */
    private static List<String> texts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof android.widget.TextView) texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The checkout screen that holds the given fragment (itself or a parent), or null. */
    private static Fragment checkoutAbove(Fragment fragment) {
        while (fragment != null && !(fragment instanceof PluginCheckoutFragment)) fragment = fragment.getParentFragment();
        return fragment;
    }
}
