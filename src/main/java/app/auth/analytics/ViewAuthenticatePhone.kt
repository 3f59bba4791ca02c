/*
 * Records that the phone authentication view was shown, with an optional access point and view
 * type that both default to null.
 */
package app.auth.analytics

import app.analytics.events6.TrackingEvent

data class ViewAuthenticatePhone(
    private val accessPoint: String? = null,
    private val viewType: String? = null
) : TrackingEvent {
    override val params: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
            "viewType" to viewType
        )

    override val id = "view_authenticate_phone"

    override val version = 2
}
