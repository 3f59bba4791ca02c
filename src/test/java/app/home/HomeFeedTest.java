package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import android.os.Looper;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.address.Address;
import app.donation.usecase.GetDonationUseCase;
import app.factory.home.HomeLocalDataSource;
import app.feed.factory.ObserveSession;
import app.home.store.HomeConfigService;
import app.home.store.HomeStore;
import app.home.usecase.GetSelvoNorUseCase;
import app.home.usecase.NotificationCounter;
import app.home.usecase.ShouldShowAppUpdate;
import app.home.usecase.ShouldShowNotificationBadge;
import app.home3.HomeMultiCategoryModel;
import app.store.VisibilityState;
import br.com.miretec.home.domain.model.HomeHeaderButton;
import coachmark.CoachMarkView;
import content.HomeContentState;
import home.multicategories.domain.HomeMultiCategoriesSource;
import home.state.HomeAction;
import home.state.HomeFeatureConfig;
import home.state.HomeState;
import home.state.HomeViewModel;
import home.state.HomeViewState;
import tip.TipDialogAction;
import tip.model.TipModel;
import voucher5.ShouldShowHomeVoucherUseCase;

/** The home feed loads the categories of the session's address, then shows its update prompt or tip, floating card and badge. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    private final MutableStateFlow<Address> session = StateFlowKt.MutableStateFlow(null);
    private final VisibilityState homeLoaded = new VisibilityState();
    private final List<Double> fetchedAt = new ArrayList<>();
    private static final TipModel TIP = new TipModel("Pizza", "m", "o", "a", "CARD", "Ana", null, null, null, null);

    /** A stand-in for an interface: answers by method name, else null. */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(HomeFeedTest.class.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answers.get(method.getName()));
    }

    private static Address address(double latitude) {
        return new Address("a", 1L, 2L, "Rua A", "Centro", "SP", "SP", "BR", null, latitude, -46.6, "10", null, null, null,
                null, false, false, true);
    }

    private HomeViewState open(boolean updatePending, boolean loggedIn) {
        HomeMultiCategoriesSource categories = (HomeMultiCategoriesSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HomeMultiCategoriesSource.class}, (proxy, method, args) -> {
                    fetchedAt.add((Double) args[0]);
                    return FlowKt.flowOf(List.of(new HomeMultiCategoryModel("near " + args[0], "", "MARKET", "")));
                });
        HomeViewModel viewModel = new HomeViewModel(() -> session,
                new GetSelvoNorUseCase(answering(ShouldShowHomeVoucherUseCase.class, Map.of("invoke", true)),
                        answering(GetDonationUseCase.class, Map.of())),
                answering(TipDialogAction.class, Map.of("invoke", TIP)),
                new ShouldShowAppUpdate(answering(HomeConfigService.class, Map.of("isAppUpdateCheckEnabled", updatePending))),
                categories,
                answering(HomeStore.class, Map.of("isLoggedIn", loggedIn, "getHeaderButtons", List.of(new HomeHeaderButton("newsFeed")))),
                answering(CoachMarkView.class, Map.of("isVisible", false)), homeLoaded,
                answering(NotificationCounter.class, Map.of("invoke", 3)),
                new ShouldShowNotificationBadge(answering(HomeLocalDataSource.class, Map.of("getCount", 1)),
                        answering(NotificationCounter.class, Map.of("invoke", 3))));
        HomeViewState state = viewModel.getUiState();
        state.getAddress().observeForever(value -> { });
        state.getHome().observeForever(value -> { });
        viewModel.dispatchViewAction(new HomeFeatureConfig.ConfigureHomeFeatures(false));
        viewModel.dispatchViewAction(HomeFeatureConfig.Default.INSTANCE);
        return state;
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theFirstAddressLoadsAtOnceAndANewAddressReplacesItsCategoriesAfterASecond() {
        HomeViewState state = open(false, true);
        session.setValue(address(-23.5));
        wait(0);
        assertEquals(new HomeState.Ready(List.of(new HomeMultiCategoryModel("near -23.5", "", "MARKET", ""))), state.getHome().getValue());

        session.setValue(address(-22.9));
        wait(0);
        assertSame(HomeState.Idle.INSTANCE, state.getHome().getValue());
        wait(1000);
        assertEquals(new HomeState.Ready(List.of(new HomeMultiCategoryModel("near -22.9", "", "MARKET", ""))), state.getHome().getValue());
        assertEquals(List.of(-23.5, -22.9), fetchedAt);
    }

    @Test
    public void onceTheHomeHasLoadedAPendingUpdateIsShownInsteadOfTheTip() {
        HomeViewState state = open(true, true);
        homeLoaded.show();
        wait(0);
        assertEquals(true, state.getSelvoNorVisibility().getValue());
        assertNull(state.getDialogTip().getValue());
        assertSame(HomeContentState.Voucher.INSTANCE, state.getMultiCategoriesState().getValue());
        assertEquals(Integer.valueOf(3), state.getUnreadCount().getValue());
        assertSame(HomeAction.Empty.INSTANCE, state.getActions().getValue());
    }

    @Test
    public void withoutAnUpdateTheTipIsShownAndALoggedOutUserGetsNoNewsfeed() {
        HomeViewState state = open(false, false);
        assertNull(state.getDialogTip().getValue());
        homeLoaded.show();
        wait(0);
        assertEquals(TIP, state.getDialogTip().getValue());
        assertNull(state.getSelvoNorVisibility().getValue());
        assertNull(state.getActions().getValue());
    }
}
