/*
 * Analytics event view_edit_personal_info, version 0, sending an empty parameter map.
 */
package app.analytics.events6

class SendAttachmentUseCase : AnalyticsEvent {

    override val id: String = "view_edit_personal_info"
    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf()

}
