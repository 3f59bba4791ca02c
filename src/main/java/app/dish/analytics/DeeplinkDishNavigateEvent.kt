package app.dish.analytics

import app.analytics.events6.AnalyticsEvent

/**
 * A deep link to a dish was received and is being navigated to.
 */
data class DeeplinkDishNavigateEvent(
    val orderId: String?,
    val merchantId: String?,
    val isFromNotification: Boolean,
    val dishId: String?,
    val sectionId: String?,
    val source: String?
) : AnalyticsEvent {

    override val id: String = "deeplink_dish_navigate"
    override val version: Int = 1
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderId" to orderId,
            "merchantId" to merchantId,
            "isFromNotification" to isFromNotification,
            "dishId" to dishId,
            "sectionId" to sectionId,
            "source" to source
        )
}
