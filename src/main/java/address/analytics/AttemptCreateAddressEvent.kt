/*
 * Analytics event recording an attempt to create an address, carrying only the input mode under
 * key inputMode.
 */
package address.analytics

import app.analytics.events6.AnalyticsEvent

class AttemptCreateAddressEvent(
    private val inputMode: String?,
) : AnalyticsEvent {

    override val id: String = "attempt_create_address"
    private var priority: Int = 0

    override val params: Map<String, Any?> get() = mapOf(
        "inputMode" to inputMode
    )

    override val version: Int get() = priority
}
