/*
 * Packages club detail prompt context into a tracking event: format and title are required, the
 * other five fields are nullable, and all are sent as params.
 */
package app.analytics.events6

data class ViewClubDetailPrompt(
    val promptFormat: String,
    val subscriptionId: String?,
    val promptType: String?,
    val title: String,
    val subtitle: String?,
    val primaryAction: String?,
    val secondaryAction: String?
) : TrackingEvent {

    /**
     * Keys mirror the property names, and absent nullable fields appear as null entries, so the
     * map always has seven keys.
     */
    override val params: Map<String, Any?> get() {
        return mapOf(
            "promptFormat" to promptFormat,
            "subscriptionId" to subscriptionId,
            "promptType" to promptType,
            "title" to title,
            "subtitle" to subtitle,
            "primaryAction" to primaryAction,
            "secondaryAction" to secondaryAction
        )
    }

    private val eventId = "view_club_detail_prompt"
    override val version = 0

    override val id: String get() = eventId
}
