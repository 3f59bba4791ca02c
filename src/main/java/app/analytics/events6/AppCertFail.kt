/*
 * Describes a certificate failure event whose params map carries the reason and certificate
 * strings, each null when omitted.
 */
package app.analytics.events6

class AppCertFail(
    private val reason: String? = null,
    private val certificate: String? = null
) : AnalyticsEvent {
    override val id: String = "app_cert_fail"
    override val version: Int = 1
    override val params: Map<String, Any?> get() {
        return mapOf(
            "reason" to reason,
            "certificate" to certificate
        )
    }
}
