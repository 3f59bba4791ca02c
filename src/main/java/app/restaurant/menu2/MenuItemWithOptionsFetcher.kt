/*
 * Same signature as MenuItemFetcher plus an optional itemOptions string defaulting to null, with
 * the same Result2 return type.
 */
package app.restaurant.menu2

import app.catalog3.CatalogItemDetailsModel
import app.catalog3.LoadState
import app.result2.Result2

interface MenuItemWithOptionsFetcher {
    suspend fun invoke(
        menuItemCode: String,
        menuItemUuid: String,
        merchantUuid: String,
        shouldUseLocalSource: Boolean = false,
        itemOptions: String? = null
    ): Result2<CatalogItemDetailsModel, LoadState>
}
