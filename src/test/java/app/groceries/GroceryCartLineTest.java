package app.groceries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static start.TestObjects.build;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.cart.ItemsModel;
import app.cart.ItemsModel.ItemModel;
import app.cart.ItemsModel.ItemModel.SellingOptionsModel;
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType;
import app.catalog.mapping.DefaultCartLineMapper;
import app.cart.CartRemoteConfigsModel;
import app.catalog3.CatalogItemDetailsModel;
import app.catalog3.ProductTagsModel;

/** Rules of putting a grocery item in the cart: how a weight-sold item is sold, and when a repeat joins the line already there. */
public class GroceryCartLineTest {

    private static ItemModel line(List<SellingOptionsModel> sellingOptions, String note, int quantity) {
        return line("BANANA", sellingOptions, note, quantity, List.of());
    }

    private static ItemModel line(String code, List<SellingOptionsModel> sellingOptions, String note, int quantity,
            List<ProductTagsModel> productTags) {
        CatalogItemDetailsModel item = build(CatalogItemDetailsModel.class, Map.of("code", code,
                "description", "Banana", "unitPrice", new BigDecimal("4.99"), "sellingOptions", sellingOptions,
                "observation", note, "productTags", productTags));
        return new DefaultCartLineMapper().toProductWithQuantity(item, quantity);
    }

    @Test
    public void anItemSoldByWeightGoesInByTheFirstWeightOptionsMinimum() {
        ItemModel byWeight = line(List.of(new SellingOptionsModel(1, 1, UnitType.UNIT),
                new SellingOptionsModel(50, 250, UnitType.WEIGHT), new SellingOptionsModel(100, 500, UnitType.WEIGHT)), "", 3);
        assertSame(UnitType.WEIGHT, byWeight.getSelectedSellingOption());
        assertEquals(Integer.valueOf(250), byWeight.getMinSellingOption());
        assertEquals(3, byWeight.getQuantity());
        assertEquals(List.of(), byWeight.getComplements());

        ItemModel byUnit = line(List.of(new SellingOptionsModel(1, 1, UnitType.UNIT)), "", 1);
        assertSame(UnitType.UNIT, byUnit.getSelectedSellingOption());
        assertNull(byUnit.getMinSellingOption());
    }

    @Test
    public void aRepeatWithTheSameNoteAddsToItsLineAndAnotherNoteStandsApart() {
        List<SellingOptionsModel> unit = List.of(new SellingOptionsModel(1, 1, UnitType.UNIT));
        ItemsModel cart = new ItemsModel(List.of(line(unit, "ripe", 2)));

        ItemsModel merged = cart.mergeItems(List.of(line(unit, " ripe ", 3), line(unit, "green", 1)));

        assertEquals(2, merged.getItems().size());
        assertEquals(5, merged.getItems().get(0).getQuantity());
        assertEquals("ripe", merged.getItems().get(0).getObservation());
        assertEquals(1, merged.getItems().get(1).getQuantity());
        assertEquals(2, cart.getItems().get(0).getQuantity());
    }

    @Test
    public void onlyItemsClassifiedWithAConfiguredTagAreListedForTheAlcoholWarning() {
        List<SellingOptionsModel> unit = List.of(new SellingOptionsModel(1, 1, UnitType.UNIT));
        ItemsModel cart = new ItemsModel(List.of(
                line("BEER", unit, "", 6, List.of(new ProductTagsModel("DISH_CLASSIFICATION", List.of("ALCOHOLIC")))),
                line("SODA", unit, "", 2, List.of(new ProductTagsModel("DISH_CLASSIFICATION", List.of("SUGAR")))),
                line("WINE", unit, "", 1, List.of(new ProductTagsModel("PROMOTION", List.of("ALCOHOLIC"))))));
        CartRemoteConfigsModel configs = build(CartRemoteConfigsModel.class, Map.of("alcoholicItemTags", List.of("ALCOHOLIC")));

        assertEquals(List.of(new ItemsModel.AlcoholicItem("BEER", 6)), cart.toAlcoholicItems(configs));
        assertEquals(List.of(), cart.toAlcoholicItems(new CartRemoteConfigsModel()));
    }
}
