package app.groceries.model

import app.catalog3.CatalogItemDetailsModel

/**
 * Items suggested for an aisle (recommendations, same-aisle or similar items), with the kind of
 * suggestion they answer.
 */
data class RecommendedAisle(
    val categoryType: ProductSuggestionType,
    val items: List<CatalogItemDetailsModel>
)
