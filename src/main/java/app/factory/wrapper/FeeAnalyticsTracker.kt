/*
 * Sends fee interaction events to the FASTER provider only. Tooltip clicks carry the fee name and
 * the trigger; checkout summary clicks carry an integer value.
 */
package app.factory.wrapper

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickServiceFeeTooltip
import app.analytics8.ClickCheckoutSummary

class FeeAnalyticsTracker(
    private val analytics: AnalyticsTracker
): FeeTracker {

    override fun trackFee(feeName: String, triggerFrom: String) {
        analytics.sendEvent(
            ClickServiceFeeTooltip(
                triggerFrom,
                feeName
            ),
            listOf(ProviderType.FASTER)
        )
    }

    override fun trackFeeValue(value: Int) {
        analytics.sendEvent(ClickCheckoutSummary(value), listOf(ProviderType.FASTER))
    }
}
