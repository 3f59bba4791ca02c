package app.analytics.events6

import app.analytics.AnalyticsEvent

/**
 *   id: "view_corporative_payment_info"
 *   version: 0
 */
class ViewCorporativePaymentInfo(
    private val accessPoint: String?
) : AnalyticsEvent {

    /**
     * accessPoint may be null and is then sent as a null value under its key.
     */
    override val id: String = "view_corporative_payment_info"

    private var priority: Int = 0

    override fun getParams(): Map<String, Any?> =
        mapOf("accessPoint" to accessPoint)

    override fun getVersion(): Int = priority
}
