package app.analytics.events6

/**
 * Every parameter defaults to null, so ViewSignUpPhone() is a valid event.
 */
data class ViewSignUpPhone(
    val accessPoint: String? = null,
    val provider: String? = null
) : TrackingEvent {
    override fun getParams(): Map<String, Any?> {
        // Both keys are always present in the map, even when their values are null.
        return mapOf(
            "accessPoint" to accessPoint,
            "provider" to provider
        )
    }

    private val eventId = "view_sign_up_phone"
    private val version = 0
    override fun getVersion(): Int = this.version

    override fun getId(): String = eventId
}
