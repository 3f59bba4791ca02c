/*
 * Implements AislesFetcher by passing the query's merchant id to the MerchantRepository and
 * returning the repository's result unchanged.
 */
package app.aisles

import app.result2.Result2
import catalog2.CatalogQuery
import catalog2.CategoryList
import catalog2.CatalogState
import data.merchant.MerchantRepository

class AislesRepositoryFetcher(
    private val aislesRepository: MerchantRepository
) : AislesFetcher {

    override suspend fun invoke(params: CatalogQuery): Result2<CategoryList, CatalogState> {
        return aislesRepository.fetchMerchant(params.merchantId)
    }
}
