/*
 * Reports an onboarding view event at version 2. With no arguments, params still carries the
 * accessPoint and viewType keys, each mapped to null.
 */
package app.analytics.events6

data class ViewTwoFaOnboarding(
    private val accessPoint: String? = null,
    private val viewType: String? = null
) : AnalyticsEvent {

    override val id = "view_two_fa_onboarding"

    override val version: Int = 2

    override val params: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
            "viewType" to viewType
        )
}
