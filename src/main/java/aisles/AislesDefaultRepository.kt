/*
 * Fetches a merchant's taxonomies from the remote source and turns them into a CategoryList
 * result, folding every failure into a CatalogState. Remote errors become Custom, while a response
 * with missing or empty categories, or one the mapper cannot convert, becomes Default.
 */
package aisles

import app.common.orFalse
import app.di.aisle.AislesRemoteSource
import errors.ErrorModel
import app.groceries.taxonomy.TaxonomiesMapper
import app.result2.Result2
import br.com.miretec.groceries.aisle.data.response.TaxonomiesDataResponse
import catalog2.CategoryList
import catalog2.CatalogState
import data.merchant.MerchantRepository

class AislesDefaultRepository(
    private val remoteSource: AislesRemoteSource,
    private val mapper: TaxonomiesMapper
) : MerchantRepository {

    override suspend fun fetchMerchant(merchantId: String): Result2<CategoryList, CatalogState> {
        val response = remoteSource.getTaxonomiesByMerchantId(merchantId)
        return when (response) {
            is Result2.Success -> remapResult(response.value)
            is Result2.Failure -> remapError(response.value)
        }
    }

    /**
     * The error model is not inspected, so any remote failure maps to Custom.
     */
    private fun remapError(errorModel: ErrorModel?): Result2<CategoryList, CatalogState> =
        Result2.Failure(CatalogState.Custom)

    private fun remapResult(value: TaxonomiesDataResponse): Result2<CategoryList, CatalogState> =
        if (value.categories?.isNotEmpty().orFalse()) {
            // A null from the mapper is reported as Default, the same as an empty response.
            mapper.map(value)?.let { Result2.Success(it) } ?: Result2.Failure(CatalogState.Default)
        } else {
            Result2.Failure(CatalogState.Default)
        }
}
