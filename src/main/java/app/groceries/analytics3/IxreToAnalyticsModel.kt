/*
 * Holds optional store attributes for analytics, each defaulting to null so callers set only what
 * they know.
 */
package app.groceries.analytics3

data class IxreToAnalyticsModel(
    val deliveryTime: Number? = null,
    val minimumOrderValue: Number? = null,
    val merchantId: String? = null,
    val isNew: Boolean? = null,
    val deliveryFee: Number? = null,
    val restaurantName: String? = null,
    val hasHeaderImage: Boolean? = null,
    val cuisine: String? = null,
    val supportsScheduledDelivery: Boolean? = null,
    val isFavorite: Boolean? = null,
    val isLanviTo: Boolean? = null,
    val averageEvaluation: Number? = null,
    val pageId: String? = null
)
