/*
 * Implements NatureFriendlyTracking by wrapping each call's arguments in an event. Each event goes
 * through the analytics tracker to the same FASTER and AMPLITUDE provider list, which is built
 * once on first use.
 */
package app.analytics.tracking2

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events.NatureFriendlyFlagsEvent
import app.analytics.events.NatureFriendlyTagEvent
import app.merchant.cart.SelectionRule

class NatureFriendlyTracker(
    private val analytics: AnalyticsTracker
) : NatureFriendlyTracking {

    private val providers: List<ProviderType> by lazy {
        listOf(
            ProviderType.FASTER,
            ProviderType.AMPLITUDE
        )
    }

    /**
     * The when is an expression, so it must cover every SelectionRule. Adding a rule fails to
     * compile until it gets an event name here.
     */
    private fun natureFriendlyName(natureFriendly: SelectionRule): String =
        when (natureFriendly) {
            SelectionRule.MANDATORY -> "NATURE_FRIENDLY_MANDATORY"
            SelectionRule.OPTIONAL -> "NATURE_FRIENDLY_OPTIONAL"
        }

    override fun trackNatureFriendlyTag(tag: SelectionRule, value: String?) {
        analytics.sendEvent(NatureFriendlyTagEvent(natureFriendlyName(tag), value), providers, true, false)
    }

    override fun trackFlagsEvent(flagEligible: Boolean, flagActive: Boolean, value: String?) {
        analytics.sendEvent(NatureFriendlyFlagsEvent(flagEligible, flagActive, value), providers, true, false)
    }
}
