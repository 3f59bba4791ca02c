package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.miretec.activity.HomeActivity;
import br.com.miretec.common.view.FavoriteRestaurantsFragment;
import server.StandInServer;

/**
 * From the start: the profile's Favorites row opens the favourite merchants, asked of the server at the session address, with
 * the empty state when it has none; the heart on a merchant's menu marks it, and Favourites lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteMerchantsJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void noFavouritesShowTheEmptyState() throws Exception {
        Installed.withAddress();
        Installed.signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        home.onRefresh();
        idleUntil(() -> find(home, "Profile") != null);
        tap(home, "Profile");
        idleUntil(() -> find(home, "Favorites") != null);
        tap(home, "Favorites");
        idleUntil(() -> top(home) instanceof FavoriteRestaurantsFragment
                && SERVER.received().stream().anyMatch(request -> "FAVORITES".equals(request.query.get("alias"))));
        idleUntil(() -> texts(top(home).requireView()).size() > 1);

        assertTrue(String.valueOf(top(home)), top(home) instanceof FavoriteRestaurantsFragment);
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/v2/home")
                && "FAVORITES".equals(request.query.get("alias")) && "6.21".equals(request.query.get("latitude"))));
        // The server's page has no favourites: the screen's title over the empty state card.
        assertEquals(List.of("Favourites", "Find restaurants", "Tap the heart on a restaurant to keep it here."), texts(top(home).requireView()));

        // The heart on a merchant's menu marks it at the server, and Favourites lists it, not the merchants left unmarked.
        home.onBackPressed();
        tap(home, "Home");
        idleUntil(() -> find(home, "Pizza Centro") != null);
        tap(home, "Pizza Centro");
        idleUntil(() -> find(home, "Pizzas") != null);
        tap(home, "error_loading_animation");
        idleUntil(() -> SERVER.received().stream().anyMatch(request -> request.toString().startsWith("POST /v1/customers/me/favorites/merchant/m-2")));
        home.onBackPressed();
        tap(home, "Profile");
        idleUntil(() -> find(home, "Favorites") != null);
        tap(home, "Favorites");
        idleUntil(() -> top(home) instanceof FavoriteRestaurantsFragment && find(top(home).requireView(), "Pizza Centro") != null);
        assertTrue(texts(top(home).requireView()).contains("Pizza Centro"));
        assertFalse(texts(top(home).requireView()).contains("Casa de Arepas"));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
