/*
 * Packages phone sign-up view context with an optional access point and provider, both defaulting
 * to null.
 */
package app.analytics.events6

data class ViewSignUpPhone(
    val accessPoint: String? = null,
    val provider: String? = null
) : TrackingEvent {
    /**
     * Both keys are always present, even when null.
     */
    override val params: Map<String, Any?> get() {
        return mapOf(
            "accessPoint" to accessPoint,
            "provider" to provider
        )
    }

    private val eventId = "view_sign_up_phone"
    override val version = 0

    override val id: String get() = eventId
}
