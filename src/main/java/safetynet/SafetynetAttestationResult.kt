/*
 * Tracking event that records a SafetyNet attestation outcome under a fixed id and version 0.
 */
package safetynet

import app.analytics.events6.TrackingEvent

data class SafetynetAttestationResult(
    private val apkPackageName: String? = null,
    private val ctsProfileMatch: Boolean? = null,
    private val basicIntegrity: Boolean? = null,
    private val error: String? = null
) : TrackingEvent {
    override val id: String = "safetynet_attestation_result"
    override val version: Int = 0
    /**
     * Rebuilt on each read. All four keys are present even when their values are null, and every
     * field defaults to null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "apkPackageName" to apkPackageName,
            "ctsProfileMatch" to ctsProfileMatch,
            "basicIntegrity" to basicIntegrity,
            "error" to error
        )
}
