/*
 * Packages the chosen remember-me alert option; option is non-null, so the map's single value is
 * never null.
 */
package app.analytics.events6

data class ClickRememberMeAlert(
    val option: String
) : TrackingEvent {
    override val params: Map<String, Any?> get() {
        return mapOf(
            "option" to option
        )
    }

    private val eventId = "click_remember_me_alert"
    override val version = 1

    override val id: String get() = eventId
}
