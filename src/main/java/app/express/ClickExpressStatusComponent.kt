/*
 * Tracks a tap on the express status component for a merchant. The params map sends the status as
 * its raw lowercase string, not the constant's name.
 */
package app.express

import app.analytics.events6.TrackingEvent

data class ClickExpressStatusComponent(
    val merchantId: String,
    val expressStatus: ExpressStatus
) : TrackingEvent {

    override val version: Int = 0

    override val id = "click_express_status_component"

    override val params: Map<String, Any?>
        get() = mapOf(
            "merchantId" to merchantId,
            "expressStatus" to expressStatus.raw
        )
}
