package safetynetevents

import app.analytics.events6.AnalyticsEvent

/**
 * The result of one SafetyNet attestation: the requesting package, the two integrity checks and
 * the error message when the check failed. Null values are sent as null.
 */
class SafetyNetResultEvent(
    private val apkPackageName: String?,
    private val ctsProfileMatch: Boolean?,
    private val basicIntegrity: Boolean?,
    private val error: String?
) : AnalyticsEvent {
    override val id: String = "safety_net_result"
    override val version: Int = 0
    override val params: Map<String, Any?> get() {
        return mapOf(
            "apkPackageName" to apkPackageName,
            "ctsProfileMatch" to ctsProfileMatch,
            "basicIntegrity" to basicIntegrity,
            "error" to error
        )
    }
}
