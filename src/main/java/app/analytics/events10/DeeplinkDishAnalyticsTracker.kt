package app.analytics.events10

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.dish.analytics.DeeplinkDishNavigateEvent
import app.dish.analytics.DeeplinkDishReceivedEvent
import dish.navigation2.DeeplinkNavigator
import dish.navigation2.DishEntryPoint
import dish.navigation2.DishNavigationResult

/**
 * Implements the navigator callbacks by forwarding each one as an analytics event; both events go
 * only to the FASTER provider.
 */
class DeeplinkDishAnalyticsTracker(private val analytics: AnalyticsTracker) : DeeplinkNavigator {
    override fun deeplinkDishReceived(
        orderId: String?,
        isFromNotification: Boolean,
        dishNavigationResult: DishNavigationResult?,
        type: DishEntryPoint,
        merchantId: String?,
        dishId: String?,
        sectionId: String?
    ) {
        // A null navigation result is sent as a null name, while the entry point is always present
        // and is sent by its enum name.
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
     * Parameter order differs from deeplinkDishReceived (merchantId comes before
     * isFromNotification), so positional callers must follow this signature.
     */
    override fun deeplinkDishNavigate(
        orderId: String?,
        merchantId: String?,
        isFromNotification: Boolean,
        dishId: String?,
        sectionId: String?,
        source: String?
    ) {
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
