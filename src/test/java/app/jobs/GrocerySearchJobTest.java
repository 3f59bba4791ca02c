package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.activity.HomeActivity;
import br.com.miretec.groceries.aisle.presentation.screens.aisle.GroceriesAisleFragment;
import br.com.miretec.groceriessearch.presentation.view.GroceriesMenuSearchFragment;
import server.StandInServer;

/** From an aisle of a grocery store's catalog, a query typed in the store's search is searched in the store. */
@RunWith(RobolectricTestRunner.class)
public class GrocerySearchJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aTypedQueryShowsTheStoresItems() throws Exception {
        HomeActivity home = GroceryAislesJobTest.openStore();
        GroceryAislesJobTest.described(home.getWindow().getDecorView(), "Dairy").performClick();
        idleUntil(() -> top(home) instanceof GroceriesAisleFragment);
        // The aisle's title is its selected filter (all items); its search field, by its description.
        assertEquals("All", ((TextView) find(home, "toolbar/title")).getText().toString());
        tap(home, "toolbar/Search in this aisle");
        idleUntil(() -> top(home) instanceof GroceriesMenuSearchFragment);
        View search = top(home).requireView();
        // Before any search, no empty state.
        assertNull(find(search, "empty_title_text"));
        EditText input = (EditText) find(home, "input");
        input.setText("milk");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idleUntil(() -> find(search, "Whole milk 1 l") != null);

        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/v2/search/catalog-items")
                && "milk".equals(request.query.get("term")) && "m-market".equals(request.query.get("item_from_merchant_ids"))));
        assertNotNull(find(home, "Results for milk"));
        // The store's items, drawn as the search's result rows.
        assertNotNull(find(search, "Whole milk 1 l"));
        assertNotNull(find(search, "Skimmed milk 1 l"));
        // A row's name is in its name view, and no empty state shows beside the rows.
        assertEquals("Whole milk 1 l", ((TextView) find(search, "name_text")).getText().toString());
        assertNull(find(search, "empty_subtitle_text"));
        // The rows' items have no wholesale price, so no row shows the wholesale-price panel.
        assertNull(find(search, "atacarejo_price_content"));

        // A one-letter query searched with Enter.
        input.setText("x");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        assertTrue(String.valueOf(top(home)), top(home) instanceof GroceriesMenuSearchFragment);

        // Another term finds the store's items that hold it, and not the milks.
        input.setText("bread");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idleUntil(() -> find(search, "Sourdough loaf 500 g") != null);
        assertNull(find(search, "Whole milk 1 l"));
    }
}
