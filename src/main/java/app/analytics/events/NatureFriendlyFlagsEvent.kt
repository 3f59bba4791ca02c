package app.analytics.events

import app.analytics.events6.AnalyticsEvent

/**
 * Whether the merchant is eligible for the nature-friendly option and whether it is active.
 */
data class NatureFriendlyFlagsEvent(
    val flagEligible: Boolean,
    val flagActive: Boolean,
    val value: String? = null
) : AnalyticsEvent {

    override val id: String = "nature_friendly_flags"
    override val version: Int = 1
    override val params: Map<String, Any?>
        get() = mapOf(
            "flagEligible" to flagEligible,
            "flagActive" to flagActive,
            "value" to value
        )
}
