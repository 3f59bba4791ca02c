/*
 * Tracks when the express status component is shown for a merchant, and on which screen. The
 * params map sends both the status and the site as raw lowercase strings.
 */
package app.express

import app.analytics.events6.TrackingEvent

data class DisplayExpressStatusComponent(
    val merchantId: String,
    val expressStatus: ExpressStatus,
    val site: ExpressStatusSite
) : TrackingEvent {

    override val version: Int = 0

    override val id = "display_express_status_component"

    override val params: Map<String, Any?>
        get() = mapOf(
            "merchantId" to merchantId,
            "expressStatus" to expressStatus.raw,
            "site" to site.raw
        )
}
