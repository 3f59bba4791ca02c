/*
 * Records an app launch with an optional referrer and deep link.
 */
package app.analytics.events6

data class EventOpenApp(
    val referrer: String? = null,
    val deepLink: String? = null
) : AnalyticsEvent {
    override val id: String = "event_open_app"
    override val version: Int = 0
    /**
     * These keys are capitalized and contain a space, unlike the camelCase keys of the other
     * events.
     */
    override val params: Params
        get() = mapOf(
            "Referrer" to referrer,
            "Deep Link" to deepLink
        )

}
