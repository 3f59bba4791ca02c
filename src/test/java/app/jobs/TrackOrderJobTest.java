package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.idle;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import app.order.action.ScreenAction;
import app.pickup.address.PickupAddressComponentRenderer;
import app.pickup.address.PickupAddressUiModel;
import app.waiting.di.LanlaDexViewAction;
import app.waiting.di.LanlaDexViewModel;
import app.waiting.ui.WaitingUIComponent;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.core.model.Account;
import br.com.miretec.order.list.presentation.viewmodel.OrderListViewModel;
import br.com.miretec.waiting.presentation.fragment.WaitingFragment;
import br.com.miretec.waiting.presentation.viewmodel.WaitingLogisticDetailsViewModel;
import order.model.OrderListItem;
import order.status.viewmodel.OrderStatusViewModel;
import server.StandInServer;
import start.StartApp;

/** Tracking an order (the waiting screen's components, LanlaDexViewModel from the component): the server's recipe for the order shown as its pickup address. */
@RunWith(RobolectricTestRunner.class)
public class TrackOrderJobTest {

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

    static {
        StandInServer.start();
    }

    @Test
    public void theOrdersPickupAddressIsShown() throws InterruptedException {
        LanlaDexViewModel viewModel = Installed.component().getViewModelFactory().create(LanlaDexViewModel.class);

        viewModel.dispatchViewAction(new LanlaDexViewAction.GetComponents("5d1a7c2e-0000-4000-8000-000000000038"));
        for (int i = 0; i < 50 && viewModel.getUiModels().getValue().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        viewModel.dispatchViewAction(LanlaDexViewAction.CancelPolling.INSTANCE);

        // The recipe's address component, built for the order by its factory and drawn by the pickup address renderer.
        List<WaitingUIComponent> shown = viewModel.getUiModels().getValue();
        assertEquals(1, shown.size());
        assertEquals(new PickupAddressUiModel("5d1a7c2e-0000-4000-8000-000000000038", "Test Kitchen", "Calle 93 #11-26, Bogotá"),
                shown.get(0).getUiModel());
        assertTrue((Object) shown.get(0).getUiComponent() instanceof PickupAddressComponentRenderer);
    }

    /** A back press on the tracking screen before the order's details have come: nothing is sent on, and nothing throws. */
    @Test
    public void aBackPressBeforeTheOrdersDetailsSendsNothing() {
        WaitingLogisticDetailsViewModel details = Installed.component().getViewModelFactory().create(WaitingLogisticDetailsViewModel.class);
        List<Object> sent = new ArrayList<>();
        details.setListener(sent::add);

        details.dispatchViewAction(ScreenAction.BackPressed.INSTANCE);

        assertTrue(sent.isEmpty());
    }

    /** The orders tab lists the server's dispatched "order-35" as ongoing; its card's tap opens the tracking screen on it, with its timeline. */
    @Test
    public void theOrdersTabsOngoingOrderOpensItsTrackingScreen() throws InterruptedException {
        AppComponent component = Installed.signedIn();
        // The account, as a sign-in saves it: the tracking screen closes for a session without one.
        component.sessionRepository().saveAccount(new Account(1001L, "c0a80101-0000-4000-8000-000000000001",
                "Test Customer", "customer@test.invalid", null, "", List.of(), null), false);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        idle();
        activity.onRefresh();
        idle();
        tap(activity, "Orders");

        Fragment orders = top(activity);
        OrderListViewModel list = new ViewModelProvider(orders, component.getViewModelFactory()).get(OrderListViewModel.class);
        OrderListItem.OngoingOrder ongoing = null;
        for (OrderListItem item : list.getViewState().getMerchants().getValue()) {
            if (item instanceof OrderListItem.OngoingOrdersRow) ongoing = ((OrderListItem.OngoingOrdersRow) item).getOrders().get(0);
        }
        assertEquals("order-35", ongoing.getOrderUuid());
        list.dispatchViewAction(ongoing.toOrderTracking());
        idle();

        // The orders tab hands this event to the waiting navigator (showWaiting), which pushes the tracking screen.
        OrderStatusViewModel.OrderEvent action = list.getViewState().getActions().getValue();
        assertEquals("order-35", ((OrderStatusViewModel.OrderEvent.NavigationEvent.OpenOrder) action).getOrderUuid());
        // The tracking screen on top, holding its cards' screens.
        Fragment tracking = top(activity);
        while (tracking != null && !(tracking instanceof WaitingFragment)) tracking = tracking.getParentFragment();
        assertTrue(tracking != null && tracking.isResumed());
        // A delivery order with no box, tracked by a loaded screen: no pickup confirmation, park arrival, box or error panel.
        StartApp.idleUntil(() -> StartApp.find(activity, "Delivery address title") != null);
        for (String panel : new String[] {"takeaway_confirm_button", "takeaway_confirm_park_arrival", "pickup_info_help_button",
                "box_info_box_button", "Try again"}) {
            assertNull(panel, StartApp.find(activity, panel));
        }
        // The order is on its way: no "Order delivered" card asking to confirm it, and no rating in its summary.
        assertFalse(shownComposed(activity.getWindow().getDecorView(), "Order delivered"));
        assertNull(StartApp.find(activity, "summary_rating"));

        // The status arrow opens the timeline of the server's events, a row each with its date and text: the grocery
        // order's creation and its dispatch (its confirmation has no grocery text, the replacement notice no row).
        tap(activity, "arrow");
        StartApp.idleUntil(() -> StartApp.find(activity, "2026-01-10") != null);
        // (a row's text gives its clickable timeline panel, which holds the list)
        RecyclerView timeline = (RecyclerView) StartApp.find(StartApp.find(activity, "2026-01-10"), "RecyclerView");
        assertEquals(2, timeline.getChildCount());
        assertNotNull(StartApp.find(timeline.getChildAt(0), "Grocery order sent"));
        assertNotNull(StartApp.find(timeline.getChildAt(1), "On its way"));

        // The courier row's Tip asks first, with the dialog's two buttons labelled.
        tap(activity, "Tip");
        StartApp.idleUntil(() -> StartApp.find(activity, "Send a tip") != null);
        assertNotNull(StartApp.find(activity, "Send a tip"));
        assertNotNull(StartApp.find(activity, "Not now"));
    }

    /**
     * The orders tab's "order-36", which the courier has delivered (CONCLUDED) and the customer not yet confirmed: its
     * tracking screen asks "Did you receive your order?"; "Confirm delivery" opens the confirmation sheet, whose button
     * sends the confirmation, and the card goes once the server's events hold it.
     */
    @Test
    public void aDeliveredOrdersReceiptIsConfirmed() throws InterruptedException {
        AppComponent component = Installed.signedIn();
        component.sessionRepository().saveAccount(new Account(1001L, "c0a80101-0000-4000-8000-000000000001",
                "Test Customer", "customer@test.invalid", null, "", List.of(), null), false);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        idle();
        activity.onRefresh();
        idle();
        tap(activity, "Orders");
        tap(activity, "Test dish");
        StartApp.idleUntil(() -> shownComposed(activity.getWindow().getDecorView(), "Did you receive your order?"));
        assertTrue(shownComposed(activity.getWindow().getDecorView(), "Did you receive your order?"));
        // The order isn't tippable: neither the courier row's tip nor the concluded card's tip card shows.
        assertNull(StartApp.find(activity, "Tip"));
        assertNull(StartApp.find(activity, "driver_tip_description"));

        tap(activity, "Confirm delivery");
        tap(activity, "Yes, I received it");
        StartApp.idleUntil(() -> !shownComposed(activity.getWindow().getDecorView(), "Did you receive your order?"));
        assertTrue(StandInServer.start().received().stream().anyMatch(r -> r.path.endsWith("/orders:received")));
        assertTrue(StandInServer.start().stored("/ws-v3/v1/customers/me/orders/order-36/events").toString().contains("RECEIVED_BY_CUSTOMER"));
        assertFalse(shownComposed(activity.getWindow().getDecorView(), "Did you receive your order?"));
        // The confirmed order (its status now the customer's receipt) thanks the customer in its final-state card.
        StartApp.idleUntil(() -> StartApp.find(activity, "Thanks for confirming the delivery") != null);
        assertNotNull(StartApp.find(activity, "Your order was delivered"));
        StandInServer.start().forget("/ws-v3/v1/customers/me/orders/order-36/events");
        StandInServer.start().forget("/ws-v3/v3/customers/me/orders/order-36");
    }

    /** Whether a shown composed view inside view shows text. */
    private static boolean shownComposed(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof androidx.compose.ui.platform.ComposeView) return Composed.shows(view, text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shownComposed(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
