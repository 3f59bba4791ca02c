/*
 * Implements ProductRecommendationsSource by asking the shopping-list repository's
 * addItemsFromCatalog for a RecommendedAisle and then removing items by description from the
 * success value. Every argument except filterItemsNames goes straight to the repository, and the
 * filter is applied locally after the call returns.
 */
package app.factories3

import app.groceries.model.OperationResult
import app.groceries.model.ProductSuggestionType
import app.groceries.model.RecommendedAisle
import app.result2.Result2
import shoppinglist.ShoppingListRepository

class DefaultAisleItemsFetcher(
    private val groceriesRepository: ShoppingListRepository
) : ProductRecommendationsSource {
    override suspend fun fetchRecommendations(
        merchantId: String,
        catalogItemUUIDs: List<String>,
        aisleType: ProductSuggestionType,
        latitude: Double,
        longitude: Double,
        categoryName: String,
        filterItemsNames: List<String>,
        isLanviTo: Boolean
    ): Result2<RecommendedAisle, OperationResult.Empty> {
        // A repository failure is turned into OperationResult.Empty, so its cause never reaches
        // the caller. Descriptions match by exact, case-sensitive equality: with filterItemsNames
        // ["Milk"], items described Milk and Bread leave only Bread.
        return when (val result = groceriesRepository.addItemsFromCatalog(
            merchantId,
            catalogItemUUIDs,
            aisleType,
            latitude,
            longitude,
            categoryName,
            isLanviTo
        )) {
            // Drops the items whose description is listed in filterItemsNames.
            is Result2.Success -> Result2.Success(
                result.value.copy(
                    items = result.value.items.filter { item ->
                        item.description !in filterItemsNames
                    }
                )
            )
            is Result2.Failure -> Result2.Failure(OperationResult.Empty)
        }
    }
}
