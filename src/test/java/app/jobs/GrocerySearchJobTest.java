package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.AppComponent;
import app.groceries.search.GroceriesMenuSearchViewActionInitArgs;
import app.groceries.search.GroceriesMenuSearchViewModel;
import app.groceries.search.GroceriesMenuSearchViewModel2;
import app.groceries.search.SearchAction;
import br.com.miretec.database.entity.address.AddressEntity;
import groceries.search.GroceriesItemsUiModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.StandInServer;
import shoppinglist.navigation2.AccessPoint2;

/** Job 24: a query typed in a grocery store's search (GroceriesMenuSearchFragment's view model from the component) shows the server's items. */
@RunWith(RobolectricTestRunner.class)
public class GrocerySearchJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aTypedQueryShowsTheStoresItemsFromTheServer() throws InterruptedException {
        AppComponent component = Installed.component();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> component.sessionRepository().saveAddress(
                new AddressEntity(null, 7L, 70L, "Calle 10", "El Poblado", "Medellín", "ANT", "CO", null, 6.21, -75.57, "43",
                        null, null, null, null, false, false, true, null, null, new Date(0)), continuation));
        GroceriesMenuSearchViewModel viewModel = component.getViewModelFactory().create(GroceriesMenuSearchViewModel.class);
        GroceriesMenuSearchViewModel2 state = viewModel.getSearchViewState();

        viewModel.dispatchViewAction(new SearchAction.Init(new GroceriesMenuSearchViewActionInitArgs("m-24", null, null, false, false, false,
                AccessPoint2.HOME_MERCHANT, null, false, true, true, List.of())));
        waitFor(() -> state.getState().getValue() == GroceriesMenuSearchViewModel2.State2.COMPLETED);
        viewModel.dispatchViewAction(new SearchAction.DoSearch("milk"));
        waitFor(() -> items(state).size() > 0);

        assertTrue(SERVER.received().stream().anyMatch(request -> request.toString().startsWith("GET /ws-v3/v2/search/catalog-items")
                && request.toString().contains("term=milk") && request.toString().contains("item_from_merchant_ids=m-24")));
        assertEquals(List.of("Whole milk 1 l", "Skimmed milk 1 l"), items(state));
    }

    /** The names of the items section's items, as the list shows them. */
    private static List<String> items(GroceriesMenuSearchViewModel2 state) {
        return state.getSections().getValue() == null ? List.of() : state.getSections().getValue().stream()
                .filter(section -> section instanceof GroceriesItemsUiModel)
                .flatMap(section -> ((GroceriesItemsUiModel) section).getItems().stream())
                .map(item -> item.getName()).collect(Collectors.toList());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
