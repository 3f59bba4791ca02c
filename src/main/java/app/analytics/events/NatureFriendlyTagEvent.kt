package app.analytics.events

import app.analytics.events6.AnalyticsEvent

/**
 * The nature-friendly tag shown for a merchant (mandatory or optional), with the value it came with.
 */
data class NatureFriendlyTagEvent(
    val tag: String,
    val value: String? = null
) : AnalyticsEvent {

    override val id: String = "nature_friendly_tag"
    override val version: Int = 1
    override val params: Map<String, Any?>
        get() = mapOf(
            "tag" to tag,
            "value" to value
        )
}
