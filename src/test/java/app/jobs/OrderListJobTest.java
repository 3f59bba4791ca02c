package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.AppComponent;
import br.com.miretec.order.list.presentation.viewmodel.OrderListViewModel;
import order.model.OrderListItem;
import server.StandInServer;

/** Job 38: the orders tab (OrderListFragment's view model from the component) lists the orders the server has for a signed-in user. */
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
