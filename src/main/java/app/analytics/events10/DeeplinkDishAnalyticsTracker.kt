/*
 * Forwards deep-link dish callbacks from the navigator to analytics as two event types, each sent
 * only to the FASTER provider. Both methods put null in the event fields they have no input for
 * and pass the other values straight through.
 */
package app.analytics.events10

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.dish.analytics.DeeplinkDishNavigateEvent
import app.dish.analytics.DeeplinkDishReceivedEvent
import dish.navigation2.DeeplinkNavigator
import dish.navigation2.DishEntryPoint
import dish.navigation2.DishNavigationResult

class DeeplinkDishAnalyticsTracker(private val analytics: AnalyticsTracker) : DeeplinkNavigator {
    /**
     * Builds a DeeplinkDishReceivedEvent from the merchant, dish, section and notification flag.
     * The navigation result is added by its name, so the tracked result is a string rather than
     * the enum.
     */
    override fun deeplinkDishResult(
        merchantId: String,
        isFromNotification: Boolean,
        dishNavigationResult: DishNavigationResult,
        type: DishEntryPoint,
        dishId: String,
        categoryId: String,
        sectionId: String
    ) {
        val orderId: String? = null
        // The entry point is sent by its enum name; a result has no order id.
        analytics.sendEvent(
            event = DeeplinkDishReceivedEvent(
                orderId = orderId,
                isFromNotification = isFromNotification,
                merchantId = merchantId,
                dishId = dishId,
                sectionId = sectionId,
                deeplinkNavigationResult = dishNavigationResult?.name,
                deeplinkDestination = type.name
            ), providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * isEventAllowed arrives as isFromNotification; the deep link carries no order id or source.
     */
    override fun deeplinkDishReceived(
        merchantId: String,
        dishId: String,
        isFromNotification: Boolean,
        categoryId: String?,
        sectionId: String?,
        itemId: String?
    ) {
        val orderId: String? = null
        val source: String? = null
        // The section id may be null here and is sent as it is. Unlike the stock list tracker,
        // this event goes to FASTER alone.
        analytics.sendEvent(
            event = DeeplinkDishNavigateEvent(
                orderId = orderId,
                merchantId = merchantId,
                isFromNotification = isFromNotification,
                dishId = dishId,
                sectionId = sectionId,
                source = source
            ) , providers = listOf(ProviderType.FASTER)
        )
    }
}
