package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding13.OrderListBinding;
import app.di.AppComponent;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.core.model.Account;
import br.com.miretec.order.details.presentation.fragment.OrderDetailFragment;
import br.com.miretec.order.list.presentation.viewmodel.OrderListViewModel;
import br.com.miretec.waiting.presentation.fragment.WaitingFragment;
import order.model.OrderListItem;
import server.StandInServer;

/** The orders tab (OrderListFragment's view model from the component) lists the orders the server has for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class OrderListJobTest {

    static {
        StandInServer.start();
    }

    @Test
    public void theOrdersTabListsTheServersOrders() throws InterruptedException {
        AppComponent component = Installed.signedIn();

        OrderListViewModel viewModel = component.getViewModelFactory().create(OrderListViewModel.class);

        assertEquals(List.of("5d1a7c2e-0000-4000-8000-000000000038"), listedOrders(viewModel));
    }

    /** Signed in (the token and the account, as a sign-in saves them), the orders tab shows its list: the ongoing orders' cards (on its way, delivered) in their row, whose photo opens the order's tracking. */
    @Test
    public void theOrdersTabShowsTheOngoingOrdersCard() throws InterruptedException {
        Installed.signedIn().sessionRepository().saveAccount(new Account(1001L, "c0a80101-0000-4000-8000-000000000001",
                "Test Customer", "customer@test.invalid", null, "", List.of(), null), false);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        idle();
        activity.onRefresh();
        idle();
        tap(activity, "Orders");

        RecyclerView ongoingOrders = ongoingOrders(activity);
        assertEquals(2, ongoingOrders.getChildCount());
        // Both are today's orders (the delivered one's dates are recent too), so neither card says "Scheduled".
        assertNotNull(find(ongoingOrders, "Test Kitchen"));
        assertNull(find(ongoingOrders, "Scheduled"));

        // The merchant's photo on an ongoing card opens the order's tracking screen, as the card does (not its receipt).
        OrderListBinding card = DataBindingUtil.getBinding(ongoingOrders.getChildAt(0));
        card.photoView.performClick();
        idleUntil(() -> top(activity) instanceof WaitingFragment || top(activity).getParentFragment() instanceof WaitingFragment
                || top(activity) instanceof OrderDetailFragment);
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof WaitingFragment || top(activity).getParentFragment() instanceof WaitingFragment);
    }

    /** The orders tab's first row: the ongoing orders' cards. */
    private static RecyclerView ongoingOrders(HomeActivity activity) {
        ViewGroup ongoingRow = (ViewGroup) ((RecyclerView) find(activity, "recycler_view")).getChildAt(0);
        RecyclerView ongoingOrders = null;
        for (int i = 0; i < ongoingRow.getChildCount(); i++) {
            if (ongoingRow.getChildAt(i) instanceof RecyclerView) ongoingOrders = (RecyclerView) ongoingRow.getChildAt(i);
        }
        return ongoingOrders;
    }

    /** The uuids of the previous orders listed, once some are (or 5 s have passed). */
    private static List<String> listedOrders(OrderListViewModel viewModel) throws InterruptedException {
        List<String> uuids = new ArrayList<>();
        for (int i = 0; i < 50 && uuids.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            List<OrderListItem> items = viewModel.getViewState().getMerchants().getValue();
            if (items == null) continue;
            for (OrderListItem item : items) {
                if (item instanceof OrderListItem.PreviousOrder) uuids.add(((OrderListItem.PreviousOrder) item).getOrderUuid());
            }
        }
        return uuids;
    }
}
