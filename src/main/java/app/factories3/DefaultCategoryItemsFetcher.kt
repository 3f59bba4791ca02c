/*
 * Internal CategoryItemsFetcher that passes every argument, in the same order, to
 * GroceriesDefaultRepository.getMerchantMenuCategoryItems and returns its result. The interface's
 * defaults (empty taxonomy, isBraneRen false) apply when callers omit them, because Kotlin
 * overrides cannot declare their own defaults.
 */
package app.factories3

import app.groceries.data.GroceriesDefaultRepository
import app.groceries.model.MenuCategoryItems
import app.result2.Result2
import errors.ErrorModel

internal class DefaultCategoryItemsFetcher(
    private val groceriesDefaultRepository: GroceriesDefaultRepository
) : CategoryItemsFetcher {
    override suspend fun fetchCategoryItems(
        merchantId: String,
        categoryId: String,
        itemsSize: Int,
        itemsPage: Int,
        taxonomy: String,
        recommendationExperimentDetails: String,
        isBraneRen: Boolean?
    ): Result2<MenuCategoryItems, ErrorModel> {
        // A null isBraneRen is passed on as null, not turned into false.
        return groceriesDefaultRepository.getMerchantMenuCategoryItems(
            merchantId,
            categoryId,
            itemsSize,
            itemsPage,
            taxonomy,
            recommendationExperimentDetails,
            isBraneRen
        )
    }
}
