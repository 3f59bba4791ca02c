package app.analytics.events6

/**
 * option is non-null, so this event always carries a real value.
 */
data class ClickRememberMeAlert(
    val option: String
) : TrackingEvent {
    override fun getParams(): Map<String, Any?> {
        return mapOf(
            "option" to option
        )
    }

    private val eventId = "click_remember_me_alert"
    /**
     * The version is 1, not 0, unlike most events here.
     */
    private val version = 1
    override fun getVersion(): Int = this.version

    override fun getId(): String = eventId
}
