package events

import app.analytics.events6.TrackingEvent

/**
 * Tracking event for a box delivery view, holding QR code, location and print time.
 */
@Suppress("LongParameterList")
class ViewIfoodBoxDeliveredEvent(
    private val qrCode: String?,
    private val location: String?,
    private val printedAt: String?,
) : TrackingEvent {
    override val id: String = "view_ifood_box_delivered"
    /**
     * The type is inferred as Int, and this event sits at version 4.
     */
    override val version = 4
    override val params: Map<String, Any?> = mapOf(
        "qrCode" to qrCode,
        "location" to location,
        "printedAt" to printedAt,
    )
}
