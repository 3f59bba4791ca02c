package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;

import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Signed in from the start, the Promotions tab asks the server for the tab's page (tabbar_promotion's alias) at the session's address and shows its merchants. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTabJobTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Test
    public void thePromotionsTabShowsTheServersPage() {
        FragmentActivity activity = Installed.signedInFromTheStart(server);
        tap(activity, "Home");
        idleUntil(() -> find(activity, "Promotions") != null);
        int sent = server.received().size();
        tap(activity, "Promotions");
        idleUntil(() -> find(activity, "Deals of the week") != null);

        assertEquals(List.of("POST /v2/home {alias=PROMOTAB_CO, latitude=6.2442, longitude=-75.5812"), server.received().stream().skip(sent)
                .map(Object::toString).filter(r -> r.startsWith("POST /v2/home")).map(r -> r.substring(0, r.indexOf(", channel")))
                .collect(Collectors.toList()));
        assertNotNull(find(activity, "Deals of the week"));
        assertNotNull(find(activity, "2 arepas for 1"));
    }
}
