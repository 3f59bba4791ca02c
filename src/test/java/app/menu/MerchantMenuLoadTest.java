package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics11.MerchantMenuViewModel;
import app.bag.BagOrigin;
import app.bag.ListType;
import app.dependencies.HasDependencies;
import app.di.AppComponent;
import app.factory.profile.MenuAction;
import app.factory.profile.StoreNavigation;
import app.factory.profile.StoreViewModel;
import app.merchant.deliverycards.GalveTixMethodsTimeSlotStateCard;
import app.merchant.deliverycards.GalveTixMethodsTimeSlotStateCardData;
import server.StandInServer;

/** The menu's view model from the component loads the merchant (with its delivery-methods card) and its menu from the server. */
@RunWith(RobolectricTestRunner.class)
public class MerchantMenuLoadTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void merchantAndMenuAreLoadedFromTheServer() throws InterruptedException {
        start.TestObjects.signPackage();
        AppComponent component = (AppComponent) ((HasDependencies<?>) RuntimeEnvironment.getApplication()).dependencies();
        MerchantMenuViewModel viewModel = component.getViewModelFactory().create(MerchantMenuViewModel.class);

        viewModel.dispatchViewAction(new MenuAction.InitAction("m-2", null, new BagOrigin(ListType.MERCHANT_MENU, null),
                AnalyticsPage.MERCHANT_MENU, null, null));
        StoreViewModel state = viewModel.getViewState();
        for (int i = 0; i < 100 && (state.getNavigation().getValue() == null
                || state.getNavigation().getValue() == StoreNavigation.NavigateToCheckout.INSTANCE); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // applyMenuState posts NavigateBack once the menu is shown.
        assertSame(StoreNavigation.NavigateBack.INSTANCE, state.getNavigation().getValue());
        assertEquals("Pizza Centro", state.getDialogs().getValue().getMerchantName());
        // The header's cards: the merchant's overall info, then the delivery-methods card, resolved from the merchant's one delivery method.
        GalveTixMethodsTimeSlotStateCard delivery = (GalveTixMethodsTimeSlotStateCard) state.getCategories().getValue().get(1);
        assertEquals("DEFAULT", ((GalveTixMethodsTimeSlotStateCardData) delivery.getState()).getSelectedDeliveryMethod().getId());
        assertEquals(List.of("pizzas", "drinks"),
                state.getOpenEvents().getValue().getTabList().stream().map(tab -> tab.getTag()).toList());
        List<StandInServer.Request> menus = StandInServer.start().received().stream()
                .filter(r -> r.path.equals("/ws-v3/v1/showcase/menu")).toList();
        assertEquals("m-2", menus.get(menus.size() - 1).query.get("merchantId"));
    }
}
