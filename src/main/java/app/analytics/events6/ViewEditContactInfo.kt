/*
 * Tracking event for the contact editing screen, sending the didSucceed text and a nullable access
 * point.
 */
package app.analytics.events6

// Disparado na tela de alteração de contatos
data class ViewEditContactInfo(
    val didSucceed: String,
    val accessPoint: String?
) : TrackingEvent {
    override val id = "view_edit_contact_info"
    override val version = 1

    override val params: Map<String, Any?>
        get() = mapOf(
            "didSucceed" to didSucceed,
            "accessPoint" to accessPoint,
        )
}
