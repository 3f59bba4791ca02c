/*
 * Records a tap on help as an analytics event with the order, its status, the help type and the
 * access point.
 */
package app.help4

import app.analytics.events6.TrackingEvent

internal class ClickHelpEvent(
    private val orderUuid: String?,
    private val orderSts: String?,
    private val helpType: String,
    private val accessPoint: String,
) : TrackingEvent {
    /**
     * orderUuid and orderSts have no defaults, so callers must pass null explicitly when absent.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "orderSts" to orderSts,
            "helpType" to helpType,
            "accessPoint" to accessPoint,
        )

    override val version: Int = 3

    override val id: String = "click_help"
}
