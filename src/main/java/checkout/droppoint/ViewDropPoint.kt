/*
 * Tracking event for viewing drop points, reporting delivery and payment mode, the coordinates as
 * strings, how many drop points there are and which one is selected.
 */
package checkout.droppoint

import app.analytics.events6.TrackingEvent

/**
 * As a data class, two events with equal field values compare equal.
 */
data class ViewDropPoint(
    private val deliveryMode: String?,
    private val paymentType: String?,
    private val latitude: String,
    private val longitude: String,
    private val dropPointQuantity: Number,
    private val dropPointSelected: String
) : TrackingEvent {
    override val id = "view_drop_point"

    override val version = 0

    override val params: Map<String, Any?> get() = mapOf(
        "deliveryMode" to deliveryMode,
        "paymentType" to paymentType,
        "latitude" to latitude,
        "longitude" to longitude,
        "dropPointQuantity" to dropPointQuantity,
        "dropPointSelected" to dropPointSelected
    )
}
