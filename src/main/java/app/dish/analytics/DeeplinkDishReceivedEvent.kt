package app.dish.analytics

import app.analytics.events6.AnalyticsEvent

/**
 * How the dish screen opened from a deep link ended: the navigation result and the entry point
 * (destination) by name, with the merchant, dish and section it was opened for.
 */
data class DeeplinkDishReceivedEvent(
    val orderId: String?,
    val isFromNotification: Boolean,
    val merchantId: String?,
    val dishId: String?,
    val sectionId: String?,
    val deeplinkNavigationResult: String?,
    val deeplinkDestination: String
) : AnalyticsEvent {

    override val id: String = "deeplink_dish_received"
    override val version: Int = 1
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderId" to orderId,
            "isFromNotification" to isFromNotification,
            "merchantId" to merchantId,
            "dishId" to dishId,
            "sectionId" to sectionId,
            "deeplinkNavigationResult" to deeplinkNavigationResult,
            "deeplinkDestination" to deeplinkDestination
        )
}
