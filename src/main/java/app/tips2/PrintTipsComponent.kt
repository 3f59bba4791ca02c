/*
 * Describes a shown tips component as an analytics event with id print_tips_component and version
 * 0. Its parameters are the order status, the order UUID and the driver UUID.
 */
package app.tips2

import app.analytics.events6.TrackingEvent

data class PrintTipsComponent(
    private val orderStatus: String?,
    private val orderUuid: String,
    private val driverUuid: String?,
) : TrackingEvent {
    override val id: String = "print_tips_component"
    override val version: Int = 0
    /**
     * The map is rebuilt on each read. Only orderUuid is declared non-null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderStatus" to orderStatus,
            "orderUuid" to orderUuid,
            "driverUuid" to driverUuid
        )
}
