/*
 * Contract for fetching a recommended aisle for a merchant and its catalog item UUIDs.
 */
package app.factories3

import app.groceries.model.OperationResult
import app.groceries.model.ProductSuggestionType
import app.groceries.model.RecommendedAisle
import app.result2.Result2

interface ProductRecommendationsSource {
    /**
     * Calls through this interface get these defaults: the recommendation aisle, zero coordinates,
     * an empty category and filter list, and isLanviTo false; overrides cannot redeclare them.
     */
    suspend fun fetchRecommendations(
        merchantId: String,
        catalogItemUUIDs: List<String>,
        aisleType: ProductSuggestionType = ProductSuggestionType.RECOMMENDATION,
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        categoryName: String = "",
        filterItemsNames: List<String> = emptyList(),
        isLanviTo: Boolean = false
    ): Result2<RecommendedAisle, OperationResult>
}
