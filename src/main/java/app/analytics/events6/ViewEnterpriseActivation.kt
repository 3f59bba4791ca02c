/*
 * Enterprise activation view event; the optional enterpriseType, null by default, is its only
 * parameter.
 */
package app.analytics.events6

data class ViewEnterpriseActivation(
    val enterpriseType: String? = null
) : AnalyticsEvent {
    override val id: String = "view_enterprise_activation"
    override val version: Int = 0
    override val params: Map<String, Any?> get() {
        return mapOf(
            "enterpriseType" to enterpriseType
        )
    }
}
