package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import app.action.CardAction;
import app.address.Address;
import app.cards.model.CatalogItemQuickAddItemMetadataModel;
import app.cards.model.CatalogItemQuickAddSellingOptionModel;
import app.catalog.CatalogItemQuickAddCardData;
import app.checkout.cart.AddItemParams;
import app.di.AppComponent;
import app.pix.ContextCardViewModel;
import app.result2.Result2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import merchant.menu.card.Pricing;
import server.StandInServer;
import start.TestObjects;

/**
 * The quick add of a catalog card (DiscoveryPageViewModel's QuickAdd, through the component's addItemUseCase): with an
 * empty bag the merchant is looked up first (IxreToDefaultRepository over the server's merchant-info query), then the
 * item goes in the bag, which the server prices.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickAddJobTest {

    static {
        StandInServer.start();
    }

    static CatalogItemQuickAddCardData card(String merchant, String code, String price) {
        CatalogItemQuickAddItemMetadataModel metadata = TestObjects.build(CatalogItemQuickAddItemMetadataModel.class, Map.of(
                "id", "item-" + code, "code", code, "description", "Arepa de queso", "unitPrice", new BigDecimal(price),
                "sellingOption", new CatalogItemQuickAddSellingOptionModel(1, 1, List.of("UNIT")), "itemCanBeQuickAdded", true));
        return TestObjects.build(CatalogItemQuickAddCardData.class, Map.of(
                "id", "card-" + code, "name", "Arepa de queso", "merchantUUID", merchant, "itemMetadata", metadata,
                "action", TestObjects.answering(CardAction.class, "OPEN_ITEM"),
                "pricing", TestObjects.build(Pricing.class, Map.of("price", new BigDecimal(price), "currencyCode", "COP", "locale", java.util.Locale.ROOT)),
                "cardClickAnalytics", TestObjects.build(app.action2.CardContentClickAction.class, Map.of())));
    }

    @Test
    public void aQuickAddedItemIsInTheBag() throws Exception {
        AppComponent graph = Installed.withAddress();
        ContextCardViewModel bagBar = graph.getViewModelFactory().create(ContextCardViewModel.class);
        Address address = TestObjects.build(Address.class, Map.of("latitude", 6.21, "longitude", -75.57));

        Object added = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> graph.addItemUseCase()
                .execute(new AddItemParams(card("m-1", "arepa-de-queso", "8.00"), address, 2, null, true), continuation));
        for (int i = 0; i < 30 && !"2".equals(bagBar.getViewState().getAmountText().getValue()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(String.valueOf(added), added instanceof Result2.Success);
        assertEquals("2", bagBar.getViewState().getAmountText().getValue());
        assertEquals(0, new BigDecimal("16.00").compareTo(bagBar.getViewState().getAmount().getValue()));
    }
}
