/*
 * Sends one SafetyNet result event to the analytics tracker for the FASTER provider only, passing
 * nullable fields through unchanged.
 */
package safetynet.report

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import safetynetevents.SafetyNetResultEvent

class AnalyticsSafetyNetReporter(private val analytics: AnalyticsTracker): SafetyNetReporter {

    override fun reportResult(apkPackageName: String?, ctsProfileMatch: Boolean?, basicIntegrity: Boolean?, error: String?) {
        analytics.sendEvent(SafetyNetResultEvent(
                apkPackageName,
                ctsProfileMatch,
                basicIntegrity,
                error
        ), listOf(ProviderType.FASTER))
    }

}
