package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import app.di.AppComponent;
import app.factory.checkout3.PromotionViewAction;
import app.factory.checkout3.PromotionViewModel;
import br.com.miretec.database.entity.address.AddressEntity;
import server.StandInServer;

/** Job 15: the promotions tab (PromotionFragment's view model from the component) loads the tab's promotion from the server at the session's address. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTabJobTest {

    private static StandInServer server;

    static {
        server = StandInServer.start();
    }

    @Test
    public void thePromotionIsLoadedAtTheSessionsAddress() throws InterruptedException {
        AppComponent component = Installed.component();
        component.sessionRepository().updateAddress(new AddressEntity(null, 1L, null, "Calle 10", "El Poblado", "Medellín", "ANT", "CO", 50021L,
                6.21, -75.57, "43", null, null, null, null, false, false, true, null, null, new Date()));
        for (int i = 0; i < 50 && component.sessionRepository().getAddress() == null; i++) Thread.sleep(100);
        int sent = server.received().size();
        PromotionViewModel viewModel = component.getViewModelFactory().create(PromotionViewModel.class);

        viewModel.dispatchViewAction(PromotionViewAction.OnPromotionEntered.INSTANCE);
        // Shown at once: Loaded with a placeholder card; then the server's page replaces it.
        for (int i = 0; i < 60 && server.received().stream().skip(sent).noneMatch(r -> r.toString().startsWith("POST /v2/home")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The tab's alias (tabbar_promotion's default) at the saved address's coordinates.
        assertEquals(List.of("POST /v2/home {alias=PROMOTAB_CO, latitude=6.21, longitude=-75.57"), server.received().stream().skip(sent)
                .map(Object::toString).filter(r -> r.startsWith("POST /v2/home")).map(r -> r.substring(0, r.indexOf(", channel"))).collect(Collectors.toList()));
        // The page's merchant list replaces the loading card: its header, then one card per merchant.
        assertEquals(List.of("SimpleHeaderCard", "SimpleMerchantListItemCard", "SimpleMerchantListItemCard"), viewModel.getViewState().getCards().getValue()
                .stream().map(card -> card.getClass().getSimpleName()).collect(Collectors.toList()));
    }
}
