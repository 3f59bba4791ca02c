/*
 * Tracking event at version 0 with a nullable groupId and a required content string; both keys
 * always appear in params, groupId possibly as null.
 */
package app.analytics.events5

import app.analytics.events6.TrackingEvent

data class ClickShareClubSuccessScreen(
    private val groupId: String?,
    private val content: String
) : TrackingEvent {
    override val id: String
        get() = "click_share_club_success_screen"
    override val version: Int
        get() = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "groupId" to groupId,
            "content" to content
        )
}
