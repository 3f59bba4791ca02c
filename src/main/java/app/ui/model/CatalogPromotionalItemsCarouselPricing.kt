/*
 * Holds the price data for a promotional carousel card, with the discount percentage kept as text.
 */
package app.ui.model

data class CatalogPromotionalItemsCarouselPricing(
    val unitPrice: Double,
    val discountPercentage: String,
    val currency: String
)
