package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.top;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.miretec.activity.HomeActivity;
import br.com.miretec.app.core.deeplink.view.DeepLinkActivity;
import br.com.miretec.discovery.page.view.DiscoveryPageFragment;
import server.StandInServer;

/**
 * A discovery list's link, opened from outside through DeepLinkActivity, starts the home past the splash (a
 * signed-in user at a saved address) and opens the list's page, asked from the server by the list's id at the
 * session's address and shown with its merchants.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryListJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aListLinkOpensItsPageWithItsMerchants() throws InterruptedException {
        Installed.signedIn();
        Installed.withAddress();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        int sent = SERVER.received().size();
        FragmentActivity link = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://list/arepas-list"))).setup().get();
        idle();
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(link).getNextStartedActivity()).setup().get();
        idleUntil(() -> top(home) instanceof DiscoveryPageFragment && find(home, "Casa de Arepas") != null);

        assertTrue(top(home) instanceof DiscoveryPageFragment);
        List<String> pages = SERVER.received().stream().skip(sent).filter(request -> request.path.startsWith("/v1/page"))
                .map(request -> request.path + " " + request.query.get("latitude") + " " + request.query.get("longitude"))
                .collect(Collectors.toList());
        assertEquals(List.of("/v1/page/arepas-list 6.21 -75.57"), pages);
        assertNotNull(find(home, "Casa de Arepas"));
        assertEquals(null, find(home, "discovery_page_empty_text"));

        // A list whose page comes back with no cards shows its empty state.
        FragmentActivity empty = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://list/pizza-list"))).setup().get();
        idle();
        FragmentActivity emptyHome = Robolectric.buildActivity(HomeActivity.class, shadowOf(empty).getNextStartedActivity()).setup().get();
        idleUntil(() -> top(emptyHome) instanceof DiscoveryPageFragment && find(emptyHome, "discovery_page_empty_text") != null);
        assertNotNull(find(emptyHome, "discovery_page_empty_text"));
    }
}
