/*
 * Security view event with a single nullable Boolean flag, defaulting to null and passed through
 * unchanged.
 */
package app.analytics.events6

data class ViewSecurity(
    val hasTwoFaOption: Boolean? = null,
) : AnalyticsEvent {
    override val id: String = "view_security"
    override val version: Int = 0
    override val params: Map<String, Any?> get() {
        return mapOf(
            "hasTwoFaOption" to hasTwoFaOption
        )
    }
}
