package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.card.core.Card2;
import app.di.AppComponent;
import br.com.miretec.common.view.FavoriteRestaurantsFragment;
import br.com.miretec.core.domain.model.analytics.TabOrigin;
import br.com.miretec.database.entity.address.AddressEntity;
import createfolder.FavoriteViewModel;
import favorite.injection.FavoritesComponentFactory;
import server.StandInServer;
import tracking.accesspoint.ListAccessPoint;

/** Job 16: the favourite merchants (FavoriteRestaurantsFragment's view model from its favourites component) ask the server at the session address and show the empty state when it has none. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteMerchantsJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void noFavouritesShowTheEmptyState() throws InterruptedException {
        AppComponent component = Installed.component();
        component.sessionRepository().updateAddress(new AddressEntity(null, 1L, null, "Calle 10", "Centro", "Medellín", "ANT", null, 50000L,
                6.25, -75.56, "10", null, null, null, null, false, false, true, null, null, new java.util.Date(0)));
        for (int i = 0; i < 50 && component.sessionRepository().getAddress() == null; i++) Thread.sleep(100);
        FavoriteRestaurantsFragment fragment = new FavoriteRestaurantsFragment();
        FavoritesComponentFactory.INSTANCE.create(TabOrigin.Profile, ListAccessPoint.FAVORITE, component).injectRestaurantsFragment(fragment);
        FavoriteViewModel viewModel = fragment.getViewModelProviderFactory().create(FavoriteViewModel.class);

        List<Card2> cards = null;
        for (int i = 0; i < 50 && (cards == null || cards.isEmpty()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            cards = viewModel.getViewState().getItems().getValue();
        }
        // The favourites page is asked for at the session address; with none saved yet, the empty state is shown.
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/v2/home")
                && "FAVORITES".equals(request.query.get("alias")) && "6.25".equals(request.query.get("latitude"))));
        assertEquals(1, cards.size());
        assertTrue(cards.toString(), cards.get(0).toString().startsWith("InfoCard(id=favorite-empty-state"));
    }
}
