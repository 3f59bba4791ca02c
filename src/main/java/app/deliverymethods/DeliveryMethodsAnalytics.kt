/*
 * Maps delivery-method screen interactions to analytics events and hands each one to
 * AnalyticsTracker with a provider list. Enum arguments are sent as their value strings. Only the
 * delivery selection event also goes to Amplitude; the rest go to FASTER alone.
 */
package app.deliverymethods

import analytics.events4.CallbackDeliveryOptionEvent
import analytics.events4.ClickDateEvent
import analytics.events4.ClickDeliveryBucketsEvent
import analytics.events4.ClickDeliveryOptionsEvent
import analytics.events4.ViewDeliveryInfoEvent
import analytics.events4.ViewDeliveryOptions as ViewDeliveryOptionsEvent
import analytics11.AnalyticsTracker
import analytics11.ProviderType

/**
 * The three interface methods can be reached through DeliveryMethodsTracker. The others are
 * declared without override, so callers need this concrete type, which is internal to its module.
 */
internal class DeliveryMethodsAnalytics(
    private val analytics: AnalyticsTracker
) : DeliveryMethodsTracker {

    override fun trackAccessPoint(
        origin: DeliveryMethodsTracker.Origin,
        accessPoint: DeliveryMethodsTracker.AccessPoint
    ) {
        // Sends a ClickDeliveryOptionsEvent that pairs the screen the user came from with the
        // control that opened the options.
        analytics.sendEvent(
            event = ClickDeliveryOptionsEvent(
                origin = origin.value,
                accessPoint = accessPoint.value
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackDeliverySelected(
        deliveryMode: String,
        deliveryType: String,
        scheduleDelivery: Boolean
    ) {
        // This is the only event here sent to two providers, so it reaches both FASTER and
        // AMPLITUDE.
        analytics.sendEvent(
            event = ClickDeliveryBucketsEvent(
                deliveryMode = deliveryMode,
                deliveryType = deliveryType,
                scheduleDelivery = scheduleDelivery
            ),
            providers = listOf(
                ProviderType.FASTER,
                ProviderType.AMPLITUDE
            )
        )
    }

    override fun trackInfoClick(
        accessPoint: DeliveryMethodsTracker.ClickType,
        deliveryInfo: String
    ) {
        // The click type's value string goes out in the event's accessPoint field.
        analytics.sendEvent(
            event = ViewDeliveryInfoEvent(
                accessPoint = accessPoint.value,
                deliveryInfo = deliveryInfo
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * The outcome arrives as a string, not a Boolean, and is passed unchanged into the event's
     * didSucess field.
     */
    fun trackDeliveryResult(
        deliveryMode: String,
        deliveryType: String,
        scheduleDelivery: Boolean,
        didSuccess: String,
        origin: DeliveryMethodsTracker.Origin
    ) {
        analytics.sendEvent(
            event = CallbackDeliveryOptionEvent(
                deliveryMode = deliveryMode,
                deliveryType = deliveryType,
                scheduleDelivery = scheduleDelivery,
                didSucess = didSuccess,
                origin = origin.value
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    fun trackOriginEvent(
        totalDates: Int,
        availability: Boolean,
        origin: DeliveryMethodsTracker.Origin
    ) {
        // Reports the count of dates offered together with the availability flag and the origin's
        // value string.
        analytics.sendEvent(
            event = ClickDateEvent(
                totalDates = totalDates,
                availability = availability,
                origin = origin.value
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    fun trackAvailableDeliveryType(
        accessPoint: String,
        deliveryMode: String,
        availableDates: Int,
        availableDeliveryType: String,
        availableScheduling: Boolean,
        origin: String,
        cuisine: String?
    ) {
        // Unlike the other methods, origin arrives as a raw string rather than an Origin. Cuisine
        // may be null and is passed on as is.
        analytics.sendEvent(
            event = ViewDeliveryOptionsEvent(
                accessPoint = accessPoint,
                deliveryMode = deliveryMode,
                availableDates = availableDates,
                availableDeliveryType = availableDeliveryType,
                availableScheduling = availableScheduling,
                origin = origin,
                cuisine = cuisine
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }
}
