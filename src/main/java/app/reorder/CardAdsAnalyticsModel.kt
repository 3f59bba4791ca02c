package app.reorder

/**
 * The bag of a reorder: the items of the earlier order.
 */
data class CardAdsAnalyticsModel(
    val items: List<ReOrderItemModel>
)
