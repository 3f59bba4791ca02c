/*
 * Analytics event with a single nullable accessPoint parameter. The parameter has no default, so
 * it must be passed even when it is null.
 */
package app.analytics.events6

import app.analytics.events6.AnalyticsEvent

/**
 *   id: "view_corporative_payment_info"
 *   version: 0
 */
class ViewCorporativePaymentInfo(
    private val accessPoint: String?
) : AnalyticsEvent {

    override val id: String = "view_corporative_payment_info"

    private var priority: Int = 0

    /**
     * The accessPoint key stays in the map when its value is null.
     */
    override val params: Map<String, Any?> get() =
        mapOf("accessPoint" to accessPoint)

    override val version: Int get() = priority
}
