/*
 * Suspending merchant lookup by id, yielding CategoryList or CatalogState via Result2.
 */
package data.merchant

import catalog2.CatalogState
import catalog2.CategoryList
import app.result2.Result2

interface MerchantRepository {
    suspend fun fetchMerchant(merchantId: String): Result2<CategoryList, CatalogState>
}
