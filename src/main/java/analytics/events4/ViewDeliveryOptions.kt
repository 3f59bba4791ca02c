/*
 * Analytics event at version 3 for viewing delivery options. Its params getter rebuilds a
 * seven-entry map on every read, and a null origin or cuisine goes into the map as a null value.
 */
package analytics.events4

import app.analytics.events6.AnalyticsEvent

/**
 * As a data class, equals and hashCode cover all seven constructor values even though they are
 * private, so two events built from equal values compare equal.
 */
data class ViewDeliveryOptions(
    private val accessPoint: String,
    private val deliveryMode: String,
    private val availableDates: Number,
    private val availableDeliveryType: String,
    private val availableScheduling: Boolean,
    private val origin: String?,
    private val cuisine: String?
) : AnalyticsEvent {

    override val id = "view_delivery_options"
    override val version = 3

    override val params
        get() = mapOf(
            "accessPoint" to accessPoint,
            "deliveryMode" to deliveryMode,
            "availableDates" to availableDates,
            "availableDeliveryType" to availableDeliveryType,
            "availableScheduling" to availableScheduling,
            "origin" to origin,
            "cuisine" to cuisine
        )

}
