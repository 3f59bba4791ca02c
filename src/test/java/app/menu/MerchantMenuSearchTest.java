package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bag.BagOrigin;
import app.bag.ListType;
import app.dependencies.HasDependencies;
import app.di.AppComponent;
import app.factory.screen.MerchantMenuSearchViewModel;
import search.state.SearchAction;
import search.state.SearchState;
import server.StandInServer;

/** Searching in a merchant's menu, with the view model the component builds, asks the server for the typed term. */
@RunWith(RobolectricTestRunner.class)
public class MerchantMenuSearchTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void typedTermIsSearchedInTheMerchantsMenu() throws InterruptedException {
        start.TestObjects.signPackage();
        AppComponent component = (AppComponent) ((HasDependencies<?>) RuntimeEnvironment.getApplication()).dependencies();
        MerchantMenuSearchViewModel viewModel =
                component.getViewModelFactory().create(MerchantMenuSearchViewModel.class);
        viewModel.dispatchViewAction(new SearchAction.Init("m-2", false, new BagOrigin(ListType.MERCHANT_MENU_SEARCH, null)));
        // The tests share one server: only the requests sent from here on are this search's.
        int earlier = StandInServer.start().received().size();

        viewModel.dispatchViewAction(new SearchAction.OnInputTextChange("pi"));
        viewModel.dispatchViewAction(new SearchAction.OnInputTextChange("pizza"));
        List<StandInServer.Request> searches = List.of();
        for (int i = 0; i < 100 && (searches.isEmpty() || viewModel.getViewState().getState().getValue() != SearchState.Idle.INSTANCE); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            searches = StandInServer.start().received().stream().skip(earlier).filter(r -> r.path.equals("/ws-v3/v1/showcase/search")
                    && "m-2".equals(r.query.get("merchantId"))).toList();
        }

        assertEquals(1, searches.size());
        assertEquals("pizza", searches.get(0).query.get("term"));
        assertEquals("m-2", searches.get(0).query.get("merchantId"));
        assertTrue(viewModel.getViewState().getState().getValue() == SearchState.Idle.INSTANCE);
    }
}
