package app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.core.model.Account;
import br.com.miretec.groceries.replacements.presentation.GroceriesReplacementItemsFragment;
import br.com.miretec.order.list.presentation.viewmodel.OrderListViewModel;
import order.model.OrderListItem;
import server.StandInServer;

/**
 * Item replacements from the start: the ongoing order's tracking screen shows the replacement card (the server's
 * events hold ITEM_REPLACEMENTS_AVAILABLE and its remote config enables the items), whose tap opens the replacements
 * screen with the order's missing item and its suggestion from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemReplacementsJobTest {

    /** The tracking screen's prompts, which the server serves on, served off: these tests read the screen under them. */
    private Runnable prompts;

    @Before
    public void servePromptsOff() {
        prompts = NpsReviewJobTest.promptsOff();
    }

    @After
    public void servePromptsBack() {
        prompts.run();
    }

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theTrackingScreensReplacementCardOpensTheMissingItemsAndTheirSuggestions() throws InterruptedException {
        AppComponent component = Installed.signedIn();
        component.sessionRepository().saveAccount(new Account(1001L, Installed.ACCOUNT,
                "Test Customer", "customer@test.invalid", null, "", List.of(), null), false);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        idle();
        activity.onRefresh();
        idle();
        tap(activity, "Orders");

        // The ongoing order's card, as its tap hands it to the orders tab: its tracking screen.
        OrderListViewModel list = new ViewModelProvider(top(activity), component.getViewModelFactory()).get(OrderListViewModel.class);
        idleUntil(() -> list.getViewState().getMerchants().getValue() != null);
        for (OrderListItem item : list.getViewState().getMerchants().getValue()) {
            if (item instanceof OrderListItem.OngoingOrdersRow) {
                list.dispatchViewAction(((OrderListItem.OngoingOrdersRow) item).getOrders().get(0).toOrderTracking());
            }
        }
        idleUntil(() -> find(activity, "waiting_replacement_title") != null);
        tap(activity, "waiting_replacement_title");

        // The replacements screen on top, with the order's missing item and its suggestion from the server.
        idleUntil(() -> top(activity) instanceof GroceriesReplacementItemsFragment && find(activity, "Whole milk 1 l") != null);
        assertTrue(top(activity) instanceof GroceriesReplacementItemsFragment);
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/v1/customers/me/orders/order-35/replacements")));
        assertNotNull(find(activity, "Whole milk 1 l"));
        assertNotNull(find(activity, "Skimmed milk 1 l"));

        // The suggestion's swap icon sends the missing item's replacement choice (the suggestion is the server's chosen
        // one, so the tap takes it back).
        tap(activity, "Replace item");
        idleUntil(() -> SERVER.received().stream().anyMatch(request -> request.method.equals("PUT")
                && request.path.equals("/ws-v3/v1/customers/me/orders/order-35/items/i-41/replacements")));
        assertTrue(SERVER.received().stream().anyMatch(request -> request.method.equals("PUT")
                && request.path.equals("/ws-v3/v1/customers/me/orders/order-35/items/i-41/replacements")));

        // The toolbar's information button opens how replacements work.
        tap(activity, "How replacements work");
        idleUntil(() -> find(activity, "If an item is missing, the store replaces it with the option you chose.") != null);
        assertNotNull(find(activity, "If an item is missing, the store replaces it with the option you chose."));
        // The Back key on the dialog's window closes it.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();
        idle();

        // Tapping the suggestion opens its details (the order's store's item).
        tap(activity, "Skimmed milk 1 l");
        idleUntil(() -> !(top(activity) instanceof GroceriesReplacementItemsFragment));
        assertTrue(String.valueOf(top(activity)), !(top(activity) instanceof GroceriesReplacementItemsFragment));
        // The order's store's item: its details from the store's aisle.
        idleUntil(() -> find(activity, "Pasteurised skimmed milk") != null);
        assertNotNull(find(activity, "Pasteurised skimmed milk"));

        // Back on the screen, its labelled Confirm button confirms the choices and closes it, back to the tracking screen.
        activity.onBackPressed();
        idleUntil(() -> top(activity) instanceof GroceriesReplacementItemsFragment && find(activity, "Confirm") != null);
        assertNotNull(find(activity, "Close"));
        tap(activity, "Confirm");
        idleUntil(() -> find(activity, "waiting_replacement_title") != null);
        assertTrue(String.valueOf(top(activity)), !(top(activity) instanceof GroceriesReplacementItemsFragment));
    }
}
