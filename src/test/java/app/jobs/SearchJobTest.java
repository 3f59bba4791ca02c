package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.miretec.activity.HomeActivity;
import server.StandInServer;

/**
 * On the home's Search tab a typed term searched with Enter shows the server's results: the holder's tabs and its pages' merchants;
 * a term that nothing holds shows the server's no-results card on each tab; the field cleared shows the terms searched,
 * and the search home made again loads its page.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * The view once shown. Before each request the search reads its remote configs (the search experiment), each read
     * a turn on an IO thread and back on the main looper, so its pages come some turns of the looper later.
     */
    private static View shown(Activity activity, String key) {
        for (int i = 0; i < 6 && find(activity, key) == null; i++) idle();
        return find(activity, key);
    }

    @Test
    public void aSearchedTermShowsTheServersResults() throws InterruptedException {
        Installed.withAddress();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        idle();
        // The address is picked: the home with its tabs, as after the start.
        activity.onRefresh();
        idle();

        find(activity, "Search").performClick();
        // The search home's page from the server.
        assertNotNull(shown(activity, "Popular near you"));
        EditText input = (EditText) find(activity, "input");
        // Typed into the focused field, then searched.
        input.performClick();
        input.requestFocus();
        idle();
        input.setText("arepa");
        idle();
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        // The results holder shows its tabs and the server's answer to the term: the merchant that matches it on the
        // Stores page, its dishes that match it on the Items page, and not the other merchant.
        assertNotNull(shown(activity, "Results for arepa"));
        assertTrue(server.received().stream().anyMatch(r -> r.toString().startsWith("POST /ws-v3/v2/cardstack/search/results {") && r.toString().contains("term=arepa")));
        assertNotNull(find(activity, "Items"));
        assertNotNull(find(activity, "Casa de Arepas"));
        assertNotNull(shown(activity, "Arepa de queso"));
        assertNull(find(activity, "Pizza Centro"));

        // A term that nothing holds: the server's page says so on each tab, and no results.
        input.setText("xyzzy");
        idle();
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idleUntil(() -> server.received().stream().anyMatch(r -> r.path.endsWith("/search/results") && "xyzzy".equals(r.query.get("term")))
                && find(activity, "Results for arepa") == null);
        assertNotNull(shown(activity, "No stores found for xyzzy"));
        assertNotNull(shown(activity, "No items found for xyzzy"));
        assertNull(find(activity, "Results for xyzzy"));
        assertNull(find(activity, "Casa de Arepas"));
        // The toolbar's cancel button has its label.
        android.widget.TextView cancel = input.getRootView().findViewById(
                activity.getResources().getIdentifier("cancel_button", "id", activity.getPackageName()));
        assertEquals("Cancel", cancel.getText().toString());

        // Cancel empties the field; the field focused again shows the terms searched in the history. The search home,
        // made again in place of the results, asks the server for its page again.
        long homes = server.received().stream().filter(r -> r.path.endsWith("/cardstack/search/home")).count();
        cancel.performClick();
        idle();
        idleUntil(() -> server.received().stream().filter(r -> r.path.endsWith("/cardstack/search/home")).count() > homes);
        assertTrue(server.received().stream().filter(r -> r.path.endsWith("/cardstack/search/home")).count() > homes);
        input.requestFocus();
        idleUntil(() -> find(activity, "Recent searches") != null);
        assertNotNull(find(activity, "arepa"));
    }
}
