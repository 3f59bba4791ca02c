/*
 * Holds the delivery fee and the minimum and maximum delivery time, in minutes, for a promotional
 * carousel card.
 */
package app.ui.model

data class CatalogPromotionalItemsCarouselDeliveryInfo(
    val fee: Double,
    val timeMaxMinutes: Int,
    val timeMinMinutes: Int
)
