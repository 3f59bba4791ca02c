package app.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import android.os.Looper;
import android.view.LayoutInflater;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accesspointtracking.AccessPointReporter;
import app.base.ItemSummary;
import app.card.core.Card2;
import app.cards2.CardAction;
import app.cards2.CardsViewState;
import app.feature.cards.FavoriteSwitcherDelegate;
import app.injection.singleton.DiscoverySectionEditor;
import app.merchant.errors.LikeSwitcherDelegate;
import app.result2.Result2;
import app.session10.SessionIdSource;
import app.ui.model.DiscoverySectionModel;
import createfolder.FavoriteViewModel;
import dispatchers.DispatcherProvider;
import favorite.model.ErrorDetails;
import favorite.model.FavoriteDetails;
import tracking.accesspoint.ListAccessPoint;
import ui.bindings.RefreshableListBinding;

/** The favourite merchants list shows the non-empty sections, refreshes on a favourite change after a reset, and pages sections. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteMerchantsTest {

    private final List<String> calls = new ArrayList<>();
    private final MutableStateFlow<String> favoriteIds = StateFlowKt.MutableStateFlow(null);
    private final CardsViewState state = new CardsViewState();

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(FavoriteMerchantsTest.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    private static Card2 card(String id) {
        return proxy(Card2.class, (p, method, args) -> method.getName().equals("toString") ? id : null);
    }

    private FavoriteViewModel open() {
        DiscoverySectionModel full = new DiscoverySectionModel("s1", null, List.of(proxy(ItemSummary.class, (p, m, a) -> null)));
        DiscoverySectionModel empty = new DiscoverySectionModel("s2", null, List.of());
        DiscoverySectionEditor editor = proxy(DiscoverySectionEditor.class, (p, method, args) -> {
            if (!method.getName().equals("updateLoadingState")) return null;
            calls.add("loading " + args[0] + " " + args[1]);
            return args[2];
        });
        state.getItems().observeForever(value -> { });
        FavoriteViewModel viewModel = new FavoriteViewModel(state, ListAccessPoint.FAVORITE,
                continuation -> {
                    calls.add("fetch");
                    return new Result2.Success<>(new FavoriteDetails("f", "img", List.of(empty, full), "addr-1", "user-1"));
                },
                point -> calls.add("report " + point),
                section -> { calls.add("map " + section.getId()); return List.of(card("card-" + section.getId())); },
                editor,
                (userId, sectionId, filters, addressId, cursor, continuation) -> {
                    calls.add("page " + userId + " " + sectionId + " " + addressId + " " + cursor);
                    return new Result2.Failure<>(ErrorDetails.MissingAddress.INSTANCE);
                },
                () -> FlowKt.emptyFlow(), () -> FlowKt.flowOf(true), () -> favoriteIds,
                proxy(DispatcherProvider.class, (p, m, a) -> Dispatchers.getMain()),
                proxy(FavoriteSwitcherDelegate.class, (p, m, a) -> null),
                proxy(LikeSwitcherDelegate.class, (p, m, a) -> null),
                proxy(SessionIdSource.class, (p, m, a) -> null));
        idle();
        return viewModel;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFavouritesAreFetchedOnceAndEmptySectionsAreDropped() {
        open();
        assertEquals(List.of("fetch", "map s1"), calls);
        assertEquals("[card-s1]", state.getItems().getValue().toString());
        assertTrue(state.getForceRefresh());
    }

    @Test
    public void aFavouriteChangeRefetchesOnlyBetweenResetAndRetry() {
        FavoriteViewModel viewModel = open();
        favoriteIds.setValue("m1");
        idle();
        viewModel.dispatchViewAction(CardAction.Reset.INSTANCE);
        favoriteIds.setValue("m2");
        idle();
        viewModel.dispatchViewAction(CardAction.Retry.INSTANCE);
        favoriteIds.setValue("m3");
        idle();
        assertEquals(List.of("fetch", "map s1", "fetch", "map s1", "report FAVORITE"), calls);
    }

    @Test
    public void aFailedPageBringsBackSeeMoreAndAllowsTheNextTry() {
        FavoriteViewModel viewModel = open();
        calls.clear();
        viewModel.dispatchViewAction(new CardAction.LoadMoreCards("c2", "s1"));
        idle();
        viewModel.dispatchViewAction(new CardAction.LoadMoreCards("c2", "s1"));
        idle();
        List<String> once = List.of("loading LOADING_ANIMATION s1", "page user-1 s1 addr-1 c2", "loading SEE_MORE_BUTTON s1");
        List<String> twice = new ArrayList<>(once);
        twice.addAll(once);
        assertEquals(twice, calls);
    }

    @Test
    public void theScreensLayoutBindsWithItsToolbarAndErrorState() {
        // FavoriteRestaurantsFragment's own inflate: the numeric layout id, the module mappers, the included bindings.
        RefreshableListBinding binding = RefreshableListBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertNotNull(binding.toolbar);
        assertNotNull(binding.errorState);
        assertNotNull(binding.recyclerView);
    }
}
