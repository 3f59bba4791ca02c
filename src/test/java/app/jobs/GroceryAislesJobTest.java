package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bag.BagOrigin;
import app.bag.ListType;
import app.delivery3.DeliveryOption;
import app.groceries.aisle2.GroceriesAisleCategoriesUiModel;
import app.groceries.args.GroceriesAisleArgs;
import app.mellara.viewstate.OrderEditViewModel;
import app.mellara.viewstate.ScreenEvent;
import server.StandInServer;
import taxonomies.GroceriesAisleViewModel;

/** Job 23: a grocery store's aisles (GroceriesAislesTaxonomiesFragment's view model from the component) from the server's taxonomies. */
@RunWith(RobolectricTestRunner.class)
public class GroceryAislesJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theStoresAislesAreShownWithTheirTaxonomies() throws InterruptedException {
        GroceriesAisleViewModel viewModel = Installed.component().getViewModelFactory().create(GroceriesAisleViewModel.class);
        OrderEditViewModel state = viewModel.getState();
        state.getActions().observeForever(command -> { });

        viewModel.dispatchViewAction(new ScreenEvent.NavigateEvent(new GroceriesAisleArgs("m-23", "Market", 6.21, -75.57, "c", "Dairy",
                true, false, false, false, BigDecimal.ZERO, "home", new BagOrigin(ListType.values()[0], null),
                new DeliveryOption.DispatchOption(false), null, "", "", false)));
        for (int i = 0; i < 50 && state.getState().getValue() != OrderEditViewModel.State.SUCCESS; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/v1/merchants/m-23/taxonomies")));
        assertSame(OrderEditViewModel.State.SUCCESS, state.getState().getValue());
        List<GroceriesAisleCategoriesUiModel> aisles = state.getUiModels().getValue();
        assertEquals(List.of("Dairy", "Bakery"), aisles.stream().map(aisle -> aisle.getCategory().getName()).collect(Collectors.toList()));
        // Each aisle opens whole (an empty value) or by one of its taxonomies.
        assertEquals(List.of("", "Milk", "Cheese"), aisles.get(0).getTaxonomies().stream()
                .map(taxonomy -> taxonomy.getTaxonomyValue()).collect(Collectors.toList()));
    }
}
