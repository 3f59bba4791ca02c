/*
 * Declares two suspending lookups that return the same details model on success or a LoadState on
 * failure.
 */
package app.presenter

import app.catalog3.CatalogItemDetailsModel
import app.catalog3.LoadState
import app.result2.Result2

/**
 * Retrieves product details
 */
interface CatalogItemsRepository {

    /**
     * Unlike getItemBasicDetails, this lookup also takes an itemOptions string, which callers may
     * pass as empty.
     */
    suspend fun getItemDetails(
        menuItemCode: String,
        menuItemUuid: String,
        merchantUuid: String,
        shouldUseLocalSource: Boolean,
        itemOptions: String,
    ): Result2<CatalogItemDetailsModel, LoadState>

    suspend fun getItemBasicDetails(
        menuItemCode: String,
        menuItemUuid: String,
        merchantUuid: String,
        shouldUseLocalSource: Boolean,
    ): Result2<CatalogItemDetailsModel, LoadState>
}
