package app.groceries;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import app.groceries.mapper3.ShoppingListQuantityMerger;
import app.groceries.model.ShoppingListItemModel;
import app.groceries.model.ShoppingListModel;
import br.com.miretec.webservice.response.groceries.ShoppingListResponse;
import br.com.miretec.webservice.response.menu.MenuItemResponse;

/** A saved shopping list takes the store's codes from the server and keeps its own quantities. */
public class ShoppingListMergeTest {

    private static MenuItemResponse storeItem(String id, String ean) {
        return new MenuItemResponse(id, "code", null, null, null, null, null, false, BigDecimal.ONE,
                null, null, null, null, null, null, true, null, null, null, null, null, null,
                null, ean, 9, null, null, null);
    }

    @Test
    public void matchedItemsTakeTheServerCodeEmptyOnesGoAndUnmatchedOnesStay() {
        ShoppingListModel list = new ShoppingListModel("list", "Week", Arrays.asList(
                new ShoppingListItemModel("old-ean", "rice", 2),
                new ShoppingListItemModel("ean-beans", "beans", 0),
                new ShoppingListItemModel("ean-milk", "milk", 1)));
        ShoppingListResponse response = new ShoppingListResponse(
                Arrays.asList(storeItem("rice", "789-rice"), storeItem(null, "789-none")),
                Collections.emptyList());

        ShoppingListModel merged = new ShoppingListQuantityMerger().updateModel(response, list);

        assertEquals(Arrays.asList(
                new ShoppingListItemModel("789-rice", "rice", 2),
                new ShoppingListItemModel("ean-milk", "milk", 1)), merged.getItemsList());
        assertEquals("Week", merged.getDescription());
    }
}
