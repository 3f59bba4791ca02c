/*
 * Suspending lookup of one item's details by code, uuid and merchant, returning a Result2 typed
 * over details and LoadState.
 */
package app.restaurant.menu2

import app.catalog3.CatalogItemDetailsModel
import app.catalog3.LoadState
import app.result2.Result2

interface MenuItemFetcher {
    suspend fun invoke(
        menuItemCode: String,
        menuItemUuid: String,
        merchantUuid: String,
        shouldUseLocalSource: Boolean = false
    ): Result2<CatalogItemDetailsModel, LoadState>
}
