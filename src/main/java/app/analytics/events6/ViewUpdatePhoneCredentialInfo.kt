/*
 * Tracking event with two required strings, accessPoint then action, which params places in that
 * key order.
 */
package app.analytics.events6

data class ViewUpdatePhoneCredentialInfo(
    val accessPoint: String,
    val action: String
) : TrackingEvent {

    // BASIC CONTRACT
    override val id = "view_update_phone_credential_info"
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params: Map<String, Any?> get() = mapOf(
        "accessPoint" to accessPoint,
        "action" to action
    )
}
