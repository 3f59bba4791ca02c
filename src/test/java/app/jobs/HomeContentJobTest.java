package app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.discovery.page.view.DiscoveryPageFragment;
import server.StandInServer;

/**
 * Signed in from the start, the home shows the server's feed for the account's address; a card's header action
 * opens its card page; the Groceries tab, a page made when the tab is picked, asks the server for its own home (the
 * category's alias) and shows it: the market, whose card opens its store. A home that fails to load shows the error
 * card, whose "Try again" loads it again.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeContentJobTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    private static List<String> homesAsked(int sent) {
        return server.received().stream().skip(sent).filter(r -> r.path.equals("/v2/home"))
                .map(r -> r.query.get("alias") + " " + r.query.get("latitude") + " " + r.query.get("longitude")).collect(Collectors.toList());
    }

    @Test
    public void theHomeAndItsGroceriesTabShowTheServersFeed() {
        int start = server.received().size();
        FragmentActivity activity = Installed.signedInFromTheStart(server);
        tap(activity, "Home");
        idleUntil(() -> find(activity, "Restaurants near you") != null);
        assertTrue(homesAsked(start).contains("HOME_FOOD_DELIVERY 6.2442 -75.5812"));
        assertNotNull(find(activity, "Casa de Arepas"));

        // The merchant list's header action opens its card page, asked from the server by the page's id: the section's restaurants.
        int opened = server.received().size();
        tap(activity, "See more");
        idleUntil(() -> top(activity) instanceof DiscoveryPageFragment && top(activity).getView() != null
                && find(top(activity).getView(), "Pizza Centro") != null);
        assertTrue(top(activity) instanceof DiscoveryPageFragment);
        assertTrue(server.received().stream().skip(opened).anyMatch(r -> r.toString().startsWith("POST /v1/page/restaurants-near-you")));
        assertNotNull(find(top(activity).getView(), "Casa de Arepas"));

        activity.onBackPressed();
        idleUntil(() -> find(activity, "Groceries") != null);
        int sent = server.received().size();
        tap(activity, "Groceries");
        idleUntil(() -> homesAsked(sent).contains("HOME_MERCADO_BR 6.2442 -75.5812") && find(activity, "Markets near you") != null);
        assertTrue(homesAsked(sent).contains("HOME_MERCADO_BR 6.2442 -75.5812"));
        // The groceries home lists the market, whose card opens its store with its aisles.
        tap(activity, "Corner Market");
        idleUntil(() -> find(activity, "Dairy") != null);
        assertNotNull(find(activity, "Dairy"));
        // The store's menu search looks in its aisles: a term finds its items that hold it, and not the others.
        tap(activity, "Search the menu");
        idleUntil(() -> find(activity, "input") != null);
        ((android.widget.EditText) find(activity, "input")).setText("milk");
        idleUntil(() -> find(activity, "Skimmed milk 1 l") != null);
        assertNotNull(find(activity, "Skimmed milk 1 l"));
        assertNull(find(activity, "Sourdough loaf 500 g"));
    }

    @Test
    public void aMerchantOfTheHomeIsDescribedWithItsSubtitle() {
        FragmentActivity activity = Installed.signedInFromTheStart(server);
        tap(activity, "Home");
        idleUntil(() -> find(activity, "Casa de Arepas") != null);
        assertNotNull(find(activity, "Casa de Arepas \u00b7 Colombiana \u00b7 30-40 min"));
    }

    @Test
    public void aHomeThatFailsShowsTheErrorCardWhoseTryAgainLoadsIt() {
        Runnable down = server.fail("POST /v2/home");
        FragmentActivity activity;
        try {
            activity = Installed.signedInFromTheStart(server);
            tap(activity, "Home");
            View screen = activity.getWindow().getDecorView();
            idleUntil(() -> Composed.shows(screen, "Try again"));
            assertTrue(Composed.shows(screen, "Please try again in a moment."));
            assertNull(find(activity, "Casa de Arepas"));
        } finally {
            down.run();
        }
        int sent = server.received().size();
        tap(activity, "Try again");
        idleUntil(() -> find(activity, "Casa de Arepas") != null);
        assertTrue(homesAsked(sent).contains("HOME_FOOD_DELIVERY 6.2442 -75.5812"));
        assertNotNull(find(activity, "Casa de Arepas"));
    }
}
