/*
 * Declares suspend lookups of a merchant's catalog item details, plain or as a grid with optional
 * item options, each wrapping a CatalogItemDetailsModel and a LoadState in Result2.
 */
package catalog

import app.catalog3.CatalogItemDetailsModel
import app.catalog3.LoadState
import app.result2.Result2

interface ItemDetailsGridRepository {
    suspend fun getItemDetails(merchantUuid: String, catalogItemUuid: String): Result2<CatalogItemDetailsModel, LoadState>
    /**
     * itemOptions defaults to null, so callers may omit it.
     */
    suspend fun getItemDetailsGrid(merchantUuid: String, catalogItemUuid: String, itemOptions: String? = null): Result2<CatalogItemDetailsModel, LoadState>
}
