package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.view.KeyEvent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.groceries.search.GroceriesMenuSearchViewModel;
import app.groceries.search.GroceriesMenuSearchViewModel2;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.groceries.aisle.presentation.screens.aisle.GroceriesAisleFragment;
import br.com.miretec.groceriessearch.presentation.view.GroceriesMenuSearchFragment;
import groceries.search.GroceriesItemsUiModel;
import server.StandInServer;

/** Job 24: from an aisle of a grocery store's catalog, a query typed in the store's search is searched in the store. */
@RunWith(RobolectricTestRunner.class)
public class GrocerySearchJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aTypedQueryShowsTheStoresItems() throws Exception {
        HomeActivity home = GroceryAislesJobTest.openStore();
        GroceryAislesJobTest.described(home.getWindow().getDecorView(), "Dairy").performClick();
        idleUntil(() -> top(home) instanceof GroceriesAisleFragment);
        // The aisle's search field.
        tap(home, "toolbar/space");
        idleUntil(() -> top(home) instanceof GroceriesMenuSearchFragment);
        GroceriesMenuSearchFragment search = (GroceriesMenuSearchFragment) top(home);
        GroceriesMenuSearchViewModel2 state = new ViewModelProvider(search, Installed.component().getViewModelFactory())
                .get(GroceriesMenuSearchViewModel.class).getSearchViewState();

        EditText input = (EditText) find(home, "input");
        input.setText("milk");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idleUntil(() -> !items(state).isEmpty());

        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/v2/search/catalog-items")
                && "milk".equals(request.query.get("term")) && "m-market".equals(request.query.get("item_from_merchant_ids"))));
        assertNotNull(find(home, "Results for milk"));
        assertEquals(List.of("Whole milk 1 l", "Skimmed milk 1 l"), items(state));
    }

    /** The names of the items section's items, as the list shows them. */
    private static List<String> items(GroceriesMenuSearchViewModel2 state) {
        return state.getSections().getValue() == null ? List.of() : state.getSections().getValue().stream()
                .filter(section -> section instanceof GroceriesItemsUiModel)
                .flatMap(section -> ((GroceriesItemsUiModel) section).getItems().stream())
                .map(item -> item.getName()).collect(Collectors.toList());
    }
}
