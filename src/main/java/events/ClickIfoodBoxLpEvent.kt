/*
 * Tracking event for a click on the box landing page, holding access point and order status.
 */
package events

import app.analytics.events6.TrackingEvent

class ClickIfoodBoxLpEvent(
    private val accessPoint: String?,
    private val orderSts: String?,
) : TrackingEvent {
    override val id: String = "click_ifood_box_lp"
    override val version: Int = 0
    /**
     * Both keys are always present, even when their values are null.
     */
    override val params: Map<String, Any?> = mapOf(
        "accessPoint" to accessPoint,
        "orderSts" to orderSts,
    )
}
