/*
 * Declares a suspend lookup of one catalog item's details for a merchant, returned through Result2
 * with a LoadState.
 */
package catalog

import app.catalog3.CatalogItemDetailsModel
import app.catalog3.LoadState
import app.result2.Result2

interface ItemDetailsRepository {
    suspend fun getItemDetails(merchantUuid: String, catalogItemUuid: String): Result2<CatalogItemDetailsModel, LoadState>
}
