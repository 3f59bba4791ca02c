/*
 * Declares a suspend lookup of menu item details by item code and restaurant, returned through
 * Result2 with a LoadState.
 */
package catalog

import app.catalog3.CatalogItemDetailsModel
import app.catalog3.LoadState
import app.result2.Result2

interface MenuItemDetailsRepository {
    /**
     * The item code comes before the restaurant id, the reverse of the merchant-first order used
     * by the other details repositories.
     */
    suspend fun getMenuItemDetails(menuItemCode: String, restaurantUuid: String): Result2<CatalogItemDetailsModel, LoadState>
}
