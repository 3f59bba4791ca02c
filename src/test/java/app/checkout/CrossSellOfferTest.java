package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.TestObjects.build;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.cart.CartModel;
import app.cart.CheckoutConfiguration;
import app.cart.CheckoutType;
import app.cart.ItemsModel;
import app.cart.ItemsModel.ItemModel;
import app.cart.ItemsModel.ItemModel.SellingOptionsModel;
import app.cart.MerchantModel;
import app.cart.OfflineCartModel;
import app.cart.OfflineItemsModel;
import app.cart.OnlineCartModel;
import app.modules.AlreNixDetailUiModel;
import app.modules.CrossSellMapper;
import app.modules.CrossSellPluginUiModel;
import checkout.plugin.PluginContext2;

/** Rules of the checkout's cross-sell plugin: which suggested items are offered, at what price and discount, and when the bag is full. */
public class CrossSellOfferTest {

    private static ItemModel item(String code, String price, String originalPrice, String minPromotional, int quantity,
            List<SellingOptionsModel> sellingOptions) {
        Map<String, Object> values = new HashMap<>(Map.of("code", code, "description", code, "unitPrice", new BigDecimal(price),
                "quantity", quantity, "sellingOptions", sellingOptions));
        values.put("unitOriginalPrice", originalPrice == null ? null : new BigDecimal(originalPrice));
        values.put("minimumPromotionalPrice", minPromotional == null ? null : new BigDecimal(minPromotional));
        return build(ItemModel.class, values);
    }

    private static CrossSellPluginUiModel offer(List<ItemModel> inBag, int maxItems, List<ItemModel> suggested) throws Exception {
        OnlineCartModel online = build(OnlineCartModel.class, Map.of("items", new ItemsModel(inBag),
                "merchant", build(MerchantModel.class, Map.of("uuid", "m", "name", "Market", "maxItemsPerOrder", maxItems))));
        OfflineCartModel offline = build(OfflineCartModel.class, Map.of("items", build(OfflineItemsModel.class,
                Map.of("bridaNix", new OfflineItemsModel.OfflineBridaNixModel(suggested, List.of())))));
        CartModel cart = build(CartModel.class, Map.of("onlineCart", online, "offlineCart", offline,
                "configuration", new CheckoutConfiguration(CheckoutType.GROCERIES, "1", "d", List.of())));
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        Object u = unsafe.get(null);
        PluginContext2 context = (PluginContext2) u.getClass().getMethod("allocateInstance", Class.class).invoke(u, PluginContext2.class);
        return new CrossSellMapper().create(cart, context);
    }

    @Test
    public void freeItemsAndItemsAlreadyInTheBagAreNotOffered() throws Exception {
        CrossSellPluginUiModel model = offer(List.of(item("MILK", "5", null, null, 1, List.of())), 10, List.of(
                item("MILK", "5", null, null, 0, List.of()), item("GIFT", "0", null, null, 0, List.of()),
                item("BREAD", "3", null, null, 0, List.of())));
        assertEquals(1, model.getItems().size());
        assertEquals("BREAD", model.getItems().get(0).getItemCode());
    }

    @Test
    public void theDiscountIsTheFlooredPercentOffTheOriginalAndTheMinimumPromotionalPriceIsShown() throws Exception {
        List<AlreNixDetailUiModel> items = offer(List.of(), 10, List.of(
                item("RICE", "8.50", "10.00", null, 0, List.of(new SellingOptionsModel(100, 500, SellingOptionsModel.UnitType.WEIGHT),
                        new SellingOptionsModel(1, 1, SellingOptionsModel.UnitType.UNIT))),
                item("BEANS", "6", "0", "4.75", 0, List.of()))).getItems();
        assertEquals("-15", items.get(0).getNegativeDiscountPercentageModel());
        assertEquals(500, items.get(0).getSellingOptions().getMin());
        assertEquals(List.of("WEIGHT"), items.get(0).getSellingOptions().getAvailableUnits());

        assertEquals("0", items.get(1).getNegativeDiscountPercentageModel());
        assertEquals(new BigDecimal("4.75"), items.get(1).getRealUnitPrice());
        assertEquals(1, items.get(1).getSellingOptions().getMin());
        assertEquals(List.of("UNIT"), items.get(1).getSellingOptions().getAvailableUnits());
    }

    @Test
    public void theBagIsFullWhenItsUnitsReachTheMerchantsLimit() throws Exception {
        List<ItemModel> bag = List.of(item("MILK", "5", null, null, 2, List.of()), item("EGGS", "9", null, null, 1, List.of()));
        assertTrue(offer(bag, 3, List.of()).equals(new CrossSellPluginUiModel(List.of(), true)));
        assertFalse(offer(bag, 4, List.of()).equals(new CrossSellPluginUiModel(List.of(), true)));
    }
}
