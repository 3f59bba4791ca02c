/*
 * Sends each changed option string unchanged as a ClickMenuSchedulingDialog event to FASTER only.
 */
package app.analytics.events4

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickMenuSchedulingDialog
import delivery.mode.StringListener

class OptionAnalytics(private val analytics: AnalyticsTracker): StringListener {

    override fun onValueChanged(option: String) {
        analytics.sendEvent(ClickMenuSchedulingDialog(option), listOf(ProviderType.FASTER))
    }

}
