/*
 * Tracking event with one required access point, at version 2 rather than the 0 used by most
 * events here.
 */
package app.analytics.events6

data class ViewCredentialInfo(
    val accessPoint: String
) : TrackingEvent { 

    // BASIC CONTRACT
    override val id = "view_credential_info"
    override val version: Int = 2

    // PARAMS PRODUCER
    override val params: Map<String, Any?> get() = mapOf(
        "accessPoint" to accessPoint
    )
}
