package app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.top;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.activity.HomeActivity;
import br.com.miretec.app.core.deeplink.view.DeepLinkActivity;
import br.com.miretec.groceries.aisle.presentation.screens.aisle.GroceriesAisleFragment;
import br.com.miretec.groceries.presentation.itemdetails.GroceriesItemDetailsFragment;
import br.com.miretec.ixreto.presentation.IxreToFragment;
import server.StandInServer;

/**
 * A grocery store's link (groceries or quick-commerce) opens its catalog with the server's aisles; an aisle's banner opens the
 * aisle with the items the server lists in its category; an item of the aisle opens its details, as the server has them.
 */
@RunWith(RobolectricTestRunner.class)
public class GroceryAislesJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void anAisleOfTheStoresCatalogShowsItsItems() throws Exception {
        // The store's groceries link (no quick-commerce flow): its header's delivery card and catalog, as the other's.
        HomeActivity home = openStore("shopapp://restaurant/m-market");
        described(home.getWindow().getDecorView(), "Dairy").performClick();
        idleUntil(() -> top(home) instanceof GroceriesAisleFragment && find(home, "Whole milk 1 l") != null);

        assertTrue(String.valueOf(top(home)), top(home) instanceof GroceriesAisleFragment);
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/v1/merchants/m-market/catalog-category/aisle-dairy")));
        assertNotNull(find(home, "Whole milk 1 l"));
        assertNotNull(find(home, "Skimmed milk 1 l"));
    }

    @Test
    public void anItemOfTheAisleShowsItsDetails() throws Exception {
        HomeActivity home = openStore();
        described(home.getWindow().getDecorView(), "Dairy").performClick();
        idleUntil(() -> top(home) instanceof GroceriesAisleFragment && find(home, "Whole milk 1 l") != null);
        View row = find(home, "Whole milk 1 l");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        idleUntil(() -> top(home) instanceof GroceriesItemDetailsFragment && find(home, "Pasteurised whole milk") != null);

        assertTrue(String.valueOf(top(home)), top(home) instanceof GroceriesItemDetailsFragment);
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/restaurants/m-market/menuitem/i-41")));
        assertTrue(holds(top(home).getView(), "Whole milk 1 l"));
        assertNotNull(find(home, "Pasteurised whole milk"));
        assertTrue(holds(top(home).getView(), "$ 4"));
    }

    /**
     * Whether a text view under the view shows the text, also in the collapsed toolbar (the item's name is its title); the
     * prices' no-break spaces count as spaces.
     */
    static boolean holds(View view, String text) {
        if (view instanceof android.widget.TextView
                && text.equals(((android.widget.TextView) view).getText().toString().replaceAll("[\\u00a0\\u202f]", " "))) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The store's quick-commerce link, opened from outside into the home. */
    static HomeActivity openStore() throws InterruptedException {
        return openStore("shopapp://restaurant/m-market/quick-commerce");
    }

    /** The store's link, opened from outside into the home: the home shown after the start screens opens the store's catalog. */
    static HomeActivity openStore(String url) throws InterruptedException {
        Installed.withAddress();
        Activity link = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
        idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(link).getNextStartedActivity()).setup().get();
        idle();
        home.onRefresh();
        idleUntil(() -> top(home) instanceof IxreToFragment && described(home.getWindow().getDecorView(), "Dairy") != null);
        assertTrue(String.valueOf(top(home)), top(home) instanceof IxreToFragment);
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/v1/showcase/groceries")
                && "m-market".equals(request.query.get("merchantId"))));
        return home;
    }

    /** The shown view whose content description is the given one (the aisles' banners are images). */
    static View described(View view, String description) {
        if (!view.isShown()) return null;
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = described(((ViewGroup) view).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }
}
